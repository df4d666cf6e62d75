package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

/**
 * Keeps the encoders registered for each class.
 *
 */
public final class EncoderRegistry implements EncoderConfig<EncoderRegistry> {
  /**
   * Class to encoder. A class should appear in only one of these two maps.
   */
  public final HashMap encoders = new HashMap();
  public final HashMap valueEncoders = new HashMap();
  public final UnregisteredTypeEncoder fallbackEncoder = UnregisteredTypeEncoder.INSTANCE;

  public EncoderRegistry() {}

  /**
   * Registers an encoder to be used for instances of {@code clazz} class.
   *
   * @param clazz the class of objects to be handled
   * @param encoder encoder to be used for encoding the objects of {@code clazz} class
   * */
  @Override
  public final EncoderRegistry registerEncoder(Class clazz, ObjectEncoder encoder) {
    // Registering again for the same class replaces the earlier encoder. Any value encoder entry is
    // dropped so the object encoder wins, and returning this allows chained calls.
    encoders.put(clazz, encoder);
    valueEncoders.remove(clazz);
    return this;
  }

  /** Registers a value encoder; it replaces any object encoder of that class. */
  @Override
  public final EncoderRegistry registerEncoder(Class clazz, ValueEncoder encoder) {
    valueEncoders.put(clazz, encoder);
    encoders.remove(clazz);
    return this;
  }
}
