// Stand-in for ML Kit's logged load-event builder, which ML Kit's build places in this package.
package androidx.appcompat.app;

public final class v_2 {
    public final int kind;
    public Object b;

    public v_2(int kind) {
        this.kind = kind;
    }
}
