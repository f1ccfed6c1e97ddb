/*
 * Shows the results of a keyword content search in a pull-to-refresh list, fetched one page at a
 * time from SearchPresenter. The keyword comes from the arguments written by newInstance, or later
 * from search(). initData, search, onRefresh and onLoadMore all build their params from the shared
 * page, pageSize and keyword fields and then call searchContent. The presenter answers through
 * onSearchResultLoaded or onSearchFailed. Both stop the refresh layout's indicators; a result
 * replaces or appends rows depending on page, and a failure rolls page back.
 */
package com.cyvevo.lawyer.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity
import com.cyvevo.lawyer.adapter.search.SearchVideoAdapter
import com.cyvevo.lawyer.bean.SearchContentBean
import com.cyvevo.lawyer.bean.SearchContentList
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import app.lawyer.view.SearchView

import app.presenter.SearchPresenter

/**
 * 文档名：SearchVideoFragment
 * 描述：搜索内容页
 */
class SearchVideoFragment : BaseMvpFragment<SearchPresenter>(), SearchView,
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentBaseRecyclerviewBinding
    private var adapter: SearchVideoAdapter? = null
    /**
     * Page about to be requested, starting at 1. The result and failure callbacks read it to
     * decide between replacing and appending, so it must be set before each request goes out.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    /**
     * Current search term. It is also handed to the adapter with every result.
     */
    private var keyword: String = ""
    private val searchType: Int = 1

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // Empty when no arguments were set, so a fragment not built through newInstance searches
        // with an empty keyword.
        keyword = arguments?.getString(getContentKey()) ?: ""
        // The adapter must exist before initListeners runs, because the item click listener is
        // attached through adapter?. and would not be set if the adapter were null.
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
        // First page request, with the loading indicator shown; refresh and load-more requests
        // pass false instead.
        presenter?.searchContent(presenter!!.buildSearchParams(page, pageSize, keyword, searchType), true)
    }

    override fun loadData() {
    }
    /**
     * Starts a new search for another term. Page goes back to 1 so the result replaces the list
     * instead of being appended to it.
     */
    fun search(content: String) {
        keyword = content
        page = 1
        presenter?.searchContent(
            presenter!!.buildSearchParams(page, pageSize, keyword, searchType),
            isShowLoading = true
        )
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(context, this)
    }

    override fun onSearchFailed() {
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        // Undoes the increment made by onLoadMore. A failed load of page 3 leaves page at 2, so
        // the next pull asks for page 3 again; a failed first page stays at 1.
        if (page > 1) page--
    }

    override fun onSearchResultLoaded(data: SearchContentBean?) {
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        adapter?.setKeyword(keyword)

        // On null data only the indicators are stopped, and the list and no-more state stay as
        // they were.
        if (null != data) {
            if (page == 1) {
                // A fresh first page clears any earlier no-more-data flag, so load-more works
                // again after a refresh or a new search.
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }

            // When the result reports no next page, load-more stays closed until a page-1 result
            // reopens it.
            if (!data.hasNext) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SearchVideoAdapter(R.layout.item_video_layout)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView =
            inflater.inflate(
                R.layout.layout_search_empty_view,
                binding.recyclerView,
                false
            )
        val emptyViewTv = emptyView.findViewById<TextView>(R.id.tv_empty)
        val emptyViewImg = emptyView.findViewById<ImageView>(R.id.img_empty)

        emptyViewTv.text = getString(R.string.search_content_empty_text)
        emptyViewImg.setImageResource(R.mipmap.bg_icon_empty)

        // The adapter shows this in place of rows whenever its data list is empty.
        adapter?.setEmptyView(emptyView)
    }

    private fun initListeners() {
        val refreshLayout = binding.rootRefreshLayout
        refreshLayout.setEnableRefresh(true) //启用刷新
        refreshLayout.setEnableLoadMore(true) //启用加载
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Load-more is not offered while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            run {
                // The cast expects every row in this adapter to be a SearchContentList; the row's
                // documentId is passed to the details screen.
                var entity = adapter.getData()[position] as SearchContentList
                VideoDetailsActivity.start(
                    context,
                    entity.documentId,
                    3
                )
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so onSearchResultLoaded sees page > 1 and appends;
        // onSearchFailed reverts it.
        page++
        presenter?.searchContent(presenter!!.buildSearchParams(page, pageSize, keyword, searchType), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page so the result replaces the list; no loading indicator is
        // requested.
        page = 1
        presenter?.searchContent(presenter!!.buildSearchParams(page, pageSize, keyword, searchType), false)
    }

    companion object {
        private fun getContentKey() = "search_content"

        /**
         * Stores the term under the same key that initView reads it from.
         */
        fun newInstance(content: String): SearchVideoFragment {
            val fragment = SearchVideoFragment()
            val bundle = Bundle()
            bundle.putString(getContentKey(), content)
            fragment.arguments = bundle
            return fragment
        }
    }
}
