/*
 * Binds a lawyer's duty entry in one of two panels. The scheduled-duty panel is used when hasDuty
 * is 0. The cancelled-duty panel, with its reason, is used otherwise, including for a null item.
 * Times are reformatted to HH:mm. The entry's begin date is compared with the server's current
 * day, so controls for past days can be hidden. Buttons are registered as child clicks, which
 * means the owner handles them through the adapter's item-child click listener.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerDutyInfo
import util.DateUtils2
import util.TextHelper

class DutyManagementAdapter : BaseQuickAdapter<LawyerDutyInfo,BaseViewHolder>(R.layout.item_duty_list) {
    override fun convert(helper: BaseViewHolder?, item: LawyerDutyInfo?) {
        if(item != null && item.hasDuty == 0){
            helper?.setGone(R.id.rl_duty,true)
            helper?.setGone(R.id.ll_cancle_duty,false)

            helper?.setText(R.id.tv_duty_start,"预计值班开始时间：${DateUtils2.convertDateFormat(item?.beginTime,"HH:mm")}")
            helper?.setText(R.id.tv_duty_end,"预计值班结束时间：${DateUtils2.convertDateFormat(item?.endTime,"HH:mm")}")

            // setGone(id, true) makes a view visible. So the start-clock text and icon appear only
            // while no actual start time has been recorded.
            if (TextHelper.isEmpty(item.actualBeginTime)) {//根据接口返回实际值班开始时间判断 是否隐藏
                helper?.setGone(R.id.tv_start_clock,true)
                helper?.setGone(R.id.iv_start_clock, true)
                helper?.setText(R.id.tv_duty_actual_start,"实际值班开始时间：- - : - -")
            }else{//不为空 则 隐藏
                helper?.setGone(R.id.tv_start_clock,false)
                helper?.setGone(R.id.iv_start_clock, false)
                helper?.setText(R.id.tv_duty_actual_start,"实际值班开始时间：${DateUtils2.convertDateFormat(item.actualBeginTime,"HH:mm")}")
            }

            // A missing actual end time shows a dashed placeholder instead of a time.
            if (TextHelper.isEmpty(item.actualEndTime)) {
                helper?.setText(R.id.tv_duty_actual_end,"实际值班结束时间：- - : - -")
            } else {
                helper?.setText(R.id.tv_duty_actual_end,"实际值班结束时间：${DateUtils2.convertDateFormat(item.actualEndTime,"HH:mm")}")
            }

            // Both dates are reduced to yyyy-MM-dd, so only the day matters. A result of -1 means
            // the begin day is before today, and it hides the clock controls even if no actual
            // start exists. This check overrides the earlier visibility choice, so it must stay
            // after it.
            if (DateUtils2.compareDates(
                            DateUtils2.convertDateFormat(item.beginTime,"yyyy-MM-dd"),
                            DateUtils2.formatDay(DateUtils2.getServerTime()),
                            "yyyy-MM-dd"
                    )== -1 //判断如果时间比实际时间小，需要隐藏打卡和值班取消
            ) {
                helper?.setGone(R.id.tv_start_clock,false)
                helper?.setGone(R.id.iv_start_clock, false)
            }

            // These child clicks are registered only for rows in the scheduled panel.
            helper?.addOnClickListener(R.id.tv_clock_in)
            helper?.addOnClickListener(R.id.tv_duty_cancel)

        }else{
            helper?.setGone(R.id.rl_duty,false)
            helper?.setGone(R.id.ll_cancle_duty,true)
            helper?.setText(R.id.tv_reason,item?.offDutyReason)

            // This is the same day comparison. For past days the cancel-duty view is hidden; for
            // today or later it is shown.
            if (DateUtils2.compareDates(
                            DateUtils2.convertDateFormat(item?.beginTime,"yyyy-MM-dd"),
                            DateUtils2.formatDay(DateUtils2.getServerTime()),
                            "yyyy-MM-dd"
                    )== -1 //判断如果时间比实际时间小，需要隐藏取消值班按钮
            ) {
                helper?.setGone(R.id.tv_cancle_duty,false)
            } else {
                helper?.setGone(R.id.tv_cancle_duty,true)
            }
            // The resume click is registered only for cancelled entries.
            helper?.addOnClickListener(R.id.tv_duty_resume)
        }

    }
}
