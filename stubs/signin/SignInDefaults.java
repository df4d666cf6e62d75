// Stand-in for Play services' sign-in defaults: the builder every client shares.
package signin;

public final class SignInDefaults {
    public static final ClientBuilder BUILDER = new ClientBuilder() {
    };
}
