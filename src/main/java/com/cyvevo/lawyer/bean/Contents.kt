package com.cyvevo.lawyer.bean

/**
 * @describe 内容
 */
data class Contents(
    val id: Int,
    val operationManualId: Int,
    val imageUrl: String,
    val desc: String,
)
