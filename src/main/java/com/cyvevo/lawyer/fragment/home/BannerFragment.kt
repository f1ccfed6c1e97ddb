/*
 * Shows a looping banner carousel whose height follows the screen width, and opens a detail screen
 * when a banner is tapped. initView sizes the container once, setBanners configures the carousel
 * from a list, and each tap is routed by the banner's type to a video, article, web or notice
 * screen.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity
import com.cyvevo.lawyer.activity.home.NoticeDetailsActivity
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.home.BannerImgAdapter
import com.cyvevo.lawyer.bean.BannerBean
import com.cyvevo.lawyer.databinding.FragmentBannerBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import com.youth.banner.indicator.RectangleIndicator
import util.ScreenUtils

class BannerFragment : BaseFragment() {

    private var bannerViewShowListener: OnShowListener? = null

    private lateinit var binding: FragmentBannerBinding
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBannerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        adjustBannerHeight()
    }

    fun setOnBannerViewShowListener(onShowListener: OnShowListener?) {
        this.bannerViewShowListener = onShowListener
    }

    /**
     * Needs createViewBinding to have run first, because binding is lateinit and would throw
     * UninitializedPropertyAccessException.
     */
    fun setBanners(bannerList: List<BannerBean>){

        binding.banner.apply {
            // Each slide stays for 3000 ms, and the move to the next one takes 600 ms.
            setLoopTime(3000L)
            setScrollTime(600)
            setBannerRound(6f)
            setAdapter(BannerImgAdapter(bannerList))
            setIndicator(RectangleIndicator(activity))
            setIndicatorGravity(1)
            // The cast assumes the adapter hands back BannerBean items; any other type throws
            // ClassCastException.
            setOnBannerListener { data, position -> handleBannerClick(data as BannerBean) }
        }
    }


    /**
     * 适配banner高度
     */
    private fun adjustBannerHeight() {
        // Keeps a 355:120 width-to-height ratio on the screen width minus 40 dp; e.g. 1080 px at
        // 3x density gives 960, and 960*120/355 gives 324 px after integer division.
        val width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(40f)
        // The container's parent must be a FrameLayout, or this cast throws.
        val layoutParams = binding.containerLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = width * 120 / 355
    }

    /**
     * 轮播图点击事件
     */
    fun handleBannerClick( information:BannerBean) {
        // 2 视频，3 文章，4 网页，5 公告
        when (information.type) {
            2 -> VideoDetailsActivity.start(context, information.id, 1)
            3 -> ArticleDetailsActivity.start(context, information.id, 1)
            // Web banners open by linkUrl instead of id, and unknown types fall through to the
            // empty branch and do nothing.
            4 -> MyWebActivity.start(context, 0, 0, 0, information.linkUrl, "详情")
            5 -> NoticeDetailsActivity.start(context, information.id, 1)
            else -> {
            }
        }
    }
    interface OnShowListener {
    }

    companion object {
        fun newInstance(): BannerFragment {
            return BannerFragment()
        }
    }
}
