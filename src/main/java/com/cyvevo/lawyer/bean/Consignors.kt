package com.cyvevo.lawyer.bean

/**
 * @describe 委托人信息
 */
data class Consignors(
    val id: Int,
    val lawCaseId: Int,
    val consignorName: String,
    val consignorIdCard: String,
)
