/*
 * Shows one message type in a pull-to-refresh list. A refresh loads page 1, load-more asks for the
 * next page, and the presenter answers through onUserMessageLoaded or onUserMessageLoadFailed.
 * page is the shared state: load sets it before the request, the success callback uses it to
 * replace or append rows, and the failure callback steps it back.
 */
package com.cyvevo.lawyer.activity.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView
import app.presenter.MessagePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.main.MessageInfoAdapter
import com.cyvevo.lawyer.bean.UserMessageInfoBean
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The messages of one type (opened from the message tab or a push), newest first, paged.
 */
class MessageInfoListActivity : BaseMvpActivity<MessagePresenter>(), MessageView, OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        fun start(context: Context, title: String, messageType: Int) {
            val intent = Intent(context, MessageInfoListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("messageType", messageType)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var root: View
    private lateinit var refreshLayout: SmartRefreshLayout
    private val adapter = MessageInfoAdapter(R.layout.item_message_info)
    private var messageType = 0
    /**
     * The 1-based page of the most recent request.
     */
    private var page = 1
    private val pageSize = 10

    override fun createViewBinding(): ViewBinding {
        root = layoutInflater.inflate(R.layout.activity_message_info_list, null)
        return ViewBinding { root }
    }

    override fun createPresenter(): MessagePresenter = MessagePresenter(context, this)

    override fun init() {
        bindBackClick()
        setTitleText(intent.getStringExtra("title") ?: "")
        messageType = intent.getIntExtra("messageType", 0)
        refreshLayout = root.findViewById(R.id.smartRefreshLayout)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initPresenter() {
        load(1)
    }

    private fun load(pageNum: Int) {
        // page is set before the request, so the callbacks know which page they are answering.
        page = pageNum
        presenter?.loadUserMessageInfo(presenter?.buildMessagePageParams(page, pageSize, messageType), page == 1)
    }

    override fun onUserMessageLoaded(userMessageInfoBean: UserMessageInfoBean?) {
        // Both are finished every time, because either a refresh or a load-more may be running.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // A null response leaves the list as it is.
        if (userMessageInfoBean == null) return
        if (page == 1) {
            // A fresh first page turns load-more back on after an earlier no-more-data state.
            refreshLayout.setNoMoreData(false)
            adapter.setNewData(userMessageInfoBean.rows)
        } else {
            adapter.addData(userMessageInfoBean.rows)
        }
        // When hasNext is false, further load-more is stopped and the footer shows that there is
        // no more data.
        if (!userMessageInfoBean.hasNext) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onUserMessageLoadFailed() {
        // Undoes the step taken by onLoadMore. If page 3 fails, page goes back to 2, so the next
        // load-more asks for 3 again; page 1 stays 1.
        if (page > 1) page--
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        load(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        load(page + 1)
    }
}
