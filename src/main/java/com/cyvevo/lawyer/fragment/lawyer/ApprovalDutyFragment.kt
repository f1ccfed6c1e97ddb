/*
 * Shows a paged, pull-to-refresh list of duty approval records, either pending or already reviewed
 * depending on the int argument given to newInstance. Initial load, refresh and load-more all ask
 * the presenter to build list parameters and load them, and the presenter answers through the
 * DutyView callbacks showApprovalList, finishLoading and removeItem. pageNum is the shared paging
 * state: it is reset to 1 for a fresh load, raised for load-more and stepped back in
 * finishLoading. On pending items, approving asks for confirmation and rejecting asks for an
 * opinion; the presenter then saves the decision and removes the item, and the host activity is
 * told to refresh.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.ApprovalDutyActivity
import com.cyvevo.lawyer.adapter.lawyer.ApprovedDutyAdapter
import com.cyvevo.lawyer.adapter.lawyer.PendingApprovalDutyAdapter
import com.cyvevo.lawyer.bean.ApprovalDutyList
import com.cyvevo.lawyer.bean.ApprovalDutyListBean
import com.cyvevo.lawyer.databinding.FragmentApprovalDutyBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.argument
import app.presenter.DutyPresenter
import util.TextHelper
import util.ToastUtil
import app.lawyer.view.DutyView

class ApprovalDutyFragment : BaseMvpFragment<DutyPresenter?>(), DutyView, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var binding: FragmentApprovalDutyBinding
    private var pendingAdapter: PendingApprovalDutyAdapter? = null
    private var approvedAdapter: ApprovedDutyAdapter? = null

    // Fragment 类型：0-待审核，1-已审核
    private val type: Int by argument(paramDataKey)
    /**
     * Page number of the newest request, counted from 1. Every request sends pageSize, so page 3
     * covers items 21 to 30.
     */
    private var pageNum = 1
    private var pageSize = 10

    companion object {
        /**
         * newInstance writes the argument under argKey, which returns this same string, and the
         * type delegate reads it back with this key, so both sides stay in step.
         */
        private var paramDataKey = "param_data"

        val argKey: String
            get() = paramDataKey

        /**
         * By the field comment, 0 means pending and 1 means reviewed. setupRecyclerView treats any
         * non-zero value as reviewed.
         */
        fun newInstance(data: Int): ApprovalDutyFragment {
            val fragment = ApprovalDutyFragment()
            val args = Bundle()
            args.putInt(argKey, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentApprovalDutyBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * setupRecyclerView must run first, because setupRefreshLayout attaches the button listener to
     * pendingAdapter, which is null until the recycler setup creates it.
     */
    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun createPresenter(): DutyPresenter? {
        return DutyPresenter(context, this)
    }

    /**
     * Loads page 1. The only difference from refreshList and onRefresh is that this call passes
     * true as the presenter's flag instead of false.
     */
    override fun initData() {
        pageNum = 1
        presenter?.let {
            val params = it.auditListParams(1, pageSize, type)
            it.loadApprovalDutyList(params, true)
        }
    }

    fun refreshList() {
        pageNum = 1
        presenter?.let {
            val params = it.auditListParams(1, pageSize, type)
            it.loadApprovalDutyList(params, false)
        }
    }

    override fun loadData() {
    }

    private fun setupRecyclerView() {

        // 根据Fragment类型设置不同的Adapter
        if (type == 0) {
            // 待审核，显示审批通过和审批拒绝按钮
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // Only one of the two adapters is ever created and the other stays null, so every
            // later adapter call uses ?. and reaches only the live one.
            pendingAdapter = PendingApprovalDutyAdapter(R.layout.duty_content)
            binding.recyclerView.adapter = pendingAdapter
        } else {
            // 已审核，只读列表
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            approvedAdapter = ApprovedDutyAdapter(R.layout.approval_duty_list_item)
            binding.recyclerView.adapter = approvedAdapter
        }

        // 设置空布局
        setEmptyView()
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@ApprovalDutyFragment)
            setOnLoadMoreListener(this@ApprovalDutyFragment)
            // Load-more is not triggered while the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // 审批按钮点击事件（仅待审核）
        pendingAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getData()[position] as ApprovalDutyList
            when (view?.id) {
                R.id.passed_button -> {
                    // 审批同意
                    showConfirmDialog(item.id)
                }

                R.id.reject_button -> {
                    // 审批拒绝，输入审批意见
                    showApprovalOpinionDialog(item.id)
                }
            }
        }
    }

    private fun setEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The view is inflated against the RecyclerView to get layout params but is not attached
        // to it; the adapter takes it over as its empty view.
        val emptyView = inflater.inflate(R.layout.incloude_empty_order_view, binding.recyclerView, false)

        pendingAdapter?.setEmptyView(emptyView)
        approvedAdapter?.setEmptyView(emptyView)
    }

    private fun showApprovalOpinionDialog(dutyId: Int) {
        InputDialog.show(
            context,
            parentFragmentManager,
            "审批意见",
            editHint = "请输入审批意见（必请）",
            maxLength = 20,
            confirmText = "提交",
            cancelable = false,
            onConfirm = { inputText ->
                if (TextHelper.isNotEmpty(inputText)) {
                    presenter?.let {
                        // Status 2 rejects the duty and sends the typed opinion. The approve path
                        // at 238 sends status 1 with an empty opinion.
                        val params = it.auditParams(dutyId, 2, inputText) // 2: 拒绝
                        it.saveAndRefresh(params, dutyId)
                    }
                } else {
                    // With empty input nothing is submitted.
                    ToastUtil.showToast(context, "请输入审批意见")
                }
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter?.let {
            val params = it.auditListParams(1, pageSize, type)
            it.loadApprovalDutyList(params, false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This raises pageNum before the reply arrives. If finishLoading is then called, it lowers
        // pageNum again, so the next load-more asks for the same page once more.
        pageNum++
        presenter?.let {
            val params = it.auditListParams(pageNum, pageSize, type)
            it.loadApprovalDutyList(params, false)
        }
    }

    override fun finishLoading() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // This never goes below 1, so a finishLoading after a refresh leaves page 1 as it is.
        if (pageNum > 1) pageNum--
    }

    override fun showApprovalList(result: ApprovalDutyListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        if (result != null) {
            if (result.total > 0) {
                binding.titleText.setVisibility(View.VISIBLE)
                binding.titleText.text = "总共" + result.total + "条"
            } else {
                binding.titleText.setVisibility(View.GONE)
            }
            // Page 1 replaces the rows and clears the no-more-data state. Any later page is
            // appended, so with pageSize 10, page 2 adds rows 11 to 20 after the first ten.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                if (type == 0) {
                    // Fragment 0: 待审核
                    pendingAdapter?.setNewData(ArrayList<ApprovalDutyList?>(result.rows))
                } else {
                    // Fragment 1: 已审核
                    approvedAdapter?.setNewData(result.rows)
                }
            } else {
                if (type == 0) {
                    pendingAdapter?.addData(ArrayList<ApprovalDutyList?>(result.rows))
                } else {
                    approvedAdapter?.addData(result.rows)
                }
            }

            // When hasNext is false, the footer shows its no-more-data state and stops further
            // load-more until a page-1 result clears it.
            if (!result.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Called after a decision has been saved. The host activity must be an ApprovalDutyActivity,
     * because it is cast to that type so its reviewed list can be reloaded.
     */
    override fun removeItem(dutyId: Int) {
        // 从待审核列表中移除已审批的项
        pendingAdapter?.removeById(dutyId)

        // 通知所在 Activity 刷新
        (activity as ApprovalDutyActivity).refreshApproved()
    }


    private fun showConfirmDialog(dutyId: Int) {
        ConfirmDialog.show(
            context, parentFragmentManager,
            "提示",
            message = "确定同意吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                presenter?.let {
                    val params = it.auditParams(dutyId, 1, "")
                    it.saveAndRefresh(params, dutyId)
                }
            }
        )
    }

}
