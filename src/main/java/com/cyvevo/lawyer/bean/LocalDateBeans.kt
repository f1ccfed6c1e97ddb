/*
 * Read-only grouping of java.time dates under a month label string.
 */
package com.cyvevo.lawyer.bean

import java.time.LocalDate

data class LocalDateBeans(
    val month: String,
    val localDates: List<LocalDate>
)
