/*
 * Shows a paged list of tools in a RecyclerView, with pull-to-refresh, load-more and an empty
 * view. The binding is created first, init sets up the list and refresh layout, and initPresenter
 * asks the presenter for page 1. Results come back through onToolsLoaded, which either replaces or
 * appends rows. pageNum holds the last page actually loaded, while requestedPageNum holds the page
 * in flight.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.ToolAssistantAdapter
import com.cyvevo.lawyer.bean.ToolAssistantListBean
import com.cyvevo.lawyer.databinding.ActivityToolAssistantBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.ResourceListView
import app.presenter.LawContentPresenter

@SuppressLint("CheckResult")
/**
 * 工具助理界面
 */
class ToolAssistantActivity : BaseMvpActivity<LawContentPresenter>(), ResourceListView,
    OnRefreshListener, OnLoadMoreListener {


    /**viewBinding容器 */
    lateinit var binding: ActivityToolAssistantBinding

    private var adapter: ToolAssistantAdapter? = null
    //页码
    private var pageNum = 1
    // Page number of the request in progress; it becomes pageNum once its data arrives.
    private var requestedPageNum = 1
    //每页数据
    private var pageSize = 100

    //获取初始化界面
    override fun createViewBinding(): ViewBinding {
        // This is assigned before init runs, because every later method reads the lateinit
        // binding.
        binding = ActivityToolAssistantBinding.inflate(layoutInflater)
        return binding
    }

    //创建Presenter
    override fun createPresenter(): LawContentPresenter {
        return LawContentPresenter(context, this)
    }

    //初始化界面
    override fun init() {
        applyStatusBarStyle()
        initRecyclerView()
        initRefreshAndClick()
    }

    //加载首页数据
    override fun initPresenter() {
        // requestedPageNum also starts at 1, so this first response replaces the adapter data
        // instead of appending to it.
        presenter.loadToolList(presenter.buildPageParams(pageNum, pageSize), true)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ToolAssistantAdapter(R.layout.list_item_tool_assistant)
        binding.recyclerView.adapter = adapter
        setEmptyView()
    }

    //初始化下拉刷新或点击事件
    private fun initRefreshAndClick() {
        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@ToolAssistantActivity)
            setOnLoadMoreListener(this@ToolAssistantActivity)
            // A short list that does not fill the screen will not trigger load-more.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        //点击事件
        binding.run {
            imageView.setOnClickListener {
                onBackClick(this@ToolAssistantActivity, it)
            }
        }
    }

    private fun onBackClick(activity: ToolAssistantActivity, view: View) {
        activity.finish()
    }

    //空白布局设置
    private fun setEmptyView() {
        val inflater = LayoutInflater.from(context)
        // Passing false gives the view the RecyclerView's layout parameters without attaching it,
        // which leaves the adapter to place it.
        val emptyView = inflater.inflate(R.layout.empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun hideResourceLoading() {
        // Both indicators are stopped because this callback does not say whether a refresh or a
        // load-more was running.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onToolsLoaded(data: ToolAssistantListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        data?.run {
            // Only a non-null response moves pageNum forward. After a null one, a retry asks for
            // the same page again, so pageNum stays 2 and page 3 is requested once more.
            this@ToolAssistantActivity.pageNum = requestedPageNum
            // A page-1 response replaces the list and clears the no-more-data state that an
            // earlier last page set.
            if (requestedPageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(rows)
            } else {
                adapter?.addData(rows)
            }
            // Load-more stays closed until a later page-1 response reopens it.
            if (!hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    //刷新监听事件
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestedPageNum = 1
        presenter.loadToolList(presenter.buildPageParams(requestedPageNum, pageSize), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is requested, so the response is treated as a later page and appended.
        requestedPageNum = pageNum + 1
        presenter.loadToolList(presenter.buildPageParams(requestedPageNum, pageSize), false)
    }
}
