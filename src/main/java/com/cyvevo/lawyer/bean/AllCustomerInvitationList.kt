package com.cyvevo.lawyer.bean

/**
 * 总到所列表的一行 (AllCustomerInvitationListBean.rows)
 */
data class AllCustomerInvitationList(
    val id: Int?,
    val type: String?,
    val invitationCode: String?,
    val customerName: String?,
    val customerSituation: String?,
    val category: String?,
    val status: String?,
    val meetingTime: String?,
    val actualArrivalTime: String?,
    val matterStatus: String?,
    val matterCloseStatus: String?,
    val acceptedStatus: String?,
    val assignmentStatus: Int?,
    val customerInvitationAssignmentStatus: Int?,
    val jointLawyerAssistantStatus: Int?,
    val transferStatus: Int?,
    val lawyerAssistantDeptName: String?
)
