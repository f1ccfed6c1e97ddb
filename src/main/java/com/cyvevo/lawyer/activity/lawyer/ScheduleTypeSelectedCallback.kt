/*
 * Applies a schedule type picked in the dialog to the main schedule. It stores the key on the
 * activity, shows the label, and fills the default times 09:00 and 18:30 only into fields that are
 * empty. It then switches the remark, court and time labels by key. The related-cases prompt
 * appears only while the is_show_related_cases preference is still false.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import util.PreferenceUtils
import util.TextHelper

class ScheduleTypeSelectedCallback(private val activity: AddScheduleActivity): (String, String, List<*>?) -> Unit {

    override fun invoke(key: String, value: String, options: List<*>?) {
        select(key, value, options)
    }

    private fun select(key: String, value: String, options: List<*>?) {
        activity.scheduleType = key
        val binding = activity.binding
        binding.tvScheduleType.text = value
        // The flag is set right after the prompt is shown, so picking key "1" again does not
        // repeat it. This also holds in SecondTypeSelectedCallback, which reads the same
        // preference key.
        if (activity.scheduleType == "1" && !PreferenceUtils.getBoolean2("is_show_related_cases", false)) {
            activity.showRelatedCases()
            PreferenceUtils.putValue("is_show_related_cases", true)
        }
        // 日程时间默认值
        if (TextHelper.isEmpty(binding.tvBeginTime.text.toString())) {
            binding.tvBeginTime.text = "09:00"
        }
        if (TextHelper.isEmpty(binding.tvEndTime.text.toString())) {
            binding.tvEndTime.text = "18:30"
        }
        binding.beginTimeLayout.visibility = View.VISIBLE
        binding.endTimeLayout.visibility = View.VISIBLE
        // Key "0" hides the remark row entirely. Other keys reset its text and counter, so
        // switching type discards any remark typed before.
        if (key == "0") { // 值班
            binding.remarkLayout.visibility = View.GONE // 备注
            binding.tvBeginTimeLabel.text = "预计值班开始时间"
            binding.tvEndTimeLabel.text = "预计值班结束时间"
        } else {
            binding.relatedCourtView.visibility = if (key == "1") View.VISIBLE else View.GONE // 法院
            binding.tvRemarkLabel.text = if (key == "1") "关联法院：" else "备注："
            binding.etRemark.setText("")
            binding.tvRemarkCount.text = "0/50"
            binding.remarkLayout.visibility = View.VISIBLE // 备注
            // 文字定制
            if (activity.scheduleType == "1") {
                binding.tvBeginTimeLabel.text = "预计开庭开始时间"
                binding.tvEndTimeLabel.text = "预计开庭结束时间"
            } else {
                binding.tvBeginTimeLabel.text = "预计开始时间"
                binding.tvEndTimeLabel.text = "预计结束时间"
            }
        }
    }
}
