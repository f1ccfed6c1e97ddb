/*
 * Shows a director's profile screen: a ProfilePresenter fetches the profile and a paged honor list
 * for the id passed in the start intent, then reports back through the HonorView callbacks, which
 * fill the header views and the recycler adapter. An embedded web view loads an H5 text page for
 * the same id. Pull-to-refresh resets paging to page one and load-more advances it, and a failed
 * page is rolled back so it can be requested again. Three tabs jump the nested scroll view to the
 * intro, contact and action sections, scrolling moves the selected tab to match, and collapsing
 * the app bar switches the toolbar to a white, titled style.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.home.PersonalHonorsAdapter
import com.cyvevo.lawyer.bean.DirectorInfoBean
import com.cyvevo.lawyer.bean.HonorDetailsBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.databinding.ActivityDirectorDetailBinding
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.socialize.UMShareAPI
import listener.AppBarStateChangeListener
import app.presenter.ProfilePresenter
import share.ShareDialog
import util.ViewUtils
import util.AndroidUtils
import util.ClickThrottle
import util.ImageLoader
import util.TextHelper
import util.clickWithTrigger
import app.lawyer.view.HonorView
import app.files.WebSettingsHelper

class DirectorDetailActivity : BaseMvpActivity<ProfilePresenter?>(), HonorView,
    OnRefreshListener,
    OnLoadMoreListener, ShareDialog.OnShareClickListener {
    
    private lateinit var binding: ActivityDirectorDetailBinding
    // 个人荣誉

    private var adapter: PersonalHonorsAdapter? = null

    /**
     * Director id read from the "details_id" extra; used by the profile, honor, share and H5
     * requests.
     */
    private var detailsId: Int = 0
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private var avatarUrl: String = ""
    private var h5Url: String = ""
    /**
     * Name from the last profile load; shown in nameText only while the app bar is collapsed.
     */
    private var name: String = ""


    /**
     * One-based page of the honor list; only refresh, load-more and the failure rollback change
     * it.
     */
    private var pageIndex = 1
    private var pageSize = 10
    /**
     * Sent unchanged with every honor-list request.
     */
    private var productId = 1

    override fun initPresenter() {
        // Both first requests pass true as the last argument, while refresh and load-more pass
        // false.
        presenter?.loadDirectorInfo(presenter?.buildIdParams(detailsId), true)
        presenter?.loadHonorList(presenter?.buildHonorParams(pageIndex, pageSize, detailsId, productId), true)
    }


    override fun init() {
        applyStatusBarStyle()

        val extras = intent.extras
        // A missing bundle or missing key both yield 0, so the requests then use id 0.
        detailsId = extras?.getInt("details_id") ?: 0

        // initRecyclerView must run before initListeners, because the item click listener is
        // attached through adapter?. and would be skipped silently if the adapter were still null.
        loadH5Page()
        initTabs()
        initRecyclerView()
        initListeners()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PersonalHonorsAdapter(R.layout.layout_item_google_data)
        binding.recyclerView.adapter = adapter
        // The empty view is shown while the adapter holds no rows.
        initEmptyView()
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // 刷新监听
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DirectorDetailActivity)
            setOnLoadMoreListener(this@DirectorDetailActivity)
            // Load-more is not triggered while the list is shorter than the visible area.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        setupClickListener(binding.backImage) { finish() }
        // The avatar and the right card open the same dialog with the fixed R.string.phone_number,
        // not a number taken from the profile.
        setupClickListener(binding.avatarImage) { showPhoneCallDialog() }
        // The presenter fetches share data and answers through onShareInfoLoaded, which opens the
        // share dialog.
        setupClickListener(binding.shareImage) { presenter?.getShareInfo(detailsId) }
        // The left card only asks the presenter to record a share; it opens no dialog.
        setupClickListener(binding.leftCardLayout) { presenter?.recordShare(detailsId) }
        setupClickListener(binding.rightCardLayout) { showPhoneCallDialog() }
        
        // RecyclerView item点击
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onHonorItemClick(adapter, view, position)
        }

        // AppBarLayout滚动监听
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                when (state) {
                    // The expanded state and every in-between state look the same; only a fully
                    // collapsed bar shows the name on a white toolbar.
                    AppBarStateChangeListener.State.EXPANDED -> {
                        binding.nameText.visibility = View.INVISIBLE
                        binding.toolbar.setBackgroundColor(ViewUtils.getColor(context, R.color.transparent))
                        binding.headerLayout.setBackgroundColor(ViewUtils.getColor(context, R.color.white_two))
                    }
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        binding.nameText.visibility = View.VISIBLE
                        binding.toolbar.setBackgroundColor(ViewUtils.getColor(context, R.color.white))
                        binding.headerLayout.setBackgroundColor(ViewUtils.getColor(context, R.color.white))
                        binding.nameText.text = name
                    }
                    else -> {
                        binding.nameText.visibility = View.INVISIBLE
                        binding.toolbar.setBackgroundColor(ViewUtils.getColor(context, R.color.transparent))
                        binding.headerLayout.setBackgroundColor(ViewUtils.getColor(context, R.color.white_two))
                    }
                }
            }
        })

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                   // scrollTo jumps straight to the section without animation.
                   0 -> binding.scrollView.scrollTo(
                        0,
                        binding.infoLayout.top
                    )

                    1 -> binding.scrollView.scrollTo(
                        0,
                        binding.contactLayout.top
                    )

                    2 -> {
                        // Only the honors tab also collapses the app bar before jumping.
                        binding.appBar.setExpanded(false)
                        binding.scrollView.scrollTo(0, binding.actionLayout.top)
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0 && binding.tabLayout.currentTab != 0) {
                binding.tabLayout.currentTab = 0
                return@OnScrollChangeListener
            }
            // Example: with infoLayout.bottom 600 and contactLayout.top 800, any scrollY from 601
            // to 899 selects tab 1; the currentTab checks keep an already selected tab from being
            // set again.
            if (binding.infoLayout.bottom < scrollY && binding.contactLayout.top +100 > scrollY && binding.tabLayout.currentTab != 1) {
                binding.tabLayout.currentTab = 1
                return@OnScrollChangeListener
            }
            // Positions outside all three ranges leave the current tab unchanged.
            if (binding.contactLayout.bottom < scrollY && binding.actionLayout.top+100  > scrollY && binding.tabLayout.currentTab != 2) {
                binding.tabLayout.currentTab = 2
            }
        })

    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListener(view: View, action: () -> Unit) {
        view.clickWithTrigger {
            action()
        }
    }

    /**
     * 处理荣誉item点击
     */
    private fun onHonorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each row must be a HonorDetailsBean, otherwise this cast throws.
        val honor = adapter.data[position] as HonorDetailsBean
        HonorDetailsActivity.start(context, honor.id)
    }

    /**
     * 显示分享对话框
     */
    private fun showShareDialog(shareInfo: ShareInfoBean) {
        ShareDialog().apply {
            // The listener is registered before the dialog is shown, so share clicks reach this
            // activity.
            setOnShareClickListener(this@DirectorDetailActivity)
            showDialog(this@DirectorDetailActivity, shareInfo)
        }
    }

    /**
     * 显示电话呼叫对话框
     */
    private fun showPhoneCallDialog() {
        PhoneCallDialog.show(context,
            supportFragmentManager,
            getString(R.string.phone_number))
    }

    private fun initTabs() {
        tabEntities.add(TabEntity("个人简介"))
        tabEntities.add(TabEntity("业务领域"))
        tabEntities.add(TabEntity("个人荣誉"))
        // The order of the three entries fixes positions 0 to 2 used in onTabSelect; the list is
        // only appended to, so calling this twice would duplicate the tabs.
        binding.tabLayout.setTabData(tabEntities)
    }

    private fun loadH5Page() {
        // Example: for detailsId 12 the path "h5/pages/textPage/index?id=12&source=director" is
        // appended directly to UrlConfig.getH5BaseUrl().
        h5Url = UrlConfig.getH5BaseUrl()+"h5/pages/textPage/index?id=" + detailsId + "&source=director"
        WebSettingsHelper.setup(binding.webView)
        initWebViewClient()
        binding.webView.loadUrl(h5Url)
        binding.webView.visibility = View.VISIBLE
    }

    fun initWebViewClient() {
        // A WebViewClient with no overrides keeps link navigation inside binding.webView instead
        // of handing it to another app.
        binding.webView.setWebViewClient(DirectorDetailWebViewClient())
    }

    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun createViewBinding(): ViewBinding {
        // Every other member reads the lateinit binding, so none of them may run before this
        // assigns it.
        binding = ActivityDirectorDetailBinding.inflate(layoutInflater)
        return binding
    }
    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(context, this)
    }

    override fun onDirectorLoaded(data: DirectorInfoBean?) {
        // A null profile leaves every header view as it was.
        if (data != null) {
            avatarUrl = data.profilePictureUrl
            ImageLoader.loadImageWithPlaceholder(avatarUrl, binding.avatarImage, R.mipmap.avatar_default)

            name = data.name
            binding.titleText.text = data.name
            binding.boldTitleText.text = data.identity
            binding.boldSubtitleText.text = data.label
            // Example: workYears 8 renders as "执业 8 年", with grey labels around the number in dark
            // text; phoneText does the same with helpers and "人".
            binding.emailText.text = AndroidUtils.fromHtml("<font color=\"#999999\">执业 </font><font color=\"#222222\">"
                + data.workYears + "</font><font color=\"#999999\"> 年</font>")
            binding.phoneText.text = AndroidUtils.fromHtml("<font color=\"#999999\">已帮助 </font><font color=\"#222222\">"
                + data.helpers + "</font><font color=\"#999999\"> 人</font>")
            // The fields are joined with "、" after the "擅长：" prefix.
            binding.addressText.text = "擅长：" + TextHelper.join(data.fields, "、")
            binding.descriptionText.text = data.fieldDescribe

        }
    }

    override fun onHonorListLoaded(data: HonorListBean?) {
        val refreshLayoutView = binding.refreshLayout
        // This one callback serves the first load, refresh and load-more, so both spinners are
        // stopped whichever one is running.
        refreshLayoutView.finishRefresh()
        refreshLayoutView.finishLoadMore()

        // 设置荣誉数据
        if (data != null) {
            
            // Page 1 replaces the rows and clears a no-more-data flag left by an earlier last
            // page; any later page is appended.
            if (pageIndex == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }

            // Once the server reports no next page, the footer shows no more data and load-more
            // stops.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onDirectorInfoFailed() {}

    override fun onShareInfoLoaded(data: ShareInfoBean) {
        showShareDialog(data)
    }

    override fun onHonorListFailed() {
        // Example: if loading page 3 fails, pageIndex drops back to 2, so the next load-more
        // requests page 3 again; a failed page 1 stays at 1.
        if (pageIndex > 1) pageIndex--
        val refreshLayoutView = binding.refreshLayout
        refreshLayoutView.finishRefresh()
        refreshLayoutView.finishLoadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to UMShareAPI, which handles results for screens started
        // through the Umeng share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request, and onHonorListFailed lowers it again on
        // error.
        pageIndex ++
        presenter?.loadHonorList(presenter?.buildHonorParams(pageIndex, pageSize, detailsId, productId), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        presenter?.loadHonorList(presenter?.buildHonorParams(pageIndex, pageSize, detailsId, productId), false)
    }
    companion object {
        fun start(context: Context, detailsId: Int) {
            // When ClickThrottle.shouldAllowClick() returns false, nothing is started.
            if (!ClickThrottle.shouldAllowClick())
                return

            val intent = Intent(context, DirectorDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("details_id", detailsId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun recordShare(id: Int) {
    }

    private class DirectorDetailWebViewClient : WebViewClient()

}
