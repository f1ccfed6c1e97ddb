/*
 * Holds a law case finish review: integer result and status codes, reject reason, signature image,
 * reviewer and phase code.
 */
package com.cyvevo.lawyer.bean

data class LawCaseFinishBean(
    val id: Int,
    val lawCaseId: Int,
    val reviewResult: Int,
    val reviewStatus: Int,
    val reviewRejectReason: String,
    val signatureImage: String,
    val reviewUserName: String,
    val reviewTime: String,
    val phaseCode: String
)
