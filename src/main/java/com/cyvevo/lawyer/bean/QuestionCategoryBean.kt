package com.cyvevo.lawyer.bean

/**
 * desc: QuestionCategoryBean
 *
 */
data class QuestionCategoryBean(
    val id: Int,
    val questionCategoryDesc: String
)
