/*
 * One user's result in a department exam; score and rank are kept as strings.
 */
package com.cyvevo.lawyer.bean

data class DeptExamResult(
        val userId: Int,
        val userName: String,
        val sex: Int,
        val examId: Int,
        val score: String,
        val rank: String,
        val totalNum: Int,
        val deptName: String
)
