/*
 * Holds one record with audit fields, where auditStatus and auditStatusParam are separate
 * integers.
 */
package com.cyvevo.lawyer.bean

/**
 * Every property is val, so edits need copy().
 */
data class ApprovalDutyList(
    val id: Int,
    val userId: Int,
    val content: String,
    val auditStatus: Int,
    val createTime: String,
    val auditTime: String,
    val dutyLimitId: Int,
    val auditUser: String,
    val displayNum: String,
    val userName: String,
    val auditContent: String,
    val auditStatusParam: Int
)
