/*
 * Pairs an integer id with an integer result value.
 */
package com.cyvevo.lawyer.bean

data class QuestionResult(
    val id: Int,
    val result: Int
)
