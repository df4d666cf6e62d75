package app.vision.internal;

/**
 * Any source that can return a ConfigHolder of options.
 */
public interface OptionsProvider {
   ConfigHolder getOptions();
}
