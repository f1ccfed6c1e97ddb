package callback

import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvevo.lawyer.bean.CaseReportBean

/** A consignor row's identity field was tapped; the row's fields are handed over to be shown or hidden. */
interface ConsignorInfoCallback {
    fun onConsignorTypeClick(
        item: CaseReportBean.Consignor,
        typeText: TextView,
        nameRow: RelativeLayout,
        idCardRow: RelativeLayout,
        companyRow: RelativeLayout,
        phoneRow: RelativeLayout
    )
}
