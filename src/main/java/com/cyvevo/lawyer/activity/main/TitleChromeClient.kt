/*
 * Chrome client for the web page; received titles go to the AgentWeb base unchanged.
 */
package com.cyvevo.lawyer.activity.main

import android.webkit.WebView
import com.just.agentweb.WebChromeClient

internal class TitleChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
