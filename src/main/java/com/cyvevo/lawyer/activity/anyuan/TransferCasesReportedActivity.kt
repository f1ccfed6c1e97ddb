/*
 * Shows a paged, searchable list of cases that can be handed over, and sends handover requests for
 * either the picked cases or everything matching the current search. The search type comes back
 * from SearchTypeActivity through searchLauncher, and the keyword comes from the edit box's Enter
 * key. Both feed buildPageParams on the presenter, whose replies arrive through the CaseReportView
 * callbacks. The refresh and load-more handlers share pageNo, loadingMore and total with those
 * callbacks: page 1 replaces the adapter data, later pages append, and a failed load-more rolls
 * pageNo back. Item taps toggle ids in selectedIds, which drive the transfer button's look and
 * count, and selection mode is passed to the adapter.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.TransferCasesReportedAdapter
import com.cyvevo.lawyer.bean.CaseReportedList
import com.cyvevo.lawyer.bean.CaseReportedListBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivityTransferCasesReportedBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.lastClickTime
import app.presenter.CaseReportPresenter
import util.KeyboardUtils
import util.TextHelper
import util.StringUtils
import app.lawyer.view.CaseReportView

/**
 * 案源移交 - 待移交案件列表
 * 支持批量选择移交
 */
class TransferCasesReportedActivity 
    : BaseMvpActivity<CaseReportPresenter>()
    , CaseReportView
    , TextView.OnEditorActionListener
    , OnRefreshListener
    , OnLoadMoreListener {

    // Set only in createViewBinding; every view access in init, the listeners and the callbacks
    // depends on that having run first.
    private lateinit var binding: ActivityTransferCasesReportedBinding
    private var adapter: TransferCasesReportedAdapter? = null
    // Holds the title bar's right text view, whose label switches between the two selection-mode
    // texts.
    private var titleView: TextView? = null

    // True while in selection mode; flipped only by the right text's click handler and passed to
    // the adapter through setSelectMode.
    private var selecting = false
    // Total from the last list reply; while it is 0 the transfer-all button shows a toast instead
    // of its dialog, and otherwise it is the count shown in that dialog.
    private var total = 0
    // Ids picked by item taps; cleared when leaving selection mode and after a successful
    // transfer, and handed to the adapter so it can mark rows.
    private var selectedIds = mutableListOf<Int>()

    // 搜索与筛选
    private val searchOptions = arrayListOf<KeyValueBean>()
    // Starts at "2", the key of the third search option, until SearchTypeActivity returns another
    // key.
    private var searchKeyType = "2"
    private var keyword = ""
    // 1-based page index; reset to 1 by initPresenter and onRefresh, incremented by onLoadMore.
    private var pageNo = 1
    private var pageSize = 10
    // Marks the request in flight as a load-more, so hideReportLoading knows to undo the pageNo
    // increment.
    private var loadingMore = false

    // Registered as a property initializer so it exists before the activity starts, as the
    // Activity Result API requires; results go to onSearchResult.
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSearchResult(result)
    }

    // Fills the search options and builds the adapter before bindListeners, because that method
    // attaches item handlers to the adapter created in setupRecyclerView.
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("移交案件")
        setRightText("选择案件")
        titleView = getRightTextView() as TextView

        initSearchOptions()
        setupRecyclerView()
        bindListeners()
    }

    // Common reload path from page 1 with a loading dialog, used after a new keyword, a cleared
    // keyword and a successful transfer.
    override fun initPresenter() {
        showLoadingDialog()
        pageNo = 1
        presenter?.let {
            val params = it.buildPageParams(pageNo, pageSize, 3, searchKeyType, keyword)
            it.loadReportedList(params)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = TransferCasesReportedAdapter(R.layout.item_transfer_cases_reported)
        binding.recyclerView.adapter = adapter
        showEmptyView()
    }

    private fun bindListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more stays off while the rows don't fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // 防重复点击：1000毫秒内的再次点击忽略
        val searchTypeView = binding.llTab
        // Accepts at most one tap per second; the view's lastClickTime stores the last accepted
        // tap, and a Checkable view skips the check.
        searchTypeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - searchTypeView.lastClickTime > 1000L || searchTypeView is Checkable) {
                searchTypeView.lastClickTime = currentTimeMillis
                val intent = Intent(this, SearchTypeActivity::class.java)
                intent.putExtra("keyId", searchKeyType)
                intent.putParcelableArrayListExtra("searchList", searchOptions)
                searchLauncher.launch(intent)
            }
        }

        binding.etSearch.setOnEditorActionListener(this)
        // Reloads only when a keyword was active, so clearing already-empty input, including the
        // programmatic clear in onSearchResult, sends no request.
        binding.etSearch.setOnClearListener {
            if (TextHelper.isNotEmpty(keyword)) {
                keyword = ""
                initPresenter()
                KeyboardUtils.hideKeyboard(this)
            }
        }

        // 选择/取消选择模式
        getRightTextView().setOnClickListener { v ->
            if (selecting) {
                selecting = false
                titleView?.text = "选择案件"
                binding.tvAllNumber.visibility = View.VISIBLE
                selectedIds.clear()
                updateTransferButton()
            } else {
                selecting = true
                titleView?.text = "取消案件"
                binding.tvAllNumber.visibility = View.GONE
            }
            adapter?.setSelectMode(selecting)
        }

        // 移交
        binding.tvDeclared.setOnClickListener { v ->
            if (selectedIds.isNotEmpty()) {
                val string =
                    "<font color=\"#222222\">移交表示您将案件提交出去，案件将不属于您。若是确定移交</font>" +
                    "<font color=\"#E30007\">${selectedIds.size}</font>" +
                    "<font color=\"#222222\">个案件，移交过程需要时间，请您耐心等待。</font>"
                ConfirmDialog.show(
                    context = context,
                    manager = supportFragmentManager,
                    title = "确定移交吗？",
                    message = string,
                    cancelText = "取消",
                    confirmText = "确定",
                    onConfirm = {
                        presenter?.let {
                            val params = it.buildBussParams(selectedIds, 1, 2)
                            it.submitApproval(params)
                        }
                    }
                )
            }
        }

        // 防重复点击：1000毫秒内的再次点击忽略
        val transferAllView = binding.tvAllNumber
        transferAllView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - transferAllView.lastClickTime > 1000L || transferAllView is Checkable) {
                transferAllView.lastClickTime = currentTimeMillis
                // The request carries searchKeyType and keyword through buildSearchParams, while
                // total is only the count shown in the dialog.
                if (total > 0) {
                    val string =
                        "<font color=\"#222222\">移交表示您将案件提交出去，案件将不属于您。若是确定移交</font>" +
                        "<font color=\"#E30007\">${total}</font>" +
                        "<font color=\"#222222\">个案件，移交过程需要时间，请您耐心等待。</font>"
                    ConfirmDialog.show(
                        context = context,
                        manager = supportFragmentManager,
                        title = "确定移交吗？",
                        message = string,
                        cancelText = "取消",
                        confirmText = "确定",
                        onConfirm = {
                            presenter?.let {
                                val params = it.buildSearchParams(selectedIds, 2, 2, searchKeyType, keyword)
                                it.submitApproval(params)
                            }
                        }
                    )
                } else {
                    showToast("没有可移交案件")
                }
            }
        }

        // item点击
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.data as List<*>)[position] as CaseReportedList
            if (selectedIds.contains(item.id)) {
                selectedIds.remove(item.id)
            } else {
                selectedIds.add(item.id ?: 0)
            }
            this.adapter?.setSelectedList(selectedIds)
            this.adapter?.notifyItemChanged(position)
            updateTransferButton()
        }

        // 点击详情
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = (adapter.data as List<*>)[position] as CaseReportedList
            // Only the detail area reacts, opening the details screen with the row's id as caseId.
            when (view?.id) {
                R.id.detail_cl -> {
                    val intent = Intent(context, CaseReportedDetailsActivity::class.java)
                    intent.putExtra("caseId", bean.id)
                    startActivity(intent)
                }
            }
        }
    }

    // Keys "0" to "2" match the hint cases in onSearchResult and the initial searchKeyType.
    private fun initSearchOptions() {
        searchOptions.add(KeyValueBean("0", "案件编号"))
        searchOptions.add(KeyValueBean("1", "到所编号"))
        searchOptions.add(KeyValueBean("2", "委托人姓名"))
    }

    private fun showEmptyView() {
        // Inflated with the list as parent but not attached, so layout params fit the RecyclerView
        // while the adapter decides when to show it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_empty, binding.recyclerView, false)
        adapter?.setEmptyView(inflate)
    }

    /**
     * 更新移交按钮状态
     */
    private fun updateTransferButton() {
        // Red background when at least one id is picked, grey otherwise; tvReported shows the
        // count, so 3 picks shows "3".
        val enabled = selectedIds.isNotEmpty()
        if (enabled) {
            binding.tvDeclared.setBackgroundResource(R.drawable.shape_r100_red)
        } else {
            binding.tvDeclared.setBackgroundResource(R.drawable.shape_r100_gray)
        }
        binding.tvReported.text = selectedIds.size.toString()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only an Enter key-down event triggers a search; IME actions that arrive with a null
        // event return false.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val keyword = v?.text.toString().trim()
            // Whitespace-only input trims to empty, so it is rejected with a toast and the
            // previous keyword stays in effect.
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能没空")
                return false
            }
            this.keyword = keyword
            initPresenter()
            KeyboardUtils.hideKeyboard(this)
            return true
        }
        return false
    }

    // Ignores cancelled results and results without data; a missing keyId becomes "", which counts
    // as a type change and matches no hint case, so the old hint stays.
    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val keyId = data.getStringExtra("keyId") ?: ""
                val valueName = data.getStringExtra("valueName")
                binding.tvCount.text = valueName
                // Only a changed type clears the input text. Clearing it runs the clear listener,
                // which drops an active keyword and reloads page 1.
                if (searchKeyType != keyId) {
                    searchKeyType = keyId
                    binding.etSearch.setText("")
                }
                when (searchKeyType) {
                    "0" -> binding.etSearch.hint = "搜索案件编号"
                    "1" -> binding.etSearch.hint = "搜索到所编号"
                    "2" -> binding.etSearch.hint = "搜索委托人姓名"
                }
            }
        }
    }

    // Pull-to-refresh reloads page 1 without the loading dialog; loadingMore stays false, so a
    // failure leaves pageNo unchanged.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        presenter?.let {
            val params = it.buildPageParams(pageNo, pageSize, 3, searchKeyType, keyword)
            it.loadReportedList(params)
        }
    }

    // Increments before the request; if it fails, hideReportLoading steps back, so a failed page 3
    // returns pageNo to 2.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        loadingMore = true
        presenter?.let {
            val params = it.buildPageParams(pageNo, pageSize, 3, searchKeyType, keyword)
            it.loadReportedList(params)
        }
    }

    // Runs after a transfer succeeds: it clears picks, reloads page 1 and sets RESULT_OK for the
    // calling screen.
    override fun showReportLoading() {
        selectedIds.clear()
        updateTransferButton()
        showToast("移交成功")
        initPresenter()
        setResult(Activity.RESULT_OK)
    }

    // Ends both the refresh and the load-more indicators, whichever was running, then replaces or
    // appends rows according to pageNo.
    override fun showReportedCases(response: CaseReportedListBean?) {
        loadingMore = false
        dismissLoadingDialog()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        response?.let {
            total = it.total
            binding.tvReportedNumber.text = "总共" + total + "条"
            if (pageNo == 1) {
                // Re-enables load-more, which an earlier last page may have turned off.
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            val list = adapter?.data
            // Stops load-more once loaded rows equal total; with total 23 and pages of 10, the
            // third page brings 23 rows and ends paging.
            if (list != null && it.total == list.size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun hideReportLoading() {
        // Rolls back the page only for a load-more past page 1, so a failed refresh keeps pageNo
        // at 1.
        if (loadingMore && pageNo > 1) pageNo--
        loadingMore = false
        dismissLoadingDialog()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun createPresenter(): CaseReportPresenter = CaseReportPresenter(context, this)

    override fun createViewBinding(): ViewBinding {
        binding = ActivityTransferCasesReportedBinding.inflate(layoutInflater)
        return binding
    }

    // Shows the presenter's error text; a null message becomes an empty toast.
    override fun showReportNotice(errorCode: String?, errorMessage: String?) {
        showToast(errorMessage ?: "")
    }
}
