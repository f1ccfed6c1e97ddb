/*
 * Checks the schedule form in a fixed order and submits it once every check passes. After the
 * click throttle it requires a date in textView25, then branches on the activity's day type: "0"
 * checks the all-day type and the textView10/textView12 time pair, while any other value checks
 * the morning and afternoon types and time pairs. Each failed check shows a toast and returns, so
 * only the first problem is reported per tap. When all checks pass, values from the binding and
 * the activity getters go into DutyPresenter.scheduleParams, and its result goes to
 * submitSchedule.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.DateUtils2
import util.TextHelper
import util.ViewUtils

class SaveScheduleListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    // Recorded before validation, so a tap that fails a check still blocks the
                    // next tap for interval ms.
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作

                    if (TextHelper.isEmpty(activity.binding.textView25.text.toString())) {
                        // The date is checked first for both day types, before the day type is
                        // even read.
                        activity.showToast("请选择日期")
                        return
                    }

                    // Day type "0" takes the all-day branch; every other value, including "1",
                    // takes the half-day branch.
                    if (AddScheduleActivity.getDayType(activity) == "0") {

                        // Per its toast, textView26 holds the all-day schedule type and must not
                        // be empty.
                        if (TextHelper.isEmpty(activity.binding.textView26.text.toString())) {
                            activity.showToast("请选择全天日程类型")
                            return
                        }

                        // textView10 and textView12 are the all-day start and end times; both must
                        // be set before their order is compared.
                        if (TextHelper.isEmpty(activity.binding.textView10.text.toString())) {
                            activity.showToast("请选择全天预计开始时间")
                            return
                        }

                        if (TextHelper.isEmpty(activity.binding.textView12.text.toString())) {
                            activity.showToast("请选择全天预计结束时间")
                            return
                        }

                        // The check passes only when compareTimes returns exactly -1; any other
                        // result, equal times included, is rejected with the toast saying the end
                        // must be later than the start.
                        if (DateUtils2.compareTimes(
                                activity.binding.textView10.text.toString(),
                                activity.binding.textView12.text.toString()
                            ) != -1
                        ) {
                            activity.showToast("全天日程的结束时间需大于开始时间")
                            return
                        }
                    } else {
                        // The half-day branch checks the morning type, start, end and their order,
                        // then the same four checks for the afternoon.
                        if (TextHelper.isEmpty(activity.binding.textView22.text.toString())) {
                            activity.showToast("请选择上午日程类型")
                            return
                        }


                        // The morning start is read from textView15 and the end from
                        // tvMorningEndTime, which MorningEndTimeListener fills.
                        if (TextHelper.isEmpty(activity.binding.textView15.text.toString())) {
                            activity.showToast("请选择上午预计开始时间")
                            return
                        }

                        if (TextHelper.isEmpty(activity.binding.tvMorningEndTime.text.toString())) {
                            activity.showToast("请选择上午预计结束时间")
                            return
                        }

                        // The same rule as the all-day pair applies: only a result of -1 lets the
                        // morning times through.
                        if (DateUtils2.compareTimes(
                                activity.binding.textView15.text.toString(),
                                activity.binding.tvMorningEndTime.text.toString()
                            ) != -1
                        ) {
                            activity.showToast("上午日程的结束时间需大于开始时间")
                            return
                        }

                        // textView8 holds the afternoon type, the text ScheduleTypeClickListener
                        // passes to its dialog.
                        if (TextHelper.isEmpty(activity.binding.textView8.text.toString())) {
                            activity.showToast("请选择下午日程类型")
                            return
                        }


                        // tvAfternoonBeginTime and tvAfternoonEndTime are filled by
                        // AfternoonBeginTimeListener and AfternoonEndTimeListener.
                        if (TextHelper.isEmpty(activity.binding.tvAfternoonBeginTime.text.toString())) {
                            activity.showToast("请选择下午预计开始时间")
                            return
                        }

                        if (TextHelper.isEmpty(activity.binding.tvAfternoonEndTime.text.toString())) {
                            activity.showToast("请选择下午预计结束时间")
                            return
                        }

                        // The afternoon pair also passes only on -1, checked after both texts are
                        // known to be non-empty.
                        if (DateUtils2.compareTimes(
                                activity.binding.tvAfternoonBeginTime.text.toString(),
                                activity.binding.tvAfternoonEndTime.text.toString()
                            ) != -1
                        ) {
                            activity.showToast("下午日程的结束时间需大于开始时间")
                            return
                        }
                    }
                    // This cross-field rule applies only when getCaseDate is non-empty and the day
                    // type is "1". At least one of the morning or afternoon case types must then
                    // be "1". For example, morning "1" passes whatever the afternoon holds, but
                    // two values other than "1" fail. The toast says at least one half day must be
                    // a court-hearing schedule. All-day forms skip this rule.
                    if (TextHelper.isNotEmpty(AddScheduleActivity.getCaseDate(activity)) && AddScheduleActivity.getDayType(
                            activity
                        ) == "1" && AddScheduleActivity.getMorningCaseType(activity) != "1" && AddScheduleActivity.getAfternoonCaseType(
                            activity
                        ) != "1"
                    ) {
                        activity.showToast("至少半天是开庭日程")
                        return
                    }

                    // Called after every check has passed and before any value below is read for
                    // scheduleParams.
                    AddScheduleActivity.prepareSubmit(activity)
                    // scheduleParams receives the fields of both branches whatever the day type,
                    // so the all-day times are sent together with the morning and afternoon times
                    // and texts.
                    if (activity.presenter as DutyPresenter? != null)
                        (activity.presenter as DutyPresenter).submitSchedule(
                            (activity.presenter as DutyPresenter).scheduleParams(
                                AddScheduleActivity.getSelectedDuties(
                                    activity
                                ),
                                activity.binding.textView10.text.toString(),
                                activity.binding.textView12.text.toString(),
                                AddScheduleActivity.getDayType(activity),
                                AddScheduleActivity.getMorningCaseType(activity),
                                activity.binding.textView15.text.toString(),
                                activity.binding.tvMorningEndTime.text.toString(),
                                activity.binding.editText2.text.toString(),
                                AddScheduleActivity.getAfternoonCaseType(activity),
                                activity.binding.tvAfternoonBeginTime.text.toString(),
                                activity.binding.tvAfternoonEndTime.text.toString(),
                                activity.binding.editText1.text.toString(),
                                AddScheduleActivity.getRemark(activity),
                                activity.binding.editText3.text.toString(),
                                AddScheduleActivity.getDutyType(activity),
                                AddScheduleActivity.getPlaceType(activity),
                                AddScheduleActivity.getCaseFlag(activity)
                            )
                        )

                }


    }
}
