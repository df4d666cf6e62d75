package app.core;

import java.util.HashMap;

/**
 * Keeps the encoders registered for each class.
 *
 */
public final class EncoderRegistry implements d6.a_2 {
  /**
   * Class to encoder. A class should appear in only one of these two maps.
   */
  public final HashMap encoders = new HashMap();
  public final HashMap lazyEncoders = new HashMap();
  public final UnregisteredTypeEncoder fallbackEncoder = UnregisteredTypeEncoder.INSTANCE;

  public EncoderRegistry() {}

  /**
   * Registers an encoder to be used for instances of {@code clazz} class.
   *
   * @param clazz the class of objects to be handled
   * @param encoder encoder to be used for encoding the objects of {@code clazz} class
   * */
  @Override
  public final d6.a_2 a(Class clazz, c6.c encoder) {
    // Registering again for the same class replaces the earlier encoder. Any lazy entry is dropped
    // so the eager one wins, and returning this allows chained calls.
    encoders.put(clazz, encoder);
    lazyEncoders.remove(clazz);
    return this;
  }

}
