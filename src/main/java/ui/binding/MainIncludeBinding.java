package ui.binding;

/**
 * Binding of the settings popup's main part; the settings issue adds its members.
 */
public final class MainIncludeBinding {
}
