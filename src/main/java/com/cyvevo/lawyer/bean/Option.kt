package com.cyvevo.lawyer.bean

import java.io.Serializable

/**
 * 题目选项: the label (A, B, ...) and its text.
 */
data class Option(
    var option: String?,
    var optionText: String?
) : Serializable
