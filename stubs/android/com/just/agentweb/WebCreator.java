/* Stand-in for AgentWeb's WebCreator (com.just.agentweb, an AAR): gives the WebView it created. */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
