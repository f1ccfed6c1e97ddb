/*
 * Returns the consignor's name, or an empty string when null.
 */
package com.cyvevo.lawyer.fragment.anyuan

import com.cyvevo.lawyer.bean.CaseReportBean

fun consignorNameOf(bean: CaseReportBean.Consignor): CharSequence {
    return bean.consignorName ?: ""
}
