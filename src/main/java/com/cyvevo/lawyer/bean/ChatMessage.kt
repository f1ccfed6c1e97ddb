/*
 * Summarises a message for one matter; only readFlag is var, so it alone can change after
 * creation.
 */
package com.cyvevo.lawyer.bean

data class ChatMessage(
    val matterId: Int,
    val matterTitle: String,
    val content: String,
    val messageLawyerRole: Int,
    var readFlag: Boolean
)
