// Stand-in for Play services' client settings: the scopes a client asks for.
package util;

import java.util.Set;

public final class ClientConfig {
    public final Set scopes;

    public ClientConfig(Set scopes) {
        this.scopes = scopes;
    }
}
