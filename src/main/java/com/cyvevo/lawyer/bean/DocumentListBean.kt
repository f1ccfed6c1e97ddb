/*
 * Holds DocumentList rows together with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class DocumentListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: List<DocumentList>,
)
