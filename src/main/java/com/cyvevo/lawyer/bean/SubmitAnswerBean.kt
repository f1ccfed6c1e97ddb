/*
 * Pairs a question id with its answer list, which may be null.
 */
package com.cyvevo.lawyer.bean

data class SubmitAnswerBean(
    var id: Int,//题目id
    var answer: List<String>?//答案
)
