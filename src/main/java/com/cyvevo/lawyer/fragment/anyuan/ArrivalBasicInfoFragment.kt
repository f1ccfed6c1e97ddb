/*
 * Shows the read-only details of one customer invitation that is passed in as a Parcelable
 * argument, and opens a help dialog about the customer-situation choices. newInstance stores the
 * bean under paramKey, and the argument delegate on mData reads it back, so both sides must use
 * the same key. createViewBinding has to run before initView, because initView writes every field
 * into the lateinit binding. Empty values get placeholder text or hide their row instead of
 * showing a blank.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.FragmentArrivalBasicInfoBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument
import util.DateUtils2
import util.TextHelper

class ArrivalBasicInfoFragment : BaseFragment() {

    /**
     * Bound to the Parcelable that newInstance stores under paramKey.
     */
    private val mData: CustomerInvitationInfoBean by argument(paramKey)

    private lateinit var binding: FragmentArrivalBasicInfoBinding

    companion object {
        var paramKey: String = "param_data"

        fun newInstance(data: CustomerInvitationInfoBean): ArrivalBasicInfoFragment {
            val fragment = ArrivalBasicInfoFragment()
            val args = Bundle()
            args.putParcelable(paramKey, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentArrivalBasicInfoBinding.inflate(inflater, container, false)
        return binding
    }
    @SuppressLint("SetTextI18n")
    override fun initData() {}

    override fun initView() {
        // The debounced listener is attached before the fields are filled, so repeated taps within
        // one second open only one dialog.
        bindClickListener()

        val info = mData
        binding.textView3.text = info.customerName
        binding.textView7.text = info.customerPhone
        binding.textView15.text = DateUtils2.convertDateFormat(info.meetingTime,"yyyy-MM-dd HH:mm")
        // Without an actual arrival time, the whole arrival row is hidden rather than shown empty.
        if (TextHelper.isNotEmpty(info.actualArrivalTime)) {
            binding.textView1.text = DateUtils2.convertDateFormat(info.actualArrivalTime,"yyyy-MM-dd HH:mm")
        } else {
            binding.firstRelativeLayout.visibility = View.GONE
        }
        binding.textView5.text = info.category
        binding.textView6.text = info.customerNum.toString()
        binding.textView12.text = info.lawFirmName
        // The team row is only ever made visible here; with no team name it keeps whatever
        // visibility the layout gives it.
        if (TextHelper.isNotEmpty(info.teamName)) {
            binding.secondRelativeLayout.visibility = View.VISIBLE
            binding.textView22.text = info.teamName
        }
        binding.textView11.text = if (TextHelper.isNotEmpty(info.invitationAddressName)) info.invitationAddressName else "无"
        binding.textView14.text = info.matterValue
        binding.textView23.text = info.visitCountName
        // Only null falls back to the placeholder here; an empty string is shown as it is.
        binding.textView18.text = info.onlineTypeName ?: "- -"
        binding.textView8.text = if (TextHelper.isEmpty(info.customerSituationName)) "- -" else info.customerSituationName
        binding.titleText.text = info.remarks
        binding.textView16.text = if (TextHelper.isEmpty(info.notes)) "暂未填写" else info.notes
        binding.textView10.text = if (TextHelper.isEmpty(info.followUpStatusName)) "- -" else info.followUpStatusName

        // Sex code "0" shows 男 and "1" shows 女, any other non-empty value shows 未知, and an empty
        // value shows the dash placeholder.
        binding.textView21.text = when {
            TextHelper.isEmpty(info.sex) -> "- -"
            info.sex.equals("0") -> "男"
            info.sex.equals("1") -> "女"
            else -> "未知"
        }
        // Any non-empty lawsuit value other than "0" counts as yes, so "1" and "2" both show 是.
        binding.textView13.text = if (TextHelper.isEmpty(info.lawsuit)) "- -" else {
            if (info.lawsuit.equals("0")) "否" else "是"
        }
        binding.textView20.text = if (TextHelper.isEmpty(info.receiveTime)) "- -" else info.receiveTime
        binding.textView17.text = if (!TextHelper.isEmpty(info.occurTime)) info.occurTime else "- -"
        binding.textView2.text = if (TextHelper.isEmpty(info.appeal)) "暂未填写" else info.appeal
        binding.textView4.text = if (TextHelper.isEmpty(info.controversy)) "暂未填写" else info.controversy
        binding.textView19.text = if (!TextHelper.isEmpty(info.paymentAbility)) info.paymentAbility else "暂未填写"
    }

    private fun bindClickListener() {
        binding.textView9.setOnClickListener(object : DebouncedClickListener(binding.textView9, 1000L) {
            override fun onTipClicked() {
                showConfirmDialog()
            }
        })
    }

    private fun showConfirmDialog() {
        // Uses the hosting activity and the parent fragment manager, so it can only be called
        // while the fragment is attached.
        ConfirmDialog.show(
            mActivity,
            parentFragmentManager,
            title = "提示",
            message = "1、若「客户情况」选择「直接成案」，需要调派员审核后才算到所量、谈案量等\n\n" +
                    "2、若「客户情况」选择「需要调派」，则表示需要调派员分配律师、谈案人。",
            showCancel = false,
            cancelable = true
        )
    }
}
