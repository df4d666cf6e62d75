/*
 * Holds one event's fields as a read-only copy taken from a MutableEventRecord. Every field is
 * boxed or an object reference, so any of them can be null.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class EventRecord {
    /**
     * Copies each field reference once, so later reassignments of b's fields do not reach this
     * object. A null argument throws NullPointerException.
     */
    public EventRecord(MutableEventRecord b) {
        this.timestamp = b.timestamp;
        this.source = b.source;
        this.kind = b.kind;
        this.width = b.width;
        this.height = b.height;
        this.rows = b.rows;
        this.columns = b.columns;
    }

    public final Long timestamp;
    public final zzio source;
    public final zzii kind;
    public final Integer width;
    public final Integer height;
    public final Integer rows;
    public final Integer columns;

}
