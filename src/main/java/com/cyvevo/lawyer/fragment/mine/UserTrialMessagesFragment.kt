/*
 * Shows the court messages as a paged list that the user can refresh and extend. initView builds
 * the adapter and listeners, and initData asks the presenter for page 1. Every answer returns
 * through onCourtMessageLoaded or onCourtMessageLoadFailed, which read the shared pageNum to
 * decide between replacing rows, appending rows or stepping back. Tapping a row asks the presenter
 * to mark an unread message read, which comes back through onMessageMarkedRead, and opens the case
 * schedule details.
 */
package com.cyvevo.lawyer.fragment.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView
import app.presenter.MessagePresenter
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
import org.greenrobot.eventbus.EventBus

/**
 * 律师庭审消息列表Fragment
 * 显示庭审相关消息通知，支持下拉刷新和上拉加载更多功能
 */
class UserTrialMessagesFragment : BaseMvpFragment<MessagePresenter>(), MessageView, OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentBaseRecyclerviewBinding
    private var adapter: LawCourtMessageAdapter? = null
    /**
     * Sent with the message id whenever mark-read params are built; nothing here changes it.
     */
    private var userType = 1 // 用户类型
    /**
     * The page last requested; while it is 1 a result replaces the list instead of extending it.
     */
    private var pageNum = 1
    private var pageSize = 10

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = LawCourtMessageAdapter(R.layout.lawyer_item_message_court)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    /**
     * Must run after initRecyclerView: the click listener is attached through adapter?., so with
     * no adapter yet it would be skipped without error.
     */
    private fun initRefreshAndListeners() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@UserTrialMessagesFragment)
            setOnLoadMoreListener(this@UserTrialMessagesFragment)
            // Load-more only fires once the rows fill the screen, so a short first page does not
            // pull page 2 on its own.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        
        adapter?.setOnItemClickListener { adapter, view, position ->
            val courtMessage = adapter.data[position] as CourtMessage
            // 标记消息为已读
            if (!courtMessage.readFlag) {
                // Only unread rows cost a mark-read request; the details screen opens at once
                // either way, without waiting for the answer.
                presenter.markMessageRead(
                    presenter.buildMessageParams(courtMessage.messageId, userType),
                    courtMessage.messageId
                )
            }
            
            CaseScheduleDetailsActivity.launchForMessage(
                context,
                courtMessage.courtNotificationId,
                "isMessage",
                true,
                courtMessage.messageLawyerRole
            )
        }
    }

    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.layout_empty_view,
            binding.recyclerView,
            false
        )
        adapter?.setEmptyView(emptyView)
    }

    override fun createPresenter() = MessagePresenter(context, this)

    override fun onMessageMarkedRead(messageId: Int?) {
        adapter?.markMessageRead(messageId)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {
        // The first load is the only request sent with true; refresh and load-more pass false.
        presenter.loadCourtMessages(presenter.buildPageParams(pageNum, pageSize), true)
    }

    override fun initView() {
        initRecyclerView()
        initRefreshAndListeners()
    }

    override fun loadData() {}

    companion object {
        fun newInstance(): UserTrialMessagesFragment {
            return UserTrialMessagesFragment()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the callback sees the new page; on failure it steps back,
        // e.g. 3 becomes 4 and returns to 3.
        pageNum++
        presenter.loadCourtMessages(presenter.buildPageParams(pageNum, pageSize), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter.loadCourtMessages(presenter.buildPageParams(pageNum, pageSize), false)
    }

    override fun onCourtMessageLoaded(bean: CourtMessageBean?) {
        binding.rootRefreshLayout.apply {
            // Both indicators are stopped because the callback does not know which gesture started
            // the request.
            finishRefresh()
            finishLoadMore()
        }
        
        // A null bean leaves the list and pageNum as they were.
        bean?.let {
            // Page 1 also posts MessageCountEvent and clears the no-more-data state left by an
            // earlier last page, then replaces all rows.
            if (pageNum == 1) {
                EventBus.getDefault().post(MessageCountEvent())
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // On the last page the footer shows no more data and blocks load-more until a page-1
            // result clears it.
            if (!it.hasNext) binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onCourtMessageLoadFailed() {
        binding.rootRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        // Undoes the increment from onLoadMore; pageNum never drops below 1.
        if (pageNum > 1) pageNum--
    }
}
