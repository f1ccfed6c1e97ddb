/*
 * Wraps one non-null, read-only Int field, rejectMatterNumber.
 */
package com.cyvevo.lawyer.bean

data class RejectMatterBean(
    val rejectMatterNumber: Int
)
