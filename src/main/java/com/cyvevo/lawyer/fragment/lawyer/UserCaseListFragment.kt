/*
 * Shows a paged list of a user's matters inside a SmartRefresh layout. The list is fetched through
 * LawyerCasePresenter and drawn by UserCaseListAdapter. Each request builds its query from page,
 * pageSize, type and keyword. Full loads and pull-to-refresh reset page to 1, and load-more
 * increments it. The presenter answers with showUserMatter, which replaces or appends rows by
 * page, or with onCaseCompleted, which stops the spinners and steps page back.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.adapter.lawyer.UserCaseListAdapter
import com.cyvevo.lawyer.bean.UserMatterBean
import com.cyvevo.lawyer.bean.UserMatterList
import com.cyvevo.lawyer.databinding.FragmentUserCaseListBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawCaseView
import util.argument

class UserCaseListFragment : BaseMvpFragment<LawyerCasePresenter>(), LawCaseView, OnRefreshListener,
    OnLoadMoreListener {


    companion object {
        /**
         * newInstance writes the type under this key and the type delegate reads it back under the
         * same key, so the two must stay in step.
         */
        var argKey = "param_data"

        fun newInstance(type: Int): UserCaseListFragment {
            val fragment = UserCaseListFragment()
            val bundle = Bundle()
            bundle.putInt(argKey, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentUserCaseListBinding
    private var adapter: UserCaseListAdapter? = null
    private val type by argument<Int>(argKey)
    /**
     * The page is 1-based. It is reset to 1 by every full load, raised by onLoadMore and lowered
     * again by onCaseCompleted.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * This is read each time a query is built, so a new value only applies from the next initData,
     * refresh or load-more.
     */
    var keyword = ""

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentUserCaseListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): LawyerCasePresenter? {
        return LawyerCasePresenter(context, this)
    }

    override fun initView() {
        initRecyclerView()
        initRefreshLayout()
    }

    override fun loadData() {
        // Only type 1 fetches anything here, while initData fetches for every type.
        when (type) {
            1 -> {
                page = 1
                val queryParams = presenter?.let { presenter ->
                    presenter.buildConsignorParams(
                        page, pageSize, type,
                        keyword
                    )
                }
                // Full loads pass true, while the refresh and load-more gestures pass false.
                queryParams?.let { presenter?.loadUserMatters(it, true) }
            }
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = UserCaseListAdapter(R.layout.item_user_case_list)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initRefreshLayout() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@UserCaseListFragment)
            setOnLoadMoreListener(this@UserCaseListFragment)
            // When the first page doesn't fill the screen, scrolling cannot trigger onLoadMore.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as UserMatterList
            if (itemData.proxyMethod == "agency_program_teardown") {
                showToast("该案暂时无法查看进程")
            } else {
                CaseHomepageActivity.start(context, itemData.id, 1)
            }
        }
    }

    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        // The adapter shows this layout whenever its data list is empty.
        adapter?.setEmptyView(emptyView)
    }

    override fun initData() {
        page = 1
        val queryParams = presenter?.let { presenter ->
            presenter.buildConsignorParams(
                page, pageSize, type,
                keyword
            )
        }
        queryParams?.let { presenter?.loadUserMatters(it, true) }
    }

    override fun showUserMatter(data: UserMatterBean?) {
        // Both indicators are stopped before the null check, so a null result still ends the
        // spinner.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.textView.visibility = View.GONE
        data ?: return
        // When page is 1 the rows replace the list, so a refresh never duplicates rows. When page
        // is 3, for example, the rows are appended after the first two pages.
        if (page == 1) adapter?.setNewData(data.rows) else adapter?.addData(data.rows)
        // When hasNext is false, the footer shows that no more data is left and load-more stops
        // firing.
        if (!data.hasNext) binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onCaseCompleted() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // This undoes the increment made in onLoadMore, so the next load-more asks for the same
        // page again. For example, page 2 goes back to 1, and page 1 stays at 1.
        if (page > 1) page--
    }

    /** The host's pager switched to this list: its first page is read again. */
    fun onTabSelected() {
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        val queryParams = presenter?.let { presenter ->
            presenter.buildConsignorParams(
                page, pageSize, type,
                keyword
            )
        }
        queryParams?.let { presenter?.loadUserMatters(it, false) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the query is built, so the request asks for the next page, for
        // example 2 after the first page.
        ++page
        val queryParams = presenter?.let { presenter ->
            presenter.buildConsignorParams(
                page, pageSize, type,
                keyword
            )
        }
        queryParams?.let { presenter?.loadUserMatters(it, false) }
    }
}
