/*
 * Mirrors ScheduleTypeSelectedCallback for the morning block. It stores the key in
 * activity.secondType, shows the label in tvMorningScheduleType, and rewrites the morning time,
 * remark and court views. Empty morning times default to 09:00 and 12:00 instead of 09:00 and
 * 18:30.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import util.PreferenceUtils
import util.TextHelper

class SecondTypeSelectedCallback(private val activity: AddScheduleActivity): (String, String, List<*>?) -> Unit {

    override fun invoke(key: String, value: String, options: List<*>?) {
        select(key, value, options)
    }

    private fun select(key: String, value: String, options: List<*>?) {
        activity.secondType = key
        val binding = activity.binding
        binding.tvMorningScheduleType.text = value
        // Shares the is_show_related_cases flag with the main-type callback, so whichever block
        // first picks key "1" triggers showRelatedCases, and the other block never does.
        if (activity.secondType == "1" && !PreferenceUtils.getBoolean2("is_show_related_cases", false)) {
            activity.showRelatedCases()
            PreferenceUtils.putValue("is_show_related_cases", true)
        }
        // 日程时间默认值
        if (TextHelper.isEmpty(binding.tvMorningBeginTime.text.toString())) {
            binding.tvMorningBeginTime.text = "09:00"
        }
        if (TextHelper.isEmpty(binding.tvMorningEndTime.text.toString())) {
            binding.tvMorningEndTime.text = "12:00"
        }
        binding.morningBeginTimeLayout.visibility = View.VISIBLE
        binding.morningEndTimeLayout.visibility = View.VISIBLE
        // Key "0" only hides the remark row and relabels the times. Other keys show the court view
        // for "1" alone, label the remark without the colon that the main block's label carries,
        // and clear the remark with its counter back to "0/50".
        if (key == "0") { // 值班
            binding.morningRemarkLayout.visibility = View.GONE
            binding.tvMorningBeginTimeLabel.text = "预计值班开始时间"
            binding.tvMorningEndTimeLabel.text = "预计值班结束时间"
        } else {
            binding.morningRelatedCourtView.visibility = if (key == "1") View.VISIBLE else View.GONE // 法院
            binding.tvMorningRemarkLabel.text = if (key == "1") "关联法院" else "备注"
            binding.etMorningRemark.setText("")
            binding.tvMorningRemarkCount.text = "0/50"
            binding.morningRemarkLayout.visibility = View.VISIBLE
            // 文字定制
            if (activity.secondType == "1") {
                binding.tvMorningBeginTimeLabel.text = "预计开庭开始时间"
                binding.tvMorningEndTimeLabel.text = "预计开庭结束时间"
            } else {
                binding.tvMorningBeginTimeLabel.text = "预计开始时间"
                binding.tvMorningEndTimeLabel.text = "预计结束时间"
            }
        }
    }
}
