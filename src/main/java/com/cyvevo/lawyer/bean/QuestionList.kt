/*
 * One question's id, title and answer text; QuestionListBean.rows holds a list of these.
 */
package com.cyvevo.lawyer.bean

data class QuestionList(
    val id: Int,
    val title: String,//标题
    val answer: String
)
