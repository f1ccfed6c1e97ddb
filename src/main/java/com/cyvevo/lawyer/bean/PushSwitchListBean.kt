package com.cyvevo.lawyer.bean

/**
 * desc: PushSwitchListBean
 *
 */
data class PushSwitchListBean(
    val id: Int,
    val userId: Int,
    val roleId: Int,
    val messageType: Int,//消息类型
    val messageTypeName: String,
    val messageTypeContent: String,
    var switchStatus: Int,//消息类型开关
    val gmtCreated: String,
    val gmtModified: String
)
