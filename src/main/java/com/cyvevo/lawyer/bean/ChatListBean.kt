/*
 * Groups ChatBean rows with a total count and a hasNext flag; every field is mutable.
 */
package com.cyvevo.lawyer.bean

data class ChatListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows:List<ChatBean>
)
