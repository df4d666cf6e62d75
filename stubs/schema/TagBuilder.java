// Stand-in for ML Kit's builder of a field's @Protobuf annotation; kind 1 builds vision-common's annotation, kind 2 the text module's.
package schema;

import com.google.android.gms.internal.mlkit_vision_common.zzah;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

import java.lang.annotation.Annotation;

import app.core.ProtobufAnnotationImpl;
import app.vision.internal.ProtobufTagImpl;

public final class TagBuilder {
    public final int kind;
    public int tag;

    public TagBuilder(int kind) {
        this.kind = kind;
    }

    public Annotation build() {
        return kind == 1 ? new ProtobufAnnotationImpl(tag, zzah.zza) : new ProtobufTagImpl(tag, zzcz.zza);
    }
}
