/*
 * Summary row for one message type with its unread count; only position and source can be
 * reassigned.
 */
package com.cyvevo.lawyer.bean

data class UserMessageSummary(
    val messageType: Int,
    val messageTypeName: String,
    val messageTitle: String,
    val messageContent: String,
    val gmtCreated: String,
    val chatFlag: String,
    val icon: String,
    val unreadCount: Int,
    var position:Int,
    var source:Int
)
