// Stand-in for ML Kit's logged load-event builder, merged here by the minifier.
package androidx.appcompat.app;

public final class v_2 {
    public final int kind;
    public Object b;

    public v_2(int kind) {
        this.kind = kind;
    }
}
