/*
 * Shows a paged, pull-to-refresh list of per-type message summaries. It reloads from page 1 when
 * the fragment is shown again, when a launched screen returns, or when a sticky refresh event for
 * the message or chat list arrives. Every load goes through the presenter's
 * loadUserMessageSummary, which answers through onMessageSummaryLoaded or
 * onMessageSummaryLoadFailed. The shared page counter decides whether the rows replace the list or
 * are appended to it. Swipe-deletes and the clear-all text also go through the presenter, and each
 * deletion comes back as a row position to drop from the adapter.
 */
package com.cyvevo.lawyer.fragment.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView
import app.presenter.MessagePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.main.MessageInfoListActivity
import com.cyvevo.lawyer.adapter.main.MessageAdapter
import com.cyvevo.lawyer.bean.UserMessageSummaryBean
import com.cyvevo.lawyer.databinding.FragmentMessageBinding
import com.cyvevo.lawyer.event.MessageCountEvent
import com.cyvevo.lawyer.event.RefreshMessageEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ViewUtils

/**
 * 消息列表
 */
class MessageFragment : BaseMvpFragment<MessagePresenter>(), MessageView,
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentMessageBinding

    private var adapter: MessageAdapter? = null
    /**
     * Current 1-based page. onLoadMore advances it before requesting, the success callback uses it
     * to choose replace or append, and a failed load steps it back.
     */
    private var page: Int = 1
    /**
     * Rows requested per page, passed unchanged with page into buildPageParams.
     */
    private var pageSize: Int = 10

    companion object {
        fun newInstance() = MessageFragment()
    }

    /**
     * registerForActivityResult must be called before the fragment is started, so it runs here as
     * a property initializer. Any returned result, whatever its code, triggers a reload from page
     * 1.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(context, this)
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
        page = 1
        // The initial load passes true as the second argument, while pull-to-refresh and load-more
        // pass false. loadData repeats this same call.
        presenter?.loadUserMessageSummary(presenter?.buildPageParams(page,pageSize),true)
    }
    
    override fun isEventBusEnabled(): Boolean = true
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MessageAdapter(R.layout.item_message)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // 下拉刷新
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@MessageFragment)
            setOnLoadMoreListener(this@MessageFragment)
            // While the rows do not fill the screen, load-more stays off, so a short first page
            // cannot pull in page 2.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // 清除所有消息
        binding.textView.setOnClickListener(ClickDebounceListener(binding.textView, 1000L, this))

        // 设置消息点击监听器
        adapter?.setOnItemActionListener { position, item ->
                presenter?.deleteMessage(presenter?.buildMessageTypeParams(item?.messageType ?: 0),position)
        }
        // An item whose chatFlag is "1" opens the case homepage, sending messageType as matterId
        // and source as userRole. Any other item, null data included, opens the per-type message
        // list. Both go through activityLauncher, so coming back refreshes this list.
        adapter?.setOnItemClickListener { data ->
            if (data?.chatFlag == "1"){
                val intent = Intent(context,CaseHomepageActivity::class.java)
                intent.putExtra("matterId",data.messageType)
                intent.putExtra("userRole",data.source)
                intent.putExtra("isMessage",true)
                activityLauncher.launch(intent)
            }else{
                val intent = Intent(context,MessageInfoListActivity::class.java)
                intent.putExtra("title",data?.messageTypeName)
                intent.putExtra("messageType",data?.messageType)
                activityLauncher.launch(intent)
            }
        }
    }

    /**
     * 初始化空视图
     */
    private fun initEmptyView() {
        val empty = LayoutInflater.from(context).inflate(R.layout.item_empty_data,binding.recyclerView,false)
        adapter?.setEmptyView(empty)
    }

    override fun onMessageStart() {
        loadData()
    }

    /**
     * The position comes back from deleteMessage, so it must still index the same row in the adapter
     * data.
     */
    override fun onMessageDeleted(position: Int) {
        // The row is removed from the data first and then only that position is notified, so later
        // rows shift up by one. For example, deleting position 2 of five rows moves the old rows 3
        // and 4 to positions 2 and 3.
        adapter?.data?.removeAt(position)
        adapter?.notifyItemRemoved(position)
    }

    override fun onMessageSummaryLoaded(summary: UserMessageSummaryBean?) {
        binding.smartRefreshLayout.apply {
            // Both indicators are ended on every response, because this callback serves the
            // initial load, refresh and load-more alike.
            finishRefresh(); finishLoadMore()
        }
        // A null summary only stops the indicators and leaves the rows and page unchanged.
        if (summary != null){
            // Page 1 is a fresh load. It posts MessageCountEvent, closes any open swipe row,
            // clears an earlier no-more-data state and replaces all rows. Later pages are appended
            // instead.
            if (page == 1){
                EventBus.getDefault().post(MessageCountEvent())
                adapter?.closeSwipe()
                binding.smartRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(summary.rows)
            }else {
                adapter?.addData(summary.rows)
            }
            // When hasNext is false, load-more stays locked until the next page-1 response calls
            // setNoMoreData(false).
            if (!summary.hasNext){
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onMessageSummaryLoadFailed() {
        binding.smartRefreshLayout.apply {
            finishRefresh(); finishLoadMore()
        }
        // This undoes the increment from onLoadMore so a retry asks for the same page. For
        // example, a failed page 3 leaves page at 2. Page 1 is never lowered.
        if (page > 1) page--
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, for example after switching tabs, the list reloads
        // from page 1.
        if (!hidden){
            loadData()
        }
    }

    /**
     * 处理Activity结果
     */
    private fun handleActivityResult(result: ActivityResult) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, and onMessageSummaryLoadFailed rolls it back
        // on failure.
        page++
        presenter.loadUserMessageSummary(presenter.buildPageParams(page,pageSize),false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1
        presenter.loadUserMessageSummary(presenter.buildPageParams(page,pageSize),false)
    }

    /**
     * Because delivery is sticky, an event posted before this subscriber registers is still handed
     * over when it registers. Only jumpType "messageList" or "chatList" reloads the list; other
     * values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onRefreshEvent(objEvent: RefreshMessageEvent?){
        if (objEvent == null){
            return
        }
        if (objEvent.jumpType == "messageList" || objEvent.jumpType == "chatList") {
            loadData()
        }
    }

    /**
     * This is the shared reload path for onMessageStart, onHiddenChanged, activity results and
     * refresh events. It always restarts at page 1 with the same call as initData.
     */
    override fun loadData() {
        page = 1
        presenter?.loadUserMessageSummary(presenter?.buildPageParams(page,pageSize),true)
    }

    /**
     * 防止双击
     */
    class ClickDebounceListener(private val view : View,private val interval : Long,val fragment : MessageFragment) :
        View.OnClickListener {
        /**
         * clearAllMessages runs only when more than interval milliseconds (1000 from
         * initListeners) have passed since the last accepted click on view. For example, clicks at
         * 0 ms and 600 ms run it once. A Checkable view bypasses the timer.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(view) > interval || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                val tv= view as TextView
                fragment.presenter?.clearAllMessages()
            }
        }
    }
}
