/*
 * Holds a temporary file URL and a final file URL as mutable strings.
 */
package com.cyvevo.lawyer.bean

data class AnalysisFileUrlBean(
    var tempFileUrl: String,
    var fileUrl: String,
)
