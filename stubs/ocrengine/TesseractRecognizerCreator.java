// Stand-in for the text-recognition module, which cannot be had: its recognizers hand each picture to Debian's tesseract.
package ocrengine;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;

import app.vision.internal.BaseRecognizerService;
import app.vision.internal.TextRecognizerStub;

public final class TesseractRecognizerCreator extends BaseRecognizerService {
    @Override
    public TextRecognizerStub newTextRecognizer(IObjectWrapper context, zzsi options) {
        return new TesseractRecognizer();
    }
}
