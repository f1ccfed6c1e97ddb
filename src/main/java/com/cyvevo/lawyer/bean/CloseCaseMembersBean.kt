/*
 * Plain holder for one member entry; every field defaults to null.
 */
package com.cyvevo.lawyer.bean

data class CloseCaseMembersBean(
    val position: Int? = null,
    val userId: Int? = null,
    val userName: String? = null,
    val frontFlag: Int? = null
)
