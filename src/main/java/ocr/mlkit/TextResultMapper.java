package ocr.mlkit;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.v_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

import app.vision.internal.Strings;
import app.vision.internal.Transform;
import convert.PointConverter;
import recognition.RecognizedText;

/**
 * Maps recognizer results to {@link RecognizedText} parts using the given matrix.
 *
 * <p>{@code kind} selects the source type: 0 for zzl, 1 for zzsa, any other value for zzse.
 */
public final class TextResultMapper implements Transform {

    /** 0 = zzl, 1 = zzsa, otherwise zzse */
    public final int kind;
    public final Matrix matrix;

    public TextResultMapper(int kind, Matrix matrix) {
        this.kind = kind;
        this.matrix = matrix;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 0: { // zzl → RecognizedText.TextBlock
                // The cast fails with ClassCastException if a caller pairs kind 0 with anything
                // other than a zzl result.
                zzl mlKitResult = (zzl) result;
                List points = PointConverter.toCornerPoints(mlKitResult.b);
                String text = mlKitResult.e;
                // Empty or null text is normalised to "", so the block never carries a null
                // string.
                if (Strings.isNullOrEmpty(text)) text = "";
                Rect frame = PointConverter.toBoundingRect(points);
                String language = mlKitResult.g;
                // A missing language falls back to "und" rather than null.
                if (Strings.isNullOrEmpty(language)) language = "und";
                // Child lines are mapped with the same matrix, so lines and block share one
                // coordinate transform.
                AbstractList lines = v_2.c(Arrays.asList(mlKitResult.a), new LineResultMapper(0, matrix));
                return new RecognizedText.TextBlock(matrix, frame, text, language, points, lines);
            }
            case 1: { // zzsa → RecognizedText.TextBlock
                zzsa mlKitResult = (zzsa) result;
                // The block receives the raw zzsa result and does its own field extraction.
                return new RecognizedText.TextBlock(mlKitResult, matrix);
            }
            default: { // zzse → RecognizedText.Line
                zzse mlKitResult = (zzse) result;
                return new RecognizedText.Line(mlKitResult, matrix);
            }
        }
    }
}
