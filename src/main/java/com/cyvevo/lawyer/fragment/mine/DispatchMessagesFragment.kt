/*
 * Shows a paged list of dispatch messages with pull-to-refresh and load-more. Pages are fetched
 * through MessagePresenter, and results come back through the MessageView callbacks. initData
 * requests the first page, and the refresh and load-more gestures set pageNum before each request.
 * The callbacks read pageNum again when a result arrives: page 1 replaces the rows, any later page
 * is appended, and a failure undoes the load-more increment.
 */
package com.cyvevo.lawyer.fragment.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.mine.DispatchMessageAdapter
import com.cyvevo.lawyer.bean.MessagePushBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.cyvevo.lawyer.event.MessageCountEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.presenter.MessagePresenter
import app.lawyer.view.MessageView
import org.greenrobot.eventbus.EventBus

class DispatchMessagesFragment : BaseMvpFragment<MessagePresenter>(), MessageView,
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentBaseRecyclerviewBinding

    /**
     * This is the page most recently requested. It starts at 1 and decides, when the response
     * arrives, whether rows are replaced or appended.
     */
    private var pageNum = 1
    private val pageSize = 10

    private var adapter: DispatchMessageAdapter? = null

    companion object {
        fun newInstance() = DispatchMessagesFragment()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        initRecyclerView()
        initRefreshLayout()
    }

    override fun initData() {
        pageNum = 1
        presenter?.loadMessagePushes(presenter?.buildPageParams(pageNum, pageSize), true)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DispatchMessageAdapter(R.layout.item_dispatch_message)
        binding.recyclerView.adapter = adapter
        // This must run after the adapter is created, because the empty view is attached through
        // the adapter and would be skipped while it is null.
        initEmptyView()
    }

    private fun initRefreshLayout() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DispatchMessagesFragment)
            setOnLoadMoreListener(this@DispatchMessagesFragment)
            // Load-more does not trigger while the rows are too few to fill the list.
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    override fun loadData() {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter.loadMessagePushes(presenter.buildPageParams(pageNum, pageSize), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        presenter.loadMessagePushes(presenter.buildPageParams(pageNum, pageSize), false)
    }

    override fun onPushMessageLoadFailed() {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        // This undoes the increment from onLoadMore so the same page is requested again. For
        // example, a failed request for page 3 leaves pageNum at 2, and page 1 is never lowered.
        if (pageNum > 1) pageNum--
    }

    override fun onPushMessageLoaded(data: MessagePushBean?) {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        // A null result only stops the refresh and load-more animations and leaves the rows
        // unchanged.
        data?.let {
            if (pageNum == 1) {
                // Every first-page result, whether initial or from a refresh, posts a
                // MessageCountEvent. It also clears the no-more-data state left by an earlier last
                // page.
                EventBus.getDefault().post(MessageCountEvent())
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // Load-more stays closed after this until the next first-page result resets it.
            if (!it.hasNext) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(context, this)
    }

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }
}
