/*
 * Shows a paged, pull-to-refresh list of case audit results for one review status, which is taken
 * from the fragment arguments. Every load goes through the presenter's loadAuditResults with a
 * request built from pageIndex, pageSize, reviewStatus, approveType and the two search keywords.
 * Results come back through onAuditResultsLoaded or onAuditResultsFailed, and pageIndex decides
 * whether rows replace or extend the list. Tapping the operation child of a row opens the case
 * homepage through resultLauncher and remembers the audit id, so that an OK result can drop that
 * row and lower the shown total. initView must run before any result arrives, because binding and
 * adapter are set there.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.AuditResultsActivity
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
import util.ViewUtils
import app.lawyer.view.CaseAuditView
import app.presenter.CaseAuditPresenter

class AuditResultsFragment : BaseMvpFragment<CaseAuditPresenter?>(), CaseAuditView, OnRefreshListener,
    OnLoadMoreListener {

    lateinit var binding: FragmentMyExamsBinding

    var adapter: AuditResultsAdapter? = null

    /// 审核ID
    var selectedAuditId: Int = 0

    /// 总数
    var totalCount: Int = 0

    /// 审核类型
    val approveType: Int = 2

    /**
     * Reads lazily through argument(paramKey). newInstance writes under key, whose getter returns
     * paramKey, so both sides use the same name.
     */
    private val reviewStatus: Int by argument(paramKey)


    /// 标题搜索关键词
    var titleKeyword: String = ""

    /// 案号搜索关键词
    var caseNumberKeyword: String = ""

    /// 当前页码
    var pageIndex: Int = 1
    /// 每页数量
    var pageSize: Int = 10

    companion object {
        private var paramKey = "param_data"
        fun newInstance(param: Int): AuditResultsFragment {
            val fragment = AuditResultsFragment()
            val args = Bundle()
            // key resolves to paramKey, the name the reviewStatus delegate reads.
            args.putInt(key, param)
            fragment.arguments = args
            return fragment
        }

        val key: String
            get() = paramKey
    }

    /// 弹出页面回调
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            onActivityResult(
                result!!
            )
        }

    public override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Kept in the lateinit field because every later method reaches the views through binding.
        val createFile = FragmentMyExamsBinding.inflate(inflater, container, false)
        this.binding = createFile
        return createFile
    }

    public override fun createPresenter(): CaseAuditPresenter? {
        return CaseAuditPresenter(context, this)
    }

    override fun initView() {
        setupRecycler()
        setupListeners()
    }

    private fun setupRecycler() {
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        // The adapter must exist before setupListeners runs. It attaches listeners through
        // adapter?., so a null adapter would skip them without any error.
        adapter = AuditResultsAdapter(R.layout.item_audit_results)
        binding!!.recyclerView.setAdapter(adapter)
        setupEmptyView()
    }

    private fun setupListeners() {
        binding!!.refreshLayout.setEnableRefresh(true)
        binding!!.refreshLayout.setEnableLoadMore(true)
        binding!!.refreshLayout.setOnRefreshListener(this)
        binding!!.refreshLayout.setOnLoadMoreListener(this)
        // Load more only fires once the list fills the screen, so a short first page does not
        // trigger a second request at once.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            this.openCaseDetails(
                adapter!!, view, position
            )
        }
        adapter?.setOnItemChildClickListener { childAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            this.handleItemChildClick(
                childAdapter!!, view, position
            )
        }
    }

    /// 打开案件详情页
    private fun openCaseDetails(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The position indexes the adapter's current data, which onAuditResultsLoaded fills with
        // CaseAuditResultsList rows.
        val item = adapter.data[position] as CaseAuditResultsList
        LawCaseDetailsActivity.start(context, item.lawCaseId, 4)
    }

    /// 处理子项点击事件
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position] as CaseAuditResultsList

        // Only the tv_operation child is handled; other child clicks do nothing.
        if (view?.getId() == R.id.tv_operation) {
            val intent = Intent(context, CaseHomepageActivity::class.java)
            intent.putExtra("matterId", item.lawCaseId)
            intent.putExtra("auditId", item.id)
            intent.putExtra("approveType", this.approveType)
            intent.putExtra("userRole", 4)
            intent.putExtra("isNotReviewed", this.reviewStatus)
            // Stored before launching so that onActivityResult knows which row to remove when the
            // page returns OK.
            this.selectedAuditId = item.id
            this.resultLauncher.launch(intent)
        }
    }

    private fun setupEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_audit_empty, binding!!.recyclerView, false)
        adapter?.emptyView = emptyView
    }

    override fun loadData() {
        // Resets to page one so the result replaces the list. It passes true as the second
        // argument, whereas refresh and load more pass false.
        pageIndex = 1
        presenter?.let {
            it.loadAuditResults(
                it.auditResultsRequest(
                    pageIndex, pageSize, this.reviewStatus, approveType, titleKeyword, caseNumberKeyword
                ), true
            )
        }
    }

    /** The pager resumes only the page on screen and gives no visible hint, so the first load runs when the page shows. */
    override fun onVisibleChanged(v: Boolean) {
        if (v) tryLoadOnShow()
    }

    fun reloadData() {
        // Same request as loadData. applySearch calls it so new keywords start again from page
        // one.
        pageIndex = 1
        presenter?.let {
            it.loadAuditResults(
                it.auditResultsRequest(
                    pageIndex, pageSize, this.reviewStatus, approveType, titleKeyword, caseNumberKeyword
                ), true
            )
        }
    }

    public override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page one makes onAuditResultsLoaded replace the rows and clear any earlier no-more-data
        // state.
        pageIndex = 1
        presenter?.let {
            it.loadAuditResults(
                it.auditResultsRequest(
                    pageIndex, pageSize, this.reviewStatus, approveType, titleKeyword, caseNumberKeyword
                ), false
            )
        }
    }

    public override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request; onAuditResultsLoaded relies on pageIndex to choose
        // between replacing and appending.
        pageIndex++
        presenter?.let {
            it.loadAuditResults(
                it.auditResultsRequest(
                    pageIndex, pageSize, this.reviewStatus, approveType, titleKeyword, caseNumberKeyword
                ), false
            )
        }
    }

    override fun onAuditResultsLoaded(data: CaseAuditResultsListBean?) {
        // 关闭刷新和加载
        binding!!.refreshLayout.finishRefresh()
        // Both indicators are closed whichever request finished, and before the null check, so a
        // null result still stops the spinners.
        binding!!.refreshLayout.finishLoadMore()

        if (data == null) return

        // 设置总数显示
        if (data.total > 0) {
            this.totalCount = data.total
            binding!!.textView.visibility = View.VISIBLE
            // For example, a total of 37 shows 总共37条.
            binding!!.textView.text = "总共" + this.totalCount + "条"
        } else {
            binding!!.textView.visibility = View.GONE
        }

        // 更新数据
        if (pageIndex == 1) {
            // Re-enables load more after an earlier page reported no next page.
            binding!!.refreshLayout.setNoMoreData(false)
            adapter?.setNewData(data.rows)
        } else {
            // Later pages are appended to the rows already shown.
            adapter?.addData(data.rows)
        }
        // 判断是否还有更多数据
        if (!data.hasNext) {
            // Stops further load-more requests until a page-one load resets the flag.
            binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onAuditResultsFailed() {
        binding!!.refreshLayout.finishRefresh()
        binding!!.refreshLayout.finishLoadMore()
        // Undoes the advance made in onLoadMore. If a request for page 3 fails, pageIndex drops
        // back to 2, so the next attempt asks for page 3 again. A failed page-one load keeps
        // pageIndex at 1.
        if (pageIndex > 1) pageIndex--
    }

    /// 处理弹窗回调
    private fun onActivityResult(result: ActivityResult) {
        // Only an OK result changes anything, and only when reviewStatus is 1.
        if (result.resultCode == Activity.RESULT_OK) {
            if (this.reviewStatus == 1) {
                // Pre-decrement updates the field before building the text: a total of 10 becomes
                // 9 and shows 总共9条.
                val text = "总共" + (--totalCount).toString() + "条"
                binding!!.textView.text = text
                // The host activity is cast to AuditResultsActivity and told of the change through
                // onAuditChanged.
                adapter?.removeItemById(this.selectedAuditId)
                (activity as AuditResultsActivity).onAuditChanged()
            }
        }
    }

    /// 应用搜索条件
    fun applySearch(searchType: String, searchKeyword: String) {
        // Type "0" searches by title and "1" by case number, each clearing the other keyword. Any
        // other type keeps both keywords as they are but still reloads.
        if (searchType == "0") {
            this.titleKeyword = searchKeyword
            this.caseNumberKeyword = ""
        } else if (searchType == "1") {
            this.titleKeyword = ""
            this.caseNumberKeyword = searchKeyword
        }
        reloadData()
    }
}
