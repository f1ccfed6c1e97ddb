package com.cyvevo.lawyer.bean

/**
 * One operation manual; its page is the H5 operationDetail page for id.
 */
data class OperationManualList(
    val id: Int,
    val questionCategoryDesc: String?,
    val personTypeDesc: String?
)
