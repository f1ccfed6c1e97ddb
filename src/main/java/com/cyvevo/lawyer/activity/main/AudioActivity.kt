/*
 * Plays one remote audio file with Tencent's TXVodPlayer. start passes a display name and a file
 * URL as intent extras. init shows the name, builds the player and listeners, then asks the server
 * to resolve the URL into a temporary playable one, which is loaded paused. Player events drive
 * the play/pause icon, the seek bar and the time labels, while the seek bar and the skip buttons
 * send seeks back to the player. The playing flag is the shared state that togglePlayback, onStart
 * and onStop read to decide whether to resume or pause.
 */
package com.cyvevo.lawyer.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import app.lawyer.api.LawyerApi
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.databinding.ActivityAudioBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient

class AudioActivity : BaseActivity() {
    private lateinit var binding: ActivityAudioBinding
    private var videoView: TXCloudVideoView? = null
    private var vodPlayer: TXVodPlayer? = null
    private var playing = false
    private var audioFileName = ""
    private var audioFileUrl = ""

    companion object {

        /**
         * @param context 上下文
         * @param audioFileName 音频文件名字
         * @param audioFileUrl 音频文件地址
         */
        fun start(context: Context, audioFileName: String, audioFileUrl: String) {
            val intent = Intent(context, AudioActivity::class.java)
            intent.putExtra("audioFileName", audioFileName)
            intent.putExtra("audioFileUrl", audioFileUrl)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAudioBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        hideLines()
        bindBackClick()
        setTitleText("音频文件")
        audioFileName = intent.getStringExtra("audioFileName") ?: ""
        audioFileUrl = intent.getStringExtra("audioFileUrl") ?: ""
        binding.text2.text = audioFileName
        // setupPlayer must run before fetchAudioFileUrl, because the success callback loads the
        // resolved URL into vodPlayer; with a null player the null-safe calls would skip loading
        // without any error.
        setupPlayer()
        bindClickListeners()
        fetchAudioFileUrl()
    }

    private fun bindClickListeners() {
        binding.textEnd.setOnClickListener(DebounceClickListener(binding.textEnd, 1000L, this))
        binding.imagePlay.setOnClickListener { togglePlayback() }
        binding.imageFirst.setOnClickListener { seekBackward() }
        binding.imageThird.setOnClickListener { seekForward() }
    }

    private fun setupPlayer() {
        videoView = TXCloudVideoView(this)
        vodPlayer = TXVodPlayer(this)
        vodPlayer?.setPlayerView(videoView)
        vodPlayer?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
                when (event) {
                    TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> updatePlayState(true)
                    // Progress and duration arrive in milliseconds and go straight to the seek
                    // bar, so its max and progress are in ms; for example, 30000 of 180000 shows
                    // 00:30.
                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        bundle?.let { data ->
                            updateProgressUi(
                                data.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS),
                                data.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
                            )
                            alignTimeLabel()
                        }
                    }

                    // player.duration is in seconds and is truncated before conversion: 125.7
                    // becomes 125, then 125000 ms, shown as 02:05.
                    TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                        val duration = player?.duration?.toInt() ?: 0
                        binding.text3.text = "时长：${formatTime(duration * 1000)}"
                    }

