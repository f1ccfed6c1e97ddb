/*
 * Holds an exam result: scores, correct rate and rank as text, a time split into hours, minutes
 * and seconds, and per-question results.
 */
package com.cyvevo.lawyer.bean

data class ExamResultBean(
    val id: Int,
    val totalScore: Int,
    val userScore: Int,
    val correctRate: String,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val rank: String,
    val totalNum: Int,

    val questionResult: List<QuestionResult>,
)
