/*
 * Shows the details of one lawyer schedule entry, read-only. A LawyerScheduleBean goes through
 * newInstance into the fragment's argument Bundle under argumentKey, and the toDayData delegate
 * reads it back. initView fills the inflated binding from that bean, so createViewBinding must run
 * first. fullDayFlag picks either a single-schedule block or a split morning/afternoon block. Each
 * schedule type then sets the labels, row visibility and formatted times: "0" gets duty (值班)
 * labels and actual-time rows, "1" gets court-hearing (开庭) labels plus case and court rows, and
 * any other value gets generic labels.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.databinding.FragmentLookScheduleBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.isEmpty
import util.isNotEmpty
import util.convertDateFormat
import util.argument

/**
 * 查看日程详情
 */
class LookScheduleFragment : BaseFragment() {
    companion object {
        /**
         * Key shared by newInstance, which writes the bean, and the toDayData delegate, which
         * reads it. It is a var, so both sides only match while nothing reassigns it between
         * creation and reading.
         */
        var argumentKey :String = "param_data"
        /**
         * 创建实例
         */
        fun newInstance(bean : LawyerScheduleBean?): LookScheduleFragment {
            val fragment = LookScheduleFragment()
            val arguments = Bundle()
            // The bean must be Parcelable to go into the Bundle. A null bean is stored as a null
            // entry under the key.
            arguments.putParcelable(argumentKey, bean)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Declared non-null and resolved through the argument delegate from the Bundle written in
     * newInstance. It is first read in initView.
     */
    private val toDayData: LawyerScheduleBean by argument(argumentKey)
    /**
     * Set only in createViewBinding. Any access before that, including from initView, throws
     * because the property is lateinit.
     */
    lateinit var binding: FragmentLookScheduleBinding
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so the returned root is not added to container here.
        binding = FragmentLookScheduleBinding.inflate(inflater,container,false)
        return binding
    }

    override fun initView() {
        val bean = toDayData
        // A null scheduleTime is replaced by the "--:--" placeholder before it is converted with
        // the date-only pattern.
        binding.tvScheduleDate.text = (bean.scheduleTime ?: "--:--").convertDateFormat("yyyy-MM-dd")
        // Only fullDayFlag "0" gets the morning icon. Any other value, null included, gets the
        // afternoon icon.
        binding.ivDayType.setImageResource(if(bean.fullDayFlag == "0") R.mipmap.icon_morning else R.mipmap.icon_afternoon)
        // "0" uses the single-schedule block and hides the split block. Any other value, null
        // included, takes the else branch, which swaps the two.
        if(bean.fullDayFlag == "0"){
            binding.llSingleSchedule.visibility = View.VISIBLE
            binding.llSplitSchedule.visibility = View.GONE
            binding.tvScheduleType.text = bean.scheduleTypeDesc
            binding.tvBeginTime.text  = (bean.beginTime ?: "--:--").convertDateFormat("HH:mm")
            binding.tvEndTime.text = (bean.endTime ?: "--:--").convertDateFormat("HH:mm")

            // Duty schedule: the labels read expected duty start/end, both actual-time rows are
            // shown, and the remark row is always hidden, whatever remark holds.
            if(bean.scheduleType == "0"){
                binding.tvBeginTimeLabel.text = "预计值班开始时间"
                binding.tvEndTimeLabel.text = "预计值班结束时间"
                binding.llActualBeginTime.visibility = View.VISIBLE
                binding.llActualEndTime.visibility = View.VISIBLE
                binding.llRemark.visibility = View.GONE
                binding.tvActualBeginTime.text = (bean.actualBeginTime ?: "--:--").convertDateFormat("HH:mm")
                binding.tvActualEndTime.text = (bean.actualEndTime ?: "--:--").convertDateFormat("HH:mm")
            }else{
                // "1" labels the times as expected court-hearing start/end. Every other value that
                // is not "0" falls to generic expected start/end labels.
                if(bean.scheduleType == "1"){
                    binding.tvBeginTimeLabel.text = "预计开庭开始时间"
                    binding.tvEndTimeLabel.text = "预计开庭结束时间"
                }else{
                    binding.tvBeginTimeLabel.text = "预计开始时间"
                    binding.tvEndTimeLabel.text = "预计结束时间"
                }
                binding.llActualBeginTime.visibility = View.GONE
                binding.llActualEndTime.visibility = View.GONE
                // The case row appears only for a court hearing whose lawCaseTitle passes
                // isNotEmpty. Every other non-duty case hides it.
                if(bean.scheduleType == "1" && bean.lawCaseTitle.isNotEmpty()){
                    binding.llLawCase.visibility = View.VISIBLE
                    binding.tvLawCase.text = bean.lawCaseTitle
                }else{
                    binding.llLawCase.visibility = View.GONE
                }
                if(bean.remark.isEmpty()){
                    binding.llRemark.visibility = View.GONE
                }else{
                    binding.llRemark.visibility = View.VISIBLE
                    // For a court hearing the remark field is labelled as the associated court
                    // (关联法院). Otherwise it is labelled as a plain remark (备注).
                    binding.tvRemarkLabel.text = if(bean.scheduleType == "1") "关联法院：" else "备注："
                    binding.tvRemark.text = bean.remark
                }
            }
        }else{
            binding.llSingleSchedule.visibility = View.GONE
            binding.llSplitSchedule.visibility = View.VISIBLE
            // When both halves are duty, the shared llDutyActual rows show one pair of actual
            // times for the whole day. Each half's own actual-time and remark rows are hidden, and
            // both halves get duty labels.
            if(bean.morningScheduleType == "0" && bean.afternoonScheduleType == "0"){
                binding.tvMorningScheduleType.text = bean.morningScheduleTypeDesc
                binding.llMorningRemark.visibility = View.GONE
                binding.llMorningActualBeginTime.visibility = View.GONE
                binding.llMorningActualEndTime.visibility = View.GONE

                binding.tvAfternoonScheduleType.text = bean.afternoonScheduleTypeDesc
                binding.llAfternoonRemark.visibility = View.GONE
                binding.llAfternoonActualBeginTime.visibility = View.GONE
                binding.llAfternoonActualEndTime.visibility = View.GONE

                binding.tvMorningBeginTimeLabel.text = "预计值班开始时间"
                binding.tvMorningBeginTime.text = (bean.morningBeginTime ?: "--:--").convertDateFormat("HH:mm")
                binding.tvMorningEndTimeLabel.text = "预计值班结束时间"
                binding.tvMorningEndTime.text = (bean.morningEndTime ?: "--:--").convertDateFormat("HH:mm")

                binding.tvAfternoonBeginTimeLabel.text = "预计值班开始时间"
                binding.tvAfternoonBeginTime.text = (bean.afternoonBeginTime ?: "--:--").convertDateFormat("HH:mm")
                binding.tvAfternoonEndTimeLabel.text = "预计值班结束时间"
                binding.tvAfternoonEndTime.text = (bean.afternoonEndTime ?: "--:--").convertDateFormat("HH:mm")
                binding.llDutyActualBeginTime.visibility = View.VISIBLE
                binding.llDutyActualEndTime.visibility = View.VISIBLE
                // Actual times come from the bean-level actualBeginTime/actualEndTime, the same
                // fields the single layout uses. There are no morning- or afternoon-specific
                // actual fields.
                binding.tvDutyActualBeginTime.text  = (bean.actualBeginTime ?: "--:--").convertDateFormat("HH:mm")
                binding.tvDutyActualEndTime.text  = (bean.actualEndTime ?: "--:--").convertDateFormat("HH:mm")
            }else{
                // In any mixed or non-duty combination the shared duty rows are hidden and each
                // half is set up on its own. For example, morning "0" with afternoon "1" gives
                // morning duty labels with its own actual rows, while the afternoon gets court
                // labels and a case row if afternoonLawCaseTitle is non-empty.
                binding.llDutyActualBeginTime.visibility = View.GONE
                binding.llDutyActualEndTime.visibility = View.GONE
                //上午值班
                if(bean.morningScheduleType == "0"){
                    binding.tvMorningScheduleType.text = bean.morningScheduleTypeDesc
                    binding.llMorningRemark.visibility = View.GONE
                    binding.llMorningActualBeginTime.visibility = View.VISIBLE
                    binding.llMorningActualEndTime.visibility = View.VISIBLE

                    binding.tvMorningBeginTimeLabel.text = "预计值班开始时间"
                    binding.tvMorningBeginTime.text = (bean.morningBeginTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvMorningEndTimeLabel.text = "预计值班结束时间"
                    binding.tvMorningEndTime.text = (bean.morningEndTime ?: "--:--").convertDateFormat("HH:mm")
                    // Although these are morning rows, they are filled from the bean-level actual
                    // times, so a duty afternoon would show the same values.
                    binding.tvMorningActualBeginTime.text = (bean.actualBeginTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvMorningActualEndTime.text = (bean.actualEndTime ?: "--:--").convertDateFormat("HH:mm")
                }else{
                    binding.tvMorningScheduleType.text = bean.morningScheduleTypeDesc
                    binding.llMorningActualBeginTime.visibility = View.GONE
                    binding.llMorningActualEndTime.visibility = View.GONE
                    // Mirrors the single-layout rule: the case row is shown only for type "1" with
                    // a non-empty morningLawCaseTitle.
                    if(bean.morningScheduleType == "1" && bean.morningLawCaseTitle.isNotEmpty()){
                        binding.llMorningLawCase.visibility = View.VISIBLE
                        binding.tvMorningLawCase.text = bean.morningLawCaseTitle
                    }else{
                        binding.llMorningLawCase.visibility = View.GONE
                    }
                    if(bean.morningRemark.isEmpty()){
                        binding.llMorningRemark.visibility = View.GONE
                    }else{
                        binding.llMorningRemark.visibility = View.VISIBLE
                        // The remark label switches to the associated-court wording only when the
                        // morning schedule is a court hearing.
                        binding.tvMorningRemarkLabel.text = if(bean.morningScheduleType == "1") "关联法院：" else "备注："
                        binding.tvMorningRemark.text = bean.morningRemark
                    }

                    // Labels are set after the remark and case rows. The begin/end values below
                    // use the same null-to-"--:--" fallback as every time field here.
                    if(bean.morningScheduleType == "1"){
                        binding.tvMorningBeginTimeLabel.text = "预计开庭开始时间"
                        binding.tvMorningEndTimeLabel.text = "预计开庭结束时间"
                    }else{
                        binding.tvMorningBeginTimeLabel.text = "预计开始时间"
                        binding.tvMorningEndTimeLabel.text = "预计结束时间"
                    }
                    binding.tvMorningBeginTime.text = (bean.morningBeginTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvMorningEndTime.text = (bean.morningEndTime ?: "--:--").convertDateFormat("HH:mm")
                }

                // The afternoon follows the same per-type rules as the morning, reading the
                // afternoon-prefixed fields. For duty it still uses the shared bean-level actual
                // times.
                if(bean.afternoonScheduleType == "0"){
                    binding.tvAfternoonScheduleType.text = bean.afternoonScheduleTypeDesc
                    binding.llAfternoonRemark.visibility = View.GONE
                    binding.llAfternoonActualBeginTime.visibility = View.VISIBLE
                    binding.llAfternoonActualEndTime.visibility = View.VISIBLE
                    binding.tvAfternoonBeginTimeLabel.text = "预计值班开始时间"
                    binding.tvAfternoonBeginTime.text = (bean.afternoonBeginTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvAfternoonEndTimeLabel.text = "预计值班结束时间"
                    binding.tvAfternoonEndTime.text = (bean.afternoonEndTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvAfternoonActualBeginTime.text = (bean.actualBeginTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvAfternoonActualEndTime.text = (bean.actualEndTime ?: "--:--").convertDateFormat("HH:mm")
                }else{
                    binding.tvAfternoonScheduleType.text = bean.afternoonScheduleTypeDesc
                    binding.llAfternoonActualBeginTime.visibility = View.GONE
                    binding.llAfternoonActualEndTime.visibility = View.GONE

                    // The case row is shown only for an afternoon court hearing with a non-empty
                    // afternoonLawCaseTitle. Otherwise it is hidden.
                    if(bean.afternoonScheduleType == "1" && bean.afternoonLawCaseTitle.isNotEmpty()){
                        binding.llAfternoonLawCase.visibility = View.VISIBLE
                        binding.tvAfternoonLawCase.text = bean.afternoonLawCaseTitle
                    }else{
                        binding.llAfternoonLawCase.visibility = View.GONE
                    }
                    if(bean.afternoonRemark.isEmpty()){
                        binding.llAfternoonRemark.visibility = View.GONE
                    }else{
                        binding.llAfternoonRemark.visibility = View.VISIBLE
                        // As in the morning, a court-hearing afternoon shows its remark under the
                        // associated-court label.
                        binding.tvAfternoonRemarkLabel.text = if(bean.afternoonScheduleType == "1") "关联法院：" else "备注："
                        binding.tvAfternoonRemark.text = bean.afternoonRemark
                    }

                    // "1" gets court-hearing labels. Any other non-"0" afternoon type gets the
                    // generic expected start/end labels.
                    if(bean.afternoonScheduleType == "1"){
                        binding.tvAfternoonBeginTimeLabel.text = "预计开庭开始时间"
                        binding.tvAfternoonEndTimeLabel.text = "预计开庭结束时间"
                    }else{
                        binding.tvAfternoonBeginTimeLabel.text = "预计开始时间"
                        binding.tvAfternoonEndTimeLabel.text = "预计结束时间"
                    }
                    // The times are formatted with the hour-minute pattern, and a null value falls
                    // back to the "--:--" placeholder first.
                    binding.tvAfternoonBeginTime.text = (bean.afternoonBeginTime ?: "--:--").convertDateFormat("HH:mm")
                    binding.tvAfternoonEndTime.text = (bean.afternoonEndTime ?: "--:--").convertDateFormat("HH:mm")
                }
            }
        }
    }
}
