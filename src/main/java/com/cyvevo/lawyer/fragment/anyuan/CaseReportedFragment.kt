/*
 * Shows a paged, pull-to-refresh list of reported cases, filtered by the review status passed in
 * its arguments and by a search key and keyword. Each request is built by the presenter's
 * buildPageParams and sent with loadReportedList. Results come back through onReportPageLoaded or
 * onReportPageLoadFailed, which end the refresh and load-more indicators and then replace or
 * append adapter rows. Item taps and action buttons open detail or edit screens through one
 * activity-result launcher. When that screen returns OK, the launcher notifies the hosting
 * CaseReportedActivity.
 */
package com.cyvevo.lawyer.fragment.anyuan

import util.argument
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity
import com.cyvevo.lawyer.adapter.anyuan.CaseReportedAdapter
import com.cyvevo.lawyer.bean.CaseReportedList
import com.cyvevo.lawyer.bean.CaseReportedListBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CaseReportView
import app.presenter.CaseReportPresenter
import util.ViewUtils

class CaseReportedFragment : BaseMvpFragment<CaseReportPresenter>(), CaseReportView, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var binding: FragmentMyExamsBinding

    private var adapter: CaseReportedAdapter? = null
    /**
     * Holds the last positive total reported by the server and is used only for the count label.
     */
    private var total = 0

    // read from the fragment arguments under the paramData key
    private val reviewStatus: Int by argument(paramData)

    /**
     * keyId and searchKeyword are passed unchanged into every page request; setSearchCondition is
     * the only place that replaces them.
     */
    private var keyId = "2"
    private var searchKeyword = ""
    /**
     * pageNo is the page last requested, while loadedPageNo is the last page whose result was
     * applied. Because of this, a failed load-more request does not skip a page.
     */
    private var pageNo = 1
    private var loadedPageNo = 0
    private var pageSize = 10


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMyExamsBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun createPresenter(): CaseReportPresenter {
        return CaseReportPresenter(context, this)
    }


    override fun initView() {
        initRecyclerView()
        initRefreshLayout()
    }

    /**
     * Requests page 1 behind the loading indicator; loadData issues the same request without it.
     */
    override fun initData() {
        showLoading(false)
        pageNo = 1
        presenter?.let {
            val params = it.buildPageParams(1, pageSize, reviewStatus, keyId, searchKeyword)
            it.loadReportedList(params)
        }
    }

    override fun loadData() {
        pageNo = 1
        presenter?.let {
            val params = it.buildPageParams(1, pageSize, reviewStatus, keyId, searchKeyword)
            it.loadReportedList(params)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Continues from the last applied page. For example, once pages 1 and 2 have loaded, this
        // requests page 3. If page 3 fails, loadedPageNo stays 2, so the next pull asks for page 3
        // again.
        pageNo = loadedPageNo + 1
        presenter?.let {
            val params = it.buildPageParams(pageNo, pageSize, reviewStatus, keyId, searchKeyword)
            it.loadReportedList(params)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        presenter?.let {
            val params = it.buildPageParams(1, pageSize, reviewStatus, keyId, searchKeyword)
            it.loadReportedList(params)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter receives reviewStatus as well, so rows can be drawn differently per status.
        adapter = CaseReportedAdapter(R.layout.item_case_reported, reviewStatus)
        binding.recyclerView.adapter = adapter
        setEmptyLayout()
    }


    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CaseReportedFragment)
            setOnLoadMoreListener(this@CaseReportedFragment)
            // Load-more is not triggered while the list is shorter than the screen, so a short
            // first page never requests page 2 on its own.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // Opens the case details for the tapped row; its result goes through startForResult like
        // the edit screens.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CaseReportedList
            val intent = Intent(context, CaseReportedDetailsActivity::class.java)
            intent.putExtra("caseId", bean.id)
            startForResult.launch(intent)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CaseReportedList
            when (view?.id) {
                R.id.tv_ope1 -> { //金额
                    // With reviewStatus 1 this button always opens the editor with edit_type 0.
                    // For any other status, the button's displayed text picks the action: "修改金额"
                    // uses edit_type 1, the other two labels use edit_type 0, and any other text
                    // does nothing.
                    if (reviewStatus == 1) {
                        val intent = Intent(context, AddEditCaseReportedActivity::class.java)
                        intent.putExtra("id", bean.id)
                        intent.putExtra("edit_type", 0)
                        startForResult.launch(intent)
                    } else {
                        val textView: TextView = view as TextView
                        when (textView.text.toString()) {
                            "特殊提报" -> {
                                val intent = Intent(context, AddEditCaseReportedActivity::class.java)
                                intent.putExtra("id", bean.id)
                                intent.putExtra("edit_type", 0)
                                startForResult.launch(intent)
                            }
                            "修改案件详情" -> {
                                val intent = Intent(context, AddEditCaseReportedActivity::class.java)
                                intent.putExtra("id", bean.id)
                                intent.putExtra("edit_type", 0)
                                startForResult.launch(intent)
                            }
                            "修改金额" -> {
                                val intent = Intent(context, AddEditCaseReportedActivity::class.java)
                                intent.putExtra("id", bean.id)
                                intent.putExtra("edit_type", 1)
                                startForResult.launch(intent)
                            }
                        }
                    }
                }
                R.id.tv_ope2 -> {//发消息
                    // The remind request is sent only after the user confirms; a null bean.id is
                    // sent as 0.
                    ConfirmDialog.show(context, parentFragmentManager, "提示", message = "确定要提醒分配律师吗？", gravity = Gravity.CENTER,
                        confirmText = "确定", cancelText = "取消", showCancel = true,
                        onConfirm = { presenter?.remindAssignLawyer(bean.id ?: 0) })
                }
            }
        }
    }

    /**
     * 初始化Empty layout
     */
    private fun setEmptyLayout() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_empty_view_case, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // This cast throws if the fragment is hosted by any activity other than
            // CaseReportedActivity.
            val activity = activity as CaseReportedActivity
            activity.onReportAdded()
        }
    }

    /**
     * On failure only the indicators stop; list data, total and loadedPageNo keep their previous
     * values.
     */
    override fun onReportPageLoadFailed() {
        dismissLoadingDialog()
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onReportPageLoaded(data: CaseReportedListBean?) {
        dismissLoadingDialog()
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }

        // A null result stops the indicators but leaves the list and page counters unchanged.
        data?.let {
            // The label is hidden when the total is zero, but the total field keeps its earlier
            // value.
            if (it.total > 0) {
                total = it.total
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "总共${total}条"
            } else {
                binding.textView.visibility = View.GONE
            }
            loadedPageNo = pageNo
            // Page 1 replaces the rows and re-enables load-more after an earlier no-more-data
            // state; later pages append.
            if (pageNo == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            val currentDataList = adapter?.data
            // The footer switches to no-more-data once the row count equals the total. For
            // example, with total 25 and pageSize 10, counts go 10, 20, 25 and the third page ends
            // paging.
            if (currentDataList != null && it.total == currentDataList.size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Called after a successful reminder; the adapter clears the assignment display for that id.
     */
    override fun onReportViewCleared(id: Int) {
        showToast("提醒成功")
        adapter?.clearAssignment(id)
    }


    /**
     * newInstance stores reviewStatus under paramData, which is the same key the reviewStatus
     * delegate reads back.
     */
    companion object {
        /**
         * 需要接收的参数key
         */
        var paramData = "param_data"

        /**
         * 生成函数，传参数的方法
         */
        fun newInstance(reviewStatus: Int): CaseReportedFragment {
            val caseListingFragment = CaseReportedFragment()
            val bundle = Bundle()
            bundle.putInt(paramData, reviewStatus)
            caseListingFragment.arguments = bundle
            return caseListingFragment
        }
    }

    /**
     * Stores the new search condition and reloads from page 1, discarding the previously loaded
     * pages.
     */
    fun setSearchCondition(keyId: String, searchKeyword: String) {
        this.keyId = keyId
        this.searchKeyword = searchKeyword
        loadData()
    }
}
