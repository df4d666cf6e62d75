package pdf.encryption;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSBoolean;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.encryption.PDEncryption;
import com.tom_roush.pdfbox.pdmodel.encryption.SecurityHandler;
import com.tom_roush.pdfbox.pdmodel.encryption.SecurityHandlerFactory;

import java.io.IOException;

public final class StandardSecurityFilter implements COSObjectable {
    public final SecurityHandler securityHandler;
    public final COSDictionary dictionary;

    public StandardSecurityFilter(COSDictionary securityDictionary) {
        this.dictionary = securityDictionary;
        SecurityHandlerFactory factory = SecurityHandlerFactory.INSTANCE;
        String filterName = securityDictionary.getNameAsString(COSName.FILTER);
        // The handler class is looked up by the filter name stored under FILTER. An unknown name
        // leaves the handler null, and getSecurityHandler then throws. The factory creates handlers
        // through their no-argument constructor and rethrows any failure as a RuntimeException.
        this.securityHandler = factory.newSecurityHandlerForFilter(filterName);
    }

    /**
     * Returns null unless the entry under CF and the entry under cryptFilter are both dictionaries.
     */
    public SecurityDictionaryWrapper findSubDictionary(COSName cryptFilter) {
        COSBase object = dictionary.getDictionaryObject(COSName.CF);
        if (object instanceof COSDictionary) {
            COSDictionary subDictionary = (COSDictionary) object;
            object = subDictionary.getDictionaryObject(cryptFilter);
            if (object instanceof COSDictionary)
                return new SecurityDictionaryWrapper((COSDictionary) object);
        }
        return null;
    }

    @Override
    public COSBase getCOSObject() {
        return dictionary;
    }

    public int getKeyLength() {
        // Defaults to 40 when the key is absent.
        return dictionary.getInt(COSName.LENGTH, null, PDEncryption.DEFAULT_LENGTH);
    }

    public int getVersion() {
        return dictionary.getInt(COSName.V, null, PDEncryption.DEFAULT_VERSION);
    }

    public boolean isEncryptMetadata() {
        COSBase object = dictionary.getDictionaryObject(COSName.ENCRYPT_META_DATA);
        // Metadata counts as encrypted unless the entry is a boolean holding false.
        return object instanceof COSBoolean ? ((COSBoolean) object).getValue() : true;
    }

    public SecurityHandler getSecurityHandler() throws IOException {
        if (securityHandler == null) {
            throw new IOException("No security handler for filter " +
                    dictionary.getNameAsString(COSName.FILTER));
        }
        return securityHandler;
    }
}
