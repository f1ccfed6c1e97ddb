/*
 * Holds one review record; every field defaults to null, so any may be absent.
 */
package com.cyvevo.lawyer.bean

data class RecordVO(
    val applicantName: String? = null,
    val auditorName: String? = null,
    val reviewStatus: Int? = null,
    val phaseName: String? = null,
    val reviewStatusName: String? = null,
    val auditResult: String? = null,
)
