/*
 * Shows a paged, pull-to-refresh list of videos and opens a player for a tapped item. initView
 * builds the list and wires the refresh layout. initData asks the presenter for page one, and the
 * presenter answers through onVideosLoaded or onVideosLoadFailed. pageNum and loadingMore are
 * shared between the request side (onRefresh, onLoadMore) and those callbacks: each request moves
 * pageNum first, and a failed load-more moves it back.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.mine.CustomerVideoPlayActivity
import com.cyvevo.lawyer.adapter.mine.CustomerTabVideoAdapter
import com.cyvevo.lawyer.bean.VideoList
import com.cyvevo.lawyer.bean.VideoListBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.presenter.LawContentPresenter
import app.lawyer.view.ResourceListView

class CustomerVideoFragment
        : BaseMvpFragment<LawContentPresenter>(), ResourceListView, OnRefreshListener,
        OnLoadMoreListener {

    companion object {
        fun create(): CustomerVideoFragment {
            return CustomerVideoFragment()
        }
    }


    lateinit var binding: FragmentBaseRecyclerviewBinding


    var adapter: CustomerTabVideoAdapter? = null


    // Page index of the latest request, starting at 1; page 1 replaces the list and any higher
    // page appends to it.
    private var pageNum = 1
    private var pageSize = 10

    // True while a load-more request is waiting for its page.
    private var loadingMore = false


    override fun createPresenter(): LawContentPresenter {
        return LawContentPresenter(context, this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        setupRecycler()
        setupListeners()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = CustomerTabVideoAdapter(R.layout.item_tab_video_customer)
        binding.recyclerView.adapter = adapter

        addEmptyView()
    }



    private fun setupListeners() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CustomerVideoFragment)
            setOnLoadMoreListener(this@CustomerVideoFragment)
            // Load-more is not triggered when the rows do not fill the screen, so a short first
            // page does not fetch page 2 by itself.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        adapter?.setOnItemClickListener { adapter, _, position ->
            onItemClick(adapter, position)
        }
    }

    override fun initData() {

        presenter.loadVideoList(presenter.buildPageParams(pageNum, pageSize),true)
    }

    private fun addEmptyView() {
        LayoutInflater.from(context).inflate(R.layout.empty_recycle_layout, binding.recyclerView, false)
            ?.let {
                adapter?.emptyView = it
            }
    }

    // Both spinners are stopped whichever request led here; a null bean only stops them and leaves
    // the list as it is.
    override fun onVideosLoaded(item: VideoListBean?) {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        loadingMore = false

        item?.let {
            if (pageNum == 1) {
                // A refresh clears a no-more-data state left by an earlier last page, so load-more
                // works again after it.
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }

            // When hasNext is false, e.g. page 3 of 3, the footer switches to no-more-data and
            // further load-more stops.
            if (!it.hasNext) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onVideosLoadFailed() {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        // Undoing the increment makes the next load-more ask for the same page: a failed request
        // for page 3 returns pageNum to 2, so the retry asks for 3 again. A failed refresh leaves
        // pageNum at 1.
        if (loadingMore) {
            pageNum--
            loadingMore = false
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum advances before the request so the callback's pageNum == 1 check can tell a
        // refresh from a load-more.
        pageNum++
        loadingMore = true
        val params = presenter.buildPageParams(pageNum, pageSize)
        presenter.loadVideoList(params,false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadingMore = false
        val params = presenter.buildPageParams(pageNum, pageSize)
        presenter.loadVideoList(params,false)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The row is cast to VideoList, so every item in this adapter must be of that type or the
        // click throws.
        adapter.data[position].let { item ->
            val video = item as VideoList
            CustomerVideoPlayActivity.start(
                context,
                video.videoUrl,
                video.videoCoverUrl
            )
        }
    }

    override fun loadData() {

    }
}
