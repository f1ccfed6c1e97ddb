package bridge

import android.webkit.JavascriptInterface

/**
 * The object added to a web view as "android": the page calls android.postMessage(json) and the
 * payload goes to the host.
 */
class JsBridge(private val callback: JsCallback) {
    @JavascriptInterface
    fun postMessage(params: String) {
        callback.onJsCall(params)
    }
}
