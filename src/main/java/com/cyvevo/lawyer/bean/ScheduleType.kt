/*
 * Wraps the list of schedule types, each held as a key-value entry.
 */
package com.cyvevo.lawyer.bean

data class ScheduleType(
    val scheduleTypes: List<KeyValueBean>
)
