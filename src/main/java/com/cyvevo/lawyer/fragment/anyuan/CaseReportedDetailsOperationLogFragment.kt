/*
 * Shows a case report's operation log in a RecyclerView, plus a header row that appears only when
 * the report's audioDisplayFlag is 1. The report arrives only through fragment arguments set by
 * newInstance. initView builds the list and adapter, with its empty view, before filling it. The
 * host activity and report are exposed internally so OperationLogClickListener can open
 * AudioListActivity with the report's audioList.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.CaseReportedOperationLogAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.FragmentCaseReportedDetailsOperationLogBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument

class CaseReportedDetailsOperationLogFragment : BaseFragment() {

    /**
     * Internal so OperationLogClickListener can read audioList from it.
     */
    internal val mData: CaseReportBean by argument(dataKey)

    private lateinit var adapter: CaseReportedOperationLogAdapter

    private lateinit var binding: FragmentCaseReportedDetailsOperationLogBinding


    companion object {

        private var dataKey = "param_data"

        fun newInstance(data: CaseReportBean): CaseReportedDetailsOperationLogFragment {
            return CaseReportedDetailsOperationLogFragment().also {
                val bundle = Bundle()
                bundle.putParcelable(dataKey, data)
                it.arguments = bundle
            }
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentCaseReportedDetailsOperationLogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {}


    override fun initView() {

        // 初始化RecyclerView
        setupRecyclerView()

        val data = mData
        binding.headerRow.let {

            // A missing flag counts as 0, so the header shows only for exactly 1.
            val visible = data.audioDisplayFlag ?: 0

            if (visible == 1) {

                it.visibility = View.VISIBLE

            } else {

                it.visibility = View.GONE

            }

        }

        // Needs the adapter created by setupRecyclerView above, or the lateinit access fails.
        adapter.setNewData(data.operationLogs)

        // 打开录音列表
        binding.contentContainer.setOnClickListener(OperationLogClickListener(binding.contentContainer, 1000L, this))

    }

    /**
     * Hands the base fragment's mActivity to the click listener as the context for starting the
     * audio screen.
     */
    internal fun getHostActivity(): BaseActivity = mActivity

    // 初始化RecyclerView
    private fun setupRecyclerView() {
        binding.logList.layoutManager = LinearLayoutManager(context)

        adapter = CaseReportedOperationLogAdapter(R.layout.item_case_report_operation_log)

        binding.logList.adapter = adapter

        // Must run after the adapter is assigned, because the empty view is set on it.
        setupEmptyView()

    }

    // 设置空数据视图
    private fun setupEmptyView() {
        val inflater = LayoutInflater.from(context)
        // Inflated against logList for its layout parameters without attaching it, since it is
        // handed to the adapter as its empty view.
        val emptyView = inflater.inflate(R.layout.component_footer_empty3, binding.logList, false)
        emptyView.findViewById<AppCompatTextView>(R.id.footer_empty_text).text = "暂无操作记录"
        adapter.emptyView = emptyView
    }

}
