package app.security.cert;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncodeUtils;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertUtils {
    /**
     * Returns null for an empty string, for input that base64Decode turns into zero bytes, for a
     * parse failure and for a certificate that is not X.509.
     */
    public static X509Certificate parseCertificate(String certificateString) {
        byte[] certificateBytes;
        if (TextUtils.isEmpty(certificateString) || (certificateBytes = EncodeUtils.base64Decode(certificateString)).length == 0)
            return null;

        try {
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateBytes));
            return certificate instanceof X509Certificate ? (X509Certificate) certificate : null;

        } catch (CertificateException e) {
            // Parse failures are logged under the "X509CertUtil" tag and reported as null rather
            // than thrown.
            Log.e("X509CertUtil", "Failed to get cert: " + e.getMessage());
            return null;
        }
    }

    public static boolean matchSubjectField(X509Certificate certificate, String key, String value) {
        String valueString = null;
        if (certificate == null || TextUtils.isEmpty(key) ||
                TextUtils.isEmpty(value))
            return false;

        String dn = certificate.getSubjectDN().getName();
        // Only the search copy is upper-cased, so the key must be passed upper-case while the
        // value is cut from the original DN and compared with its case intact. It is upper-cased
        // char by char, so its offsets stay those of the DN.
        char[] upper = dn.toCharArray();
        for (int i = 0; i < upper.length; i++) {
            upper[i] = Character.toUpperCase(upper[i]);
        }
        String upperDN = new String(upper);
        String keyEquals = key + "=";
        // Only the first "key=" that starts the DN or follows a ',' or '+' counts, so neither a
        // longer attribute name ("DC=" for "C=") nor text inside another attribute's value matches.
        int start = upperDN.indexOf(keyEquals);
        while (start > 0 && !upperDN.substring(0, start).trim().matches(".*[,+]")) {
            start = upperDN.indexOf(keyEquals, start + 1);
        }
        if (start != -1) {
            int valueStart = start + keyEquals.length();
            // the comma is searched from the start of the key
            int valueEnd = dn.indexOf(",", start);
            valueString = valueEnd != -1 ? dn.substring(valueStart, valueEnd) :
                    dn.substring(valueStart);
        }

        return value.equals(valueString);
    }
}
