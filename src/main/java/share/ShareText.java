package share;

/**
 * What the app's share copies: the link to the app's download page.
 */
public final class ShareText {
    public static final String SHARE_LINK = "https://www.pgyer.com/YOUR_APP_ID";

    private ShareText() {
    }

    /**
     * The share content is the link alone, with no other text.
     */
    public static String getShareContent() {
        return SHARE_LINK;
    }
}
