/*
 * Immutable holder for a law case review's ids, review status, result code and rejection reason.
 */
package com.cyvevo.lawyer.bean

data class RequestChangeLawyerInfoBean(
    val id: Int,
    val lawCaseId: Int,
    val reviewStatus: Int,
    val reviewResult: Int,
    val reviewRejectReason: String
)
