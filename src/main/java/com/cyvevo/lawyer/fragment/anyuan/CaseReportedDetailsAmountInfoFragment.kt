/*
 * Shows the amount record of one reported case: the contract summary fields at the top and a list
 * of amount log entries below. The CaseReportBean comes in as a Parcelable argument under
 * paramKey; newInstance writes it and the argument delegate reads it back. initView builds the
 * list adapter first, then wires the clicks, then fills the views, because initData feeds the
 * lateinit adapter. A tap on the header opens the contract files, and a tap inside a log row opens
 * either its performance list or its attachments, each in view-only mode.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.PerformanceListActivity
import com.cyvevo.lawyer.activity.anyuan.UploadContractActivity
import com.cyvevo.lawyer.adapter.anyuan.CaseReportedDetailsAmountAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.FragmentCaseReportedDetailsAmountInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument
import util.TextHelper
import app.session.UserSession
import util.DateUtils2

/*
额度记录
 */
class CaseReportedDetailsAmountInfoFragment : BaseFragment() {

    /**
     * Not private because UploadContractClickListener reads its id and its contract files.
     */
    val mData: CaseReportBean by argument(paramKey)

    private lateinit var binding: FragmentCaseReportedDetailsAmountInfoBinding

    private lateinit var mReportedAmountAdapter: CaseReportedDetailsAmountAdapter

    companion object {
        var paramKey: String = "param_data"

        fun newInstance(data: CaseReportBean): CaseReportedDetailsAmountInfoFragment {
            val fragment = CaseReportedDetailsAmountInfoFragment()
            val args = Bundle()
            args.putParcelable(paramKey, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentCaseReportedDetailsAmountInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        initRecyclerView()
        bindListeners()
        // Called last on purpose: it hands amountLogs to mReportedAmountAdapter, which is only set
        // in initRecyclerView, so an earlier call would hit an uninitialized lateinit property.
        initData()
    }

    override fun initData() {
        val data = mData

        binding.eighthAmountText.text = if (TextHelper.isNotEmpty(data.yearSerialNumber)) data.yearSerialNumber else "- -"
        binding.secondAmountText.text = data.contractAmountNumber ?: ""
        binding.titleText.text = if (TextHelper.isNotEmpty(data.contractAmount)) data.contractAmount else "- -"
        // Only null falls back to the dash; any other value goes through the date formatter.
        binding.fourthAmountText.text = if (data.finalPaymentArriveExpectedTime != null) DateUtils2.convertDateFormat(data.finalPaymentArriveExpectedTime, "yyyy-MM-dd HH:mm") else "- -"
        // With no file list, the count view keeps its layout text; otherwise it shows the number
        // of files, for example 3 for three URLs.
        if (data.contractFileUrls != null) {
            binding.thirdAmountText.text = data.contractFileUrls?.size.toString()
        }
        // Amounts get a space and the 元 suffix, so "1200" shows as "1200 元".
        binding.seventhAmountText.text = if (TextHelper.isNotEmpty(data.totalAmount)) "${data.totalAmount} 元" else "- -"
        binding.sixthAmountText.text = if (TextHelper.isNotEmpty(data.refundAmount)) "${data.refundAmount} 元" else "- -"
        binding.fifthAmountText.text = if (TextHelper.isNotEmpty(data.paidInAmount)) "${data.paidInAmount} 元" else "- -"
        mReportedAmountAdapter.setNewData(data.amountLogs as List<CaseReportBean.AmountLog>)
    }

    private fun initRecyclerView() {
        binding.amountList.layoutManager = LinearLayoutManager(mActivity)
        mReportedAmountAdapter = CaseReportedDetailsAmountAdapter(R.layout.adapter_case_reported_details_amount)
        binding.amountList.adapter = mReportedAmountAdapter
    }

    private fun bindListeners() {
        // The header row uses its own debounced listener, which opens the contract files with
        // select_type "1".
        val debouncedClickListener = UploadContractClickListener(binding.firstAmountLayout, 1000L, this)
        binding.firstAmountLayout.setOnClickListener(debouncedClickListener)

        // RecyclerView 子项的子 View 的点击事件
        mReportedAmountAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: CaseReportBean.AmountLog? = mReportedAmountAdapter.data[position] as CaseReportBean.AmountLog?
            when (view?.id) {
                R.id.performance -> {
                    // Users whose role is 4 get no action from this tap.
                    if (UserSession.currentUser().role != 4) {
                        val intent = Intent(requireActivity(), PerformanceListActivity::class.java)
                        intent.putExtra("is_view", true)
                        intent.putParcelableArrayListExtra("performanceList", item?.performanceList as ArrayList<out Parcelable>?)
                        startActivity(intent)
                    }
                }
                // Opens the same upload screen as the header, but with select_type "2" and this
                // log entry's attachments instead of the case's contract files.
                R.id.tvUploadContract -> {
                    val intent = Intent(requireActivity(), UploadContractActivity::class.java)
                    intent.putExtra("matterId", mData.id.toString())
                    intent.putExtra("select_type", "2")
                    intent.putExtra("is_view", true)
                    intent.putParcelableArrayListExtra("file_list", item?.attachmentUrls as ArrayList<out Parcelable>?)
                    startActivity(intent)
                }
            }
        }
    }
}
