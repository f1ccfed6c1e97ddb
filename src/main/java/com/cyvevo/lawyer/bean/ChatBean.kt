/*
 * Holds one chat entry: sender id and name, integer role, content and creation time text.
 */
package com.cyvevo.lawyer.bean

data class ChatBean(
    val senderId: Int,
    val senderName: String,
    val role: Int,
    val content: String,
    val gmtCreated: String
)
