// Stand-in for the text-recognition module's recognizer: tesseract reads the picture, its words come back as blocks, lines and words with boxes.
package ocrengine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.vision.internal.TextRecognizerStub;

/**
 * Greys the picture, turns it upright by the metadata's rotation, pipes it to the tesseract
 * command as a PGM and rebuilds its TSV word rows into blocks, lines and words; only English is
 * read, every part's language is "und" and words get no symbols.
 */
final class TesseractRecognizer extends TextRecognizerStub {
    private static final String LANGUAGE = "und";

    @Override
    public zzsg detect(IObjectWrapper picture, zzd metadata) throws RemoteException {
        Object source = ObjectWrapper.unwrap(picture);
        int width = metadata.b;
        int height = metadata.c;
        byte[] grey = source instanceof Bitmap ? greyOf((Bitmap) source) : lumaOf((Image) source, width, height);
        // After a quarter turn the width and height swap, so the PGM header and the TSV boxes use
        // the upright size.
        if (metadata.d == 90 || metadata.d == 270) {
            grey = turn(grey, width, height, metadata.d);
            int swap = width;
            width = height;
            height = swap;
        } else if (metadata.d == 180) {
            grey = turn(grey, width, height, 180);
        }
        return parse(tesseract(grey, width, height));
    }

    @Override
    public void release() {
    }

    /** Each pixel's luminance, laid over white where it is transparent. */
    private static byte[] greyOf(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int luma = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            grey[i] = (byte) (255 - Color.alpha(p) * (255 - luma) / 255);
        }
        return grey;
    }

    /** The Y plane of a YUV_420_888 frame. */
    private static byte[] lumaOf(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] grey = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                grey[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
        return grey;
    }

    /** The picture turned clockwise by the given degrees (90, 180 or 270). */
    private static byte[] turn(byte[] grey, int width, int height, int degrees) {
        byte[] turned = new byte[grey.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int target;
                if (degrees == 90) {
                    // With width 3 and height 2, pixel x=2, y=0 lands at 2*2+1 = 5, so the
                    // top-right corner becomes the bottom-right of the turned 2-wide picture.
                    target = x * height + (height - 1 - y);
                } else if (degrees == 180) {
                    target = (height - 1 - y) * width + (width - 1 - x);
                } else {
                    target = (width - 1 - x) * height + y;
                }
                turned[target] = grey[y * width + x];
            }
        }
        return turned;
    }

    /** Tesseract's TSV for the picture, handed over as a PGM on its standard input. */
    private static String tesseract(byte[] grey, int width, int height) throws RemoteException {
        try {
            Process process = new ProcessBuilder("tesseract", "stdin", "stdout", "-l", "eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                in.write(grey);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream stdout = process.getInputStream()) {
                stdout.transferTo(out);
            }
            int status = process.waitFor();
            if (status != 0) {
                throw new RemoteException("tesseract exited with " + status);
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException | InterruptedException e) {
            throw new RemoteException("tesseract failed: " + e);
        }
    }

    /** Words grouped by block, then by paragraph and line, in tesseract's order. */
    private static zzsg parse(String tsv) {
        Map<String, Map<String, List<zzsc>>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t");
            // Only level-5 rows, tesseract's words, with non-empty text are kept; the header row
            // and the block, paragraph and line rows fail the level check.
            if (cells.length < 12 || !cells[0].equals("5") || cells[11].trim().isEmpty()) {
                continue;
            }
            int left = Integer.parseInt(cells[6]);
            int top = Integer.parseInt(cells[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(cells[8]), top + Integer.parseInt(cells[9]));
            float confidence = Float.parseFloat(cells[10]) / 100f;
            zzsc word = new zzsc(0f, confidence, box, cells[11].trim(), LANGUAGE, corners(box), Collections.emptyList());
            // Keys are block_num, then par_num/line_num, so lines with the same number in
            // different paragraphs stay apart.
            blocks.computeIfAbsent(cells[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(cells[3] + "/" + cells[4], k -> new ArrayList<>())
                    .add(word);
        }
        List<zzsa> blockParcels = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, List<zzsc>> lines : blocks.values()) {
            List<zzse> lineParcels = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            Rect blockBox = null;
            for (List<zzsc> words : lines.values()) {
                List<String> wordTexts = new ArrayList<>();
                Rect lineBox = new Rect(words.get(0).b);
                for (zzsc word : words) {
                    wordTexts.add(word.a);
                    lineBox.union(word.b);
                }
                String text = String.join(" ", wordTexts);
                lineParcels.add(new zzse(0f, 0f, lineBox, text, LANGUAGE, corners(lineBox), words));
                lineTexts.add(text);
                if (blockBox == null) {
                    blockBox = new Rect(lineBox);
                } else {
                    blockBox.union(lineBox);
                }
            }
            String text = String.join("\n", lineTexts);
            blockParcels.add(new zzsa(0f, 0f, blockBox, text, LANGUAGE, corners(blockBox), lineParcels));
            blockTexts.add(text);
        }
        return new zzsg(String.join("\n", blockTexts), blockParcels);
    }

    private static List<Point> corners(Rect box) {
        return Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom));
    }
}
