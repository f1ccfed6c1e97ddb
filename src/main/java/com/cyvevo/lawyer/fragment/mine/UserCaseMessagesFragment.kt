/*
 * Shows a paged, pull-to-refresh list of the user's case messages. Pages are requested through
 * MessagePresenter, and results come back through the MessageView callbacks. pageNum holds the
 * page last requested: refresh resets it to 1, load-more raises it, and a failed load rolls it
 * back. A successful first page replaces the adapter's rows and posts a MessageCountEvent, while
 * later pages are appended. Tapping an unread message asks the presenter to mark it read before
 * opening a case screen, and onMessageMarkedRead then updates the row through the adapter.
 */
package com.cyvevo.lawyer.fragment.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView
import app.presenter.MessagePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.UserCaseDetailsActivity
import com.cyvevo.lawyer.adapter.mine.MessageCaseListAdapter
import com.cyvevo.lawyer.bean.MessageCase
import com.cyvevo.lawyer.bean.MessageCaseBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.cyvevo.lawyer.event.MessageCountEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class UserCaseMessagesFragment : BaseMvpFragment<MessagePresenter>(), MessageView, OnRefreshListener,
    OnLoadMoreListener {
    lateinit var binding: FragmentBaseRecyclerviewBinding
    /**
     * Sent with every mark-read request and never changed in this class.
     */
    private var messageType = 2
    private var adapter: MessageCaseListAdapter? = null
    /**
     * Page last requested, starting at 1; onCaseMessageLoaded uses it to choose between replacing
     * and appending rows.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Set by any response that reaches onCaseMessageLoaded, even a null one, after which becoming
     * visible no longer triggers a load.
     */
    private var dataLoaded = false

    companion object {
        fun newInstance(): UserCaseMessagesFragment {
            return UserCaseMessagesFragment()
        }
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
    }

    fun initEvent() {
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(context, this)
    }

    /**
     * Both indicators are finished because either refresh or load-more may have started this
     * request. With pageNum 1 the rows are replaced and the no-more-data flag is cleared, so
     * load-more works again after a refresh. With pageNum 3 the rows are appended. A null result
     * only stops the indicators.
     */
    override fun onCaseMessageLoaded(data: MessageCaseBean?) {
        dataLoaded = true
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        if (data != null) {
            if (pageNum == 1) {
                EventBus.getDefault().post(MessageCountEvent())
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            if (!data.hasNext) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onMessageMarkedRead(messageId: Int?) {
        adapter?.markMessageRead(messageId)
    }

    override fun onCaseMessageLoadFailed() {
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again:
        // a failure at page 3 leaves pageNum at 2. A failed first page stays at 1.
        if (pageNum > 1) pageNum--
    }

    /**
     * isRefreshData is ignored here, and this request passes true where refresh and load-more pass
     * false.
     */
    override fun onVisibleChanged(isRefreshData: Boolean) {
        // the first page is requested only until data has arrived once
        if (!dataLoaded) {
            pageNum = 1
            presenter?.loadMessageCases(
                presenter.buildPageParams(
                    pageNum, pageSize
                ), true
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter.loadMessageCases(
            presenter.buildPageParams(
                pageNum, pageSize
            ), false
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request, so the response sees a page above 1 and appends its rows.
        pageNum += 1
        presenter.loadMessageCases(
            presenter.buildPageParams(
                pageNum, pageSize
            ), false
        )
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MessageCaseListAdapter(R.layout.item_user_case)
        binding.recyclerView.adapter = adapter
        addEmptyView()
    }

    private fun initListeners() {
        binding.rootRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@UserCaseMessagesFragment)
            setOnLoadMoreListener(this@UserCaseMessagesFragment)
            // Load-more stays off while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // The mark-read request is not awaited, and navigation happens at once.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val message = adapter.data[position] as MessageCase
            if (!message.readFlag) {
                presenter.markMessageRead(
                    presenter.buildMessageParams(
                        message.messageId, messageType
                    ), message.messageId
                )
            }

            UserCaseDetailsActivity.start(context, message.matterId)
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val message = adapter.data[position] as MessageCase
            if (!message.readFlag) {
                presenter.markMessageRead(
                    presenter.buildMessageParams(
                        message.messageId, messageType
                    ), message.messageId
                )
            }
            // Any other child view still triggers the mark-read above but opens nothing.
            // check_case and ll both open the case homepage with 1.
            when (view?.id) {
                R.id.check_update -> {
                    UserCaseDetailsActivity.start(context, message.matterId)
                }

                R.id.check_case -> {
                    CaseHomepageActivity.start(context, message.matterId, 1)
                }

                R.id.ll -> {
                    CaseHomepageActivity.start(context, message.matterId, 1)
                }
            }
        }
    }

    /**
     * The adapter shows this view while its list is empty; it is inflated against the RecyclerView
     * without being attached to it.
     */
    private fun addEmptyView() {
        var emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        // binding is lateinit and is only assigned here, so any access before this call (initView,
        // callbacks) would throw.
        return FragmentBaseRecyclerviewBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }
}
