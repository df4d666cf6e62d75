// Stand-in for Play services' builder of the sign-in client (no sign-in service here).
package signin;

public abstract class ClientBuilder {
}
