/*
 * Wraps a mutable list of UserExamList rows with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class UserExamListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<UserExamList>
)
