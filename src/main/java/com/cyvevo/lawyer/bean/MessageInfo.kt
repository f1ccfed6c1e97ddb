/*
 * Holds the details of one message as an immutable data class. It carries a start time, an
 * invitation code, and ids with names for two lead lawyers, two joint lawyers and three
 * assistants. It also holds review and apply reasons, four related lists, an accept flag and an
 * object id.
 */
package com.cyvevo.lawyer.bean

/**
 * Only startTime and the four lists may be null. Generated equality compares every field, the
 * lists element by element.
 */
data class MessageInfo(
    val startTime: String?,
    val invitationCode: String,
    val leadLawyerId1: String,
    val leadLawyerName1: String,
    val leadLawyerId2: String,
    val leadLawyerName2: String,
    val jointLawyerId1: String,
    val jointLawyerName1: String,
    val jointLawyerId2: String,
    val jointLawyerName2: String,
    val leadLawyerAssistantId: String,
    val leadLawyerAssistantName: String,
    val jointLawyerAssistantId: String,
    val jointLawyerAssistantName: String,
    val jointLawyerAssistantId2: String,
    val jointLawyerAssistantName2: String,
    val reviewRejectReason: String,
    val applyReason: String,
    val consignors: List<Consignors>?,
    val members: List<Members>?,
    val assignedLawyers: List<AssignedLawyers>?,
    val frontLawyers: List<AssignedLawyers>?,
    val lawyerAcceptFlag: Int,
    val objectId: Int
)
