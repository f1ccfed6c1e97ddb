/*
 * Shows one paged list of honor entries for the type passed in its arguments, with pull-to-refresh
 * and load-more. initData asks the presenter for the first page. onRefresh resets page to 1 and
 * onLoadMore advances it before each request, and both send page, pageSize and type. Results come
 * back through showHonorList, which replaces the list on page 1 and appends otherwise, while
 * hideResourceLoading steps the page counter back. The page field is the state that decides
 * whether a reply replaces or extends the list, so it must be set before each request is made.
 */
package com.cyvevo.lawyer.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.HonorDetailsActivity
import com.cyvevo.lawyer.adapter.home.HomeHonorAdapter
import com.cyvevo.lawyer.bean.HonorDetailsBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.databinding.FragmentChildHonorBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawResourceView
import app.presenter.MaterialPresenter
import util.argument

/**
 * 主页荣誉子Fragment
 */
class HomeHonorChildFragment : BaseMvpFragment<MaterialPresenter>(), LawResourceView,
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Being lateinit, any access before createViewBinding has assigned it throws.
     */
    private lateinit var binding: FragmentChildHonorBinding

    private var adapter: HomeHonorAdapter? = null
    /**
     * Page to request next; 1 means the first page, whose reply replaces the list instead of being
     * appended to it.
     */
    private var page: Int = 1
    private val pageSize: Int = 10

    /**
     * Read from the arguments under argKey, the same key newInstance writes, and sent with every
     * request to choose which list is loaded.
     */
    val type by argument<Int>(argKey)
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentChildHonorBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun initData() {
        presenter?.apply {
            loadHonors(buildHonorParams(page, pageSize,type),true)
        }
    }

    override fun loadData() {

    }

    override fun initView() {
        setupRecyclerView()
        setupListeners()
    }

    override fun createPresenter(): MaterialPresenter? {
        return MaterialPresenter(context, this)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = HomeHonorAdapter(R.layout.adapter_item_home_honor).apply {
            binding.recyclerView.adapter = this
        }

        setupEmptyView()
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@HomeHonorChildFragment)
            setOnLoadMoreListener(this@HomeHonorChildFragment)
            // With this off, load-more is not offered while the rows are shorter than the screen,
            // such as a first page that fits without scrolling.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // Each row is cast to HonorDetailsBean to get the id for the details screen, so the
        // adapter's rows must be of that type.
        adapter?.setOnItemClickListener { adapter, _, position ->
            HonorDetailsActivity.start(
                context,
                (adapter.data[position] as HonorDetailsBean).id
            )
        }
    }

    private fun setupEmptyView() {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.empty_view, binding.recyclerView, false)
        // The adapter shows this view in place of rows when its data is empty, for example after
        // page 1 returns no rows.
        adapter?.emptyView = view
    }

    override fun showHonorList(data: HonorListBean?) {
        // Both indicators are stopped before data is checked, so a null result still ends the
        // refresh or load-more spinner.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        data?.let {
            // Example: after a refresh page is 1, so the rows replace the list; after one
            // load-more page is 2, so the rows are appended.
            if (page == 1) {
                binding.smartRefreshLayout.setNoMoreData(false) // 解除之前的“没有更多数据”状态
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // When hasNext is false the footer shows no more data and blocks further load-more
            // until a page-1 result clears it.
            if (!it.hasNext)
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun hideResourceLoading() {
        // A failed load-more gives its page back, so the next attempt asks for the same page.
        if (page > 1) page--
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    companion object {
        /**
         * Shared by newInstance and the type delegate; both must see the same value or type cannot
         * be read back.
         */
        var argKey = "param_data"
        fun newInstance(type: Int): HomeHonorChildFragment {
            return HomeHonorChildFragment().apply {
                arguments = Bundle().apply {
                    putInt(argKey, type)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request so that showHonorList treats the reply as a fresh list.
        page = 1
        presenter?.apply {
            loadHonors(buildHonorParams(page, pageSize,type),false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the reply, with page above 1, is appended to the rows
        // already shown.
        page++
        presenter?.apply {
            loadHonors(buildHonorParams(page, pageSize,type),false)
        }
    }
}
