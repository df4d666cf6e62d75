/*
 * Declares a protobuf-lite builder tied to EmptyMessage's default instance.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextBuilder2() {
        super(EmptyMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this constructor does the same as the no-argument one.
     */
    public TextBuilder2(int i) {
        super(EmptyMessage.getDefaultInstance());
    }
}
