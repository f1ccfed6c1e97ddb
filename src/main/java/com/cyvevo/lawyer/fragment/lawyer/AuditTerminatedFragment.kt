/*
 * Shows a paged, pull-to-refresh list of case audit results filtered by the reviewStatus argument,
 * a fixed approveType and an optional search keyword. initView builds the adapter before wiring
 * listeners, and then initData, loadData, onRefresh and onLoadMore all pass a query built from
 * page and pageSize to the presenter. The presenter answers through onAuditResultsLoaded or
 * onAuditResultsFailed, which either replace or append rows depending on page. Tapping a row's
 * operation button opens CaseHomepageActivity for a result. An OK result removes that row locally
 * and tells the host activity, without reloading.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CaseAuditView
import app.presenter.CaseAuditPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.AuditTerminatedActivity
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity
import com.cyvevo.lawyer.adapter.lawyer.AuditTerminatedAdapter
import com.cyvevo.lawyer.bean.CaseAuditResultsList
import com.cyvevo.lawyer.bean.CaseAuditResultsListBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.argument

class AuditTerminatedFragment : BaseMvpFragment<CaseAuditPresenter>(),
    CaseAuditView,
    OnRefreshListener,
    OnLoadMoreListener {

    private lateinit var binding: FragmentMyExamsBinding
    private var adapter: AuditTerminatedAdapter? = null
    private val approveType = 1
    /**
     * Read from the fragment arguments under the same key newInstance writes, so the fragment must
     * be created through newInstance or given an equivalent bundle.
     */
    private val reviewStatus: Int by argument(paramDataKey)
    private var keyword = ""
    /**
     * Remembers which audit row launched CaseHomepageActivity, so the result callback knows which
     * item to remove.
     */
    private var clickedAuditId: Int = 0
    /**
     * Last total reported by the server. It is decremented locally when a row is removed, so the
     * header can change without a reload.
     */
    private var total: Int = 0
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentMyExamsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): CaseAuditPresenter {
        return CaseAuditPresenter(context, this)
    }
    fun setSearchKeyword(searchKeyword: String) {
        // Stores the keyword before reloading so that the page-1 query built in loadData already
        // uses it.
        keyword = searchKeyword; loadData()
    }
    // data
    private var page = 1
    private var pageSize = 10

    /**
     * Registered as a property initializer because the AndroidX result API must be registered
     * before the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Rows are removed only in the reviewStatus 1 list. Other lists keep the item
                // after an OK result.
                if (reviewStatus == 1) {
                    // 直接在列表中移除该项并更新条数
                    binding.textView.text = "总共${--total}条"
                    adapter?.removeItemById(clickedAuditId)
                    // 通知父Activity
                    (activity as AuditTerminatedActivity).updateCountAfterRemove()
                }
            }
        }

    // 设置recyclerview
    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AuditTerminatedAdapter(R.layout.item_audit_terminated)
        binding.recyclerView.adapter = adapter

        // Needs the adapter created above, because setEmptyView is called through the nullable
        // adapter.
        setupEmptyView()
    }
    // 绑定刷新-加载事件
    private fun bindListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more is not triggered while the list is shorter than the screen, so a short first
        // page does not immediately request page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as CaseAuditResultsList
            // Opens the case details screen with the row's lawCaseId and the same role value 4
            // passed as userRole below.
            LawCaseDetailsActivity.start(context, item.lawCaseId, 4)
        }
        adapter?.setOnItemChildClickListener { quickAdapter, chidrenView, position ->
            val item = quickAdapter.data[position] as CaseAuditResultsList
            if (chidrenView?.id == R.id.tv_operation) {
                val intent = Intent(context, CaseHomepageActivity::class.java)
                intent.putExtra("matterId", item.lawCaseId)
                intent.putExtra("auditId", item.id)
                intent.putExtra("approveType", approveType)
                intent.putExtra("userRole", 4)
                intent.putExtra("isNotReviewed", reviewStatus)
                // Recorded just before launching, so a later OK result removes exactly this row.
                clickedAuditId = item.id
                resultLauncher.launch(intent)
            }
        }
    }

    // 设置空布局
    private fun setupEmptyView() {
        val container = binding.recyclerView
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty, container, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun onAuditResultsFailed() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Rolls back the increment made in onLoadMore. If loading page 3 fails, page returns to 2
        // and the next load-more asks for page 3 again. A failed page-1 load leaves page at 1.
        if (page > 1) page--
    }

    override fun initView() {
        setupRecycler()
        // Must run after setupRecycler. Otherwise adapter is still null and the click listeners
        // are silently skipped.
        bindListeners()
    }

    override fun initData() {
        page = 1
        presenter?.let {
            it.loadAuditResults(
                it.buildLawyerQuery(page, pageSize, reviewStatus, approveType, keyword),
                isShowDialog = true
            )
        }
    }

    // view回调
    override fun onAuditResultsLoaded(data: CaseAuditResultsListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        data?.let {
            // A total of 0 hides the header, but the stored total keeps its previous value.
            if (it.total > 0) {
                total = it.total
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "总共${total}条"
            }else {
                binding.textView.visibility = View.GONE
            }
            // Page 1 comes from initData, loadData or onRefresh, so the rows replace the list and
            // any earlier no-more-data state is cleared. Later pages append.
            if (page == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // Once the server reports no next page, load-more is shut off until the next page-1
            // load clears the flag.
            if (!it.hasNext) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
    // 加载相关
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request. A failure is undone in onAuditResultsFailed.
        page++
        presenter?.let {
            it.loadAuditResults(
                it.buildLawyerQuery(page, pageSize, reviewStatus, approveType, keyword),
                isShowDialog = false
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh is driven by the pull gesture, so it skips the loading dialog that initData and
        // loadData show.
        page = 1
        presenter?.let {
            it.loadAuditResults(
                it.buildLawyerQuery(page, pageSize, reviewStatus, approveType, keyword),
                isShowDialog = false
            )
        }
    }

    override fun loadData() {
        page = 1
        presenter?.let {
            it.loadAuditResults(
                it.buildLawyerQuery(page, pageSize, reviewStatus, approveType, keyword),
                isShowDialog = true
            )
        }
    }

    companion object { // 伴生对象动态接收reviewStatus（类似静态变量）
        fun newInstance(reviewStatus: Int): AuditTerminatedFragment {
            // Writes under getArgKey(), the same key the reviewStatus delegate reads.
            val args = Bundle().apply { putInt(getArgKey(), reviewStatus) }
            return AuditTerminatedFragment().apply { arguments = args }
        }
        //统一key
        var paramDataKey: String = "param_data"
        fun getArgKey(): String = paramDataKey
    }
}
