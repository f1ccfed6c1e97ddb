/*
 * Describes one member of a law case, with the user, firm and department they belong to.
 */
package com.cyvevo.lawyer.bean

data class Members(
        val id: Int,
        val lawCaseId: Int,
        val position: Int,
        val userId: Int,
        val userName: String,
        val lawFirmName: String,
        val deptId: String,
        val deptName: String)
