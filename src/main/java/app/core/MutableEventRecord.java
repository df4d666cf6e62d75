/*
 * Mutable holder that is filled field by field and passed to the EventRecord constructor. Every
 * field starts null until it is assigned.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class MutableEventRecord {
    public Long timestamp;
    public zzio source;
    public zzii kind;
    public Integer width;
    public Integer height;
    public Integer rows;
    public Integer columns;
}
