/*
 * Holds one row of the duty lawyer list carried in DutyLawyersBean.rows, with scheduled and actual
 * duty times kept as plain strings.
 */
package com.cyvevo.lawyer.bean

data class DutyLawyersList(
    val id: Int,
    val lawyerName: String,
    val deptName: String,
    val postName: String,
    val expertiseArea: String,
    val expertiseTypeName: String,
    val dutyStatus: String,
    val dutyBeginTime: String,
    val dutyEndTime: String,
    val actualBeginTime: String,
    val actualEndTime: String,
    val sex: Int,
)
