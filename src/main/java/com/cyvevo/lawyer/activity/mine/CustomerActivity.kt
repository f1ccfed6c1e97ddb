/*
 * Builds a help screen with two grids of videos and operation manuals, switched by a two-entry tab
 * bar, plus a horizontal strip of question categories over a vertical question list. The presenter
 * is created with this activity as its view. initPresenter requests videos, manuals and
 * categories, and each on...Loaded override pushes its result into the matching adapter. When
 * categories arrive, the first category's questions are requested, and tapping another category
 * requests that one's. Item taps open a video player or a web page built from the H5 base URL, the
 * stored user token and the item id.
 */
package com.cyvevo.lawyer.activity.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.mine.CustomerHotIssueAdapter
import com.cyvevo.lawyer.adapter.mine.CustomerOperationManualAdapter
import com.cyvevo.lawyer.adapter.mine.CustomerTabAdapter
import com.cyvevo.lawyer.adapter.mine.CustomerVideoAdapter
import com.cyvevo.lawyer.bean.OperationManualList
import com.cyvevo.lawyer.bean.OperationManualListBean
import com.cyvevo.lawyer.bean.QuestionCategoryBean
import com.cyvevo.lawyer.bean.QuestionList
import com.cyvevo.lawyer.bean.QuestionListBean
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.bean.VideoList
import com.cyvevo.lawyer.bean.VideoListBean
import com.cyvevo.lawyer.databinding.ActivityCustomerBinding
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import app.lawyer.view.ResourceListView
import com.flyco.tablayout.listener.OnTabSelectListener
import app.presenter.LawContentPresenter
import util.PreferenceUtils

class CustomerActivity : BaseMvpActivity<LawContentPresenter>(), ResourceListView {
    private lateinit var binding: ActivityCustomerBinding
    private var centerLayoutManager: CenterLayoutManager? = null

    /**
     * Null until initRecyclerViews creates them; every later use goes through a safe call.
     */
    private var videoAdapter: CustomerVideoAdapter? = null
    private var operationManualAdapter: CustomerOperationManualAdapter? = null
    private var tabAdapter: CustomerTabAdapter? = null
    private var hotIssueAdapter: CustomerHotIssueAdapter? = null
    private var pageNum = 1
    private var pageSize = 10
    private val tabList = arrayListOf<TabEntity>()
    override fun createPresenter(): LawContentPresenter {
        return LawContentPresenter(context, this)
    }

    /**
     * initRecyclerViews must run before initListeners, because the listeners attach through safe
     * calls on the adapters and would otherwise silently not be attached.
     */
    override fun init() {
        applyStatusBarStyle()
        initTabs()
        initRecyclerViews()
        initListeners()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCustomerBinding.inflate(
         layoutInflater
        )
        return binding
    }

