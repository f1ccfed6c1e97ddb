/*
 * Holds CollectBean rows together with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class DocumentVideoCollectBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: List<CollectBean>,
)
