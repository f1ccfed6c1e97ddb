/*
 * Pairs an integer lawyer user id with a user name, both read-only.
 */
package com.cyvevo.lawyer.bean

data class AssignedLawyers(
    val lawyerUserId: Int,
    val userName: String
)
