package com.cyvevo.lawyer.bean

/**
 * @describe 法院消息
 */
data class CourtMessage(
    val messageId: Int,
    val matterId: Int,
    val courtNotificationId: Int,
    val courtNotificationTime: String,
    val matterTitle: String,
    val nameEnded: String,
    var readFlag: Boolean,
    val courtName: String,
    val messageLawyerRole: Int
)
