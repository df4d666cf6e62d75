/*
 * Single builder class shared by many protobuf-lite messages. Each constructor passes a different
 * message default to GeneratedMessageLite.Builder, chosen by the static type of the argument or,
 * for the two-int form, by the first value. Marker arguments are not read, so callers pass a typed
 * null just to pick the overload.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 多个消息共用的构建器，参数类型决定所构建的消息。
 */

public final class TextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextBuilder() {
        super(FloatConfigMessage.getDefaultInstance());
    }

    public TextBuilder(int i) {
        // The int is ignored, and this always builds OptionsMessage.
        super(OptionsMessage.getDefaultInstance());
    }

    public TextBuilder(int i, int extra) {
        // For example, (7, 0) picks ChildListMessage and (6, 0) picks ElementListMessage. Any
        // value other than 7 picks the latter, and extra has no effect on the choice.
        super(i != 7 ? ElementListMessage.getDefaultInstance() : ChildListMessage.getDefaultInstance());
    }

    public TextBuilder(ValuePairMarker marker) {
        super(ValuePairMessage.getDefaultInstance());
    }

    public TextBuilder(ProtoFlagMarker marker) {
        super(ProtoFlagMessage.getDefaultInstance());
    }

    public TextBuilder(SettingsMarker marker) {
        super(SettingsMessage.getDefaultInstance());
    }

    public TextBuilder(ProtoStringMarker marker) {
        super(ProtoStringMessage.getDefaultInstance());
    }

    public TextBuilder(LineListMarker marker) {
        // LineList is the message type chosen by the LineListMarker overload.
        super(LineList.getDefaultInstance());
    }

    public TextBuilder(ProtoBoolMarker marker) {
        super(ProtoBoolMessage.getDefaultInstance());
    }

    public TextBuilder(TimingInfoMarker marker) {
        super(TimingInfo.getDefaultInstance());
    }

    public TextBuilder(EntryMarker marker) {
        super(EntryMessage.getDefaultInstance());
    }

    public TextBuilder(ItemListMarker marker) {
        super(ItemListMessage.getDefaultInstance());
    }

    public TextBuilder(ProtoLongMarker marker) {
        super(ProtoLongMessage.getDefaultInstance());
    }

    public TextBuilder(RecordMarker marker) {
        super(RecordMessage.getDefaultInstance());
    }

    /**
     * This overload catches any argument whose static type matches none of the marker overloads
     * above, and builds ProtoByteMessage.
     */
    public TextBuilder(Object marker) {
        super(ProtoByteMessage.getDefaultInstance());
    }
}
