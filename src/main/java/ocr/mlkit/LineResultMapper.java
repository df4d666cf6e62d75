package ocr.mlkit;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;

import java.util.List;

import app.vision.internal.Strings;
import app.vision.internal.Transform;
import convert.PointConverter;
import recognition.RecognizedText;

/**
 * Maps recognizer results to {@link RecognizedText} parts using the given matrix.
 * {@code kind}: 0 = zzr to a line, otherwise zzsk to a symbol.
 */
public final class LineResultMapper implements Transform {

    public final int kind;
    public final Matrix matrix;

    public LineResultMapper(int kind, Matrix matrix) {
        this.kind = kind;
        this.matrix = matrix;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 0: { // zzr → RecognizedText.Line
                // Kind 0 requires a zzr result; anything else throws ClassCastException here.
                zzr line = (zzr) result;
                List points = PointConverter.toCornerPoints(line.b);
                String text = line.d;
                // Null or empty text becomes "", matching the block mapper.
                if (Strings.isNullOrEmpty(text)) text = "";
                Rect frame = PointConverter.toBoundingRect(points);
                String language = line.f;
                // A missing language falls back to "und", as for blocks.
                if (Strings.isNullOrEmpty(language)) language = "und";
                // The line is built with the empty list from zzbn.i(), so it never holds child
                // elements here.
                return new RecognizedText.Line(matrix, frame, text, language, points, zzbn.i());
            }
            default: { // zzsk → RecognizedText.Symbol
                // Any kind other than 0 is treated as a zzsk symbol.
                zzsk word = (zzsk) result;
                return new RecognizedText.Symbol(word, matrix);
            }
        }
    }
}
