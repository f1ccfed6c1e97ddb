/*
 * Groups ChatMessage rows with a total count and a hasNext flag; every field is mutable.
 */
package com.cyvevo.lawyer.bean

data class ChatMessageBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: List<ChatMessage>
)
