package app.core;

import com.google.firebase.encoders.EncodingException;

/**
 * Stands in for any class without an encoder of its own and always fails.
 */
public final class UnregisteredTypeEncoder implements c6.c {
  public static final UnregisteredTypeEncoder INSTANCE = new UnregisteredTypeEncoder();

  public UnregisteredTypeEncoder() {
  }

  @Override
  public final void a(Object obj, Object ctx) {
    c6.d_2 context = (c6.d_2) ctx;
    // A null obj throws NullPointerException here instead of the EncodingException.
    throw new EncodingException("Couldn't find encoder for type "
            .concat(String.valueOf(obj.getClass().getCanonicalName()))
    );
  }
}
