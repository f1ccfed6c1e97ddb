/*
 * Shows one video detail page with a player above and an H5 web page below. init reads the id and
 * jump type from the intent, sizes the player and wires the share, collect and like listeners.
 * Those listeners read the internal fields detailsId, type, typeCode, isCollect and mLike.
 * initPresenter uses the jump type to pick a type code, a web URL and one of four presenter load
 * calls. The DetailShareView callbacks then fill the texts, set the icons and flags, start
 * playback, show the share dialog or close the page. The lifecycle overrides pause and resume the
 * player, with special cases for picture-in-picture and float mode.
 */
package com.cyvevo.lawyer.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.databinding.ActivityVideoBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.tencent.liteav.demo.superplayer.R
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.DetailsPresenter2
import share.ShareDialog
import util.DelayedRunner
import util.ClickThrottle
import util.ScreenUtils
import util.StatusBarUtils
import util.TextHelper
import app.lawyer.view.DetailShareView
import app.files.WebSettingsHelper
import com.cyvevo.lawyer.R as AppR

class VideoDetailsActivity : BaseMvpActivity<DetailsPresenter2>(), DetailShareView, ShareDialog.OnShareClickListener {

    companion object {
        /**
         * The throttle can drop a launch, and the two extras keys must match those read in init.
         */
        fun start(context: Context, id: Int, type: Int) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, VideoDetailsActivity::class.java)
                val b = Bundle()
                b.putInt("details_id", id)
                b.putInt("jump_type", type)
                intent.putExtras(b)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var binding: ActivityVideoBinding


    // 记录视频是否已暂停（后台暂停时）
    private var isPausedBySystem = false
    private var fromPip = false
    /**
     * These fields are internal so the click listeners in this package can read them when building
     * presenter params.
     */
    internal var detailsId = 0
    /**
     * Set from the server in onDetailsLoaded and changed by onStatusChanged. The collect listener
     * turns it into its 1/0 flag.
     */
    internal var isCollect = false
    internal var mLike = false
    // 播放器高度与宽度之比（16:9）
    private val videoRatio = 0.5625f
    private var detailsUrl = ""
    private var jumpType = 1
    internal var typeCode = 1
    internal var type = 1
    /**
     * Stays true until a login event arrives, so the web page is loaded only on the first
     * initPresenter call.
     */
    private var isFirst = true
    override fun createPresenter(): DetailsPresenter2 {
        return DetailsPresenter2(context, this)
    }


