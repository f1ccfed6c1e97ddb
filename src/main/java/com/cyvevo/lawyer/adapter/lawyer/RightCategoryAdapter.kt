/*
 * Lists categories by name and colours the row whose id equals selectedId in blue and all others
 * grey.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryList
import util.ViewUtils

class RightCategoryAdapter(layoutResId: Int) :
    BaseQuickAdapter<CategoryList?, BaseViewHolder>(layoutResId) {
    private var selectedId = ""

    override fun convert(helper: BaseViewHolder?, item: CategoryList?) {
        helper?.setText(R.id.tv_category_name, item?.name)
        // A null item id never equals selectedId, since selectedId is a non-null String, so such
        // rows stay grey.
        if (selectedId == item?.id) {
            helper?.setTextColor(R.id.tv_category_name, ViewUtils.getColor(mContext, R.color.blue01));
        } else {
            helper?.setTextColor(R.id.tv_category_name, ViewUtils.getColor(mContext, R.color.gray17));
        }
    }

    /**
     * The id is compared with item.id. Rows keep their old colour until the caller refreshes the
     * adapter.
     */
    fun setSelectedId(id: String) {
        selectedId = id;
    }
}
