/*
 * Shows a paged, searchable list of law cases for the `type` passed in the fragment arguments. It
 * asks `LawyerCasePresenter` for pages and gets the answers back through the `LawCaseView`
 * callbacks, which fill or extend the adapter. Pull-to-refresh and load-more also drive the
 * presenter, and they share state through `pageNum`, `loadedPage` and `searchKeyword`. Screens
 * opened from a row report back through one result launcher. That result either patches a single
 * row or reloads the first page. `initView` must build the adapter before the listeners are
 * attached to it.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity
import com.cyvevo.lawyer.adapter.lawyer.NegotiateCasesAdapter
import com.cyvevo.lawyer.bean.LawCaseList
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawCaseView
import util.TextHelper
import app.session.UserSession
import util.argument

class NegotiateCasesFragment :
    BaseMvpFragment<LawyerCasePresenter>(),
    LawCaseView,
    OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var binding: FragmentMyExamsBinding

    private var adapter: NegotiateCasesAdapter? = null

    /**
     * Read from the arguments under `PARAM_TYPE`, which `newInstance` writes, and sent with every
     * page request.
     */
    private val type: Int by argument(PARAM_TYPE)

    private var searchKeyword = ""
    /**
     * `pageNum` is the page last requested, while `loadedPage` is the last page accepted as
     * loaded, so a failed or empty page does not move load-more forward.
     */
    private var pageNum = 1
    private val pageSize = 10
    private var loadedPage = 1

    // 启动Activity获取返回结果
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result that carries data patches one row in place, with the id defaulting to 0
            // when the extra is missing. An OK result without data falls back to reloading page 1.
            if (result.data != null) {
                val caseId = result.data?.getIntExtra("id", 0)
                val caseProgress = result.data?.getStringExtra("caseProgress")
                adapter?.updateCaseProgress(caseId, caseProgress)
            } else {
                loadData()
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMyExamsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): LawyerCasePresenter = LawyerCasePresenter(context, this)

    override fun initView() {
        initRecyclerView()
        // The order matters: `initRecyclerView` creates the adapter, and `initListeners` only
        // reaches it through `adapter?.apply`. If the two calls were swapped, row clicks would
        // never be wired up.
        initListeners()
    }

    override fun initData() {
        // Only type 1 loads on its own at start-up. Other types show nothing until `refreshList`,
        // `loadData` or a pull-to-refresh runs.
        if (type == 1) {
            pageNum = 1
            presenter?.let {
                it.loadLawCaseListPage(
                    it.buildConsignorParams(
                        pageNum,
                        pageSize,
                        type,
                        searchKeyword
                    ), true
                )
            }
        }
    }

    /**
     * 刷新列表的方法
     */
    fun refreshList() {
        loadData()
    }

    /**
     * 设置搜索关键字
     */
    fun setSearchKeyword(searchKeyword: String) {
        // Only stores the keyword and does not reload; a caller must follow it with `refreshList`
        // or wait for a refresh to apply it.
        this.searchKeyword = searchKeyword
    }

    override fun showCaseListBean(data: LawCaseListBean?) {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        data?.let {
            // Page 1 is always accepted, but later pages count only if they return rows. For
            // example, with `loadedPage` at 2, an empty page 3 leaves it at 2, so the next
            // load-more asks for page 3 again.
            if (pageNum == 1 || !it.rows.isNullOrEmpty()) {
                loadedPage = pageNum
            }
            if (it.total > 0) {
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "总共${it.total}条"
            } else {
                binding.textView.visibility = View.GONE
            }

            // Page 1 replaces the list and clears the no-more-data flag left by an earlier search.
            // Later pages are appended.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)

            } else {
                adapter?.addData(it.rows)
            }

            // 判断是否已经加载到最后一页
            if (!it.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun showCaseWarning(errorCode: String?, errorMessage: String?) {
        showToast(errorMessage ?: "")
        // Code "611" shows its message and then reloads the first page. Any other code only shows
        // the toast.
        if (errorCode == "611") {
            loadData()
        }
    }

    override fun showCaseCountMessage(id: Int, content: String) {
        // The row is tagged with the current user's id as a string, together with the text just
        // submitted.
        adapter?.updateRecommendation(id, UserSession.getUserId().toString(), content)
    }

    /**
     * Only stops the spinners; the data and `loadedPage` stay as they were, so the next load-more
     * asks for the same page again.
     */
    override fun onNegotiateCaseListLoadFailed() {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun initListeners() {
        // 刷新和加载更多监听器
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@NegotiateCasesFragment)
            setOnLoadMoreListener(this@NegotiateCasesFragment)
            // While the rows do not fill the screen, load-more is not triggered, so a short first
            // page never asks for page 2.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // 设置列表项点击事件
        adapter?.apply {
            // The details screen is opened through `resultLauncher` with source 3, so its result
            // comes back to patch the row or reload the list.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as LawCaseList
                // 启动详情页面并等待结果
                val intent = Intent(this@NegotiateCasesFragment.context, LawCaseDetailsActivity::class.java).apply {
                    putExtra("id", item.id)
                    putExtra("source", 3)
                }
                resultLauncher.launch(intent)
            }

            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as LawCaseList
                when (view.id) {
                    R.id.btn_recommended -> {
                        val textView = view.findViewById<TextView>(R.id.btn_recommended)
                        // The button's current label chooses the action: the exact "推荐办案" label
                        // opens the input dialog. Any other label shows the recommendation already
                        // stored on the row.
                        if (textView.text == "推荐办案") {
                            showInputRecommendDialog(item.id)
                        } else {
                            showRecommendConfirmDialog(
                                item.recommendUserName,
                                item.recommendContent
                            )
                        }

                    }

                    R.id.tvStatusLabel -> {
                        openCaseHomepage(item.id)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NegotiateCasesAdapter(R.layout.item_negotiate_cases)
        binding.recyclerView.adapter = adapter
        // 添加自定义空布局
        addEmptyView()
    }

    /**
     * 添加自定义空布局
     */
    private fun addEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The RecyclerView is passed as parent so the layout params resolve, but the view is not
        // attached because the adapter places it itself.
        val emptyView = inflater.inflate(R.layout.layout_empty_case, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    fun openCaseHomepage(matterId: Int) {
        val intent = Intent(context, CaseHomepageActivity::class.java)
        intent.putExtra("matterId", matterId)
        intent.putExtra("userRole", 3)
        // Uses the same launcher as the row click, so a result from the case homepage gets the
        // same patch-or-reload handling.
        resultLauncher.launch(intent)
    }

    fun showInputRecommendDialog(matterId: Int) {
        InputDialog.show(
            context,
            parentFragmentManager,
            "推荐办案律师",
            message = "请输入您想推荐的办案律师姓名，我们会将您的反馈信息发送给分案人员。",
            maxLength = 20,
            cancelable = false,
            onConfirm = { text ->
                val it = text.toString()
                if (TextHelper.isNotEmpty(it.trim())) {
                    // Only whitespace-only input is rejected, with a toast. The text is sent
                    // untrimmed, and the presenter later reports back through
                    // `showCaseCountMessage`.
                    presenter.submitRecordText(
                        presenter.buildFillContentParams(matterId, it),
                        matterId,
                        it
                    )
                } else {
                    showToast("请输入推荐办案律师")
                }
            }
        )
    }

    /**
     * 显示推荐办案律师弹窗
     */
    fun showRecommendConfirmDialog(recommendUserName: String?, recommendContent: String?) {
        // Builds HTML with font tags: the name in grey and the content in dark text.
        // `ConfirmDialog` receives this markup as its message.
        val recoStr =
            "<font color=\"#999999\">${recommendUserName}推荐：</font><font color=\"#222222\">${recommendContent}</font>"
        ConfirmDialog.show(
            context, parentFragmentManager, "查看推荐办案律师",
            message = recoStr,
            showCancel = false,
            cancelable = false
        )
    }

    /**
     * 加载列表第一页
     */
    override fun loadData() {
        // 重置页码并加载数据
        pageNum = 1
        // Does not reset `loadedPage`; it returns to 1 once `showCaseListBean` accepts the page-1
        // answer.
        presenter?.let {
            it.loadLawCaseListPage(
                it.buildConsignorParams(
                    1,
                    pageSize,
                    type,
                    searchKeyword
                ), true
            )
        }
    }

    /**
     * 加载更多数据
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is set to the page after the last one that returned rows, so the next
        // load-more asks for the page after that one.
        pageNum = loadedPage + 1
        // For example, after pages 1 and 2 have loaded, `loadedPage` is 2, so this request is for
        // page 3 with `pageSize` 10.
        presenter?.let {
            it.loadLawCaseListPage(
                it.buildConsignorParams(
                    pageNum,
                    pageSize,
                    type,
                    searchKeyword
                ), false
            )
        }
    }

    /**
     * 下拉刷新，带上搜索关键字
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Same page-1 request as `loadData`, but it passes false as the second argument where
        // `loadData` passes true.
        pageNum = 1
        presenter?.let {
            it.loadLawCaseListPage(
                it.buildConsignorParams(
                    1,
                    pageSize,
                    type,
                    searchKeyword
                ), false
            )
        }
    }

    companion object {

        /**
         * The same key is used for writing in `newInstance` and for reading through the `argument`
         * delegate on `type`.
         */
        var PARAM_TYPE = "param_data"

        /**
         * 静态工厂方法
         */
        fun newInstance(type: Int): NegotiateCasesFragment {
            // Fragments should be created here so that `type` is present in the arguments before
            // the delegate reads it.
            val fragment = NegotiateCasesFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
