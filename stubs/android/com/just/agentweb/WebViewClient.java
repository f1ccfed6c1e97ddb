/* Stand-in for AgentWeb's WebViewClient (com.just.agentweb, an AAR): the platform WebViewClient. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
