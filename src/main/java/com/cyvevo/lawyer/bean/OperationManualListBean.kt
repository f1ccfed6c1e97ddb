/*
 * One page of operation manual entries, with a total count and a flag for more pages.
 */
package com.cyvevo.lawyer.bean

data class OperationManualListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<OperationManualList>
)
