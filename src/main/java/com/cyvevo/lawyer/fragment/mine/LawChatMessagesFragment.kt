/*
 * Shows a paged, pull-to-refresh list of chat messages; MessagePresenter fetches each page and
 * answers through onChatMessageLoaded or onChatMessageLoadFailed. The page field is shared by both
 * paths: onRefresh resets it to 1, onLoadMore raises it before asking, a failed load-more lowers
 * it, and the success callback reads it to choose between replacing and appending rows.
 * createViewBinding must run before initView, since binding is lateinit and initView creates the
 * adapter before attaching the click listener to it.
 */
package com.cyvevo.lawyer.fragment.mine

import util.argument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.adapter.mine.MessageChatAdapter
import com.cyvevo.lawyer.bean.ChatMessage
import com.cyvevo.lawyer.bean.ChatMessageBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.cyvevo.lawyer.event.MessageCountEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.MessageView
import app.presenter.MessagePresenter
import util.ViewUtils
import org.greenrobot.eventbus.EventBus

/**
 * 聊天消息列表
 */
class LawChatMessagesFragment : BaseMvpFragment<MessagePresenter>(), MessageView, OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentBaseRecyclerviewBinding
    /**
     * Tab value read through the argument delegate under argKey, the same key newInstance writes
     * tabId to; the click handler uses it to decide whether an item opens the case homepage.
     */
    private val type: Int by argument(argKey)

    private var adapter: MessageChatAdapter? = null

    // 页码（每页10条）
    private var page = 1
    private var pageSize = 10
    /**
     * Set by the first success callback, even when its data is null; while it stays false, each
     * visibility change starts loading again from page 1.
     */
    private var dataLoaded = false


    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        this.adapter = MessageChatAdapter(R.layout.item_chat_message)
        binding.recyclerView.adapter = adapter
        setEmptyView()
    }

    private fun initListeners() {
        binding.rootRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@LawChatMessagesFragment)
            setOnLoadMoreListener(this@LawChatMessagesFragment)
            // With this off, load-more does not fire while a short list still leaves the screen
            // unfilled.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val chatMessage = adapter.data[position] as ChatMessage
            if (!chatMessage.readFlag) {
                // The lambda's own adapter parameter shadows the field, so the fragment's adapter
                // is reached through the labelled this; the read state changes only in the list,
                // looked up by matterId rather than by position.
                this@LawChatMessagesFragment.adapter?.markReadByMatterId(chatMessage.matterId)
            }
            if (type == 1) {
                CaseHomepageActivity.start(context, chatMessage.matterId, 1, true)
            }
        }
    }

    private fun setEmptyView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_empty_order, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    override fun onChatMessageLoaded(data: ChatMessageBean?) {
        dataLoaded = true
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        data?.run {
            // Page 1 comes from a first load or a refresh: it replaces the list, posts
            // MessageCountEvent, and clears a no-more-data footer left by an earlier last page so
            // that loading more works again.
            if (page == 1) {
                EventBus.getDefault().post(MessageCountEvent())
                binding.rootRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(rows)
            } else adapter?.addData(rows)
            if (!hasNext) binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The list is left as it is, a failed load-more steps the page back, and dataLoaded stays false.
     */
    override fun onChatMessageLoadFailed() {
        binding.rootRefreshLayout.finishRefresh()
        binding.rootRefreshLayout.finishLoadMore()
        // onLoadMore has already advanced page, so when a request for page 3 fails, page goes back
        // to 2 and the next pull asks for 3 again; a failed first page stays at 1.
        if (page > 1) page--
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
        binding.rootRefreshLayout.setBackgroundResource(com.just.agentweb.R.color.white)
        initRecyclerView()
        initListeners()
    }

    override fun onVisibleChanged(isRefreshData: Boolean) {
        if (!dataLoaded) {
            page = 1
            presenter?.run {
                loadChatMessages(buildPageParams(page, pageSize), true)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadChatMessages(presenter.buildPageParams(++page, pageSize), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter.loadChatMessages(presenter.buildPageParams(page, pageSize), false)
    }

    override fun initData() {}

    override fun loadData() {}

    companion object {
        private var argKey = "param_data"

        fun newInstance(tabId: Int): LawChatMessagesFragment {
            val fragment = LawChatMessagesFragment()
            val bundle = Bundle()
            bundle.putInt(getArgKey(), tabId)
            fragment.arguments = bundle
            return fragment
        }

        fun getArgKey() = argKey
    }
}
