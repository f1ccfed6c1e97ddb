/*
 * Carries a mutable list of ToolAssistantList rows with hasNext and total.
 */
package com.cyvevo.lawyer.bean

data class ToolAssistantListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<ToolAssistantList>
)
