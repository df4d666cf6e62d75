package app.core;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * Accepts exactly one value per instance and writes it under currentName into the object context.
 */
public final class ValueEncoderContext implements c6.f_2 {
    public final ObjectEncodingContext objectContext;
    public boolean hasValue = false;
    public c6.b_2 currentName;
    public boolean nested = false;

    public ValueEncoderContext(ObjectEncodingContext objectContext) {
        this.objectContext = objectContext;
    }

    @Override
    public final c6.f_2 b(String value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        // Set before writing, so a write that throws still blocks a second attempt.
        this.hasValue = true;
        c6.b_2 name = this.currentName;
        boolean isNested = this.nested;

        this.objectContext.encodeString(name, value, isNested);

        return this;
    }

    @Override
    public final c6.f_2 c(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.hasValue = true;
        c6.b_2 name = this.currentName;
        boolean isNested = this.nested;

        // A boolean is written as an integer, 1 for true and 0 for false.
        this.objectContext.encodeBoolean(name, value ? 1 : 0, isNested);

        return this;
    }
}
