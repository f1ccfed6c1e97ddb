/*
 * Binds one lawyer row for duty statistics: name, duty status, scheduled and actual start and end
 * times, an avatar chosen by sex, and a department/post line. All four times follow the same rule.
 * A non-empty value is shown in dark text; an empty or null value becomes --:-- in grey. Both text
 * and color are set every time, so a recycled row never keeps values from an earlier lawyer.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DutyLawyersList
import util.TextHelper
import util.ViewUtils

/**
 * 在职律师统计
 */
class DutyStatisticsListAdapter(layoutResId: Int) : BaseQuickAdapter<DutyLawyersList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: DutyLawyersList?) {
        helper?.setText(R.id.tv_name,item?.lawyerName)

        // An exact text match on 在所值班中 ("on duty at the office") picks the first color. Any other
        // status, including null, gets the second color.
        if (TextHelper.isSameText(item?.dutyStatus, "在所值班中")) {
            helper?.setTextColor(R.id.tv_duty_status,ViewUtils.getColor(mContext,R.color.c_246AB0))
        } else {
            helper?.setTextColor(R.id.tv_duty_status,ViewUtils.getColor(mContext,R.color.c_0049ad))
        }

        helper?.setText(R.id.tv_duty_status,item?.dutyStatus)

        // Times are shown exactly as received, with no reformatting, unlike the HH:mm conversion
        // in DutyManagementAdapter and DeptSchedulingAdapter.
        if (TextHelper.isNotEmpty(item?.dutyBeginTime)) {
            helper?.setText(R.id.tv_duty_start_time,item?.dutyBeginTime)
            helper?.setTextColor(R.id.tv_duty_start_time,ViewUtils.getColor(mContext,R.color.c_242726))
        } else {
            helper?.setText(R.id.tv_duty_start_time, "--:--")
            helper?.setTextColor(R.id.tv_duty_start_time,ViewUtils.getColor(mContext,R.color.c_999999))
        }

        // Same rule as the scheduled start time, applied to the scheduled end time.
        if (TextHelper.isNotEmpty(item?.dutyEndTime)) {
            helper?.setText(R.id.tv_duty_end_time,item?.dutyEndTime)
            helper?.setTextColor(R.id.tv_duty_end_time,ViewUtils.getColor(mContext,R.color.c_242726))
        } else {
            helper?.setText(R.id.tv_duty_end_time, "--:--")
            helper?.setTextColor(R.id.tv_duty_end_time,ViewUtils.getColor(mContext,R.color.c_999999))
        }

        // Same rule, applied to the actual start time.
        if (TextHelper.isNotEmpty(item?.actualBeginTime)) {
            helper?.setText(R.id.tv_duty_actual_start, item?.actualBeginTime)
            helper?.setTextColor(R.id.tv_duty_actual_start,ViewUtils.getColor(mContext,R.color.c_242726))
        } else {
            helper?.setText(R.id.tv_duty_actual_start, "--:--")
            helper?.setTextColor(R.id.tv_duty_actual_start,ViewUtils.getColor(mContext,R.color.c_999999))
        }

        // Same rule, applied to the actual end time.
        if (TextHelper.isNotEmpty(item?.actualEndTime)) {
            helper?.setText(R.id.tv_duty_actual_end,item?.actualEndTime)
            helper?.setTextColor(R.id.tv_duty_actual_end,ViewUtils.getColor(mContext,R.color.c_242726))
        } else {
            helper?.setText(R.id.tv_duty_actual_end, "--:--")
            helper?.setTextColor(R.id.tv_duty_actual_end,ViewUtils.getColor(mContext,R.color.c_999999))
        }
        helper?.setText(R.id.tv_duty_status,item?.dutyStatus)

        //性别 （男1 女0）

        if (item?.sex == 1) {
            // 1 picks the male image, 0 the female image, and any other value, including null, the
            // neutral default. This is the same mapping DutyRemindUserAdapter uses.
            helper?.setImageResource(R.id.im_head,R.mipmap.ic_tp_men)
        } else if (item?.sex == 0) {
            helper?.setImageResource(R.id.im_head,R.mipmap.ic_tp_women)
        } else {
            helper?.setImageResource(R.id.im_head,R.mipmap.ic_tp_header)
        }

        // A missing department or post is replaced by — —. For example, a null deptName with the
        // post Partner gives — —/Partner.
        helper?.setText(R.id.tv_law_type,"${item?.deptName?:"— —"}/${item?.postName?:"— —"}")

    }
}