                    TXLiveConstants.PLAY_EVT_PLAY_END -> updatePlayState(false)

                }
            }

            override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the label here; progress set from playback events updates
                // it in updateProgressUi instead.
                if (fromUser) {
                    binding.text1.text = formatTime(progress)
                    alignTimeLabel()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress is in ms while seek takes seconds, so releasing the thumb at 90500
                // seeks to 90.5.
                vodPlayer?.seek(seekBar.progress / 1000f)
            }
        })
    }

    /**
     * 让当前时间标签跟随进度条滑块居中
     */
    private fun alignTimeLabel() {
        val time = binding.text1
        val params = time.layoutParams as RelativeLayout.LayoutParams
        val thumbWidth = binding.seekBar.thumb.bounds.width()
        val thumbLeft = binding.seekBar.thumb.bounds.left
        // Centres the label under the thumb using the label's layout width: with seek bar left 40,
        // thumb left 100, thumb width 30 and label width 80, the margin is 40+100+15-40-10 = 105.
        params.marginStart = binding.seekBar.left + thumbLeft + thumbWidth / 2 - params.width / 2 - 10
        time.layoutParams = params
    }

    private fun updateProgressUi(current: Int, duration: Int) {
        binding.seekBar.max = duration
        binding.seekBar.progress = current
        binding.text1.text = formatTime(current)
    }

    private fun formatTime(millis: Int): String {
        // Integer division drops leftover ms, so 75999 ms gives 75 s, shown as 01:15. Minutes are
        // not capped at 59, so 3725000 shows 62:05.
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun togglePlayback() {
        // The flag and icon change at once rather than waiting for PLAY_BEGIN. Because the file
        // was loaded with autoplay off, the first resume is what starts playback.
        if (!playing) {
            vodPlayer?.resume()
            updatePlayState(true)
        } else {
            vodPlayer?.pause()
            updatePlayState(false)
        }
    }

    fun seekForward() {
        // Returns without seeking if there is no player; the 15 is in seconds, the same unit seek
        // takes.
        val current = vodPlayer?.currentPlaybackTime ?: return
        vodPlayer?.seek(current + 15)
    }

    fun seekBackward() {
        val current = vodPlayer?.currentPlaybackTime ?: return
        vodPlayer?.seek(current - 15)
    }

    private fun updatePlayState(isPlaying: Boolean) {
        playing = isPlaying
        binding.imagePlay.setImageResource(
            if (playing) R.mipmap.stop_self
            else R.mipmap.play_video
        )
    }

    /**
     * 获取音频文件URL
     */
    internal fun fetchAudioFileUrl() {
        // Sends the current audioFileUrl wrapped in a one-element list under fileUrls.
        val rspObservable = RetrofitClient.getInstance().create(LawyerApi::class.java)
            .analysisFileUrl(hashMapOf<String, Any>("fileUrls" to listOf(audioFileUrl)))
        ApiRequester.getInstance().execute(
            rspObservable,
            object : BaseObserver<List<AnalysisFileUrlBean>>(context, true, true) {
                override fun onRequestSuccess(data: List<AnalysisFileUrlBean>) {
                    onAudioUrlsLoaded(data)
                    // The loading overlay is hidden half a second after the player starts loading.
                    stateHelper.postDelayed({ binding.layoutParent.visibility = View.GONE }, 500)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    // On failure the overlay stays visible, showing the end layout and the server
                    // message; a tap on textEnd sends this request again.
                    binding.layoutParent.visibility = View.VISIBLE
                    binding.layoutPlayEnd.visibility = View.VISIBLE
                    binding.text4.text = e.errorMessage
                }
            }
        )
    }

    private fun onAudioUrlsLoaded(analysisFileUrlBean: List<AnalysisFileUrlBean>?) {
        if (!analysisFileUrlBean.isNullOrEmpty()) {
            // Only the first entry is used. audioFileUrl is overwritten with the temporary URL, so
            // a later request sends that URL rather than the one from the intent.
            audioFileUrl = analysisFileUrlBean[0].tempFileUrl
            // Loaded paused, so nothing plays until togglePlayback resumes it.
            vodPlayer?.setAutoPlay(false)
            vodPlayer?.startVodPlay(audioFileUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before its view is destroyed.
        vodPlayer?.stopPlay(true)
        videoView?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStop leaves playing unchanged, so coming back to the foreground resumes only audio
        // that was playing when the activity was hidden.
        if (playing) vodPlayer?.resume()
    }

    override fun onStop() {
        super.onStop()
        if (playing) vodPlayer?.pause()
    }

}
