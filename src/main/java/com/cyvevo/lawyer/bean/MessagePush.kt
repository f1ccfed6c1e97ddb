/*
 * Carries one pushed message for a matter.
 */
package com.cyvevo.lawyer.bean

/**
 * readFlag is the only var, so it can change in place while other fields stay fixed.
 */
data class MessagePush(
    val messageId: Int,
    val matterId: Int,
    val invitationPushPhaseCode: String,
    val gmtModified: String,
    val invitationPushPhaseName: String,
    val matterTitle: String,
    val messageTitle: String,
    var readFlag: Boolean,
    val messageContent: String
)
