/*
 * Turns a top-level object into a byte array, using the encoder maps and fallback it is
 * constructed with. encode looks up the object's exact class in the object-encoder map and lets
 * that encoder write through a context built over a fresh ByteArrayOutputStream. mode picks the
 * context type: ObjectEncodingContext for 0 and StreamObjectEncoder for any other value. The maps
 * are kept by reference, so entries the caller adds later are visible to later encode calls.
 */
package app.core;

import app.vision.internal.StreamObjectEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final Map encoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final int mode;

    public ProtobufEncoder(HashMap encoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder, int mode) {
        this.mode = mode;

        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final byte[] encode(Object value) {
        switch (this.mode) {
            case 0: {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try {
                    ObjectEncodingContext objectEncoderContext = new ObjectEncodingContext(buffer, encoders, valueEncoders, fallbackEncoder);
                    // Only the primary map is consulted for the top-level value; the value encoders
                    // and the fallback encoder are handed to the context.
                    ObjectEncoder encoder = (ObjectEncoder) this.encoders.get(value.getClass());
                    // The lookup uses value.getClass() as an exact key, so a subclass of a
                    // registered class is not matched and takes the exception path. A null value
                    // already fails with NullPointerException at getClass().
                    if (encoder != null) {
                        encoder.encode(value, objectEncoderContext);
                    } else {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    }
                } catch (IOException e) {
                    // Ignored; whatever was written so far is returned.
                }

                return buffer.toByteArray();
            }

            // Every mode other than 0, for example 1 or -1, lands here. The steps mirror case 0
            // with only the context class changed.
            default: {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try {
                    StreamObjectEncoder objectEncoderContext = new StreamObjectEncoder(buffer, encoders, valueEncoders, fallbackEncoder);
                    ObjectEncoder encoder = (ObjectEncoder) this.encoders.get(value.getClass());
                    if (encoder != null) {
                        encoder.encode(value, objectEncoderContext);
                    } else {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    }
                } catch (IOException e) {
                    // Ignored; whatever was written so far is returned.
                }

                return buffer.toByteArray();
            }
        }

    }
}
