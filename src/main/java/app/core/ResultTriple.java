/*
 * Unpacks a ValueTriple into three typed final fields: first becomes metadata, second eventType
 * and third payload.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zziv;

import tuples.ValueTriple;

public final class ResultTriple {
    public ResultTriple(ValueTriple values) {
        // Each cast throws ClassCastException if the triple holds a different type at that
        // position.
        this.metadata = (RecordMetadata) values.first;
        this.eventType = (zziv) values.second;
        this.payload = (EventRecord) values.third;
    }

    public final zziv eventType;
    public final RecordMetadata metadata;
    public final EventRecord payload;
}
