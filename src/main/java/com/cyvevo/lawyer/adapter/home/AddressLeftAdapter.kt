/*
 * Shows the province column of a region picker: each row shows an area name, and the row whose
 * areaId equals selectedProvinceId gets a white background while the rest get the f5f5f5 grey. The
 * selection changes through two setters, and only refreshSelectedProvince redraws the list.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.bean.AddressBean
import com.just.agentweb.R
import util.ViewUtils

class AddressLeftAdapter:BaseQuickAdapter<AddressBean,BaseViewHolder>(com.cyvevo.lawyer.R.layout.address_left_item) {
    @JvmField
    var selectedProvinceId = 0
    override fun convert(helper: BaseViewHolder?, item: AddressBean?) {
        helper?.setText(com.cyvevo.lawyer.R.id.title, item?.name)
        if (item != null && selectedProvinceId == item.areaId) {
            helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.white))
        } else {
            helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext,com.cyvevo.lawyer.R.color.f5f5f5))
        }
    }
    /**
     * Stores the id without notifying, so rows already bound keep their old background until they
     * are bound again.
     */
    fun setSelectedProvinceId(provinceId: Int) {
        this.selectedProvinceId = provinceId
    }
    fun refreshSelectedProvince(provinceId: Int) {
        this.selectedProvinceId = provinceId
        notifyDataSetChanged()
    }
}
