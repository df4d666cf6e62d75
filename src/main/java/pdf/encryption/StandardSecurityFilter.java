package pdf.encryption;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class StandardSecurityFilter implements h9.c {
    public final j9.i_2 securityHandler;
    public final c9.d_2 dictionary;

    public StandardSecurityFilter(c9.d_2 securityDictionary) {
        this.dictionary = securityDictionary;
        j9.j_2 factory = j9.j_2.b;
        String filterName = securityDictionary.M0(c9.j_2.R0);
        // The handler class is looked up by the filter name stored under R0. An unknown name
        // leaves the handler null, and getSecurityHandler then throws.
        Class handlerClass = (Class) factory.a.get(filterName);
        j9.i_2 handler;
        if (handlerClass == null) {
            handler = null;
        } else {
            // handlers are created through their no-argument constructor
            try {
                // Any failure to construct the handler is rethrown as an unchecked
                // RuntimeException from the constructor.
                handler = (j9.i_2) handlerClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        this.securityHandler = handler;
    }

    /**
     * Returns null unless the entry under J and the entry under subFilter are both dictionaries.
     */
    public SecurityDictionaryWrapper findSubDictionary(c9.j_2 subFilter) {
        c9.b_2 object = dictionary.f0(c9.j_2.J);
        if (object instanceof c9.d_2) {
            c9.d_2 subDictionary = (c9.d_2) object;
            object = subDictionary.f0(subFilter);
            if (object instanceof c9.d_2)
                return new SecurityDictionaryWrapper((c9.d_2) object);
        }
        return null;
    }

    @Override
    public c9.b_2 t() {
        return dictionary;
    }

    public int getKeyLength() {
        // Defaults to 40 when the key is absent.
        return dictionary.K0(c9.j_2.F1, null, 40);
    }

    public int getVersion() {
        return dictionary.K0(c9.j_2.s3, null, 0);
    }

    public boolean isEncryptMetadata() {
        c9.b_2 object = dictionary.f0(c9.j_2.N0);
        // Metadata counts as encrypted unless the entry is a boolean holding false.
        return object instanceof c9.c ? ((c9.c) object).a : true;
    }

    public j9.i_2 getSecurityHandler() throws IOException {
        if (securityHandler == null) {
            throw new IOException("No security handler for filter " +
                    dictionary.M0(c9.j_2.R0));
        }
        return securityHandler;
    }
}
