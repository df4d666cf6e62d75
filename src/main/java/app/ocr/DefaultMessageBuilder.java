/*
 * Protobuf lite builder seeded with DefaultMessage's default instance; both constructors behave
 * the same, and the int argument is unused.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessageBuilder extends GeneratedMessageLite.Builder {
    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }

    public DefaultMessageBuilder(int ignored) {
        super(DefaultMessage.getDefaultInstance());
    }
}
