/*
 * Maps a performance entry to its userName, empty when null, for joinToString.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.cyvevo.lawyer.bean.CaseReportBean

object PerformanceNameFunction: (CaseReportBean.AmountLog.Performance) -> CharSequence {
    override fun invoke(performance: CaseReportBean.AmountLog.Performance): CharSequence = performance.userName?:""
}
