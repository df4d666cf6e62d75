/*
 * Provides one protobuf lite builder class for many message types. Each constructor passes a
 * different default instance to the base builder, and the parameter only chooses the overload; its
 * value is never read. Messages request a builder by calling it with a typed null:
 * ProtoBlobMessage, for example, passes (BlobTag) null and gets a builder over ProtoBlobMessage's
 * default instance. An untyped null argument would not compile, because several reference
 * overloads match.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The no-argument form builds over TextBlockList's default instance.
     */
    public ProtoWrapper() {
        super(TextBlockList.getDefaultInstance());
    }

    public ProtoWrapper(EntryTag tag) {
        super(EntryMessage.getDefaultInstance());
    }

    public ProtoWrapper(IntPairTag tag) {
        super(ProtoIntPair.getDefaultInstance());
    }

    public ProtoWrapper(ParcelUtil tag) {
        super(ProtoTripleMessage.getDefaultInstance());
    }

    public ProtoWrapper(ModelBundleTag tag) {
        super(ModelBundleMessage.getDefaultInstance());
    }

    public ProtoWrapper(RegionTag tag) {
        super(RegionMessage.getDefaultInstance());
    }

    public ProtoWrapper(SixFieldTag tag) {
        super(ProtoSixFieldMessage.getDefaultInstance());
    }

    public ProtoWrapper(ShapeTag tag) {
        super(ShapeDefaults.getDefaultInstance());
    }

    public ProtoWrapper(FlagNameTag tag) {
        super(FlagNameMessage.getDefaultInstance());
    }

    public ProtoWrapper(LabelTag tag) {
        super(LabelMessage.getDefaultInstance());
    }

    public ProtoWrapper(StyleTag tag) {
        super(StyleMessage.getDefaultInstance());
    }

    public ProtoWrapper(BlobTag tag) {
        super(ProtoBlobMessage.getDefaultInstance());
    }

    /**
     * The int overload targets IntDefaults, and the number is ignored.
     */
    public ProtoWrapper(int ignored) {
        super(IntDefaults.getDefaultInstance());
    }

    public ProtoWrapper(BoolStringTag tag) {
        super(ProtoBoolStringMessage.getDefaultInstance());
    }

    public ProtoWrapper(FlaggedTextTag tag) {
        super(FlaggedTextMessage.getDefaultInstance());
    }

    public ProtoWrapper(ObjectEncodingContext tag) {
        super(RectDefaults.getDefaultInstance());
    }

    public ProtoWrapper(SettingsTag tag) {
        super(SettingsMessage.getDefaultInstance());
    }

    public ProtoWrapper(DetectorOptionsMarker tag) {
        super(DetectorOptions.getDefaultInstance());
    }

    public ProtoWrapper(DocumentMarker tag) {
        super(DocumentMessage.getDefaultInstance());
    }

    public ProtoWrapper(ParsedResultMarker tag) {
        super(ParsedResult.getDefaultInstance());
    }

    /**
     * A null cast to Object picks this overload and builds over ObjectDefaults. Other reference
     * types end up here only when no narrower overload matches them.
     */
    public ProtoWrapper(Object tag) {
        super(ObjectDefaults.getDefaultInstance());
    }
}
