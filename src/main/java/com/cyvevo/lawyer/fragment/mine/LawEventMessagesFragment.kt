/*
 * Shows a paged, pull-to-refresh list of court notifications, loaded through MessagePresenter and
 * returned via onCourtMessageLoaded or onCourtMessageLoadFailed. The page field is reset to 1 on
 * refresh, raised before each load-more request, lowered when that request fails, and read on
 * success to replace or append rows. Tapping an unread item sends a mark-read request; the row
 * changes only when the presenter later calls onMessageMarkedRead, while the schedule details open
 * right away.
 */
package com.cyvevo.lawyer.fragment.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseScheduleDetailsActivity
import com.cyvevo.lawyer.adapter.mine.LawCourtMessageAdapter
import com.cyvevo.lawyer.bean.CourtMessage
import com.cyvevo.lawyer.bean.CourtMessageBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.cyvevo.lawyer.event.MessageCountEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.MessageView
import app.presenter.MessagePresenter
import org.greenrobot.eventbus.EventBus

/**
 * 开庭通知
 */
class LawEventMessagesFragment : BaseMvpFragment<MessagePresenter>(), MessageView, OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentBaseRecyclerviewBinding

    private var adapter: LawCourtMessageAdapter? = null

    // 页码（每页10条）
    private var page = 1
    private var pageSize = 10
    private var dataLoaded = false
    /**
     * Passed with the message id when the mark-read parameters are built; nothing in this class
     * reassigns it.
     */
    private var status = 1

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        this.adapter = LawCourtMessageAdapter(R.layout.item_court_message)
        binding.recyclerView.adapter = adapter
        setEmptyView()
    }

    private fun initListeners() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@LawEventMessagesFragment)
            setOnLoadMoreListener(this@LawEventMessagesFragment)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        // Navigation does not wait for the mark-read result, so the detail screen can open before
        // the row shows as read.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val courtMessage = adapter.data[position] as CourtMessage
            // 标记已读
            if (!courtMessage.readFlag)  presenter.markMessageRead(presenter.buildMessageParams(courtMessage.messageId, status), courtMessage.messageId)
            // 跳转
            CaseScheduleDetailsActivity.launchForMessage(
                context,
                courtMessage.courtNotificationId, "isMessage", true,
                courtMessage.messageLawyerRole
            )
        }
    }

    private fun setEmptyView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_empty_order, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    override fun onCourtMessageLoaded(data: CourtMessageBean?) {
        dataLoaded = true
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        data?.run {
            // A first page replaces the rows, posts MessageCountEvent, and clears the no-more-data
            // state left by an earlier last page, so that loading more is possible again after a
            // refresh.
            if (page == 1) {
                EventBus.getDefault().post(MessageCountEvent())
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(rows)
            } else adapter?.addData(rows)
            // On any page, a result without a next page puts the footer into the no-more-data
            // state, which blocks further load-more until a page-1 result clears it.
            if (!hasNext) binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Closes both indicators, and a failed load-more steps the page back. The list is not changed
     * here.
     */
    override fun onCourtMessageLoadFailed() {
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        // Example: a failed request for page 2 sets page back to 1, so the next pull asks for page
        // 2 again.
        if (page > 1) page--
    }

    /**
     * Updates the row's read state by message id rather than by position.
     */
    override fun onMessageMarkedRead(messageId: Int?) {
        adapter?.markMessageRead(messageId)
    }

    override fun createPresenter(): MessagePresenter? {
        return MessagePresenter(context, this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    override fun onVisibleChanged(isRefreshData: Boolean) {
        // Loads only until the first successful callback, so a failed first load is retried the
        // next time visibility changes; isRefreshData is not used.
        if (!dataLoaded) {
            page = 1
            presenter?.run {
                loadCourtMessages(buildPageParams(page, pageSize), true)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadCourtMessages(presenter.buildPageParams(++page, pageSize), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter.loadCourtMessages(presenter.buildPageParams(page, pageSize), false)
    }

    override fun initData() {}

    override fun loadData() {}

    companion object {
        /**
         * No arguments bundle is set, because this fragment reads no arguments.
         */
        fun newInstance(): LawEventMessagesFragment {
            val fragment = LawEventMessagesFragment()
            return fragment
        }
    }
}
