/*
 * Holds one case-close application entry: apply time, phase, and its RecordVO list, all optional.
 */
package com.cyvevo.lawyer.bean

data class CaseCloseHistoryRecordBean(
    val applyTime: String? = null,
    val phaseId: String? = null,
    val phaseName: String? = null,
    val recordVOList: List<RecordVO>? = null
)
