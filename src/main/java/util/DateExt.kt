package util

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Kotlin extension forms of the [DateUtils2] helpers. */
fun String?.convertDateFormat(pattern: String): String = DateUtils2.convertDateFormat(this, pattern) ?: ""

fun LocalDate?.formatDate(pattern: String): String = this?.format(DateTimeFormatter.ofPattern(pattern)) ?: ""
