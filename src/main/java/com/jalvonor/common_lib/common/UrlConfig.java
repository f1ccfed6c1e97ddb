package com.jalvonor.common_lib.common;

/**
 * Where the app finds its server. The base URL comes from the system property "lawyer.server"
 * (e.g. "http://127.0.0.1:8080/"); the H5 pages and the agreements are served under it.
 */
public class UrlConfig {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /** Always ends with "/", so paths are appended without one. */
    public static String getBaseUrl() {
        String url = System.getProperty("lawyer.server", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getH5BaseUrl() {
        return getBaseUrl();
    }

    public static String getRequestUrl(String path) {
        return getBaseUrl() + path;
    }

    /** The user agreement. */
    public static String getAccountUrl() {
        return getH5BaseUrl() + "h5/agreement/account.html";
    }

    public static String getPrivacyUrl() {
        return getH5BaseUrl() + "h5/agreement/privacy.html";
    }

    /** The list of third-party SDKs and what they collect. */
    public static String getThirdPartyUrl() {
        return getH5BaseUrl() + "h5/agreement/third-party.html";
    }
}
