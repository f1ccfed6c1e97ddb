/*
 * Applies a type picked in the consignor type dialog to one row. The label always shows the picked
 * value. Only when the type actually changes are the consignor's type and type name updated and
 * the row's field layouts shown or hidden to match.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.KeyValueBean

class ConsignorTypeSelectListener(
    private val target: TextView,
    private val consignor: CaseReportBean.Consignor,
    private val types: List<KeyValueBean>,
    private val nameLayout: RelativeLayout,
    private val idCardLayout: RelativeLayout,
    private val phoneLayout: RelativeLayout,
    private val companyLayout: RelativeLayout
) : (String, String, List<KeyValueBean>?) -> Unit {

    override fun invoke(key: String, value: String, list: List<KeyValueBean>?) {
        target.text = value
        // Type names are read from types by position, so "0", "1" and "2" must match the first
        // three dictionary entries in order; any other key sets the type but leaves the name and
        // layouts unchanged.
        if (consignor.consignorType != key) {
            consignor.consignorType = key
            when (key) {
                "0" -> {
                    consignor.consignorTypeName = types[0].value
                    nameLayout.isVisible = true
                    idCardLayout.isVisible = true
                    phoneLayout.isVisible = true
                    companyLayout.isVisible = false
                }

                "1" -> {
                    consignor.consignorTypeName = types[1].value
                    nameLayout.isVisible = false
                    idCardLayout.isVisible = false
                    phoneLayout.isVisible = false
                    companyLayout.isVisible = true
                }

                "2" -> {
                    consignor.consignorTypeName = types[2].value
                    nameLayout.isVisible = true
                    idCardLayout.isVisible = false
                    phoneLayout.isVisible = false
                    companyLayout.isVisible = false
                }
            }
        }
    }
}