    private fun initListeners() {
        binding.AppCompatImageView.setOnClickListener { finish() }
        // Both text links open a separate screen through listeners that drop a second tap within
        // 1000 ms.
        binding.tvHint.setOnClickListener(VideoOperationTabClickListener(binding.tvHint, 1000L, this))
        binding.tvPeriodRemain.setOnClickListener(IssueTabClickListener(binding.tvPeriodRemain, 1000L, this))
        videoAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val videoList = adapter.data[position] as VideoList
            CustomerVideoPlayActivity.start(context, videoList.videoUrl, videoList.videoCoverUrl)
        }
        operationManualAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val operationManualList = adapter.data[position] as OperationManualList
            // The detail URL is the H5 base URL, the page path, the token stored under userToken
            // (empty if absent) and the manual's id, shown in MyWebActivity with a fixed title.
            val targetUrl = UrlConfig.getH5BaseUrl() + "h5/pages/operationDetail/index?token=" + PreferenceUtils.getString2("userToken", "") + "&id=" + operationManualList.id
            MyWebActivity.startWithUrl(context, "操作详情", targetUrl)
        }
        binding.tabBarCaseFeeInfo.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 shows the video grid; any other position, which with the two tabs
                // from initTabs means position 1, shows the manual grid.
                if (position == 0) {
                    binding.rvFirst.visibility = View.VISIBLE
                    binding.rvSecond.visibility = View.GONE
                } else {
                    binding.rvFirst.visibility = View.GONE
                    binding.rvSecond.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        tabAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val tabBean = adapter.data[position] as QuestionCategoryBean
            tabAdapter?.setSelectedPosition(position)
            scrollTabToPosition(centerLayoutManager, position)
            // Questions for the tapped category are fetched as page 1 with 5 rows, the same
            // request made when categories first load.
            presenter.loadQuestionList(presenter.buildQuestionParams(1, 5, tabBean.id), true)
        }
        hotIssueAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val questionList = adapter.data[position] as QuestionList
            val targetUrl = UrlConfig.getH5BaseUrl() + "h5/pages/questionDetail/index?token=" + PreferenceUtils.getString2("userToken", "") + "&id=" + questionList.id
            MyWebActivity.startWithUrl(context, "问答详情", targetUrl)
        }
    }

    private fun initTabs() {
        tabList.add(TabEntity("视频集锦"))
        tabList.add(TabEntity("操作手册"))
        binding.tabBarCaseFeeInfo.setTabData(tabList)
    }

    private fun initRecyclerViews() {
        binding.rvFirst.layoutManager = GridLayoutManager(context, 2)
        videoAdapter = CustomerVideoAdapter(R.layout.item_customer_video)
        binding.rvFirst.adapter = videoAdapter
        binding.rvSecond.layoutManager = GridLayoutManager(context, 2)
        operationManualAdapter = CustomerOperationManualAdapter(R.layout.item_customer_operation_manual)
        binding.rvSecond.adapter = operationManualAdapter
        centerLayoutManager = CenterLayoutManager(context)
        // The category strip scrolls horizontally at speed 160f when a tab tap triggers
        // scrollTabToPosition.
        centerLayoutManager?.setScrollSpeed(160f)
        centerLayoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvThird.layoutManager = centerLayoutManager
        tabAdapter = CustomerTabAdapter(R.layout.item_customer_tab)
        binding.rvThird.adapter = tabAdapter
        binding.tvFourth.layoutManager = LinearLayoutManager(context)
        hotIssueAdapter = CustomerHotIssueAdapter(R.layout.item_customer_hot_issue)
        binding.tvFourth.adapter = hotIssueAdapter
    }

    override fun initPresenter() {
        // Both grids request page pageNum with a size of 2, not the pageSize field.
        presenter.loadVideoList(presenter.buildPageParams(pageNum, 2), false)
        presenter.loadManualList(presenter.buildPageParams(pageNum, 2), false)
        presenter.loadQuestionCategories()
    }

    private fun scrollTabToPosition(
        linearLayoutManager: CenterLayoutManager?,
        position: Int
    ) {
        // Passes a fresh RecyclerView.State rather than the list's own, with the tapped index in
        // rvThird as the target.
        linearLayoutManager?.smoothScrollToPosition(binding.rvThird, RecyclerView.State(), position)
    }

    /**
     * The strip's data is replaced even when the list is null or empty, and in that case no
     * question request follows.
     */
    override fun onResourcesLoaded(data: List<QuestionCategoryBean>?) {
        tabAdapter?.setNewData(data)
        if (data != null && data.isNotEmpty()) {
            var categoryId = 0
            // The nullable cast tolerates a null first element, leaving categoryId at 0 for the
            // request; with categories of ids 7 and 9, page 1 of category 7 is requested with 5
            // rows.
            val bean = data[0] as QuestionCategoryBean?
            if (bean != null) {
                categoryId = bean.id
            }
            presenter.loadQuestionList(presenter.buildQuestionParams(1, 5, categoryId), true)
        }
    }

    override fun onQuestionsLoaded(data: QuestionListBean?) {
        // A null result or null rows goes straight to setNewData, replacing the questions shown.
        hotIssueAdapter?.setNewData(data?.rows)
    }

    override fun onVideosLoaded(data: VideoListBean?) {
        videoAdapter?.setNewData(data?.rows)
    }

    override fun onManualsLoaded(data: OperationManualListBean?) {
        operationManualAdapter?.setNewData(data?.rows)
    }

}
