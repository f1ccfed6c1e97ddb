/*
 * Shows a paged list of division messages with pull-to-refresh and load-more. Pages are fetched
 * through MessagePresenter, and results come back through the MessageView callbacks. initData does
 * nothing here; instead, onVisibleChanged starts the first-page load, either when a refresh is
 * asked for or until one response has arrived. pageNum links each request to its response: page 1
 * replaces the rows, later pages are appended, and a failed load-more rolls the page back.
 */
package com.cyvevo.lawyer.fragment.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.mine.DivisionMessageAdapter
import com.cyvevo.lawyer.bean.DivisionMessageBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.cyvevo.lawyer.event.MessageCountEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.presenter.MessagePresenter
import app.lawyer.view.MessageView
import org.greenrobot.eventbus.EventBus

class DivisionMessagesFragment : BaseMvpFragment<MessagePresenter>(), MessageView,
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentBaseRecyclerviewBinding

    private var pageNum = 1
    private val pageSize = 10

    /**
     * This is set only when a response arrives, even one with null data. A failed load leaves it
     * false, so the next visibility change requests page 1 again.
     */
    private var hasLoaded = false

    private var adapter: DivisionMessageAdapter? = null

    companion object {
        fun newInstance() = DivisionMessagesFragment()
    }

    override fun loadData() {

    }

    override fun onVisibleChanged(isRefreshData: Boolean) {
        // For example, after one response has arrived, a visibility change with isRefreshData
        // false makes no request.
        if (isRefreshData || !hasLoaded) {
            pageNum = 1
            presenter?.loadDivisionMessages(presenter.buildPageParams(pageNum, pageSize), true)
        }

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

    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DivisionMessageAdapter(R.layout.item_division_message)
        binding.recyclerView.adapter = adapter
        // This must follow the adapter creation, because the empty view is attached through the
        // adapter and would be skipped while it is null.
        initEmptyView()
    }

    private fun initRefreshLayout() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DivisionMessagesFragment)
            setOnLoadMoreListener(this@DivisionMessagesFragment)
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter.loadDivisionMessages(presenter.buildPageParams(pageNum, pageSize), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        presenter.loadDivisionMessages(presenter.buildPageParams(pageNum, pageSize), false)
    }


    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(context, this)
    }

    override fun onDivisionMessageLoadFailed() {
        // This undoes the increment from onLoadMore, so a failed request for page 4 leaves pageNum
        // at 3 and the next load-more retries page 4.
        if (pageNum > 1) {
            pageNum--
        }
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onDivisionMessageLoaded(data: DivisionMessageBean?) {
        hasLoaded = true
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        // A null result marks the fragment as loaded and stops the animations, but it leaves the
        // rows unchanged.
        data?.let {
            if (pageNum == 1) {
                // Every first-page result, from visibility or from refresh, posts a
                // MessageCountEvent and clears any earlier no-more-data state.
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

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }
}
