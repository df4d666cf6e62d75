/*
 * Tests ProtobufEncoder built from an EncoderRegistry's object encoders, value encoders and
 * fallback encoder. Point goes through POINT with its X and Y descriptors, and Label goes through
 * value encoders. Failures come back as EncodingException with fixed messages. Also checks
 * CountingOutputStream's bounds checks and the value equality of ProtobufAnnotationImpl and
 * MlKitLoggingOptions.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.mlkit_vision_common.zzah;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import org.junit.Test;

import java.util.HashMap;

/** The protobuf encoder ML Kit's telemetry goes through: lookup by exact class, fallback, value contexts. */
public class ProtobufEncoderTest {
    /**
     * The fields are typed Object, so one class can carry ints, strings, nested points, labels and
     * arrays as field values.
     */
    static final class Point {
        final Object x;
        final Object y;

        Point(Object x, Object y) {
            this.x = x;
            this.y = y;
        }
    }

    static final class Label {
        final String text;

        Label(String text) {
            this.text = text;
        }
    }

    /**
     * Each descriptor carries a ProtobufAnnotationImpl with its tag and int encoding, and the
     * encoder reads that property when it writes the field.
     */
    static final FieldDescriptor X = field("x", 1, zzah.zza);
    static final FieldDescriptor Y = field("y", 2, zzah.zzb);

    static FieldDescriptor field(String name, int tag, zzah encoding) {
        return FieldDescriptor.builder(name).withProperty(new ProtobufAnnotationImpl(tag, encoding)).build();
    }

    /**
     * Adds x before y, and add returns the context, so the two calls chain.
     */
    static final ObjectEncoder POINT = (value, ctx) -> {
        Point p = (Point) value;
        ((com.google.firebase.encoders.ObjectEncoderContext) ctx).add(X, p.x).add(Y, p.y);
    };

    /**
     * The trailing 0 is passed straight to the encoder's constructor. TextModuleBindingTest passes
     * 1 there.
     */
    static byte[] encode(EncoderRegistry registry, Object value) {
        return new ProtobufEncoder(registry.encoders, registry.valueEncoders, registry.fallbackEncoder, 0).encode(value);
    }

    @Test
    public void writesFieldsUnderTheirTagsWithTheirIntEncoding() {
        EncoderRegistry registry = new EncoderRegistry().registerEncoder(Point.class, POINT);
        // x: tag 1 varint 150; y: tag 2 zigzag -2 -> 3; strings and nested messages length-delimited
        assertArrayEquals(new byte[]{0x08, (byte) 0x96, 0x01, 0x10, 0x03}, encode(registry, new Point(150, -2)));
        assertArrayEquals(new byte[]{0x0A, 0x02, 'h', 'i', 0x12, 0x02, 0x08, 0x05},
                encode(registry, new Point("hi", new Point(5, 0))));
        // null and default values are left out
        assertArrayEquals(new byte[0], encode(registry, new Point(null, 0)));
    }

    /**
     * Encoders are looked up by the value's exact class. An encoder registered for Object is not
     * used for Point, so the top-level encode fails with "No encoder for" plus the class. A field
     * whose type has no encoder fails with a message that names the type.
     */
    @Test
    public void findsEncodersByExactClassOnly() {
        EncoderRegistry registry = new EncoderRegistry().registerEncoder(Object.class, POINT);
        EncodingException top = assertThrows(EncodingException.class, () -> encode(registry, new Point(1, 2)));
        assertEquals("No encoder for " + Point.class, top.getMessage());

        EncoderRegistry points = new EncoderRegistry().registerEncoder(Point.class, POINT);
        EncodingException nested = assertThrows(EncodingException.class, () -> encode(points, new Point(new StringBuilder[0], 1)));
        assertTrue(nested.getMessage(), nested.getMessage().startsWith("Couldn't find encoder for type java.lang.StringBuilder[]"));
    }

    @Test
    public void valueEncoderWritesOneValueInPlaceOfTheField() {
        // A value encoder writes exactly one value in place of the field, here the label's text in
        // upper case, written as a string field.
        ValueEncoder upper = (value, ctx) -> ((com.google.firebase.encoders.ValueEncoderContext) ctx).add(((Label) value).text.toUpperCase());
        EncoderRegistry registry = new EncoderRegistry().registerEncoder(Point.class, POINT).registerEncoder(Label.class, upper);
        assertArrayEquals(new byte[]{0x0A, 0x02, 'O', 'K'}, encode(registry, new Point(new Label("ok"), 0)));

        // Adding a second value to one ValueEncoderContext throws EncodingException with the
        // quoted message.
        ValueEncoder twice = (value, ctx) -> ((com.google.firebase.encoders.ValueEncoderContext) ctx).add(true).add(false);
        registry.registerEncoder(Label.class, twice);
        EncodingException e = assertThrows(EncodingException.class, () -> encode(registry, new Point(new Label(""), 0)));
        assertEquals("Cannot encode a second value in the ValueEncoderContext", e.getMessage());

        // an object encoder for the class takes the value encoder's place
        registry.registerEncoder(Label.class, POINT);
        // Registering POINT for Label removes Label's value-encoder entry.
        assertFalse(registry.valueEncoders.containsKey(Label.class));
    }

    /**
     * write(byte[], off, len) adds len to count and write(int) adds one, so 3 + 1 = 4. Two ranges
     * throw IndexOutOfBoundsException and leave count at 4: one that ends past the array (3 + 3 >
     * 5) and one whose end overflows int (1 + MAX_VALUE).
     */
    @Test
    public void countingStreamChecksBounds() {
        CountingOutputStream out = new CountingOutputStream(0);
        out.write(new byte[5], 2, 3);
        out.write(7);
        assertEquals(4, out.count);
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[5], 3, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[5], 1, Integer.MAX_VALUE));
        assertEquals(4, out.count);
    }

    /**
     * ProtobufAnnotationImpl compares by tag and int encoding, and its toString puts no separator
     * between tag and intEncoding. MlKitLoggingOptions equals any LoggingOptions with the same
     * three getter values, even an anonymous implementation.
     */
    @Test
    public void annotationAndOptionsCompareByValue() {
        ProtobufAnnotationImpl tag = new ProtobufAnnotationImpl(3, zzah.zza);
        assertEquals(tag, new ProtobufAnnotationImpl(3, zzah.zza));
        assertFalse(tag.equals(new ProtobufAnnotationImpl(3, zzah.zzc)));
        assertEquals(tag.hashCode(), new ProtobufAnnotationImpl(3, zzah.zza).hashCode());
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=3intEncoding=zza)", tag.toString());

        MlKitLoggingOptions options = new MlKitLoggingOptions("vision", true, 2);
        LoggingOptions other = new LoggingOptions() {
            public String getLibraryName() { return "vision"; }
            public boolean isEnableFirelog() { return true; }
            public int getFirelogEventType() { return 2; }
        };
        assertTrue(options.equals(other));
        assertFalse(options.equals(new MlKitLoggingOptions("vision", false, 2)));
        assertEquals(options.hashCode(), new MlKitLoggingOptions("vision", true, 2).hashCode());
        assertEquals("MLKitLoggingOptions{libraryName=vision, enableFirelog=true, firelogEventType=2}", options.toString());
    }
}
