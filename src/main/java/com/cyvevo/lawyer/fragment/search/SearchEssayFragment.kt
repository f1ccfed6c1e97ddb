/*
 * Lists articles matching a search text, one page at a time. The text comes from the fragment
 * arguments in initView or from a host calling searchContent. It is kept in keyword so that
 * refresh and load-more repeat the same query with type 2. Requests go through SearchPresenter and
 * return via onSearchResultLoaded, which hands the keyword to the adapter and then replaces rows
 * on page 1 or appends them, or via onSearchFailed. pageNum is changed before each request and
 * read in those callbacks, so it must still hold the requested page when they run.
 */
package com.cyvevo.lawyer.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.SearchView
import app.presenter.SearchPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity
import com.cyvevo.lawyer.adapter.search.SearchEssayAdapter
import com.cyvevo.lawyer.bean.SearchContentBean
import com.cyvevo.lawyer.bean.SearchContentList
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 搜索文章内容Fragment
 * 显示搜索到的文章列表，支持下拉刷新和上拉加载更多功能
 */
class SearchEssayFragment : BaseMvpFragment<SearchPresenter>(), SearchView, OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentBaseRecyclerviewBinding
    private var adapter: SearchEssayAdapter? = null
    private var pageNum = 1
    private var pageSize = 10
    private var keyword = ""
    /**
     * Sent as the search type in every request from this fragment.
     */
    private val searchType = 2 // 搜索类型：文章

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SearchEssayAdapter(R.layout.item_search_essay)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initRefreshAndListeners() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@SearchEssayFragment)
            setOnLoadMoreListener(this@SearchEssayFragment)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        
        adapter?.setOnItemClickListener { adapter, view, position ->
            val searchContent = adapter.data[position] as SearchContentList
            // Opens the article by the row's documentId, passing the literal 2 as the last
            // argument.
            ArticleDetailsActivity.start(context, searchContent.documentId, 2)
        }
    }

    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.layout_empty_view,
            binding.recyclerView,
            false
        )
        // The shared empty layout is given search-specific text and image before the adapter takes
        // it.
        val emptyViewText = emptyView.findViewById<TextView>(R.id.empty_view_text)
        val imageView = emptyView.findViewById<ImageView>(R.id.empty_view_img)
        emptyViewText.text = getString(R.string.text_empty_view_text)
        imageView.setImageResource(R.mipmap.empty_search_icon)
        adapter?.setEmptyView(emptyView)
    }

    /**
     * Stops the refresh and load-more indicators; the list is left as it is and a failed load-more
     * steps back to the page it did not get.
     */
    override fun onSearchFailed() {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        if (pageNum > 1) pageNum--
    }

    override fun createPresenter() = SearchPresenter(context, this)

    /**
     * Starts a new search: keyword and pageNum are stored before the request so later refresh and
     * load-more repeat this text from page 1 onward; like initData it passes true, while refresh
     * and load-more pass false.
     */
    fun searchContent(content: String) {
        keyword = content
        pageNum = 1
        presenter?.searchContent(
            presenter.buildSearchParams(pageNum, pageSize, content, searchType), true
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onSearchResultLoaded(bean: SearchContentBean?) {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        
        // Set before rows are replaced or appended so rows bound afterwards see the current
        // keyword; this also runs when bean is null.
        adapter?.setKeyword(keyword)
        bean?.let {
            // Page 1 clears any no-more-data state from the previous query and replaces all rows,
            // so a new search does not mix with old results.
            if (pageNum == 1) {
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // When hasNext is false load-more stays blocked until the next page-1 result resets
            // it.
            if (!it.hasNext) binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initData() {
        // Sends whatever keyword and pageNum are held at that moment, with true as the flag.
        presenter?.searchContent(
            presenter.buildSearchParams(pageNum, pageSize, keyword, searchType), true
        )
    }

    override fun initView() {
        // A missing bundle or key leaves the keyword empty.
        keyword = arguments?.getString(contentKey)?: ""
        initRecyclerView()
        initRefreshAndListeners()
    }

    override fun loadData() {}

    companion object {
        /**
         * Key under which newInstance stores the search text and initView reads it back.
         */
        var contentKey = "search_content"
        fun newInstance(content: String): SearchEssayFragment {
            val fragment = SearchEssayFragment()
            val bundle = Bundle()
            bundle.putString(contentKey, content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; onSearchFailed steps it back, e.g. 2 becomes 3 and returns
        // to 2 on failure.
        pageNum++
        presenter?.searchContent(
            presenter.buildSearchParams(pageNum, pageSize, keyword, searchType), false
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh keeps the current keyword and only restarts from page 1.
        pageNum = 1
        presenter?.searchContent(
            presenter.buildSearchParams(pageNum, pageSize, keyword, searchType), false
        )
    }
}
