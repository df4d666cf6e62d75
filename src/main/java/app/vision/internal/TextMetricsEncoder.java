package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import util.DescriptorFinisher;
import util.ListBuilder2;

/**
 * Encoder for TextMetricsEvent with ten tagged fields.
 */
public final class TextMetricsEncoder implements ObjectEncoder {
    public static final TextMetricsEncoder INSTANCE = new TextMetricsEncoder();

    // Field descriptors for tags 1 to 10.
    static {
        // Each builder is chained from the previous descriptor, and tags must stay unique and run
        // 1 to 10 in sequence.
        tags.CountedValue countedValue = new tags.CountedValue(2);
        countedValue.value = 1;
        tags.CountedValue countedValue2 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue.build()), 2);
        countedValue2.value = 2;
        tags.CountedValue countedValue3 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue2.build()), 2);
        countedValue3.value = 3;
        tags.CountedValue countedValue4 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue3.build()), 2);
        countedValue4.value = 4;
        tags.CountedValue countedValue5 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue4.build()), 2);
        countedValue5.value = 5;
        tags.CountedValue countedValue6 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue5.build()), 2);
        countedValue6.value = 6;
        tags.CountedValue countedValue7 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue6.build()), 2);
        countedValue7.value = 7;
        tags.CountedValue countedValue8 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue7.build()), 2);
        countedValue8.value = 8;
        tags.CountedValue countedValue9 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue8.build()), 2);
        countedValue9.value = 9;
        tags.CountedValue countedValue10 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue9.build()), 2);
        countedValue10.value = 10;
        // Finishes the last descriptor, tag 10.
        DescriptorFinisher.finish(ListBuilder2.mapOf(MessageSchema.class, countedValue10.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TextMetricsEvent textMetricsEvent = (TextMetricsEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws, so TextMetricsEvent cannot be encoded here despite the ten descriptors.
        throw null;
    }
}
