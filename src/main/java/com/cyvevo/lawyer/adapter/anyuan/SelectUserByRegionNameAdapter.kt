/*
 * Lists chosen regional users by name only, with the delete icon registered as a child click so
 * the host's listener handles removal.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserListByRegionBean

class SelectUserByRegionNameAdapter(layoutResId: Int) : BaseQuickAdapter<UserListByRegionBean.UserListByRegion, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: UserListByRegionBean.UserListByRegion?) {
        helper?.setText(R.id.tvUserName, item?.name)
        helper?.addOnClickListener(R.id.ivDelete)
    }

}
