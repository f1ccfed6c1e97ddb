package com.cyvevo.lawyer.bean

/**
 * Only the var fields can change after creation. equals and hashCode include them, so editing one
 * changes how the row compares and hashes.
 */
data class CaseSourceCustomerInvitationList(
    val id: Int,
    // 回访次数
    var visitCount:Int,
    //是否立案成功
    val matterSuccessful: String,
    // 是否立案
    val caseFlag: Boolean,
    //下节点邀约ID
    val nextCustomerInvitationId: String,
    //上节点者邀约ID
    val prevCustomerInvitationId: String,
    // 下一邀约状态
    val nextCustomerInvitationStatus: String,
    // 邀约ID
    val invitationCode: String,
    //到访时间
    var meetingTime: String,
    //实际到访时间
    val actualArrivalTime:String,
    //客户姓名
    var customerName: String,
    //case分类
    var category: String,
    //流程状态
    val status:String?,
    //下一邀约报价状态
    val quotedStatus:Int?,
    //案件状态
    val matterStatus:Int?,
    //分配状态 0:未分配 1:已分配 2:已完结
    val customerInvitationAssignmentStatus:Int?,
    var transferStatus: Int?,
    //邀约类型
    var type: Int?,
    var customerSituation: Int?,

)
