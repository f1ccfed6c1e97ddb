/*
 * A fragment that shows a paged list of audit results for one case phase, loaded through
 * CaseAuditPresenter and returned through the CaseAuditView callbacks. initView sets up the list
 * and the refresh and load-more listeners. initData, loadData, onRefresh and onLoadMore set or
 * advance pageNum and request a page built from the same query fields. onAuditResultsLoaded or
 * onAuditResultsFailed then end the refresh animation and either replace, append or roll back the
 * page. Tapping an item's operation view opens CaseHomepageActivity, and a RESULT_OK return while
 * reviewStatus is 1 drops that row and lowers the shown count.
 */
package com.cyvevo.lawyer.fragment.lawyer

import util.argument
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity
import com.cyvevo.lawyer.adapter.lawyer.AuditResultsAdapter
import com.cyvevo.lawyer.bean.CaseAuditResultsList
import com.cyvevo.lawyer.bean.CaseAuditResultsListBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CaseAuditView
import app.presenter.CaseAuditPresenter
import util.ViewUtils

/**
 * 已结束
 */
class LawyerAuditCloseFragment : BaseMvpFragment<CaseAuditPresenter?>(),
    CaseAuditView, OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentMyExamsBinding
    private var adapter: AuditResultsAdapter? = null
    /**
     * Fixed at 2 and sent both in every query and in the operation intent.
     */
    private val approveType: Int = 2
    /**
     * Changed only by applySearch; onAuditResult removes rows only while it is 1, and it is passed
     * on as "isNotReviewed".
     */
    private var reviewStatus: Int = 1

    // Read from the fragment arguments under argKey
    val phaseCode: String by argument(argKey)
    /**
     * Both start empty; applySearch fills at most one of them and clears the other.
     */
    private var searchCode: String? = ""
    private var searchName: String? = ""
    /**
     * Id of the row whose operation screen was last opened, kept so onAuditResult knows which row
     * to remove.
     */
    private var auditId: Int = 0
    /**
     * Holds the last positive total from the server; onAuditResult lowers it locally after each
     * successful return.
     */
    private var total: Int = 0
    /**
     * One-based page index; onLoadMore raises it before requesting, and onAuditResultsFailed
     * lowers it again so the same page is asked for next time.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        this.onAuditResult(result)
    }

    private fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        adapter =
            AuditResultsAdapter(R.layout.item_audit_results_consignor)
        binding.recyclerView.setAdapter(adapter)
        // Must follow the adapter assignment, since initEmptyView calls setEmptyView on the
        // adapter.
        initEmptyView()
    }

    private fun initListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Stops load-more from firing when the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            this.onItemClick(
                adapter,
                view,
                position
            )
        }
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            this.onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position] as CaseAuditResultsList
        // Phase "lsbzsh" opens the details through startForReview with an extra true flag; every
        // other phase uses start, and both pass 4.
        if (phaseCode == "lsbzsh") {
            LawCaseDetailsActivity.startForReview(context, item.lawCaseId, 4, true)
        } else {
            LawCaseDetailsActivity.start(context, item.lawCaseId, 4)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position] as CaseAuditResultsList
        val viewId = view?.id
        // Only the tv_operation child view reacts; other child clicks do nothing.
        if (viewId != null && R.id.tv_operation == viewId) {
            val intent: Intent = Intent(context, CaseHomepageActivity::class.java)
            intent.putExtra("matterId", item.lawCaseId)
            intent.putExtra("auditId", item.id)
            intent.putExtra("approveType", approveType)
            intent.putExtra("userRole", 4)
            intent.putExtra("isNotReviewed", reviewStatus)
            intent.putExtra("enterType", phaseCode)

            // Saved before launching so the result callback can find the row to drop.
            this.auditId = item.id
            resultLauncher.launch(intent)
        }
    }

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_empty_nodata, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    private fun onAuditResult(result: ActivityResult) {
        // The pre-decrement puts the new count in the text: with total 12, a successful return
        // shows "总共11条" and removes the row whose id is auditId.
        if (result.resultCode == Activity.RESULT_OK && reviewStatus == 1) {
            binding.textView.setText("总共" + --total + "条")
            adapter?.removeItemById(auditId)
        }
    }

    override fun onAuditResultsFailed() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Example: load-more moved pageNum from 2 to 3, and a failure sets it back to 2; page 1 is
        // never lowered.
        if (pageNum > 1) pageNum--
    }

    override fun onAuditResultsLoaded(data: CaseAuditResultsListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (data != null) {
            val rows = data.rows
            // When the total is 0 the count is hidden and total keeps its previous value.
            if (data.total > 0) {
                total = data.total
                binding.textView.setVisibility(View.VISIBLE)
                binding.textView.setText("总共" + total + "条")
            } else {
                binding.textView.setVisibility(View.GONE)
            }
            // Page 1 replaces the list and clears the no-more-data state left by an earlier last
            // page; later pages append.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(rows)
            } else {
                adapter?.addData(rows as MutableCollection<CaseAuditResultsList>)
            }
            // Shows the no-more-data footer and stops load-more until the next page-1 load clears
            // it.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        // binding is lateinit, so this must run before initView touches any view.
        binding = FragmentMyExamsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): CaseAuditPresenter {
        return CaseAuditPresenter(context, this)
    }

    /**
     * searchType "0" searches by code and "1" by name; any other value keeps the earlier search
     * fields but still sets reviewStatus and reloads from page 1.
     */
    fun applySearch(searchType: String, searchKeyword: String, reviewStatus: Int) {
        this.reviewStatus = reviewStatus
        if ("0" == searchType) {
            searchCode = searchKeyword
            searchName = ""
        } else if ("1" == searchType) {
            searchCode = ""
            searchName = searchKeyword
        }
        loadData()
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    /**
     * Like loadData, this passes true as the last argument, while onRefresh and onLoadMore pass
     * false.
     */
    override fun initData() {
        this.pageNum = 1
        presenter?.loadAuditResults(
            presenter?.buildConsignorQuery(
                1,
                pageSize,
                reviewStatus,
                approveType,
                phaseCode,
                searchCode,
                searchName
            ), true
        )
    }

    override fun loadData() {
        this.pageNum = 1
        presenter?.loadAuditResults(
            presenter?.buildConsignorQuery(
                pageNum,
                pageSize,
                reviewStatus,
                approveType,
                phaseCode,
                searchCode,
                searchName
            ), true
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.pageNum = 1
        presenter?.loadAuditResults(
            presenter?.buildConsignorQuery(
                pageNum,
                pageSize,
                reviewStatus,
                approveType,
                phaseCode,
                searchCode,
                searchName
            ), false
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request and rolled back in onAuditResultsFailed.
        this.pageNum = this.pageNum + 1
        presenter?.loadAuditResults(
            presenter?.buildConsignorQuery(
                pageNum,
                pageSize,
                reviewStatus,
                approveType,
                phaseCode,
                searchCode,
                searchName
            ), false
        )
    }

    companion object {
        /**
         * Bundle key shared by newInstance and the delegate that reads phaseCode.
         */
        private var argKey: String = "param_data"
        fun getArgKey(): String {
            return argKey
        }

        /**
         * Stores phaseCode under argKey so the phaseCode property can read it back from the
         * arguments.
         */
        fun newInstance(phaseCode: String): LawyerAuditCloseFragment {
            val mm = LawyerAuditCloseFragment()
            val args = Bundle()
            args.putString(getArgKey(), phaseCode)
            mm.setArguments(args)
            return mm
        }
    }
}