    override fun init() {
        StatusBarUtils.setStatusBarColor(this, R.color.black)
        // A missing key or missing extras gives 0. Jump type 0 matches no branch in initPresenter,
        // so detailsUrl stays empty and no details request is made.
        jumpType = intent.extras?.getInt("jump_type") ?: 0
        detailsId = intent.extras?.getInt("details_id") ?: 0
        initVideoSize()
        // Both close buttons reset the player and finish the page; the other callbacks do nothing.
        binding.videoView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onClickFloatCloseBtn() {
                binding.videoView.resetPlayer()
                finish()
            }

            override fun onClickSmallReturnBtn() {
                binding.videoView.resetPlayer()
                finish()
            }

            override fun onStartFloatWindowPlay() {}
            override fun onPlayEnd() {}
            override fun onError(i: Int) {}
            override fun onShowCacheListClick() {}
            override fun onPlaying() {}
        })

        // 分享点击
        binding.ivShare.setOnClickListener(ShareClickListener(binding.ivShare, 1000, this))
        // 收藏按钮点击
        binding.ivBack.setOnClickListener(CollectClickListener(binding.ivBack, 1000, this))
        // The like toggle lives on ivMore, whose icon is swapped by onCountUpdated and
        // onDetailsLoaded.
        binding.ivMore.setOnClickListener(LikeClickListener(binding.ivMore, 1000, this))
    }

    // 按屏幕宽度和16:9比例设置播放器尺寸
    fun initVideoSize() {
        val width = ScreenUtils.getScreenWidth(context)
        val lp = binding.videoView.layoutParams
        lp.width = width
        // The height is the width times 0.5625. For example, a width of 1080 gives 607.5, which
        // truncates to 607.
        lp.height = (width * videoRatio).toInt()
        binding.videoView.layoutParams = lp
    }


    /**
     * The overlay frLayout is shown when a page starts and hidden when it finishes or fails, and
     * the progress bar follows load progress. Every one of these updates is skipped while
     * detailsUrl is empty.
     */
    private fun loadPage() {
        WebSettingsHelper.setup(binding.mWebView)
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (TextHelper.isNotEmpty(detailsUrl))
                    binding.frLayout.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (TextHelper.isNotEmpty(detailsUrl))
                    binding.frLayout.visibility = View.VISIBLE

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (TextHelper.isNotEmpty(detailsUrl))
                    binding.frLayout.visibility = View.GONE
            }
        }
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (TextHelper.isNotEmpty(detailsUrl))
                    binding.pbProgress.progress = newProgress
            }
        }
        binding.mWebView.loadUrl(detailsUrl)
        binding.mWebView.visibility = View.VISIBLE
    }

    /**
     * Called after every collect change, so the calling screen gets RESULT_OK with the latest
     * collect state and the id.
     */
    private fun sendResult() {
        val intent = Intent()
        intent.putExtra("isCollect", isCollect)
        intent.putExtra("id", detailsId)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Depends on jumpType and detailsId from init. Each branch sets typeCode, shows the collect
     * icon only for jump type 3, builds a URL with its own source value and calls a different
     * presenter loader. Only branch 3 sets type.
     */
    override fun initPresenter() {
        when (jumpType) {
            1 -> {
                typeCode = 3
                binding.ivBack.visibility = View.GONE
                detailsUrl =
                    UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + detailsId + "&source=carousel"
                // 轮播资讯跳转过来的 详情
                presenter?.loadDetails(
                    presenter!!.buildIdParams(
                        detailsId
                    ), true
                )
            }

            2 -> {
                typeCode = 4
                binding.ivBack.visibility = View.GONE
                detailsUrl =
                    UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + detailsId + "&source=speak"
                presenter?.loadDetailsPage(
                    presenter!!.buildIdParams(
                        detailsId
                    ), true
                )

            }

            3 -> {
                typeCode = 1
                type = 1
                binding.ivBack.visibility = View.VISIBLE
                detailsUrl =
                    UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + detailsId + "&source=art"
                presenter?.updateDetails( presenter!!.buildIdParams(
                    detailsId
                ), true)
            }

            4 -> {
                typeCode = 2
                binding.ivBack.visibility = View.GONE
                detailsUrl =
                    UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + detailsId + "&source=recom"
                presenter?.loadDetailsByCode(presenter!!.buildIdParams(
                    detailsId
                ), true)
            }
        }
        // A rerun after login refreshes the data but does not reload the web page.
        if (isFirst) loadPage()
    }

    override fun recordShare(shareId: Int) {
    }


    /**
     * Action 0 marks the item as liked with the white icon; any other value clears it.
     */
    override fun onCountUpdated(action: Int) {
        if (action == 0) {
            mLike = true
            binding.ivMore.setImageResource(AppR.mipmap.ic_like_white)
        } else {
            mLike = false
            binding.ivMore.setImageResource(AppR.mipmap.ic_like)
        }
    }

    /**
     * Action 0 marks the item as collected; any other value uncollects it. The result is then
     * reported back to the caller.
     */
    override fun onStatusChanged(action: Int) {
        if (action == 0) {
            this.isCollect = true
            binding.ivBack.setImageResource(AppR.mipmap.ic_collect_selected)
        } else {// 取消收藏
            this.isCollect = false
            binding.ivBack.setImageResource(AppR.mipmap.ic_collect)
        }
        sendResult()
    }

    /**
     * A null item leaves the page unchanged and starts no playback. Otherwise the flags are taken
     * from the server here, so later clicks send the right 1/0 flag.
     */
    override fun onDetailsLoaded(item: DetailsBean?) {
        if (item != null) {
            binding.tvTitle2.text = item.title
            binding.tvName.text = item.author + "律师主讲"
            binding.tvTime.text = "发布时间：" + item.releaseTime
            binding.tvDetails.text = "视频来源：" + item.lawFirmName
            isCollect = item.collect
            if (isCollect) {
                binding.ivBack.setImageResource(AppR.mipmap.ic_collect_selected)
            } else {
                binding.ivBack.setImageResource(AppR.mipmap.ic_collect)
            }
            mLike = item.like
            if (mLike) {
                binding.ivMore.setImageResource(AppR.mipmap.ic_like_white)
            } else {
                binding.ivMore.setImageResource(AppR.mipmap.ic_like)
            }
            playVideo(item)

        }
    }

    fun playVideo(item: DetailsBean) {
        val model = SuperPlayerModel()
        model.playAction = 0
        model.coverPictureUrl = "https://test-oss.example/pic/img/common/fm.png"
        // Playback uses the item's materialUrl as the stream address.
        model.url = item.materialUrl
        binding.videoView.playWithModelNeedLicence(model)
    }

    /**
     * The item is passed on even when null, and this activity receives the dialog's share clicks.
     */
    override fun onShareInfoLoaded(item: ShareInfoBean?) {
        val dialog = ShareDialog()
        dialog.setOnShareClickListener(this)
        dialog.showDialog(this, item)
    }

    override fun onUrlLoaded(errorCode: String?) {
        // Only this error code closes the page; any other code is ignored.
        if ("350" == errorCode) {
            // 延迟500毫秒关闭页面
            DelayedRunner.run({ finish() }, 500L)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the UMeng share SDK so it can finish share flows that return
        // here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
        // 释放PlayerView
        if (binding.videoView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.videoView.resetPlayer()
        }
        // The history is cleared before the WebView is destroyed, because the view cannot be used
        // once destroyed.
        binding.mWebView.clearHistory()
        binding.mWebView.destroy()
    }


    /**
     * Sticky delivery on the main thread means an event posted before this page subscribed is
     * still received. The handler marks the page as no longer first and reloads the details for
     * the new login state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginEvent(objEvent: LoginStateEvent?) {
        if (objEvent == null) {
            return
        }
        isFirst = false
        initPresenter()

    }


    override fun isEventBusEnabled() = true

    override fun createViewBinding(): ViewBinding {
        // binding is assigned only here, and every other method uses it, so this must run before
        // any of them.
        binding = ActivityVideoBinding.inflate(layoutInflater)
        return binding
    }

    override fun onPause() {
        super.onPause()
        // 画中画模式
        if (PictureInPictureHelper.hasPipPermission(this) && isInPictureInPictureMode) {
            fromPip = true
            return  // 画中画模式：不暂停
        }
        // 非悬浮窗模式：执行暂停逻辑
        if (binding.videoView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            // Records whether the video was already paused before leaving, so onResume does not
            // restart a video the user had paused.
            isPausedBySystem =
                binding.videoView.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.videoView.onPause()
            binding.videoView.setNeedToPause(true)
        }
    }

    override fun onResume() {
        super.onResume()
        fromPip = false
        // Acts only when a video is playing or paused: it resumes unless a VIP view is shown or
        // the video had been paused earlier, and it brings a floating player back to window mode.
        if (binding.videoView.playerState == SuperPlayerDef.PlayerState.PLAYING || binding.videoView.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            if (!binding.videoView.isShowingVipView && !isPausedBySystem) {
                binding.videoView.onResume()
            }
            if (binding.videoView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.videoView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // Always cleared, even when no video is loaded.
        binding.videoView.setNeedToPause(false)
    }


    override fun onStart() {
        super.onStart()
        // 进入画中画模式时恢复播放
        if (PictureInPictureHelper.hasPipPermission(this) &&
            isInPictureInPictureMode
        ) {
            // Resumes playback when the page restarts in picture-in-picture mode.
            binding.videoView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        // 画中画模式下，屏幕不可交互时暂停播放
        if (PictureInPictureHelper.hasPipPermission(this) && fromPip) {
            val powerManager = this.getSystemService(POWER_SERVICE) as PowerManager
            if (!powerManager.isInteractive) {
                binding.videoView.onPause()
            }
        }
    }

}
