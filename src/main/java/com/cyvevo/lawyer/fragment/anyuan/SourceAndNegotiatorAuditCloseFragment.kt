/*
 * Shows a paged, searchable list of audit records from CaseAuditPresenter, filtered by a review
 * status passed in the fragment arguments plus a fixed approve type and phase code. initData,
 * loadData, applySearch and onRefresh all reset pageIndex and request page 1. onLoadMore
 * increments pageIndex first; onAuditResultsLoaded then replaces the rows when pageIndex is 1 and
 * appends them otherwise, and onAuditResultsFailed rolls the increment back. An OK result from the
 * llAudit detail screen, when reviewStatus is 1, removes that row, lowers the total and asks the
 * host SourceAndNegotiatorAuditCloseActivity to refresh.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CaseAuditView
import app.presenter.CaseAuditPresenter
import util.argument
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity
import com.cyvevo.lawyer.activity.anyuan.SourceAndNegotiatorAuditCloseActivity
import com.cyvevo.lawyer.adapter.anyuan.SourceAndNegotiatorAuditCloseAdapter
import com.cyvevo.lawyer.bean.CaseAuditResultsList
import com.cyvevo.lawyer.bean.CaseAuditResultsListBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SourceAndNegotiatorAuditCloseFragment() :
    BaseMvpFragment<CaseAuditPresenter?>(),
    CaseAuditView,
    OnRefreshListener,
    OnLoadMoreListener {
    private val auditType = 2
    private val bizType = "tatdsh"
    /**
     * Read from the Int that newInstance stores under paramKey; 1 is the only value for which a
     * finished audit removes a row locally.
     */
    private val reviewStatus: Int by argument(paramKey)
    /**
     * Empty until applySearch sets it; sent with every query, including load-more, so later pages
     * keep the same filter as page 1.
     */
    private var searchType = ""
    private var searchKeyword = ""
    private lateinit var binding: FragmentMyExamsBinding
    private var adapter: SourceAndNegotiatorAuditCloseAdapter? = null
    /**
     * The 1-based page whose response is awaited; onAuditResultsLoaded reads it to choose between
     * replacing and appending.
     */
    private var pageIndex = 1
    private var pageSize = 10
    /**
     * Only overwritten when the server total is above zero, so a zero total keeps the previous
     * value; the result callback decrements it locally.
     */
    private var totalCount = 0
    /**
     * Set only by the llAudit (审核) child click just before launching the detail screen. A whole-row
     * click never writes it, so the result callback removes the last row opened through llAudit.
     */
    private var pendingAuditId = 0
    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && reviewStatus == 1) {
                // Updates the label before the host refresh reloads, e.g. a total of 12 shows
                // 总共11条 at once; the cast below throws if the fragment sits in any other activity.
                binding.textView.text = "总共${--totalCount}条"
                adapter?.removeById(pendingAuditId)
                (activity as SourceAndNegotiatorAuditCloseActivity).refreshFragment()
            }
        }

    /**
     * Undoes the pre-increment from onLoadMore so a retry asks for the same page: a failed page 3
     * sets pageIndex back to 2, and the next load-more requests 3 again. Page 1 is left unchanged.
     */
    override fun onAuditResultsFailed() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (pageIndex > 1) pageIndex--
    }

    /**
     * Same page-1 query as initData, with the loading dialog; applySearch calls it after storing
     * the new filter.
     */
    override fun loadData() {
        pageIndex = 1
        presenter?.let {
            it.loadAuditResults(
                it.buildAuditQuery(
                    pageNum = 1,
                    pageSize = pageSize,
                    reviewStatus = reviewStatus,
                    approveType = auditType,
                    phaseCode = bizType,
                    searchType = searchType,
                    searchKeyword = searchKeyword
                ),
                isShowDialog = true
            )
        }
    }

    /**
     * Null data only stops the spinners. On page 1 the no-more-data flag is cleared so load-more
     * works again after a refresh, and the rows are replaced; later pages append. When hasNext is
     * false, load-more is closed until the next page-1 load.
     */
    override fun onAuditResultsLoaded(data: CaseAuditResultsListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        data?.let {
            if (it.total > 0) {
                totalCount = it.total
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "总共${totalCount}条"
            } else {
                binding.textView.visibility = View.GONE
            }
            if (pageIndex == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            if (!it.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The lateinit binding is stored here, and every other method that touches binding depends on
     * this running first.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMyExamsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): CaseAuditPresenter = CaseAuditPresenter(context, this)

    /**
     * setupRecyclerView must create the adapter before setupListeners, because the listeners are
     * attached through adapter?.apply and would be skipped silently while the adapter is null.
     */
    override fun initView() {
        setupRecyclerView()
        setupListeners()
    }

    override fun initData() {
        pageIndex = 1
        presenter?.let {
            it.loadAuditResults(
                it.buildAuditQuery(
                    pageNum = 1,
                    pageSize = pageSize,
                    reviewStatus = reviewStatus,
                    approveType = auditType,
                    phaseCode = bizType,
                    searchType = searchType,
                    searchKeyword = searchKeyword
                ),
                isShowDialog = true
            )
        }
    }

    /**
     * Called from outside with new filter values; the reload starts from page 1, so rows from the
     * old filter are replaced, not mixed in.
     */
    fun applySearch(searchType: String, searchKeyword: String) {
        this.searchType = searchType
        this.searchKeyword = searchKeyword
        loadData()
    }

    /**
     * Same page-1 query as loadData but without the dialog, since the refresh header already shows
     * progress.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        presenter?.let {
            it.loadAuditResults(
                it.buildAuditQuery(
                    pageNum = 1,
                    pageSize = pageSize,
                    reviewStatus = reviewStatus,
                    approveType = auditType,
                    phaseCode = bizType,
                    searchType = searchType,
                    searchKeyword = searchKeyword
                ),
                isShowDialog = false
            )
        }
    }

    /**
     * Pre-increment: from pageIndex 1 this requests page 2 and leaves pageIndex at 2, so the
     * response is appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val nextPage = ++pageIndex
        presenter?.let {
            it.loadAuditResults(
                it.buildAuditQuery(
                    pageNum = nextPage,
                    pageSize = pageSize,
                    reviewStatus = reviewStatus,
                    approveType = auditType,
                    phaseCode = bizType,
                    searchType = searchType,
                    searchKeyword = searchKeyword
                ),
                isShowDialog = false
            )
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SourceAndNegotiatorAuditCloseAdapter(R.layout.adapter_case_audit)
        binding.recyclerView.adapter = adapter
        addEmptyView()
    }

    private fun setupListeners() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@SourceAndNegotiatorAuditCloseFragment)
            setOnLoadMoreListener(this@SourceAndNegotiatorAuditCloseFragment)
            // Stops load-more from firing when the first page is too short to fill the list.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        adapter?.apply {
            // A whole-row click uses startActivity, so no result comes back and the row stays even
            // if the record is audited on that screen.
            setOnItemClickListener { adapter, view, position ->
                val dataBean = adapter.data[position] as CaseAuditResultsList
                val intent = Intent(this@SourceAndNegotiatorAuditCloseFragment.context, CaseReportedDetailsActivity::class.java)
                intent.putExtra("caseId", dataBean.lawCaseId)
                intent.putExtra("auditId", dataBean.id)
                intent.putExtra("isAudit", true)
                startActivity(intent)
            }
            setOnItemChildClickListener { adapter, view, position ->
                val dataBean = adapter.data[position] as CaseAuditResultsList
                when (view?.id) {
                    R.id.llAudit -> {
                        val intent = Intent(this@SourceAndNegotiatorAuditCloseFragment.context, CaseReportedDetailsActivity::class.java)
                        intent.putExtra("caseId", dataBean.lawCaseId)
                        intent.putExtra("auditId", dataBean.id)
                        intent.putExtra("isAudit", true)
                        // Stored before launching so the result callback knows which row to
                        // remove.
                        pendingAuditId = dataBean.id
                        detailLauncher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * Inflated with the RecyclerView as parent but not attached, then handed to the adapter as its
     * empty view.
     */
    private fun addEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.activity_empty, binding.recyclerView, false)
        adapter?.emptyView = emptyView
    }

    companion object {

        /**
         * Mutable and shared: newInstance writes under this key and the reviewStatus delegate
         * reads it, so both must use the same value.
         */
        var paramKey: String = "param_data"

        /**
         * titleId becomes the reviewStatus argument that every query sends.
         */
        fun newInstance(titleId: Int): SourceAndNegotiatorAuditCloseFragment {
            val fragment = SourceAndNegotiatorAuditCloseFragment()
            val arguments = Bundle()
            arguments.putInt(paramKey, titleId)
            fragment.arguments = arguments
            return fragment
        }

    }
}
