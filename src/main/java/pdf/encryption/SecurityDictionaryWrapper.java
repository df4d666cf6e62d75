package pdf.encryption;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * Wraps a dictionary so that it can be returned as a COSObjectable.
 */
public final class SecurityDictionaryWrapper implements COSObjectable {
    public COSDictionary dictionary = null;

    public SecurityDictionaryWrapper(COSDictionary dictionaryToWrap) {
        this.dictionary = dictionaryToWrap;
    }

    @Override
    public COSBase getCOSObject() {
        return this.dictionary;
    }
}
