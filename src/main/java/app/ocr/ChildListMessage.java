/*
 * Protobuf-lite message that holds one repeated field whose entries are TimingMessage. A single
 * default instance is built and registered when the class loads. After that, the runtime drives
 * everything through dynamicMethod, asking by MethodToInvoke ordinal for the field table, a new
 * instance, a TextBuilder or the default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含 TimingMessage 列表的消息。
 */
public final class ChildListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    // 默认实例。
    private static final ChildListMessage DEFAULT_INSTANCE;

    // 子元素列表。
    private ProtobufList children;

    public ChildListMessage() {
        // Starts from the empty protobuf list, so a new message reports zero children instead of
        // holding null.
        this.children = emptyProtobufList();
    }

    static {
        ChildListMessage instance;
        instance = new ChildListMessage();
        DEFAULT_INSTANCE = instance;
        // Registration sits in the static block so the runtime can look up the default before any
        // parse or build of this type.
        registerDefaultInstance(ChildListMessage.class, instance);
    }

    public static ChildListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        // Ordinals follow protobuf-lite's MethodToInvoke: 0 reads the initialized flag, 2 builds
        // message info, 3 makes a mutable instance, 4 a builder and 5 returns the default; 1 and 6
        // fall through to null.
        int operation = method.ordinal();
        byte result = 1;
        if (operation != 0) {
            Object[] objects = new Object[2];
            objects[0] = empty;
            objects[1] = TimingMessage.class;
            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE, empty, objects);
            }
            if (operation == 3){
                return new ChildListMessage();
            }
            if (operation == 4){
                // Passing 7 is what makes TextBuilder wrap ChildListMessage's default rather than
                // ElementListMessage's.
                return new TextBuilder(7, 0);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
