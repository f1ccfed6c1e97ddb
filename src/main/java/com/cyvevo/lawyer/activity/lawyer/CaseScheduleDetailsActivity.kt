/*
 * Shows one court schedule entry and lets the user delete it, open it for editing, or jump to the
 * case it belongs to. The launchers pass the entry id and other values as extras. init reads those
 * extras and hides or restyles the buttons to match where the screen was opened from. onStart
 * requests the detail, and the result arrives in onNoticeDetailLoaded, which fills the fields and
 * stores the bean that all three click handlers read. A completed delete posts a
 * CourtNotificationEvent and closes the screen.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CourtNoticeListView
import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean
import com.cyvevo.lawyer.databinding.ActivityCaseScheduleDetailsBinding
import com.cyvevo.lawyer.event.CourtNotificationEvent
import com.cyvevo.lawyer.presenters.CaseSchedulePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.just.agentweb.R
import util.convertDateFormat
import util.ViewUtils
import util.lastClickTime
import org.greenrobot.eventbus.EventBus

class CaseScheduleDetailsActivity : BaseMvpActivity<CaseSchedulePresenter>(), CourtNoticeListView {

    companion object {
        fun launch(context: Context, id: Int) {
            val intent = Intent(context, CaseScheduleDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * The boolean is stored under the caller's key, but init only reads "isCaseHome" and
         * "isMessage", so any other key has no effect on this screen.
         */
        fun launchForMessage(context: Context, id: Int, key: String, isMessage: Boolean, messageRole: Int) {
            val intent = Intent(context, CaseScheduleDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("messageRole", messageRole)
            bundle.putBoolean(key, isMessage)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCaseScheduleDetailsBinding

    private var notificationId = 0

    private var isMessage : Boolean = false

    private var isCaseHome : Boolean = false

    private var messageRole : Int = 0

    /**
     * Stays null until a non-null detail is loaded; the delete, modify and case-home handlers
     * dereference it with !!, so they need it to be set.
     */
    private var detailBean: MatterCourtNotificationDetailBean? = null

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCaseScheduleDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CaseSchedulePresenter {
        return CaseSchedulePresenter(context, this)
    }

    override fun initPresenter() {
        
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("日程详情")

        // getInt returns 0 for a missing key, so the elvis only covers absent extras; either way
        // an id of 0 is still sent in the detail request.
        notificationId = intent.extras?.getInt("id") ?: 0
        messageRole = intent.extras?.getInt("messageRole") ?: 0
        isCaseHome = intent?.extras?.getBoolean("isCaseHome") ?: false
        isMessage = intent?.extras?.getBoolean("isMessage") ?: false
        // When opened from a case homepage, the link back to that homepage is hidden and the
        // modify button takes the primary blue style.
        if (isCaseHome){
            binding.textView13.visibility = View.GONE
            binding.textView8.setTextColor(ViewUtils.getColor(context,R.color.white))
            binding.textView8.setBackgroundResource(com.cyvevo.lawyer.R.drawable.bg_blue_primary_8)
        }
        // Entries opened as messages hide both delete and modify, leaving only the case-home link
        // active.
        if (isMessage){
            binding.textView7.visibility = View.GONE
            binding.textView8.visibility = View.GONE
        }
        bindClickListeners()
    }

    // Each listener ignores repeated clicks within one second (checkable views are never throttled)
    private fun bindClickListeners() {
        val deleteView = binding.textView7
        deleteView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - deleteView.lastClickTime > 1000L || deleteView is Checkable) {
                deleteView.lastClickTime = currentTimeMillis
                // Nothing is deleted until the dialog is confirmed, and the id sent is the loaded
                // bean's id rather than notificationId.
                ConfirmDialog.show(
                    context = this,
                    manager = supportFragmentManager,
                    title = "确定删除吗？",
                    message = "一旦删除，数据将不可恢复，请您确定后再操作。",
                    onConfirm = { presenter.deleteNotification(presenter.buildIdParams(detailBean!!.id)) }
                )
            }
        }
        val modifyView = binding.textView8
        modifyView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - modifyView.lastClickTime > 1000L || modifyView is Checkable) {
                modifyView.lastClickTime = currentTimeMillis
                ModifyScheduleActivity.start(context,detailBean!!,isCaseHome, true)
            }
        }
        val caseHomeView = binding.textView13
        caseHomeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - caseHomeView.lastClickTime > 1000L || caseHomeView is Checkable) {
                caseHomeView.lastClickTime = currentTimeMillis
                CaseHomepageActivity.start(context,detailBean!!.matterId,3)
            }
        }
    }

    /**
     * Reloading in onStart rather than init refreshes the details each time the screen becomes
     * visible again, for example after returning from the edit screen.
     */
    override fun onStart() {
        super.onStart()
        presenter.loadNotificationDetail(presenter.buildIdParams(notificationId))
    }

    /**
     * A null result leaves the displayed fields and detailBean unchanged.
     */
    override fun onNoticeDetailLoaded(data: MatterCourtNotificationDetailBean?) {
        data?.let {
            detailBean = it
            binding.boldTitleText.text = it.matterTitle
            // Only the start carries a date, so the text reads as start date and time, a hyphen,
            // then the end hour and minute; an end on another day shows no date.
            binding.textView11.text = it.startTime.convertDateFormat("yyyy-MM-dd HH:mm") + "-" + it.endTime.convertDateFormat("HH:mm")
            binding.textView6.text = it.courtName
            binding.textView10.text = it.leadLawyerName
            binding.textView9.text = it.joinLawyerName
            binding.textView12.text = notificationTimeText(it.notificationTimeType)

            // This runs on every load, so once caseStatus is true the modify button stays hidden
            // and delete becomes the primary-styled button.
            if (isCaseHome){
                if (it.caseStatus) {
                    binding.textView8.visibility = View.GONE
                    binding.textView7.setTextColor(ViewUtils.getColor(context,R.color.white))
                    binding.textView7.setBackgroundResource(com.cyvevo.lawyer.R.drawable.bg_blue_primary_8)
                }
            }
        }
    }

    override fun onNoticeDeleted(data: Any?) {
        // Subscribers are told to refresh before this screen closes, since the schedule it showed
        // is gone.
        EventBus.getDefault().post(CourtNotificationEvent())
        finish()
    }

    /**
     * Maps a reminder offset in minutes to its label, e.g. 60 gives "1小时前" and 10080 gives "一周前";
     * any unlisted value such as 45 gives an empty string.
     */
    fun notificationTimeText(notificationType: Int): String {
        return when (notificationType) {
            5 -> "5分钟"
            15 -> "15分钟"
            30 -> "30分钟"
            60 -> "1小时前"
            120 -> "2小时前"
            1440 -> "1天前"
            2880 -> "2天前"
            10080 -> "一周前"
            else -> ""
        }
    }
}
