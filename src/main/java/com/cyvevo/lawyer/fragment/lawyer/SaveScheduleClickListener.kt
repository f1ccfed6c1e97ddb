/*
 * Validates the schedule form held by EditScheduleFragment when save is tapped. If every required
 * field is filled and ordered, it shows a loading state and submits the schedule through
 * DutyPresenter. fullDayFlag decides which fields are checked: "0" checks the all-day type and
 * times, and anything else checks the morning section and then the afternoon one. Each failed
 * check shows its own toast and returns, so one tap reports at most one problem. The submission
 * always carries every field, whichever branch was validated.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.DateUtils2
import util.TextHelper
import util.ViewUtils

class SaveScheduleClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val binding = fragment.binding
        // fullDayFlag is compared as a string, so only exactly "0" selects the all-day checks.
        // Null or any other value falls through to the half-day branch.
        if ((fragment.fullDayFlag == "0")) {
            if (TextHelper.isEmpty(binding.tvScheduleType.text.toString())) {
                fragment.showToast("请选择全天日程类型")
                return
            } else if (TextHelper.isEmpty(binding.tvAllDayBeginTime.text.toString())) {
                fragment.showToast("请选择全天预计开始时间")
                return
            } else if (TextHelper.isEmpty(binding.tvAllDayEndTime.text.toString())) {
                fragment.showToast("请选择全天预计结束时间")
                return
            } else if (DateUtils2.compareTimes(binding.tvAllDayBeginTime.text.toString(), binding.tvAllDayEndTime.text.toString()) != -1) {
                fragment.showToast("全天日程的结束时间需大于开始时间")
                return
            }
        } else {
            if (TextHelper.isEmpty(binding.tvMorningScheduleType.text.toString())) {
                fragment.showToast("请选择上午日程类型")
                return
            } else if (TextHelper.isEmpty(binding.tvMorningBeginTime.text.toString())) {
                fragment.showToast("请选择上午预计开始时间")
                return
            } else if (TextHelper.isEmpty(binding.tvMorningEndTime.text.toString())) {
                fragment.showToast("请选择上午预计结束时间")
                return
            } else if (DateUtils2.compareTimes(binding.tvMorningBeginTime.text.toString(), binding.tvMorningEndTime.text.toString()) != -1) {
                fragment.showToast("上午日程的结束时间需大于开始时间")
                return
            }

            // The afternoon is checked only after all the morning checks have passed.
            if (TextHelper.isEmpty(binding.tvAfternoonScheduleType.text.toString())) {
                fragment.showToast("请选择下午日程类型")
                return
            } else if (TextHelper.isEmpty(binding.tvAfternoonBeginTime.text.toString())) {
                fragment.showToast("请选择下午预计开始时间")
                return
            } else if (TextHelper.isEmpty(binding.tvAfternoonEndTime.text.toString())) {
                fragment.showToast("请选择下午预计结束时间")
                return
            } else if (DateUtils2.compareTimes(binding.tvAfternoonBeginTime.text.toString(), binding.tvAfternoonEndTime.text.toString()) != -1) {
                fragment.showToast("下午日程的结束时间需大于开始时间")
                return
            }
        }

        // This is reached only when the chosen branch passed. Remarks, the date in tvScheduleTime
        // and the case ids are never validated before submission.
        fragment.showLoadingState(false)
        (fragment.presenter as DutyPresenter?)?.submitSchedule((fragment.presenter as DutyPresenter).obtainScheduleDate(
            fragment.scheduleId,
            binding.tvScheduleTime.text.toString(),
            binding.tvAllDayBeginTime.text.toString(),
            binding.tvAllDayEndTime.text.toString(),
            fragment.fullDayFlag,
            fragment.morningScheduleType,
            binding.tvMorningBeginTime.text.toString(),
            binding.tvMorningEndTime.text.toString(),
            binding.tvMorningRemark.text.toString(),
            fragment.afternoonScheduleType,
            binding.tvAfternoonBeginTime.text.toString(),
            binding.tvAfternoonEndTime.text.toString(),
            binding.tvAfternoonRemark.text.toString(),
            fragment.scheduleType,
            binding.tvRemark.text.toString(),
            fragment.lawCaseId,
            fragment.morningLawCaseId,
            fragment.afternoonLawCaseId
        ))
    }
}
