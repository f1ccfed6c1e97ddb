/*
 * Plays a single video with its cover image, both passed as Intent extras, in a SuperPlayerView,
 * and keeps the player in step with the activity lifecycle. start() builds the Intent, and init()
 * reads the extras and begins playback. Two flags tie the lifecycle callbacks together. onPause()
 * records whether playback was already paused and whether the activity is in picture-in-picture,
 * and onResume() and onStop() read those flags to decide whether to resume, pause or switch out of
 * float mode. Closing the page resets the player before finishing.
 */
package com.cyvevo.lawyer.activity.mine

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityCustomerVideoBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper
import util.lastClickTime
import util.ClickThrottle
import util.StatusBarUtils

class CustomerVideoPlayActivity : BaseActivity() {
    private var videoUrl: String = ""
    private var coverUrl: String = ""

    private lateinit var binding: ActivityCustomerVideoBinding
    private val aspectRatio: Float = 9F / 16F

    /**
     * Set in onPause() when the player was already paused, so that onResume() does not restart a
     * video the user stopped.
     */
    private var wasPausedByUser = false
    /**
     * Set when the activity pauses while in picture-in-picture and cleared in onResume(). onStop()
     * uses it to pause playback once the screen turns off.
     */
    private var inPictureInPicture = false

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCustomerVideoBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        StatusBarUtils.setStatusBarMode(this, false, true)

        // A missing extra becomes an empty string rather than null.
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        coverUrl = intent.getStringExtra("videoCoverUrl") ?: ""

        playVideo()
        setupPlayer()
    }

    private fun setupPlayer() {
        val closeView = binding.rlContainer
        // Ignore repeated clicks within one second
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeView.lastClickTime > 1000L || closeView is Checkable) {
                closeView.lastClickTime = currentTimeMillis
                binding.superPlayerView.resetPlayer()
                finish()
            }
        }

        // 视频播放事件监听器
        binding.superPlayerView.setPlayerViewCallback(object :
            SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {

            }

            override fun onStopFullScreenPlay() {

            }

            // The float close button and the small return button both reset the player and close
            // the page.
            override fun onClickFloatCloseBtn() {
                binding.superPlayerView.resetPlayer()
                finish()
            }

            override fun onClickSmallReturnBtn() {
                binding.superPlayerView.resetPlayer()
                finish()
            }

            override fun onStartFloatWindowPlay() {

            }

            override fun onPlaying() {

            }

            override fun onPlayEnd() {

            }

            override fun onError(errorCode: Int) {

            }

            override fun onShowCacheListClick() {

            }
        })
    }

    private fun playVideo() {
        // 使用播放器
        val playerModel = SuperPlayerModel()
        playerModel.playAction = 0
        playerModel.coverPictureUrl = coverUrl
        playerModel.url = videoUrl
        binding.superPlayerView.playWithModelNeedLicence(playerModel)
    }

    companion object {
        /**
         * 启动页面
         */
        fun start(context: Context, videoUrl: String, videoCoverUrl: String) {
            // When the throttle refuses the click, the call does nothing and no page opens.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, CustomerVideoPlayActivity::class.java)
                intent.putExtra("videoUrl", videoUrl)
                intent.putExtra("videoCoverUrl", videoCoverUrl)
                context.startActivity(intent)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.superPlayerView.release()
        // A player left in float mode is released but not reset.
        if (binding.superPlayerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.superPlayerView.resetPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the window stays visible after pausing, so playback keeps going
        // and only the flag is recorded.
        if (PictureInPictureHelper.hasPipPermission(this) && isInPictureInPictureMode) {
            inPictureInPicture = true
            return
        }
        if (binding.superPlayerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            // Example: the user taps pause, the state is PAUSE, this becomes true, and the next
            // onResume() skips resuming playback.
            wasPausedByUser =
                binding.superPlayerView.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.superPlayerView.onPause()
            binding.superPlayerView.setNeedToPause(true)
        }
    }

    override fun onResume() {
        super.onResume()
        inPictureInPicture = false
        if (binding.superPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING
            || binding.superPlayerView.playerState == SuperPlayerDef.PlayerState.PAUSE
        ) {
            // Playback resumes only when the user had not paused it and the VIP view is not
            // showing.
            if (!binding.superPlayerView.isShowingVipView && !wasPausedByUser) {
                binding.superPlayerView.onResume()
            }
            // Returning to the page from float mode brings the player back to window mode.
            if (binding.superPlayerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // Clears the pause request that onPause() set.
        binding.superPlayerView.setNeedToPause(false)
    }

    override fun onStart() {
        super.onStart()
        // Entering the started state while in picture-in-picture resumes the player.
        if (PictureInPictureHelper.hasPipPermission(this)
            && isInPictureInPictureMode
        ) {
            binding.superPlayerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (PictureInPictureHelper.hasPipPermission(this)
            && inPictureInPicture
        ) {
            val powerManager =
                getSystemService(POWER_SERVICE) as PowerManager
            // A non-interactive power state means the screen is off, so picture-in-picture
            // playback is paused.
            if (!powerManager.isInteractive) {
                binding.superPlayerView.onPause()
            }
        }
    }

}
