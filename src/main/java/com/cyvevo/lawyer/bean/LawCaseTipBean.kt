/*
 * Pairs an Int new-case count with an Int id, both read-only.
 */
package com.cyvevo.lawyer.bean

data class LawCaseTipBean(
    val newCaseNum: Int,
    val id: Int,
)
