package com.cyvevo.lawyer.bean

/**
 * Description: 谈判师邀请列表item实体
 */
data class NegotiatorCustomerInvitationList(
    val id: Int,
    val invitationCode: String,//邀请码
    val visitCount: Int,//到访次数
    val meetingTime: String,//见面时间
    val actualArrivalTime: String,//实际到访时间
    val negotiatorAcceptTime: String,//谈判师接单时间
    val category: String,//谈判师下的分类
    val status: String,//状态
    val matterCloseStatus: Int,//正常关闭还是直接关闭
    val customerName: String,//姓名
    val negotiatorStatus: Int,//谈判师状态
    val caseFlag: Boolean,//是否分案
    var matterStatus: Int,//分案状态
    val customerSituation: String?,//客户情况
    var transferStatus: Int?//是否转移
)
