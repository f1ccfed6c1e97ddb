package com.cyvevo.lawyer.bean

import java.io.Serializable

/**
 * 题目选项: the label (A, B, ...) and its text (LawyerQuestion.option).
 */
data class Option(
    val option: String?,
    val optionText: String?
) : Serializable
