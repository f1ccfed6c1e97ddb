/*
 * Lists the push switches that SettingPresenter loads and flips one when its child view is tapped.
 * If the push SDK reports notifications disabled, the tap opens the system notification settings
 * and nothing is sent. Otherwise the new status goes to the presenter, and onPageChanged later
 * writes the saved status back into the adapter for that id.
 */
package com.cyvevo.lawyer.activity.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.files.ContextActionHelper
import app.lawyer.view.AppUpdateView
import app.presenter.SettingPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.mine.SettingNoticeAdapter
import com.cyvevo.lawyer.bean.PushSwitchListBean
import com.cyvevo.lawyer.databinding.ActivitySettingNoticeBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.umeng.message.PushAgent

/**
 * 消息通知设置: one switch per message type. While the app's notifications are off the switches
 * draw off and a tap opens the system's notification settings.
 */
class SettingNoticeActivity : BaseMvpActivity<SettingPresenter>(), AppUpdateView {
    private lateinit var binding: ActivitySettingNoticeBinding
    private val adapter = SettingNoticeAdapter(R.layout.item_setting_notice)

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySettingNoticeBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): SettingPresenter = SettingPresenter(context, this)

    override fun init() {
        binding.imageView.setOnClickListener { finish() }
        binding.firstTextView.text = "消息通知"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position] ?: return@setOnItemChildClickListener
            if (!PushAgent.getInstance(this).isNotificationEnabled) {
                ContextActionHelper.openNotificationSettings(this)
                return@setOnItemChildClickListener
            }
            // 1 becomes 0; any other status, null included, becomes 1.
            val status = if (item.switchStatus == 1) 0 else 1
            // The safe call skips evaluating its argument when presenter is null, so the !! here
            // is reached only with a non-null presenter.
            presenter?.submitPunch(presenter!!.buildSwitchParams(item.id, status), item.id, status)
        }
    }

    override fun initPresenter() {
        // Loading only starts here; the rows arrive later through showList.
        presenter?.loadPushSwitchList()
    }

    override fun showList(list: List<*>?) {
        // The cast is unchecked: the elements are taken to be PushSwitchListBean, and a null list
        // passes straight through to the adapter.
        @Suppress("UNCHECKED_CAST")
        adapter.setNewData(list as List<PushSwitchListBean>?)
    }

    /** A switch was saved: id and its new status. */
    override fun onPageChanged(ymd: Int, yh: Int) {
        // The adapter finds the row by id, the first argument, and sets the second argument as its
        // status.
        adapter.updateSwitchStatus(ymd, yh)
    }
}
