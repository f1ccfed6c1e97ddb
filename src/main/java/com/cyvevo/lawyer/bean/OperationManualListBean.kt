package com.cyvevo.lawyer.bean

/**
 * A page of operation manuals (user/customerService/getOperationManualList).
 */
data class OperationManualListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<OperationManualList>
)
