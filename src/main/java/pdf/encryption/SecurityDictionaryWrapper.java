package pdf.encryption;

/**
 * Wraps a dictionary so that it can be returned as an h9.c.
 */
public final class SecurityDictionaryWrapper implements h9.c {
    public c9.d_2 dictionary = null;

    public SecurityDictionaryWrapper(c9.d_2 dictionaryToWrap) {
        this.dictionary = dictionaryToWrap;
    }

    @Override
    public c9.b_2 t() {
        return this.dictionary;
    }
}
