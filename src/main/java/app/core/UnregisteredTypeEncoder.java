/*
 * ObjectEncoder that never encodes: each call to encode throws EncodingException naming the
 * object's class.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;

public final class UnregisteredTypeEncoder implements ObjectEncoder {
  public static final UnregisteredTypeEncoder INSTANCE = new UnregisteredTypeEncoder();

  public UnregisteredTypeEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // getCanonicalName() returns null for anonymous and local classes, which String.valueOf turns
    // into the text "null". A null obj throws NullPointerException instead.
    throw new EncodingException("Couldn't find encoder for type "
            .concat(String.valueOf(obj.getClass().getCanonicalName()))
    );
  }
}
