/*
 * Returns the party's name, or an empty string when null.
 */
package com.cyvevo.lawyer.fragment.anyuan

import com.cyvevo.lawyer.bean.CaseReportBean

fun partyNameOf(bean: CaseReportBean.Party): CharSequence {
    return bean.partyName ?: ""
}
