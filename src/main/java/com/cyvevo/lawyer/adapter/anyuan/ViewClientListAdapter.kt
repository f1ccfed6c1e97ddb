/*
 * Binds the read-only consignor rows of a case report. Which detail rows are visible depends on
 * consignorType and on the current user's role from UserSession.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import app.session.UserSession

class ViewClientListAdapter (layoutResId: Int) : BaseQuickAdapter<CaseReportBean.Consignor, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder?, item: CaseReportBean.Consignor?) {
        // The header counts from one, so the first row reads 委托人1.
        holder?.setText(R.id.tv_documentType, "委托人" + (holder?.bindingAdapterPosition?.plus(1)))
        holder?.setText(R.id.tv_companyName, item?.consignorTypeName)
        holder?.setText(R.id.tv_name, item?.consignorName)
        holder?.setText(R.id.tv_idNumber, item?.consignorIdCard)
        holder?.setText(R.id.tv_phone, item?.consignorPhone)
        holder?.setText(R.id.tv_registeredAddress, item?.companyName)

        // The company row shows only for type "1", and the phone row for every other type,
        // including null.
        holder?.setGone(R.id.layout_companyName, item?.consignorType == "1")
        // For role 4 the name and ID rows show only for type "0"; for any other role they always
        // show.
        holder?.setGone(R.id.layout_name, if (UserSession.currentUser().role == 4) item?.consignorType == "0" else true)
        holder?.setGone(R.id.layout_idNumber, if (UserSession.currentUser().role == 4) item?.consignorType == "0" else true)
        holder?.setGone(R.id.layout_phone, item?.consignorType != "1")
    }

}
