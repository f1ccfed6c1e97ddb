/*
 * Shows one category's documents as a paged list with pull-to-refresh and load-more, and opens a
 * document's detail screen on tap. The tab type argument decides the request: "1" sends
 * loadDocuments with document params, and any other value sends loadDocumentPage with category
 * params. pageIndex is shared by the gesture handlers and the presenter callbacks. It is set or
 * bumped before each request, read by showDocumentList to choose between replacing and appending,
 * and rolled back on failure. initView must run before any request, because it sets categoryId and
 * creates the adapter.
 */
package com.cyvevo.lawyer.fragment.home

import util.argument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity
import com.cyvevo.lawyer.adapter.home.LawyerTeamAdapter
import com.cyvevo.lawyer.bean.DocumentList
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawResourceView
import app.presenter.MaterialPresenter
import util.ViewUtils

class LawyerTeamChildFragment : BaseMvpFragment<MaterialPresenter>(), LawResourceView, OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: FragmentBaseRecyclerviewBinding

    private var adapter: LawyerTeamAdapter? = null

    /**
     * Starts from the arguments in initView, is replaced by refreshCategory, and is sent with
     * every request.
     */
    private var categoryId = 0

    /**
     * One-based, so a value of 1 makes showDocumentList replace the list instead of appending to
     * it.
     */
    private var pageIndex = 1

    private var pageSize = 10

    private val firstTabValue = "1"

    private var secondTabValue = "2"

    // Read from the fragment arguments under the tab type key
    private val tabType: String by argument(tabTypeArgKey)

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = LawyerTeamAdapter(R.layout.item_lawyer_team)
        binding.recyclerView.adapter = adapter

        showEmptyView()
    }


    private fun initListeners() {
        binding.rootRefreshLayout.setEnableRefresh(true)
        binding.rootRefreshLayout.setEnableLoadMore(true)
        binding.rootRefreshLayout.setOnRefreshListener(this)
        binding.rootRefreshLayout.setOnLoadMoreListener(this)
        // Load-more stays off until the rows fill the screen, so a short first page never triggers
        // a second request.
        binding.rootRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Tab type "1" passes 2 to the detail screen and every other tab type passes 4.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val document = adapter.data[position] as DocumentList
            if (tabType == "1") {
                ArticleDetailsActivity.start(context, document.documentId, 2)
            } else {
                ArticleDetailsActivity.start(context, document.documentId, 4)
            }
        }
    }

    private fun showEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated against the RecyclerView for its layout params but not attached,
        // because the adapter takes ownership of it.
        val emptyView = inflater.inflate(R.layout.view_empty, binding.recyclerView, false)
        emptyView.setBackgroundResource(R.drawable.bg_corners_white10)
        adapter?.setEmptyView(emptyView)
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter(context, this)
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun initView() {
        // Falls back to 0 when the argument is missing.
        categoryId = arguments?.getInt(categoryIdArgKey) ?: 0
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
        // Only tab type "2" loads on start. Tab "1" shows the empty view until refreshCategory or
        // a pull-to-refresh sends its first request.
        if (tabType == "2") {
            presenter?.loadDocumentPage(presenter!!.buildCategoryParams(pageIndex, pageSize, categoryId), false)
        }
    }

    fun initListener() {
    }

    // Switches to another category and reloads from the first page
    fun refreshCategory(categoryId: Int) {
        this.categoryId = categoryId
        pageIndex = 1
        if (tabType == "1") {
            presenter?.loadDocuments(presenter!!.buildDocumentParams(pageIndex, pageSize, firstTabValue, categoryId, secondTabValue), false)
        } else {
            presenter?.loadDocumentPage(presenter!!.buildCategoryParams(pageIndex, pageSize, categoryId), false)
        }
    }

    override fun onDocumentListLoadFailed() {
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        // Undoes the increment from onLoadMore so the next load-more retries the same page. For
        // example, a failed page 3 sets this back to 2 and the next attempt asks for 3 again. A
        // failure at page 1 leaves it at 1.
        if (pageIndex > 1) pageIndex--
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Bumped before the request because showDocumentList reads pageIndex to decide between
        // appending and replacing.
        pageIndex++

        if (tabType == "1") {
            presenter?.loadDocuments(presenter!!.buildDocumentParams(pageIndex, pageSize, firstTabValue, categoryId, secondTabValue), false)
        } else {
            presenter?.loadDocumentPage(presenter!!.buildCategoryParams(pageIndex, pageSize, categoryId), false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        if (tabType == "1") {
            presenter?.loadDocuments(presenter!!.buildDocumentParams(pageIndex, pageSize, firstTabValue, categoryId, secondTabValue), false)
        } else {
            presenter?.loadDocumentPage(presenter!!.buildCategoryParams(pageIndex, pageSize, categoryId), false)
        }
    }

    override fun showDocumentList(document: DocumentListBean?) {
        // Both spinners are stopped because this callback answers either a refresh or a load-more.
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()

        // A null result only stops the spinners and leaves the current rows as they are.
        if (document != null) {
            if (pageIndex == 1) {
                // Clears any earlier end-of-data state so load-more works again after a refresh or
                // a category switch.
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setLastPosition(document.total)
                adapter?.setNewData(document.rows)
            } else {
                adapter?.addData(document.rows)
            }
            // Compared with false so that a null hasNext keeps load-more enabled.
            if (document.hasNext == false) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        private val tabTypeArgKey = "team_type"
        private val categoryIdArgKey = "category_id"

        /**
         * The tab type and category go into the arguments bundle, so they are still there when the
         * fragment is recreated and are read back by tabType and initView.
         */
        fun newInstance(tabType: String, categoryId: Int) = LawyerTeamChildFragment().apply {
            val args = Bundle()
            args.putString(tabTypeArgKey, tabType)
            args.putInt(categoryIdArgKey, categoryId)
            arguments = args
        }
    }
}
