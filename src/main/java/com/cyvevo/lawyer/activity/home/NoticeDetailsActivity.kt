/*
 * Shows one notice's details screen: a native header filled from a details request, plus the
 * notice body loaded as an H5 page in a WebView. init reads the id and jump type from the launch
 * extras, and initPresenter turns them into a page URL and a source type, then requests the header
 * data. Presenter callbacks fill the header, show an error panel, or flip the favorite icon. Three
 * throttled click listeners call back into the activity to share, reload, or toggle the favorite.
 * The favorite and share requests both send detailsId and sourceType.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.databinding.ActivityNoticeDetailsBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.umeng.socialize.UMShareAPI
import app.lawyer.view.ShareDetailView
import util.lastClickTime
import app.presenter.DetailsPresenter
import share.ShareDialog
import util.AndroidUtils
import util.ClickThrottle
import util.TextHelper
import app.files.WebSettingsHelper

class NoticeDetailsActivity : BaseMvpActivity<DetailsPresenter>(), ShareDetailView, ShareDialog.OnShareClickListener {
    /**
     * Mirrors the favorite state the server last reported. It is public because
     * FavoriteClickListener reads it to choose between the two actions.
     */
    var liked = false
    private var detailsId = 0
    private var url = ""
    /**
     * Only 1 and 2 are handled by initPresenter; a missing extra gives 0.
     */
    private var jumpType = 1
    /**
     * Set by initPresenter: 3 for jump type 1 and 4 for jump type 2. It is sent with share and
     * favorite requests.
     */
    private var sourceType = 1
    private lateinit var binding: ActivityNoticeDetailsBinding

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setRightImage(R.mipmap.icon_share_01)
        setTitleText("详情")
        // The keys must match the ones written by start. Both missing extras and a missing key
        // give 0.
        detailsId = intent.extras?.getInt("details_id") ?: 0
        jumpType = intent.extras?.getInt("jump_type") ?: 0

        bindClickListeners()

    }

    private fun bindClickListeners() {
        // 右侧区域点击
        val rightView = getRightLinearView()
        // The share button, the error panel's retry text and the favorite icon all ignore repeat
        // taps within 1000 ms.
        rightView.setOnClickListener(LikeClickListener(rightView, 1000, this))
        binding.ninthText.setOnClickListener(RefreshClickListener((binding.ninthText), 1000, this))
        binding.imageViewTwo.setOnClickListener(FavoriteClickListener(binding.imageViewTwo, 1000, this))
    }

    /**
     * Relies on init having already set detailsId and jumpType. For any jump type other than 1 or
     * 2, url and sourceType stay as they were and no details request is sent, but loadWebPage
     * still runs.
     */
    override fun initPresenter() {
        when (jumpType) {
            1 -> {
                sourceType = 3
                url = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + detailsId + "&source=" + "carousel"
                // Jump type 1 fetches through loadDetails, while type 2 uses refreshDetails. Only
                // the source tag in the URL and the sourceType differ otherwise.
                presenter?.loadDetails(presenter!!.buildIdParams(detailsId), true)
            }

            2 -> {
                sourceType = 4
                url = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + detailsId + "&source=" + "speak"
                presenter?.refreshDetails(presenter!!.buildIdParams(detailsId), true)
            }
        }
        loadWebPage()
    }

    override fun createPresenter(): DetailsPresenter {
        return DetailsPresenter(context, this)
    }

    override fun onDetailsLoaded(data: DetailsBean?) {
        // Hides the error panel that onUrlLoaded may have shown. This happens even when data is
        // null, in which case nothing else changes.
        binding.relativeLayout.visibility = View.GONE
        if (data != null) {
            binding.titleText.text = data.title
            binding.eighthText.text = "发布时间：" + data.releaseTime
            binding.fourthText.text = "文章来源：" + data.lawFirmName
            // Each optional row is shown only when its value is non-empty. The label is drawn in
            // #666666 and the value in #222222, and the same pattern repeats for the next five
            // fields.
            if (TextHelper.isNotEmpty(data.previewTime)) {
                binding.sixthText.visibility = View.VISIBLE
                binding.sixthText.text = AndroidUtils.fromHtml("<font color=\"#666666\">播出时间：</font><font color=\"#222222\">" + data.previewTime + "</font>")
            } else {
                binding.sixthText.visibility = View.GONE
            }
            if (TextHelper.isNotEmpty(data.firstReplayTime)) {
                binding.thirdText.visibility = View.VISIBLE
                binding.thirdText.text = AndroidUtils.fromHtml("<font color=\"#666666\">首次重播时间：</font><font color=\"#222222\">" + data.firstReplayTime + "</font>")
            } else {
                binding.thirdText.visibility = View.GONE
            }
            if (TextHelper.isNotEmpty(data.secondReplayTime)) {
                binding.tenthText.visibility = View.VISIBLE
                binding.tenthText.text = AndroidUtils.fromHtml("<font color=\"#666666\">二次重播时间：</font><font color=\"#222222\">" + data.secondReplayTime + "</font>")
            } else {
                binding.tenthText.visibility = View.GONE
            }
            if (TextHelper.isNotEmpty(data.broadcastChannel)) {
                binding.firstText.visibility = View.VISIBLE
                binding.firstText.text = AndroidUtils.fromHtml("<font color=\"#666666\">播出频道：</font><font color=\"#222222\">" + data.broadcastChannel + "</font>")
            } else {
                binding.firstText.visibility = View.GONE
            }
            if (TextHelper.isNotEmpty(data.programmeName)) {
                binding.seventhText.visibility = View.VISIBLE
                binding.seventhText.text = AndroidUtils.fromHtml("<font color=\"#666666\">节目名称：</font><font color=\"#222222\">" + data.programmeName + "</font>")
            } else {
                binding.seventhText.visibility = View.GONE
            }
            if (TextHelper.isNotEmpty(data.presenter)) {
                binding.fifthText.visibility = View.VISIBLE
                binding.fifthText.text = AndroidUtils.fromHtml("<font color=\"#666666\">主讲人：</font><font color=\"#222222\">" + data.presenter + "</font>")
            } else {
                binding.fifthText.visibility = View.GONE
            }
            liked = data.like
            if (data.like) binding.imageViewTwo.setImageResource(R.mipmap.icon_shoucang_01) else binding.imageViewTwo.setImageResource(
                R.mipmap.icon_shoucang_02
            )
        }
    }

    /**
     * Shows the error panel with the message. The retry text inside it runs initPresenter again.
     */
    override fun onUrlLoaded(errorMessage: String) {
        binding.relativeLayout.visibility = View.VISIBLE
        binding.secondText.text = errorMessage
    }

    override fun onCountUpdated(action: Int) {
        // Action 0 means the item is now favorited and any other value means it is not. This
        // matches FavoriteClickListener, which sends 0 when liked is false and 1 when it is true.
        if (action == 0) {
            liked = true
            binding.imageViewTwo.setImageResource(R.mipmap.icon_shoucang_01)
        } else {
            liked = false
            binding.imageViewTwo.setImageResource(R.mipmap.icon_shoucang_02)
        }
    }

    override fun recordShare(id: Int) {
    }

    override fun onShareInfoLoaded(data: ShareInfoBean?) {
        showShareDialog(data)
    }

    /**
     * A new dialog is built for every share-info response, with this activity as its click
     * listener.
     */
    private fun showShareDialog(data: ShareInfoBean?) {
        val mShareDialog = ShareDialog()
        mShareDialog.setOnShareClickListener(this)
        mShareDialog.showDialog(this, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so it can finish share flows that returned to this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun loadWebPage() {
        WebSettingsHelper.setup(binding.webView)
        setupWebViewClient()
        setupWebChromeClient()
        // The settings and both clients are attached before loadUrl, so the first page load
        // already drives the loading overlay and the progress bar.
        binding.webView.loadUrl(url)
        binding.webView.visibility = View.VISIBLE
    }

    private fun setupWebViewClient() {
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loading overlay is shown in onPageStarted and hidden on finish or on error.
                // All three handlers act only while the activity's url is non-empty.
                if (TextHelper.isNotEmpty(this@NoticeDetailsActivity.url)) binding.frameLayout.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (TextHelper.isNotEmpty(this@NoticeDetailsActivity.url)) binding.frameLayout.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (TextHelper.isNotEmpty(this@NoticeDetailsActivity.url)) binding.frameLayout.visibility = View.GONE
            }
        })
    }

    fun setupWebChromeClient() {
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Passes the page's 0–100 progress straight to the progress bar.
                if (TextHelper.isNotEmpty(this@NoticeDetailsActivity.url)) binding.progressBar.progress = newProgress
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // History is cleared before destroy, because the WebView cannot be used after destroy.
        binding.webView.clearHistory()
        binding.webView.destroy()
    }

    override fun createViewBinding(): ViewBinding {
        // Assigns the lateinit binding. Every other method reads binding, so this must run before
        // any of them.
        binding = ActivityNoticeDetailsBinding.inflate(
            layoutInflater
        )
        return binding
    }

    override fun onShareInfoLoadFailed() {
        super.onShareInfoLoadFailed()
    }

    /**
     * 右上角分享点击
     */

    class LikeClickListener constructor(
        private val v: View,
        private val delay: Long,
        private val activity: NoticeDetailsActivity
    ) :
        View.OnClickListener {
        /**
         * A tap is accepted only if more than delay ms have passed since the last accepted tap on
         * v, or if v is Checkable. With delay 1000, a tap accepted at t=5000 blocks one at 5800
         * (800 is not > 1000), and a tap at 6001 goes through. The timestamp is stored on the
         * view, so it survives new listener instances.
         */
        override fun onClick(it: View?) {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - v.lastClickTime > delay || v is Checkable) {
                v.lastClickTime = curClickTime
                // Requests share info only. The dialog opens later, when onShareInfoLoaded
                // receives the response.
                activity.presenter!!.loadShareInfo(activity.presenter!!.buildIdTypeParams(activity.detailsId, activity.sourceType))
            }
        }
    }

    /**
     * 刷新
     */

    class RefreshClickListener constructor(
        private val v: TextView,
        private val delay: Long,
        private val activity: NoticeDetailsActivity
    ) :
        View.OnClickListener {
        override fun onClick(it: View?) {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - v.lastClickTime > delay || v is Checkable) {
                v.lastClickTime = curClickTime
                // Re-runs the whole load: it rebuilds the url, requests the details again and
                // reloads the WebView.
                activity.initPresenter()
            }
        }
    }


    /**
     * 收藏
     */

    class FavoriteClickListener constructor(private val v: AppCompatImageView, private val delay: Long, private val activity: NoticeDetailsActivity) :
        View.OnClickListener {
        override fun onClick(it: View?) {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - v.lastClickTime > delay || v is Checkable) {
                v.lastClickTime = curClickTime
                // Sends the opposite of the current state: 1 when already liked, 0 otherwise.
                // liked changes only once onCountUpdated reports the server's answer, so a second
                // tap before then repeats the same action.
                if (activity.liked) {
                    activity.presenter?.submitAction(activity.presenter!!.buildIdTypeActionParams(activity.detailsId, activity.sourceType, 1), 1)
                } else {
                    activity.presenter?.submitAction(activity.presenter!!.buildIdTypeActionParams(activity.detailsId, activity.sourceType, 0), 0)
                }
            }
        }
    }

    companion object {
        fun start(context: Context, detailsId: Int, jumpType: Int) {
            // A global throttle drops launches that come too soon after the previous one. Dropped
            // launches are silent, with no feedback to the caller.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, NoticeDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("details_id", detailsId)
                bundle.putInt("jump_type", jumpType)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
