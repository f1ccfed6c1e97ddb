/*
 * Mutable page of message records, with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class UserMessageInfoBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<UserMessageInfo>

)
