/*
 * Holds a page of user matter rows, a total and a next-page flag.
 */
package com.cyvevo.lawyer.bean

data class UserMatterBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<UserMatterList>
)
