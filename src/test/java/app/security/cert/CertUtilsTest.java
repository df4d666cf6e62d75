/*
 * Tests CertUtils on self-signed EC certificates made fresh for each test with Bouncy Castle.
 * parseCertificate turns MIME Base64 text into an X509Certificate, or into null when it can't.
 * matchSubjectField compares one subject attribute, looked up by key, with a given value. Parse
 * failures of non-blank input are logged under the X509CertUtil tag.
 */
package app.security.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CertUtilsTest {

    /**
     * Makes a new 256-bit EC key pair. The certificate has the given name as both subject and
     * issuer, serial 1, validity from now for 86,400,000 ms (one day), and a SHA256withECDSA
     * signature. The DER bytes are returned as MIME Base64.
     */
    private static String makeCertificate(String subject) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name(subject);
        Date now = new Date();
        byte[] der = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, now,
                new Date(now.getTime() + 86_400_000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate()))
                .getEncoded();
        return Base64.getMimeEncoder().encodeToString(der);
    }

    @Test
    public void parsesCertificateAndMatchesSubjectFields() throws Exception {
        X509Certificate certificate = CertUtils.parseCertificate(makeCertificate("CN=Alice Smith,O=Acme,C=US"));
        assertEquals(BigInteger.ONE, certificate.getSerialNumber());

        assertTrue(CertUtils.matchSubjectField(certificate, "CN", "Alice Smith"));
        assertTrue(CertUtils.matchSubjectField(certificate, "O", "Acme"));
        // the last field has no comma after it
        assertTrue(CertUtils.matchSubjectField(certificate, "C", "US"));
        // values keep their case, keys are looked up upper-case
        assertFalse(CertUtils.matchSubjectField(certificate, "O", "ACME"));
        // A lower-case key finds nothing, so "cn" is false even though the CN value matches.
        assertFalse(CertUtils.matchSubjectField(certificate, "cn", "Alice Smith"));
        // A key that is absent from the subject is false, even when its value appears under
        // another key.
        assertFalse(CertUtils.matchSubjectField(certificate, "OU", "Acme"));
        // A null certificate gives false instead of throwing.
        assertFalse(CertUtils.matchSubjectField(null, "CN", "Alice Smith"));
        // An empty value never matches, even for a key that is present.
        assertFalse(CertUtils.matchSubjectField(certificate, "CN", ""));

        // A key counts only as a whole attribute name, not at the end of a longer one ("DC" for "C").
        X509Certificate domain = CertUtils.parseCertificate(makeCertificate("CN=Alice,DC=US"));
        assertFalse(CertUtils.matchSubjectField(domain, "C", "US"));
        assertTrue(CertUtils.matchSubjectField(domain, "CN", "Alice"));
    }

    @Test
    public void badInputGivesNullAndLogsParseFailures() {
        // Empty and whitespace-only input return null without logging anything.
        assertNull(CertUtils.parseCertificate(""));
        assertNull(CertUtils.parseCertificate(" \n"));
        assertTrue(ShadowLog.getLogsForTag("X509CertUtil").isEmpty());

        // Three bytes are valid Base64 but not a certificate. This gives null and exactly one log
        // entry.
        assertNull(CertUtils.parseCertificate(Base64.getEncoder().encodeToString(new byte[]{1, 2, 3})));
        assertEquals(1, ShadowLog.getLogsForTag("X509CertUtil").size());
    }
}
