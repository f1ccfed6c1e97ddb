/*
 * Shows one row per date with that day's duty duration. A duration of exactly "0" is replaced by
 * 未值班 ("not on duty").
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerMonthDutyStatisticsBean

/**
 * 在职律师统计时间
 */
class DutyStatisticsAdapter(layoutResId: Int) : BaseQuickAdapter<LawyerMonthDutyStatisticsBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: LawyerMonthDutyStatisticsBean?) {
        helper?.setText(R.id.tv_week,item?.date)
        // Only the exact text "0" is replaced. Any other value, such as "0.0", is shown unchanged.
        helper?.setText(R.id.tv_duty_time,"值班时长：${if (item?.numDutyDuration == "0") "未值班" else item?.numDutyDuration}")

    }
}
