package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Accepts exactly one value per instance and writes it under currentName into the object context.
 */
public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    public final ObjectEncodingContext objectContext;
    public boolean hasValue = false;
    public FieldDescriptor currentName;
    public boolean nested = false;

    public ValueEncoderContext(ObjectEncodingContext objectContext) {
        this.objectContext = objectContext;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        // Set before writing, so a write that throws still blocks a second attempt.
        this.hasValue = true;
        FieldDescriptor name = this.currentName;
        boolean isNested = this.nested;

        this.objectContext.encodeString(name, value, isNested);

        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.hasValue = true;
        FieldDescriptor name = this.currentName;
        boolean isNested = this.nested;

        // A boolean is written as an integer, 1 for true and 0 for false.
        this.objectContext.encodeBoolean(name, value ? 1 : 0, isNested);

        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(float value) throws IOException {
        return addOnce(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(double value) throws IOException {
        return addOnce(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(int value) throws IOException {
        return addOnce(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(long value) throws IOException {
        return addOnce(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(byte[] value) throws IOException {
        return addOnce(value);
    }

    private com.google.firebase.encoders.ValueEncoderContext addOnce(Object value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.objectContext.encodeObject(this.currentName, value, this.nested);
        return this;
    }
}
