/*
 * Shows a paged list of court notices under a header, with pull-to-refresh, load-more and two
 * throttled entries that open the case list and ClassicCaseManager. initView builds the adapter
 * before wiring listeners, because those listeners are attached to noticeAdapter. initData asks
 * the presenter for page 1. The presenter answers through showCourtNotice, which replaces or
 * appends rows, or through onCaseCompleted, which undoes the page step. pageNum is the only paging
 * state and is shared by the request and callback methods.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.LawCaseView
import app.session.UserSession
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseVerifyActivity
import com.cyvevo.lawyer.activity.lawyer.UserCaseListActivity
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.activity.mine.AuthActivity
import com.cyvevo.lawyer.adapter.lawyer.CaseCourtNoticeAdapter
import com.cyvevo.lawyer.bean.CourtNotice
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.databinding.FragmentUserCaseBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.common.UrlConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class UserCaseFragment : BaseMvpFragment<LawyerCasePresenter>(), LawCaseView, OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Assigned in createViewBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUserCaseBinding

    private var noticeAdapter: CaseCourtNoticeAdapter? = null
    /**
     * Page of the latest request. onLoadMore raises it before requesting, onRefresh resets it to
     * 1, and onCaseCompleted lowers it again.
     */
    private var pageNum = 1
    var pageSize = 10

    /**
     * Lets ServiceClickListener reach the activity hosting this fragment.
     */
    fun getHostActivity(): BaseActivity = mActivity

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        noticeAdapter = CaseCourtNoticeAdapter(R.layout.item_court_notice)
        noticeAdapter!!.setHeaderView(LayoutInflater.from(context).inflate(R.layout.layout_case_header,null))
        binding.recyclerView.adapter = noticeAdapter

        initEmptyView()
    }

    private fun initRefreshAndClicks() {
        binding.smartRefreshLayout.let {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(true)
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
            // Load-more does not trigger while the rows do not fill the view.
            it.setEnableLoadMoreWhenContentNotFull(false)
        }

        noticeAdapter?.setOnItemClickListener { adapter, view, position ->
            run {
                // The cast assumes every row is a CourtNotice. The detail URL is the H5 base plus
                // the notice id.
                val data = adapter.data[position] as CourtNotice
                val url = UrlConfig.getH5BaseUrl() + "h5/pages/noticeH5Detail/index?id=" + data.id
                MyWebActivity.start(context, 0, 13, data.id, url, "详情")
            }
        }

        // Both entries share the same 1000 ms throttle, each timed on its own layout.
        binding.relativeLayout1.setOnClickListener(
            CaseListClickListener(
                binding.relativeLayout1,
                1000,
                this
            )
        )

        binding.relativeLayout2.setOnClickListener(
            ServiceClickListener(
                binding.relativeLayout2,
                1000,
                this
            )
        )
    }

    /**
     * The recycler view is passed as parent with attach false, so the empty view gets its layout
     * params but the adapter decides when to show it.
     */
    private fun initEmptyView() {
        // 创建自定义空视图
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, binding.recyclerView, false)


        // 设置空视图到适配器
        noticeAdapter?.setEmptyView(emptyView)


    }

    /**
     * Left empty; the first request is sent from initData.
     */
    override fun loadData() {

    }

    override fun initData() {
        presenter?.let {
            // This is the only request that passes true; refresh and load-more pass false.
            val loadParams = it.buildPageParams(pageNum, pageSize)
            it.loadCourtNotice(loadParams, true)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentUserCaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        initRecyclerView()
        initRefreshAndClicks()
    }

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request. If the load fails, onCaseCompleted steps it back, so page 2
        // going to 3 returns to 2.
        pageNum++
        presenter?.let {
            val loadParams = it.buildPageParams(pageNum, pageSize)
            it.loadCourtNotice(loadParams, false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes showCourtNotice replace the rows instead of appending to them.
        pageNum = 1
        presenter?.let {
            val loadParams = it.buildPageParams(pageNum, pageSize)
            it.loadCourtNotice(loadParams,false)
        }
    }

    /**
     * A null result is ignored. A verified matter opens the case list, an identity-verified user
     * goes to CaseVerifyActivity, and anyone else goes to AuthActivity.
     */
    override fun showVerifyMatter(data: VerifyMatterBean?) {
        data?.let {
            if (data.isVerified) {
                openActivity(UserCaseListActivity::class.java)
            } else {
                val userInfo = UserSession.currentUser()
                if (userInfo != null && (userInfo.isIdentityVerified == true)) {
                    openActivity(CaseVerifyActivity::class.java)
                } else {
                    AuthActivity.start(context, true)
                }
            }
        }
    }

    /**
     * Stops both spinners and undoes onLoadMore's increment. Page 1 is never lowered, so a failed
     * refresh leaves it at 1.
     */
    override fun onCaseCompleted() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        if (pageNum > 1) pageNum--
    }

    override fun showCourtNotice(data: CourtNoticeBean?) {

        // Both spinners stop before the null check, so even a null result ends them.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        data?.let {
            // Page 1 clears the no-more-data lock and replaces the rows. Later pages append
            // theirs.
            if (pageNum == 1) {
                binding.smartRefreshLayout.setNoMoreData(false)
                noticeAdapter?.setNewData(data.rows)
            } else {
                noticeAdapter?.addData(data.rows)
            }
            // When hasNext is false, load-more is locked until the next page-1 result.
            if ( ! data.hasNext )
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    companion object {

        fun newInstance(): UserCaseFragment {
            return UserCaseFragment()
        }
    }
}
