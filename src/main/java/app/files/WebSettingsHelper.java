package app.files;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsHelper {
    /** The settings the app's H5 pages need: JavaScript, DOM storage, fitting the page to the width. */
    public static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
