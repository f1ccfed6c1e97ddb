package com.cyvevo.lawyer.bean

/**
 * 操作手册
 */
data class OperationManualList(
    val id: Int,
    val personTypeDesc: String?,
    val questionCategoryDesc: String?
)
