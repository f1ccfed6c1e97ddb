/*
 * Shows a swipeable gallery of image URLs that arrive in the launching Intent, opening at a chosen
 * page. The companion's launch puts the list and the start index into extras, and init reads them
 * back under the same keys. setupViewPager then attaches an ImageAdapter and a page transformer.
 * updateIndicators sizes one indicator bar per image so that all the bars fit across the screen.
 */
package com.cyvevo.lawyer.activity.main

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.adapter.main.ImageAdapter
import com.cyvevo.lawyer.databinding.ActivityImageBinding
import com.cyvevo.lawyer.views.MyPageTransformer
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.just.agentweb.R
import util.ViewUtils
import util.ScreenUtils

class ImageActivity : BaseActivity() {
    companion object ImageLauncher {
        /**
         * The list is passed through the Serializable overload of putExtra, which is why it is an
         * ArrayList. init casts it back from getSerializableExtra.
         */
        fun launch(context: Context, list: ArrayList<String>?,currentPosition:Int=0) {
            val intent = Intent(context, ImageActivity::class.java)
            intent.putExtra("picture_urls_key", list)
            intent.putExtra("current_position", currentPosition)
            context.startActivity(intent)
        }

        /**
         * 单张图片使用
         */
        fun launchWithUrl(context: Context, url: String) {
            val list = ArrayList<String>(1)
            list.add(url)
            // There is only one URL, so the default start position of 0 is used.
            ImageLauncher.launch(context, list)
        }
    }

    private lateinit var binding: ActivityImageBinding
    private var pictureUrls: ArrayList<String>? = null
    private var currentPosition = 0

    override fun createViewBinding(): ViewBinding {
        binding = ActivityImageBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        // The cast yields null when the extra is absent.
        pictureUrls = this.intent.getSerializableExtra("picture_urls_key") as ArrayList<String>?
        currentPosition = intent.getIntExtra("current_position", 0)
        setupViewPager()
    }

    fun setupViewPager() {
        // Only a non-null empty list finishes the screen. A null list makes the comparison false
        // and goes to the adapter branch. The lines after the if/else run in both cases.
        if (pictureUrls?.isEmpty() == true) {
            finish()
        } else {
            val adapter = ImageAdapter(supportFragmentManager, this, pictureUrls)
            binding.pager.adapter = adapter
        }

        updateIndicators()
        binding.pager.setPageTransformer(true, MyPageTransformer())
        // Keeps as many off-screen pages as there are images. A null list gives 0.
        binding.pager.offscreenPageLimit = pictureUrls?.size ?: 0
        binding.pager.currentItem = currentPosition
    }

    fun updateIndicators() {
        val i = pictureUrls?.size?:0
        //基准宽度：屏幕宽度-margin总值-indicator_horizontal_space总值/个数
        val width = if (i > 0) (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(30f) - ScreenUtils.dpToPx(6f).times(i-1)) / i else 0
        // The binding marks indicator as nullable, so all of this setup is skipped when it is
        // null. Selected and unselected bars get the same size and differ only in colour.
        binding.indicator?.let {
            it.setUpViewPager(binding.pager)
            it.setIndicatorCount(i)
            it.indicatorWidth = width
            it.setSelectedIndicatorWidth(width)
            it.indicatorHeight = ScreenUtils.dpToPx(3f)
            it.setSelectedIndicatorHeight(ScreenUtils.dpToPx(3f))
            it.setIndicatorHorizontalSpace(ScreenUtils.dpToPx(6f))
            it.setSelectedIndicatorColor(ViewUtils.getColor(it.context, R.color.white))
            it.setUnSelectedIndicatorColor(ViewUtils.getColor(it.context, com.cyvevo.lawyer.R.color.tran_20_white))
        }
    }
}
