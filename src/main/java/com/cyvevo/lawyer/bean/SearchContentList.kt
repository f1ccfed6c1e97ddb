/*
 * Mutable search result entry holding its document id, title, cover picture, release time and type
 * code.
 */
package com.cyvevo.lawyer.bean

data class SearchContentList(
    var documentId: Int, var title: String, var coverPicture: String, var releaseTime: String,
    var type: Int
)
