package bridge

/**
 * Host of a JsBridge: receives the payload the H5 page sends.
 */
interface JsCallback {
    fun onJsCall(params: String)
}
