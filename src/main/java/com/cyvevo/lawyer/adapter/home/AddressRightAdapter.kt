/*
 * Shows the child areas under a province and ticks the row that matches the stored province and
 * city pair.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ChildItem

class AddressRightAdapter : BaseQuickAdapter<ChildItem, BaseViewHolder>(R.layout.address_right_item) {
    @JvmField
    var selectedProvinceId = 0
    @JvmField
    var selectedCityId = 0

    override fun convert(helper: BaseViewHolder?, item: ChildItem?) {
        // An areaId of 0 marks the unrestricted entry, which shows 不限 instead of its name.
        if (item != null && item.areaId == 0) {
            helper?.setText(R.id.area_name,"不限")
        } else {
            helper?.setText(R.id.area_name,item?.name)
        }
        // 进行等于判断
        if (item != null && selectedProvinceId == item.parentId && selectedCityId == item.areaId) {
            // The tick shows only when parentId equals the province and areaId equals the city;
            // e.g. a selection of (11, 0) ticks a row with parentId 11 and areaId 0.
            helper?.setGone(R.id.select_iv, true)
        } else {
            helper?.setGone(R.id.select_iv, false)
        }
    }


    // 设置选中的省份和城市 ID
    fun setSelectedRegion(provinceId: Int, cityId: Int) {
        // Does not notify, so the caller must refresh the adapter for the tick to move.
        selectedProvinceId = provinceId
        selectedCityId = cityId
    }

}
