/*
 * Builds the home recommendation screen from one recommendation response. initView hosts a banner
 * fragment and a category fragment, creates four lists with their adapters and then attaches the
 * click handlers; initData shows a loader and asks MaterialPresenter for recommendations. The
 * presenter answers through the view callbacks: showRecommendation fills or hides each section,
 * showResourceMessage reports a failure, and showResourceVerify picks a screen after a
 * verify-matters request. Section state that outlives one response lives in fields: dataLoaded
 * decides how later failures look, and cctvId and topNewsId hold the ids the two feature panels
 * open on click. The nested listeners all share one per-view click throttle kept by ViewUtils.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import util.DelayedRunner
import util.ViewUtils
import com.efs.sdk.base.core.util.NetworkUtil
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity
import com.cyvevo.lawyer.activity.home.CctvActivity
import com.cyvevo.lawyer.activity.home.ClassicCaseActivity
import com.cyvevo.lawyer.activity.home.CourtNoticeActivity
import com.cyvevo.lawyer.activity.home.NoticeDetailsActivity
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity
import com.cyvevo.lawyer.activity.lawyer.CaseVerifyActivity
import com.cyvevo.lawyer.activity.lawyer.UserCaseListActivity
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.activity.mine.AuthActivity
import com.cyvevo.lawyer.activity.mine.LoginActivity
import com.cyvevo.lawyer.adapter.home.HomeAcademyAdapter
import com.cyvevo.lawyer.adapter.home.HomeClassicCaseAdapter
import com.cyvevo.lawyer.adapter.home.HomeCourtNoticeAdapter
import com.cyvevo.lawyer.adapter.home.VideoParlanceAdapter
import com.cyvevo.lawyer.bean.CourtNotice
import com.cyvevo.lawyer.bean.LawSchool
import com.cyvevo.lawyer.bean.NormalDocument
import com.cyvevo.lawyer.bean.RecommendBean
import com.cyvevo.lawyer.bean.SpeakLaw
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.databinding.FragmentHomeRecommendBinding
import com.cyvevo.lawyer.event.MainTabEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.common.UrlConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.files.ClassicCaseManager
import app.presenter.MaterialPresenter
import app.session.UserSession
import util.ImageLoader
import app.lawyer.view.LawResourceView
import org.greenrobot.eventbus.EventBus

class RecommendFragment : BaseMvpFragment<MaterialPresenter>(), OnRefreshListener, BannerFragment.OnShowListener, LawResourceView {

    /**
     * Set only in createViewBinding; reading it before that throws
     * UninitializedPropertyAccessException, so every view access here depends on the binding
     * having been created first.
     */
    private lateinit var binding: FragmentHomeRecommendBinding
    /**
     * Child fragments and adapters are nullable and reached with ?. so a call made before initView
     * has created them is silently skipped rather than crashing.
     */
    private var bannerFragment: BannerFragment? = null
    private var kingKongFragment: KingKongFragment? = null
    private var videoParlanceAdapter: VideoParlanceAdapter? = null
    private var classicCaseAdapter: HomeClassicCaseAdapter? = null
    private var academyAdapter: HomeAcademyAdapter? = null
    private var courtNoticeAdapter: HomeCourtNoticeAdapter? = null
    /**
     * Turns true on the first successful showRecommendation and is never set back to false in this
     * class; after that, failures hide the error header instead of showing the message over
     * existing content.
     */
    private var dataLoaded = false
    /**
     * Id of the last cctv item shown, read by VideoDetailsListener; stays 0 until a response with
     * a cctv item is shown while userVisible is true.
     */
    private var cctvId = 0
    /**
     * Id of the last top-news item shown, read by ArticleDetailsListener; stays 0 until a response
     * carries topNews.
     */
    private var topNewsId = 0
    /**
     * Gates three sections in showRecommendation: the cctv panel, the speak-law list and the
     * law-school list appear only while this is true.
     */
    private var userVisible = false
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false, leaving it to the fragment machinery to attach the returned root;
        // the binding is kept for every later view lookup.
        binding = FragmentHomeRecommendBinding.inflate(inflater, container, false)
        return binding
    }

    override fun loadData() {
    }

    /**
     * The show listener is registered before the fragment is added, so the banner can report back
     * to this fragment from its first display; commit() only schedules the add, it does not attach
     * the fragment at once.
     */
    private fun initBannerFragment() {
        bannerFragment = BannerFragment.newInstance()
        bannerFragment?.setOnBannerViewShowListener(this)
        if (bannerFragment != null) {
            childFragmentManager.beginTransaction().add(R.id.frame_container, bannerFragment!!).commit()
        }
    }

    private fun initKingKongFragment() {
        kingKongFragment = KingKongFragment.newInstance()
        if (kingKongFragment != null) {
            childFragmentManager.beginTransaction().add(R.id.frame_overlay, kingKongFragment!!).commit()
        }
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager because one manager cannot be attached to
     * two RecyclerViews; only the first list is horizontal, the other three keep the default
     * vertical orientation.
     */
    private fun initRecyclerViews() {
        var layoutManager: LinearLayoutManager? = LinearLayoutManager(context)
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerFirst.layoutManager = layoutManager
        videoParlanceAdapter = VideoParlanceAdapter(R.layout.item_video_parlance)
        binding.recyclerFirst.adapter = videoParlanceAdapter
        layoutManager = LinearLayoutManager(context)
        binding.recyclerSecond.layoutManager = layoutManager
        classicCaseAdapter = HomeClassicCaseAdapter(R.layout.item_classic_case)
        binding.recyclerSecond.adapter = classicCaseAdapter
        layoutManager = LinearLayoutManager(context)
        binding.recyclerThird.layoutManager = layoutManager
        academyAdapter = HomeAcademyAdapter(R.layout.item_home_academy)
        binding.recyclerThird.adapter = academyAdapter
        layoutManager = LinearLayoutManager(context)
        binding.recyclerFourth.layoutManager = layoutManager
        // The court-notice list reuses the classic-case item layout with a different adapter.
        courtNoticeAdapter = HomeCourtNoticeAdapter(R.layout.item_classic_case)
        binding.recyclerFourth.adapter = courtNoticeAdapter
    }

    /**
     * Must run after initRecyclerViews: the adapters are null before that, and the ?. calls below
     * would register no item click handlers. Every view handler here uses a 1000 ms throttle.
     */
    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.panelFirst.setOnClickListener(OpenLawyerListener(binding.panelFirst, 1000L, this))
        binding.panelSecond.setOnClickListener(OpenServiceListener(binding.panelSecond, 1000L, this))
        binding.textThird.setOnClickListener(ClassicCaseListener(binding.textThird, 1000L, this))
        binding.textFourth.setOnClickListener(CctvListener(binding.textFourth, 1000L, this))
        binding.textSeventh.setOnClickListener(CourtNoticeListener(binding.textSeventh, 1000L, this))
        binding.textEighth.setOnClickListener(RefreshListener(binding.textEighth, 1000L, this))
        binding.panelThird.setOnClickListener(VideoDetailsListener(binding.panelThird, 1000L, this))
        binding.panelFourth.setOnClickListener(ArticleDetailsListener(binding.panelFourth, 1000L, this))
        videoParlanceAdapter?.setOnItemClickListener { adapter, view, position ->
            val video = adapter.data[position] as SpeakLaw
            // A speak-law item of type 1 opens the notice details screen; every other type opens
            // the video details screen, both with the item id.
            if (video.type == 1) {
                NoticeDetailsActivity.start(context, video.id, 2)
            } else {
                VideoDetailsActivity.start(context, video.id, 2)
            }
        }
        classicCaseAdapter?.setOnItemClickListener { adapter, view, position ->
            val normal = adapter.data[position] as NormalDocument
            ArticleDetailsActivity.start(context, normal.id, 2)
        }
        academyAdapter?.setOnItemClickListener { adapter, view, position ->
            val school = adapter.data[position] as LawSchool
            VideoDetailsActivity.start(context, school.id, 3)
        }
        courtNoticeAdapter?.setOnItemClickListener { adapter, view, position ->
            val court = adapter.data[position] as CourtNotice
            // The detail page is a web page: the H5 base URL plus a fixed path with the notice id
            // as query, e.g. id 42 gives the base followed by h5/pages/noticeH5Detail/index?id=42;
            // the id is passed to MyWebActivity separately as well.
            val h5Url = UrlConfig.getH5BaseUrl() + "h5/pages/noticeH5Detail/index?id=" + court.id
            MyWebActivity.start(context, 0, 13, court.id, h5Url, "详情")
        }
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter(context, this)
    }

    override fun initView() {
        initBannerFragment()
        initKingKongFragment()
        initRecyclerViews()
        bindListeners()
    }

    /**
     * The first load and the retry text pass true to loadRecommends, while pull-to-refresh passes
     * false.
     */
    override fun initData() {
        showLoading(true)
        presenter.loadRecommends(true)
    }

    /**
     * Failure path: both the loading dialog and the pull-to-refresh spinner are stopped so neither
     * stays on screen. With content already shown the error header is hidden and the old sections
     * stay; before any success the header shows errMsg.
     */
    override fun showResourceMessage(errMsg: String) {
        dismissLoadingDialog()
        binding.refreshLayout.finishRefresh()
        if (dataLoaded) {
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            binding.textFifth.text = errMsg
        }
    }

    /**
     * Answer to the verify-matters request started by OpenLawyerListener; a null bean does
     * nothing. Verified goes to the user case list; otherwise an identity-verified user goes to
     * case verification, and an unverified or absent user (null fails the == true check) goes to
     * AuthActivity.
     */
    override fun showResourceVerify(resourceVerifyBean: VerifyMatterBean?) {
         resourceVerifyBean?.let {
             if (it.isVerified) {
                 openActivity(UserCaseListActivity::class.java)
             } else {
                 val user = UserSession.currentUser()
                 if (user?.isIdentityVerified == true) {
                     openActivity(CaseVerifyActivity::class.java)
                 } else {
                     AuthActivity.start(context, true)
                 }
             }
         }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Offline, no request is made and the spinner is simply stopped, so the current sections
        // remain as they were.
        if (NetworkUtil.isConnected(context)) {
            presenter.loadRecommends(false)
        } else {
            refreshLayout.finishRefresh()
        }
    }

    override fun showRecommendation(recommendBean: RecommendBean?) {
        // The loading dialog is closed 100 ms later through DelayedRunner rather than at once; the
        // header and refresh spinner are handled immediately.
        DelayedRunner.postDelayed({ dismissLoadingDialog() }, 100L)
        dataLoaded = true
        binding.headerLayout.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        // With a null bean only the header and spinner change; every section keeps the visibility
        // and data of the previous response.
        if (recommendBean != null) {
            val banners = recommendBean.carouselList
            binding.frameContainer.visibility = View.VISIBLE
            bannerFragment?.setBanners(banners)
            val categories = recommendBean.categoryList
            binding.frameOverlay.visibility = View.VISIBLE
            kingKongFragment?.showCategories(categories)
            binding.linearContainer.visibility = View.VISIBLE
            val cctv = recommendBean.cctv
            // The cctv panel and its divider line are shown together and only when the item exists
            // and userVisible is true; cctvId is updated only in that case.
            if (cctv != null && userVisible) {
                cctvId = cctv.id
                binding.panelThird.visibility = View.VISIBLE
                binding.dividerLine.visibility = View.VISIBLE
                val url = cctv.coverPicture
                ImageLoader.loadImageWithPlaceholder(url, binding.roundImageSecond, R.drawable.default_image)
                binding.boldTextSecond.text = cctv.moduleName
                binding.textSixth.text = cctv.title
            } else {
                binding.panelThird.visibility = View.GONE
                binding.dividerLine.visibility = View.GONE
            }
            val top = recommendBean.topNews
            if (top != null) {
                topNewsId = top.id
                binding.panelFourth.visibility = View.VISIBLE
                val url = top.coverPicture
                ImageLoader.loadImageWithPlaceholder(url, binding.roundImageFirst, R.drawable.default_image)
                binding.boldTextThird.text = top.moduleName
                binding.textNinth.text = top.title
            } else {
                binding.panelFourth.visibility = View.GONE
            }
            // Decided from the raw data, not from what was shown: with a cctv item but userVisible
            // false and no top news, panelFifth stays visible while panelThird is hidden.
            if (cctv == null && top == null) {
                binding.panelFifth.visibility = View.GONE
            } else {
                binding.panelFifth.visibility = View.VISIBLE
            }
            val documents = recommendBean.speakLawList
            // Each list section needs a non-null, non-empty list; when a section is hidden its
            // adapter is not cleared and keeps the previous items.
            if (documents != null && documents.isNotEmpty() && userVisible) {
                binding.panelSixth.visibility = View.VISIBLE
                videoParlanceAdapter?.setNewData(documents)
            } else {
                binding.panelSixth.visibility = View.GONE
            }
            val normals = recommendBean.normalDocumentList
            if (normals != null && normals.isNotEmpty()) {
                binding.panelSeventh.visibility = View.VISIBLE
                classicCaseAdapter?.setNewData(normals)
            } else {
                binding.panelSeventh.visibility = View.GONE
            }
            val lawSchools = recommendBean.lawSchoolList
            if (lawSchools != null && lawSchools.isNotEmpty() && userVisible) {
                binding.panelEighth.visibility = View.VISIBLE
                academyAdapter?.setNewData(lawSchools)
            } else {
                binding.panelEighth.visibility = View.GONE
            }
            val courtNotices = recommendBean.courtNoticeList
            if (courtNotices != null && courtNotices.isNotEmpty()) {
                binding.panelNinth.visibility = View.VISIBLE
                courtNoticeAdapter?.setNewData(courtNotices)
            } else {
                binding.panelNinth.visibility = View.GONE
            }
        }
    }

    // Click listeners that ignore clicks repeated within intervalMs
    private class OpenLawyerListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            // Throttle: with intervalMs 1000 and a stored last click at 5000, a click at 5800 (gap
            // 800) is ignored and one at 6100 (gap 1100) runs and stores 6100. Checkable views
            // skip the time check, and only accepted clicks update the stored time.
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val relativeLayout = targetView as RelativeLayout
                // Logged-out users go to login. A user with role 1 starts the verify-matters
                // request with empty parameters, whose answer arrives in showResourceVerify; any
                // other role posts MainTabEvent(2) on the default EventBus instead of opening a
                // screen.
                if (UserSession.isLoggedIn()) {
                    if (UserSession.currentUser().role == 1) {
                        val presenter = fragment.presenter
                        if (presenter != null) {
                            val params = HashMap<String, Any>()
                            presenter.loadVerifyMatters(params)
                        }
                    } else {
                        EventBus.getDefault().post(MainTabEvent(2))
                    }
                } else {
                    fragment.openActivity(LoginActivity::class.java)
                }
            }
        }
    }

    private class OpenServiceListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val relativeLayout = targetView as RelativeLayout
                // Opening is left entirely to the ClassicCaseManager singleton, given the
                // fragment's context.
                ClassicCaseManager.getInstance().open(fragment.context)
            }
        }
    }

    private class ClassicCaseListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val textView = targetView as TextView
                fragment.openActivity(ClassicCaseActivity::class.java)
            }
        }
    }

    private class CctvListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val textView = targetView as TextView
                fragment.openActivity(CctvActivity::class.java)
            }
        }
    }

    private class CourtNoticeListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val textView = targetView as TextView
                fragment.openActivity(CourtNoticeActivity::class.java)
            }
        }
    }

    private class RefreshListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val textView = targetView as TextView
                // Retries with the same argument as initData but without showLoading, so only the
                // callbacks' dismiss and header handling follow.
                fragment.presenter.loadRecommends(true)
            }
        }
    }

    private class VideoDetailsListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val relativeLayout = targetView as RelativeLayout
                // Opens the id saved by showRecommendation; before a cctv item has been shown this
                // is 0.
                VideoDetailsActivity.start(fragment.context, fragment.cctvId, 4)
            }
        }
    }

    private class ArticleDetailsListener(private val targetView: View, private val intervalMs: Long, private val fragment: RecommendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            if (currentTime - lastClickTime > intervalMs || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                val relativeLayout = targetView as RelativeLayout
                // Opens the top-news id saved by showRecommendation, 0 until a response with
                // topNews arrives.
                ArticleDetailsActivity.start(fragment.context, fragment.topNewsId, 3)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets none; all content comes later from the presenter.
         */
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }
}
