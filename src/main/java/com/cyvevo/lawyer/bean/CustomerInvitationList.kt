/*
 * Carries one customer reception record, which points to the previous and next invitation by id.
 * matterCloseStatus and transferStatus are var, so they can be changed after the object is built;
 * endMatterTime, customerSituation and transferStatus may be null.
 */
package com.cyvevo.lawyer.bean

data class CustomerInvitationList(
        val id: Int, //接待客户的id
        val invitationCode: String,   //邀请码
        val customerName: String,     //客户姓名
        val category: String,     //事务分类
        val visitCount: Int,      //接待次数
        val actualArrivalTime: String,      //实际接待时间
        val acceptMatterTime: String,      //接受事务的时间
        val endMatterTime: String?,      //结案的时间
        val status: Int,              //邀请状态
        var matterCloseStatus: Int,              //结案状态
        val nextCustomerInvitationId: String,              //下一个邀请id
        val prevCustomerInvitationId: String,              //上一个邀请id
        val isPermissionVisible: Boolean,              //是否有权限
        val isCase: Boolean,
        val customerSituation: String?,
        var transferStatus: Int?           //转案状态
)
