// Stand-in for ML Kit's builder of a field's @Protobuf tag; kind 1 builds vision-common's annotation, kind 2 the text module's.
package values;

import com.google.android.gms.internal.mlkit_vision_common.zzah;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

import java.lang.annotation.Annotation;

import app.core.ProtobufAnnotationImpl;
import app.vision.internal.ProtobufTagImpl;

public class CountedValue {
    public final int kind;
    public int value;

    public CountedValue(int kind) {
        this.kind = kind;
    }

    public Annotation build() {
        return kind == 1 ? new ProtobufAnnotationImpl(value, zzah.zza) : new ProtobufTagImpl(value, zzcz.zza);
    }
}
