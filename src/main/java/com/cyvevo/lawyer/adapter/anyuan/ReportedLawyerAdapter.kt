/*
 * Binds an editable assistant-lawyer row from a region user-list item. It shows a numbered title,
 * the name and the department, plus a remove button and click hooks for picking the lawyer and the
 * region.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserListByRegionBean

class ReportedLawyerAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserListByRegionBean.UserListByRegion?, BaseViewHolder>(layoutResId) {

    override fun convert(
        helper: BaseViewHolder?,
        item: UserListByRegionBean.UserListByRegion?
    ) {
        //律师助理
        helper?.setText(R.id.tv_item_title, "律师助理" + (helper.bindingAdapterPosition + 1))
        //律师
        helper?.setText(R.id.tv_item_legalCounsel, item?.name ?: "")
        //区域
        helper?.setText(R.id.tv_item_region, item?.deptName ?: "")

        val ivDelete = helper?.getView<ImageView>(R.id.iv_close)
        //如果只有一条数据隐藏移除按钮，
        if (data.size > 1) {
            ivDelete?.setVisibility(View.VISIBLE)
        } else {
            ivDelete?.setVisibility(View.GONE)
        }
        helper?.addOnClickListener(R.id.tv_item_pick_legal)
        helper?.addOnClickListener(R.id.tv_item_pick_region)

        //移除按钮
        helper?.addOnClickListener(R.id.iv_close)
    }
}
