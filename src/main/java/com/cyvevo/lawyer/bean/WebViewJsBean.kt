/*
 * Pairs a Data payload with a type string; both are read-only.
 */
package com.cyvevo.lawyer.bean

data class WebViewJsBean(
    val data: Data,
    val type:String
)
