/*
 * Holds one document entry, with the release time kept as a string and the type as an Int.
 */
package com.cyvevo.lawyer.bean

data class DocumentList(
    var documentId: Int,
    var title: String,
    var coverPicture: String,
    var releaseTime: String,
    var type: Int,
)
