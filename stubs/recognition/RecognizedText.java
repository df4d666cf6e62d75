// Stand-in for ML Kit's recognized text: the whole text and its blocks, lines, elements and symbols with their boxes.
package recognition;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.v_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;

import java.util.List;

import ocr.mlkit.LineResultMapper;
import ocr.mlkit.TextResultMapper;

/**
 * Boxes are in the coordinates of the upright picture the engine read; the matrix each part is
 * given is not applied.
 */
public final class RecognizedText {
    /**
     * Each level is built from the engine's parcel for that level and builds the level below from
     * that parcel's children, from blocks down to symbols.
     */
    public final String text;
    public final List<TextBlock> textBlocks;

    public RecognizedText(zzsg result, Matrix matrix) {
        this.text = result.a;
        this.textBlocks = v_2.c(result.b, new TextResultMapper(1, matrix));
    }

    /**
     * Carries no confidence or angle, which ML Kit's parts report.
     */
    public abstract static class Part {
        public final String text;
        public final Rect boundingBox;
        public final List<Point> cornerPoints;
        public final String recognizedLanguage;

        Part(String text, Rect boundingBox, List<Point> cornerPoints, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
            this.recognizedLanguage = recognizedLanguage;
        }
    }

    public static final class TextBlock extends Part {
        public final List<Line> lines;

        public TextBlock(Matrix matrix, Rect frame, String text, String language, List points, List lines) {
            super(text, frame, points, language);
            this.lines = lines;
        }

        public TextBlock(zzsa block, Matrix matrix) {
            this(matrix, block.b, block.a, block.d, block.c, v_2.c(block.e, new TextResultMapper(2, matrix)));
        }
    }

    public static final class Line extends Part {
        public final List<Element> elements;

        public Line(Matrix matrix, Rect frame, String text, String language, List points, List elements) {
            super(text, frame, points, language);
            this.elements = elements;
        }

        public Line(zzse line, Matrix matrix) {
            this(matrix, line.b, line.a, line.d, line.c, v_2.c(line.e, element -> new Element((zzsc) element, matrix)));
        }
    }

    public static final class Element extends Part {
        public final List<Symbol> symbols;

        public Element(zzsc element, Matrix matrix) {
            super(element.a, element.b, element.c, element.d);
            this.symbols = v_2.c(element.g, new LineResultMapper(1, matrix));
        }
    }

    public static final class Symbol extends Part {
        public Symbol(zzsk symbol, Matrix matrix) {
            super(symbol.a, symbol.b, symbol.c, null);
        }
    }
}
