package config;

/**
 * Flags set at start and read across the app: the channel, the analytics app key and switches.
 */
public final class AppFlags {

    /**
     * Null until assigned at start. The boolean flags below stay false until set.
     */
    public static String channel;

    public static String appKey;

    public static boolean debugMode;

    public static boolean enableAll;

    public static boolean analyticsDisabled;

    private AppFlags() {
    }
}
