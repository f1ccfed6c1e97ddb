/*
 * Immutable record of one user message: ids, type, phase, title, content, creation time and icon,
 * all held as given.
 */
package com.cyvevo.lawyer.bean

/**
 * messageInfo is the only nullable field, so callers must null-check it before use.
 */
data class UserMessageInfo(
    val id: Int,
    val userId: Int,
    val roleId: Int,
    val source: Int,
    val messageType: Int,
    val messageTypeName: String,
    val relevancyId: Int,
    val invitationCode: String,
    val messagePhaseCode: String,
    val messagePhaseName: String,
    val messageTitle: String,
    val messageContent: String,
    val messageInfo: MessageInfo?,
    val gmtCreated: String,
    val icon: String,
    val hasJump: Boolean,
    val selectionsFlag: Boolean
)
