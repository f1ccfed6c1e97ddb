/*
 * Binds one department schedule entry per row: the user's name, followed by a time range in
 * full-width parentheses. The range is built by reformatting beginTime and endTime to HH:mm with
 * DateUtils2, for example （09:00-18:00）.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DeptLawyerScheduleChild
import util.DateUtils2

/**
 *描述： 部门排班表
 */
class DeptSchedulingAdapter(layoutResId: Int)
    : BaseQuickAdapter<DeptLawyerScheduleChild,BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: DeptLawyerScheduleChild?) {
        helper?.setText(R.id.tv_user_name,item?.userName)
        helper?.setText(R.id.tv_time,"（${DateUtils2.convertDateFormat(item?.beginTime, "HH:mm")}-${DateUtils2.convertDateFormat(item?.endTime, "HH:mm")}）")

    }
}
