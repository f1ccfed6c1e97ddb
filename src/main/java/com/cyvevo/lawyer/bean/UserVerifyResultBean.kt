/*
 * Mutable pair of an integer verification result and its message text.
 */
package com.cyvevo.lawyer.bean

data class UserVerifyResultBean (
    var result: Int,
    var message: String
)
