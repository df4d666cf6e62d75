// Stand-in for Play services' telemetry-logging options: the API name logs are sent under.
package i4;

public final class k_2 {
    public final String api;

    public k_2(String api) {
        this.api = api;
    }

    /** The options' builder. */
    public static final class a_2 {
        public String a;
    }
}
