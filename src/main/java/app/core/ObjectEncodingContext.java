/*
 * encodeObject dispatches on the value's type. Text, bytes and numbers are written directly, and a
 * collection repeats its field. Other objects go to an ObjectEncoder or ValueEncoder found by
 * exact class, with fallbackEncoder last. encodeNested encodes a nested message twice, first into
 * a counter to learn its length and then for real. Every add overload skips default values.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzah;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes an object's fields as protobuf: each value under the tag its field's {@link Protobuf}
 * property holds, nested objects length-delimited, through the encoder registered for their class.
 */
public class ObjectEncodingContext implements ObjectEncoderContext {
    /**
     * Not final: encodeNested points it at a counting stream for the dry run and restores it
     * afterwards.
     */
    public OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One context is shared by every ValueEncoder call, so encodeObject resets its fields before
     * each use.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    public ObjectEncodingContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** The field's protobuf tag and int encoding (0 varint, 1 zigzag, 2 fixed). */
    protected int[] tagOf(FieldDescriptor field) {
        // The property is looked up on every write and nothing is cached; a field without it fails
        // the whole encode with EncodingException.
        ProtobufAnnotationImpl property = (ProtobufAnnotationImpl) field.getProperty(Protobuf.class);
        if (property == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return new int[]{property.tag, property.intEncoding == zzah.zzb ? 1 : property.intEncoding == zzah.zzc ? 2 : 0};
    }

    public final ObjectEncodingContext encodeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        return encodeObject(field, value, skipDefault);
    }

    public final ObjectEncodingContext encodeBoolean(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        return encodeInt(field, value, skipDefault);
    }

    public final ObjectEncodingContext encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            // Text goes out as UTF-8 length-delimited bytes; with skipDefault an empty string is
            // left out.
            if (!skipDefault || bytes.length != 0) {
                writeBytes(field, bytes);
            }
            return this;
        }
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                // Each element is written under the same tag, as a repeated field. skipDefault is
                // off here, so zeros and empty strings are kept.
                encodeObject(field, item, false);
            }
            return this;
        }
        // Checked before Number so floating values keep their fraction; a Float goes out as 4
        // bytes, a Double as 8.
        if (value instanceof Double || value instanceof Float) {
            return encodeDouble(field, ((Number) value).doubleValue(), value instanceof Float, skipDefault);
        }
        if (value instanceof Number) {
            return encodeLong(field, ((Number) value).longValue(), skipDefault);
        }
        if (value instanceof Boolean) {
            return encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefault || bytes.length != 0) {
                writeBytes(field, bytes);
            }
            return this;
        }
        // Encoders are found by exact runtime class, so a subclass does not match its parent's
        // registration; objectEncoders are tried before valueEncoders.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return encodeNested(objectEncoder, field, value, skipDefault);
        }
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // These are reset before each call because valueContext is shared; the value encoder
            // then writes through it under this field.
            valueContext.hasValue = false;
            valueContext.field = field;
            valueContext.skipDefault = skipDefault;
            valueEncoder.encode(value, valueContext);
            return this;
        }
        if (value instanceof Enum) {
            // An enum with no registered encoder becomes its ordinal, always with skipDefault on,
            // so the first constant (ordinal 0) is never written.
            return encodeInt(field, ((Enum) value).ordinal(), true);
        }
        return encodeNested(fallbackEncoder, field, value, skipDefault);
    }

    public final ObjectEncodingContext encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        int[] tag = tagOf(field);
        // Fixed encoding uses wire type 5 and four little-endian bytes: tag 2 with value 1 gives
        // key byte 0x15, then 01 00 00 00.
        if (tag[1] == 2) {
            writeVarInt((tag[0] << 3) | 5);
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        } else {
            writeVarInt(tag[0] << 3);
            // Zigzag maps -1 to 1 and 1 to 2, so small negatives stay short. Plain varint writes a
            // negative int as its unsigned 32-bit value, five bytes. Tag 3 with value 150 gives 18
            // 96 01.
            writeVarInt(tag[1] == 1 ? (value << 1) ^ (value >> 31) : value);
        }
        return this;
    }

    public final ObjectEncodingContext encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        int[] tag = tagOf(field);
        // Same scheme on 64 bits: fixed encoding uses wire type 1 and eight little-endian bytes,
        // and zigzag shifts by 63.
        if (tag[1] == 2) {
            writeVarInt((tag[0] << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        } else {
            writeVarInt(tag[0] << 3);
            writeVarLong(tag[1] == 1 ? (value << 1) ^ (value >> 63) : value);
        }
        return this;
    }

    public final ObjectEncodingContext encodeDouble(FieldDescriptor field, double value, boolean asFloat, boolean skipDefault) throws IOException {
        // -0.0 compares equal to zero, so it is skipped too.
        if (skipDefault && value == 0) {
            return this;
        }
        int tag = tagOf(field)[0];
        writeVarInt((tag << 3) | (asFloat ? 5 : 1));
        ByteBuffer buffer = ByteBuffer.allocate(asFloat ? 4 : 8).order(ByteOrder.LITTLE_ENDIAN);
        output.write((asFloat ? buffer.putFloat((float) value) : buffer.putDouble(value)).array());
        return this;
    }

    /** A nested message: its tag, its length counted by a dry run, then its fields. */
    private ObjectEncodingContext encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // The first pass writes only into a counter, to learn the message length that must come
        // before the message.
        CountingOutputStream counter = new CountingOutputStream(0);
        OutputStream original = output;
        output = counter;
        try {
            encoder.encode(value, this);
        } finally {
            output = original;
        }
        if (skipDefault && counter.count == 0) {
            return this;
        }
        writeVarInt((tagOf(field)[0] << 3) | 2);
        writeVarLong(counter.count);
        // The second pass writes the same fields for real. The encoder must produce identical
        // bytes both times, or the length prefix will not match.
        encoder.encode(value, this);
        return this;
    }

    private void writeBytes(FieldDescriptor field, byte[] bytes) throws IOException {
        writeVarInt((tagOf(field)[0] << 3) | 2);
        writeVarInt(bytes.length);
        output.write(bytes);
    }

    private void writeVarInt(int value) throws IOException {
        // The mask turns a negative int into its unsigned 32-bit value, so -1 takes five bytes
        // rather than ten.
        writeVarLong(value & 0xFFFFFFFFL);
    }

    private void writeVarLong(long value) throws IOException {
        // Seven bits per byte, lowest first, with the high bit set on every byte but the last: 300
        // gives AC 02. The unsigned shift makes a negative long end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        return encodeObject(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return encodeDouble(FieldDescriptor.of(name), value, false, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return encodeInt(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return encodeLong(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return encodeInt(FieldDescriptor.of(name), value ? 1 : 0, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return encodeObject(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return encodeDouble(field, value, true, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return encodeDouble(field, value, false, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return encodeInt(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return encodeLong(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return encodeInt(field, value ? 1 : 0, true);
    }

    /** The value's own fields, written at this level. */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // Writes the value's fields at the current level with no tag or length prefix. Null writes
        // nothing, and unlike encodeObject there is no fallback encoder.
        if (value == null) {
            return this;
        }
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        encoder.encode(value, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        // Always throws. A nested message goes through add or encodeObject with an object value
        // instead, which reaches encodeNested.
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
