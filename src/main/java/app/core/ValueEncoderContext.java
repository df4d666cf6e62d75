/*
 * Adapts the single-value encoder API onto an ObjectEncodingContext. Every add writes one value to
 * objectContext under the current field, passing the current skipDefault flag. The caller sets
 * field and skipDefault before an add; both are public and start as null and false. hasValue makes
 * each instance single-use, since no method here clears it.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Accepts exactly one value per instance and writes it under field into the object context.
 */
public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    public final ObjectEncodingContext objectContext;
    public boolean hasValue = false;
    public FieldDescriptor field;
    public boolean skipDefault = false;

    public ValueEncoderContext(ObjectEncodingContext objectContext) {
        this.objectContext = objectContext;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        // The flag is set before the write, so an instance whose write throws still refuses any
        // later value.
        this.hasValue = true;

        this.objectContext.encodeString(this.field, value, this.skipDefault);

        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.hasValue = true;

        // Booleans go to encodeBoolean as 1 for true and 0 for false.
        this.objectContext.encodeBoolean(this.field, value ? 1 : 0, this.skipDefault);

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

    /**
     * Shared guard for float, double, int, long and byte[]. Primitives arrive boxed, such as 2.5f
     * as a Float, and all of them go to encodeObject.
     */
    private com.google.firebase.encoders.ValueEncoderContext addOnce(Object value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.objectContext.encodeObject(this.field, value, this.skipDefault);
        return this;
    }
}
