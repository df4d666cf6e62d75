package ui.listeners;

/**
 * Addresses of the service's agreement pages.
 */
public final class UrlHelper {
    public static final String SERVICE_URL = "http://service.example:1011/autocue-service";
    public static final String USER_PAGE = "/user";

    private UrlHelper() {
    }

    /** The privacy policy's page, between the service path and ".html". */
    public static String getPageSuffix() {
        return "/privacy";
    }

    /**
     * No separator is added: pageUrl(USER_PAGE) yields SERVICE_URL + "/user.html".
     */
    public static String pageUrl(String page) {
        return SERVICE_URL + page + ".html";
    }
}
