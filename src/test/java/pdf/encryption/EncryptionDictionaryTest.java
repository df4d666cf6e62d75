/*
 * Unit tests for AccessPermissions and StandardSecurityFilter, fed with PdfBox COS dictionaries
 * built in place. They check how permission numbers map to bits and how bytes are read into them.
 * They also check the filter's defaults for absent entries, how it picks a handler by Filter name,
 * and when findSubDictionary finds a crypt filter.
 */
package pdf.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.tom_roush.pdfbox.cos.COSBoolean;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardSecurityHandler;

import java.io.IOException;

import org.junit.Test;

public class EncryptionDictionaryTest {

    @Test
    public void permissionBitsCountFromOneAndReadBigEndian() {
        AccessPermissions permissions = new AccessPermissions(0);
        // Permission n sets bit n - 1: 3 gives 4 and 1 gives 1, so 5.
        permissions.setPermission(3);
        permissions.setPermission(1);
        assertEquals(5, permissions.bits);
        // The default is -4: every bit set but the lowest two.
        assertEquals(-4, new AccessPermissions().bits);

        // The first four bytes read big-endian; a fifth is ignored, and FF FF FF FC gives the
        // signed -4.
        assertEquals(0x12345678, new AccessPermissions(new byte[]{0x12, 0x34, 0x56, 0x78, 0x7F}).bits);
        assertEquals(-4, new AccessPermissions(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFC}).bits);
    }

    @Test
    public void absentEntriesGiveDefaults() {
        StandardSecurityFilter filter = new StandardSecurityFilter(new COSDictionary());
        // An empty dictionary gives key length 40, version 0 and encrypted metadata.
        assertEquals(40, filter.getKeyLength());
        assertEquals(0, filter.getVersion());
        assertTrue(filter.isEncryptMetadata());

        COSDictionary dictionary = new COSDictionary();
        dictionary.setInt(COSName.LENGTH, 128);
        dictionary.setInt(COSName.V, 4);
        dictionary.setItem(COSName.ENCRYPT_META_DATA, COSBoolean.FALSE);
        filter = new StandardSecurityFilter(dictionary);
        assertEquals(128, filter.getKeyLength());
        assertEquals(4, filter.getVersion());
        assertFalse(filter.isEncryptMetadata());
    }

    @Test
    public void handlerIsFoundByFilterName() throws IOException {
        COSDictionary dictionary = new COSDictionary();
        dictionary.setName(COSName.FILTER, "Standard");
        assertTrue(new StandardSecurityFilter(dictionary).getSecurityHandler() instanceof StandardSecurityHandler);

        dictionary.setName(COSName.FILTER, "Unknown");
        StandardSecurityFilter unknown = new StandardSecurityFilter(dictionary);
        // Any name other than Standard throws IOException ending with that name.
        IOException e = assertThrows(IOException.class, unknown::getSecurityHandler);
        assertTrue(e.getMessage().endsWith("Unknown"));
    }

    @Test
    public void cryptFilterIsFoundOnlyThroughDictionaries() {
        COSDictionary dictionary = new COSDictionary();
        StandardSecurityFilter filter = new StandardSecurityFilter(dictionary);
        assertNull(filter.findSubDictionary(COSName.STD_CF));

        COSDictionary filters = new COSDictionary();
        COSDictionary standard = new COSDictionary();
        filters.setItem(COSName.STD_CF, standard);
        filters.setInt(COSName.DEFAULT_CRYPT_FILTER, 1);
        // Added after the filter was built yet found below, so the filter reads its dictionary
        // live.
        dictionary.setItem(COSName.CF, filters);
        // The result wraps that same dictionary instance.
        assertSame(standard, filter.findSubDictionary(COSName.STD_CF).getCOSObject());
        // A CF entry that is no dictionary gives null, and so does a CF that is no dictionary.
        assertNull(filter.findSubDictionary(COSName.DEFAULT_CRYPT_FILTER));

        dictionary.setInt(COSName.CF, 1);
        assertNull(filter.findSubDictionary(COSName.STD_CF));
    }
}
