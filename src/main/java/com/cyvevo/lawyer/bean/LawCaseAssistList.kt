/*
 * One assist record tying a user to a law case; every field is non-null.
 */
package com.cyvevo.lawyer.bean

data class LawCaseAssistList(
    val lawCaseId: Int,
    val userId: Int,
    val userName: String,
    val assistType: String,
    val assistTypeDesc: String,
    val assistNotes: String,
    val gmtCreated: String
)
