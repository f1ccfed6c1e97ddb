/*
 * Shows a list of audio files handed over in an intent extra, and opens AudioActivity for the row
 * the user taps. start puts the list into the intent under "audioList". init reads it back, builds
 * the RecyclerView, adapter and empty view, and only then attaches the click listener. The
 * listener must come last because it calls mAudioFileAdapter, which is a lateinit field set in
 * setupRecyclerView.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.AudioActivity
import com.cyvevo.lawyer.adapter.lawyer.AudioFileAdapter
import com.cyvevo.lawyer.bean.AudioList
import com.cyvevo.lawyer.databinding.ActivityAudioListBinding
import com.jalvonor.common_lib.base.activity.BaseActivity

class AudioListActivity : BaseActivity() {
    private lateinit var mAudioFileAdapter: AudioFileAdapter

    private lateinit var binding: ActivityAudioListBinding

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAudioListBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("音频文件")

        val intent = intent
        // From API 33 the typed overload is used and older versions use the untyped one; either
        // way audioList is null when the extra is missing, and that null goes straight to
        // setNewData.
        val audioList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("audioList", AudioList::class.java)
        } else {
            intent.getParcelableArrayListExtra<AudioList>("audioList")
        }
        setupRecyclerView(audioList)
        setItemClickListener()
    }

    private fun setupRecyclerView(audioList: List<AudioList>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter is attached to the RecyclerView before its data is set, and it must exist
        // before showEmptyView and setItemClickListener run.
        mAudioFileAdapter = AudioFileAdapter(R.layout.item_audio_file_layout).also {
            binding.recyclerView.adapter = it
            it.setNewData(audioList)
        }
        showEmptyView()
    }

    private fun setItemClickListener() {
        // position indexes the adapter's current data, and a missing fileName or fileUrl is passed
        // on as an empty string instead of null.
        mAudioFileAdapter.setOnItemClickListener { adapter, view, position ->
            AudioActivity.start(
                context,
                mAudioFileAdapter.data[position]?.fileName ?: "",
                mAudioFileAdapter.data[position]?.fileUrl ?: "",
            )
        }
    }

    fun showEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated against the RecyclerView for its layout params but not attached
        // (false), because the adapter decides when to show it.
        val emptyView: View = inflater.inflate(R.layout.common_empty_layout, binding.recyclerView, false)
        mAudioFileAdapter.setEmptyView(emptyView)
    }


    companion object {
        fun start(context: Context, audioList: List<AudioList>?) {
            val intent = Intent(context, AudioListActivity::class.java)
            // The cast requires callers to pass an ArrayList or null, because any other List
            // implementation throws ClassCastException here.
            intent.putParcelableArrayListExtra("audioList", audioList as ArrayList<AudioList>?)
            context.startActivity(intent)
        }
    }

}
