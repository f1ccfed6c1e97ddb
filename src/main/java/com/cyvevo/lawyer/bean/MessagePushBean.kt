package com.cyvevo.lawyer.bean

/**
 *@Description: 消息列表
 */
data class MessagePushBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<MessagePush>
)
