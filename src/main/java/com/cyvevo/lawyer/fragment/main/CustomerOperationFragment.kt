/*
 * Shows operation manuals in pages fetched through LawContentPresenter, and the results come back
 * through the ResourceListView callbacks. The page counter is shared by refresh, load-more and the
 * failure handler. Refresh resets it to 1, load-more raises it before the request, and a failure
 * steps it back. The loaded callback replaces rows when page is 1 and appends them otherwise.
 * Tapping a row builds a detail page URL from the H5 base URL, the stored user token and the item
 * id, and opens it in MyWebActivity.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.mine.CustomerOperationAdapter
import com.cyvevo.lawyer.bean.OperationManualList
import com.cyvevo.lawyer.bean.OperationManualListBean
import com.cyvevo.lawyer.databinding.FragmentCustomerOperationBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.common.UrlConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.ResourceListView
import app.presenter.LawContentPresenter
import util.PreferenceUtils

/**
 * 客户操作手册列表 Fragment。
 * 展示操作手册列表，支持下拉刷新、加载更多，点击单项跳转 H5 详情页（MyWebActivity）。
 */
class CustomerOperationFragment : BaseMvpFragment<LawContentPresenter>(),
    ResourceListView, OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentCustomerOperationBinding

    private var adapter: CustomerOperationAdapter? = null

    // ====================== 分页参数 ======================
    private var page = 1
    /**
     * Each request asks buildPageParams for 100 rows, so a second page exists only when more than
     * 100 manuals are listed and hasNext is true.
     */
    private var pageSize = 100

    override fun createPresenter(): LawContentPresenter {
        // The fragment passes itself as the view, so load results return to onManualsLoaded and
        // onManualsLoadFailed.
        return LawContentPresenter(context, this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The binding is kept because every later view access goes through it.
        binding = FragmentCustomerOperationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onManualsLoaded(data: OperationManualListBean?) {
        // Both indicators are stopped because refresh and load-more share this callback.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        // Null data leaves the rows and the no-more-data state unchanged.
        if (data != null) {
            if (page == 1) {
                // Clears a no-more-data flag from an earlier last page, so load-more works again
                // after a refresh.
                binding.smartRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }

            // 判断是否有更多数据
            if (!data.hasNext) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /** 初始化列表与刷新、点击事件 */
    override fun initView() {
        setupRecyclerView()
        setupRefreshAndClick()
    }

    /** 请求当前页数据 */
    override fun loadData() {
        // Sends true as the second argument; the refresh and load-more paths send false.
        presenter!!.loadManualList(presenter!!.buildPageParams(page, pageSize),true)
    }

    /** 初始化列表与适配器，并设置空布局 */
    private fun setupRecyclerView() {
        binding.customerDetails.layoutManager =
            LinearLayoutManager(context)
        // Created before setupEmptyView and setupRefreshAndClick, which use the field.
        adapter = CustomerOperationAdapter(R.layout.item_customer_operation)
        binding.customerDetails.adapter = adapter

        setupEmptyView()
    }

    /** 配置下拉刷新、加载更多、列表项点击（拼 URL 跳转 MyWebActivity） */
    private fun setupRefreshAndClick() {
        binding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CustomerOperationFragment)
            setOnLoadMoreListener(this@CustomerOperationFragment)
            // Load-more is not triggered while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as OperationManualList
            val baseUrl = UrlConfig.getH5BaseUrl()
            // The token comes from preferences under userToken with an empty default, and it is
            // inserted into the query string unencoded.
            val extraUrl = "h5/pages/operationDetail/index?token=${PreferenceUtils.getString2("userToken","")}&id=${item.id}"
            // Joined with no separator, so the base URL must end with a slash for the path to be
            // correct.
            val url = "$baseUrl$extraUrl"
            MyWebActivity.startWithUrl(context, "操作详情", url)
        }
    }

    /** 页码加一并加载下一页 */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request, and onManualsLoadFailed undoes it if the
        // request fails.
        page++
        presenter!!.loadManualList(presenter!!.buildPageParams(page, pageSize), false)
    }

    /** 重置页码并重新加载第一页 */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The next response replaces the rows whatever page had been reached.
        page = 1
        presenter!!.loadManualList(presenter!!.buildPageParams(page, pageSize), false)
    }

    /** 结束刷新与加载更多 */
    override fun onManualsLoadFailed() {
        // The indicators are stopped and an unloaded next page is requested again on the next
        // load-more. Rows already shown are left in place.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // For example, load-more raises page from 1 to 2; a failure sets it back to 1, and the
        // next load-more requests 2 again.
        if (page > 1) page--
    }

    /** 设置列表空状态视图 */
    private fun setupEmptyView() {
        // The list is passed as the parent only for layout parameters; the view is not attached,
        // and the adapter receives it.
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty_view_layout, binding.customerDetails, false)
        adapter?.setEmptyView(emptyView)
    }

    fun showLoading() {}

    // ====================== 伴生对象 ======================
    companion object {
        /** 创建 Fragment 实例 */
        fun newInstance(
        ): CustomerOperationFragment {
            return CustomerOperationFragment()
        }
    }
}
