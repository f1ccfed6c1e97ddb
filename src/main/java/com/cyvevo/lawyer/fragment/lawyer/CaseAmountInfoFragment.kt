/*
 * Displays the money details of one case from a LawCaseInfoBean passed in the fragment arguments.
 * initView fills the text fields, showing "- -" where a value is empty or missing, and lists the
 * amount logs through AmountLogAdapter. Tapping the contract row opens UploadContractActivity in
 * view mode with a copy of the case's contract files.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import util.TextHelper
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.UploadContractActivity
import com.cyvevo.lawyer.adapter.lawyer.AmountLogAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.databinding.FragmentCaseAmountInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.DateUtils2
import util.argument
import util.lastClickTime

@Suppress("DEPRECATION")
class CaseAmountInfoFragment : BaseFragment() {
    lateinit var binding: FragmentCaseAmountInfoBinding
    private val source: Int by argument("source")
    private val mData: LawCaseInfoBean by argument(paramDataKey)

    private fun bindClicks(){
        val layout: View = binding.relativeLayout1
        layout.setOnClickListener {
            val now = System.currentTimeMillis()
            // A 1000 ms debounce stored on the view itself. A second tap 600 ms after the first is
            // ignored, while one 1200 ms after goes through. Views that implement Checkable are
            // never debounced.
            if (now - layout.lastClickTime > 1000 || layout is Checkable) {
                layout.lastClickTime = now
                val fileList = ArrayList<CaseReportBean.FileUrl>()
                val intent = Intent(requireActivity(), UploadContractActivity::class.java)
                // The case id is sent as a string, and select_type and is_view put the upload
                // screen into read-only display of contract files.
                intent.putExtra("matterId", mData.id.toString())
                intent.putExtra("select_type", "1")
                intent.putExtra("is_view", true)
                // Each contract file is copied into a CaseReportBean.FileUrl so it can travel as a
                // parcelable list. A null list sends an empty list.
                mData.contractFileUrls?.forEach { img ->
                    fileList.add(CaseReportBean.FileUrl(url = img.url, fileName = img.fileName))
                }
                intent.putParcelableArrayListExtra("file_list", fileList)
                startActivity(intent)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentCaseAmountInfoBinding.inflate(inflater, container, false)
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bindClicks()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = AmountLogAdapter(R.layout.item_amount_record)
        binding.recyclerView.adapter = adapter

        mData.apply {
            binding.textView9.text = if (TextHelper.isNotEmpty(yearSerialNumber)) yearSerialNumber else "- -"
            // Unlike the other amount fields, this one has no "- -" fallback and always gets the "
            // 元" suffix.
            binding.textView2.text = "${contractAmountNumber} 元"
            binding.textView3.text = if (TextHelper.isNotEmpty(contractAmount)) contractAmount else "- -"
            adapter.setNewData(amountLogs)
            //合同文件
            contractFileUrls?.let {
                // The file count is written only when the list is non-null. Otherwise the layout's
                // own text stays.
                binding.textView4.text = "（${it.size}/2000）"
            }
            //尾款预计到账时间
            finalPaymentArriveExpectedTime?.let {
                // The stored time is reformatted to "yyyy-MM-dd HH:mm" by DateUtils2, and a null
                // time shows "- -".
                binding.textView5.text =
                    DateUtils2.convertDateFormat(it, "yyyy-MM-dd HH:mm")
            } ?: run {
                binding.textView5.text = "- -"
            }

            // The " 元" suffix is added only when TextHelper considers the amount non-empty, so
            // blank amounts show "- -" rather than a bare unit.
            binding.textView8.text = if (TextHelper.isNotEmpty(totalAmount)) "$totalAmount 元" else "- -"
            binding.textView7.text = if (TextHelper.isNotEmpty(refundAmount)) "$refundAmount 元" else "- -"
            binding.textView6.text = if (TextHelper.isNotEmpty(paidInAmount)) "$paidInAmount 元" else "- -"
        }
    }
    companion object {
        var paramDataKey = "param_data"
        fun newInstance(data: LawCaseInfoBean,source: Int): CaseAmountInfoFragment {
            val fragment = CaseAmountInfoFragment()
            val args = Bundle()
            args.putInt("source",source)
            // LawCaseInfoBean travels as a Parcelable under getArgKey(), the key the mData
            // delegate reads. The source value is stored under its own "source" key.
            args.putParcelable(getArgKey(), data)
            fragment.arguments = args
            return fragment
        }
        fun getArgKey(): String = paramDataKey
    }
}
