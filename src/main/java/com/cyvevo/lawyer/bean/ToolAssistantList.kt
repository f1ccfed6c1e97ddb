/*
 * Holds one tool assistant entry; only isOpen can change after construction.
 */
package com.cyvevo.lawyer.bean

data class ToolAssistantList(
    val id: Int,
    val questionCategoryDesc: String,
    val functionDesc: String,
    val role: String,
    var isOpen: Boolean
)
