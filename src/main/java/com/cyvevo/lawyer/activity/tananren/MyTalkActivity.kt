/*
 * Shows one invitation record that the presenter loads, and lets the user act on it: call the
 * listed lawyers and assistants, accept or reject the invitation, or open its history. Presenter
 * callbacks enter through the NegotiatorInvitationView methods and go to showNegotiatorInfo. That
 * method caches the record in invitation and invitationId through bindInvitation, then switches
 * panels by negotiatorAcceptStatus. The click handlers set up in init read that cached state
 * later. Pull-to-refresh, a return to the screen, a new intent, a matching sticky event and
 * several presenter results all reload the data by calling initPresenter again.
 */
package com.cyvevo.lawyer.activity.tananren

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.ActivityMyTalkBinding
import com.cyvevo.lawyer.event.RefreshMessageEvent
import com.cyvevo.lawyer.presenters.CustomerInvitationPresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.AndroidUtils
import util.ClickThrottle
import util.DateUtils2
import util.DelayedRunner
import util.TextHelper
import app.lawyer.view.NegotiatorInvitationView

class MyTalkActivity : BaseMvpActivity<CustomerInvitationPresenter>(), NegotiatorInvitationView,
    OnRefreshListener {

    companion object {
        /**
         * Starts the screen only when ClickThrottle allows it, so a rapid second tap opens no
         * second copy.
         */
        fun start(context: Context) {
            if (ClickThrottle.shouldAllowClick()) {
                context.startActivity(Intent(context, MyTalkActivity::class.java))
            }
        }
    }

    /**
     * The last record bound by bindInvitation. The dial handlers read their phone numbers from it,
     * and while it is null each of them dials nothing.
     */
    private var invitation: CustomerInvitationInfoBean? = null
    /**
     * Assigned in createViewBinding, and every method that touches views depends on that having
     * run first.
     */
    private lateinit var binding: ActivityMyTalkBinding

    override fun showNegotiatorCount(count: Int) {
        initPresenter()
    }

    override fun showNegotiatorInvitation(info: CustomerInvitationInfoBean?) {
        // Status 3 leaves this screen. It passes the id of this invitation.
        if (info != null && info.negotiatorAcceptStatus == 3) {
            // A null id is passed as 0.
            EndTalkingActivity.start(this, info.id ?: 0, false, 1)
        } else {
            showNegotiatorInfo(info)
        }
    }

    override fun initPresenter() {
        presenter?.loadInvitationInfo()
    }

    override fun showNegotiatorInfo(info: CustomerInvitationInfoBean?) {
        // Ends the pull-to-refresh spinner on every path, including the early returns below.
        binding.refreshLayout.finishRefresh()
        if (info == null) {
            binding.layout3.visibility = View.VISIBLE
            return
        }
        // A record without an id is treated like no record. invitationId and invitation keep their
        // earlier values, so the accept and reject buttons still act on the last bound id.
        if (info.id == null) {
            binding.layout3.visibility = View.VISIBLE
            return
        }
        // A non-zero id enables the accept and reject handlers in bindClickListeners.
        invitationId = info.id ?: 0
        bindInvitation(info)

        val status = info.negotiatorAcceptStatus

        when (status) {
            1 -> {
                binding.layout8.visibility = View.VISIBLE
                binding.layout6.visibility = View.VISIBLE
                binding.icon10.visibility = View.VISIBLE
                binding.layout4.visibility = View.GONE
                binding.layout5.visibility = View.GONE
                binding.boldText1.visibility = View.GONE
                binding.boldText2.visibility = View.GONE
                binding.layout3.visibility = View.GONE
            }

            2 -> {
                binding.layout8.visibility = View.GONE
                binding.layout6.visibility = View.GONE
                binding.icon10.visibility = View.GONE
                binding.layout4.visibility = View.VISIBLE
                binding.boldText1.visibility = View.VISIBLE
                binding.boldText2.visibility = View.GONE
                binding.layout5.visibility = View.GONE
                binding.layout3.visibility = View.GONE

                if (TextHelper.isNotEmpty(info.negotiatorAcceptTime)) {
                    // 接受后 10 分钟倒计时
                    val serverMillis = DateUtils2.getServerTimeMillis()
                    val base = DateUtils2.parseToMillis(info.negotiatorAcceptTime)
                    // Clamped so a server time earlier than the accept time counts as zero
                    // elapsed, which caps the countdown at 600000 ms. Example: accepted 4 minutes
                    // ago gives 240000 ms elapsed and a 360000 ms countdown. Accepted 11 minutes
                    // ago gives 660000 ms, which selects layout9 with no countdown.
                    val elapsedMillis = (serverMillis - base).coerceAtLeast(0)
                    if (elapsedMillis > 600000) {
                        binding.layout2.visibility = View.GONE
                        binding.layout9.visibility = View.VISIBLE
                    } else {
                        binding.layout2.visibility = View.VISIBLE
                        binding.layout9.visibility = View.GONE
                        binding.countDownLayout.startCountDown(600000 - elapsedMillis)
                    }
                } else {
                    // With no accept time, this shows the same panels as an expired countdown.
                    binding.layout2.visibility = View.GONE
                    binding.layout9.visibility = View.VISIBLE
                }

            }

            3 -> {
                binding.layout8.visibility = View.GONE
                binding.layout6.visibility = View.GONE
                binding.icon10.visibility = View.GONE
                binding.layout4.visibility = View.GONE
                binding.boldText1.visibility = View.GONE
                binding.boldText2.visibility = View.VISIBLE
                binding.layout5.visibility = View.VISIBLE
                binding.layout3.visibility = View.GONE
            }

            else -> {
                // Any other status only reveals layout3 and leaves the other panels as they were.
                binding.layout3.visibility = View.VISIBLE
            }
        }
    }

    private fun bindInvitation(info: CustomerInvitationInfoBean) {
        invitation = info
        binding.text10.text = info.invitationCode

        // Each name pair below follows the same three cases. Both names empty shows "无" and hides
        // both icons, the second text and the divider. Both names set fills both slots. Any other
        // mix fills only the first text from the first name field and hides the second slot.
        if (TextHelper.isEmpty(info.leadLawyerName1) && TextHelper.isEmpty(info.leadLawyerName2)) {
            binding.text16.text = "无"
            binding.icon8.visibility = View.GONE
            binding.icon9.visibility = View.GONE
            binding.text17.visibility = View.GONE
            binding.divider3.visibility = View.GONE
        } else {
            if (TextHelper.isNotEmpty(info.leadLawyerName1) && TextHelper.isNotEmpty(info.leadLawyerName2)) {
                binding.text16.text = info.leadLawyerName1
                binding.text17.text = info.leadLawyerName2
                binding.icon8.visibility = View.VISIBLE
                binding.icon9.visibility = View.VISIBLE
                binding.text17.visibility = View.VISIBLE
                binding.divider3.visibility = View.VISIBLE
            } else {
                binding.text16.text = info.leadLawyerName1
                binding.icon8.visibility = View.VISIBLE
                binding.icon9.visibility = View.GONE
                binding.text17.visibility = View.GONE
                binding.divider3.visibility = View.GONE
            }
        }

        if (TextHelper.isEmpty(info.jointLawyerName1) && TextHelper.isEmpty(info.jointLawyerName2)) {
            binding.text13.text = "无"
            binding.icon6.visibility = View.GONE
            binding.icon7.visibility = View.GONE
            binding.text14.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        } else {
            if (TextHelper.isNotEmpty(info.jointLawyerName1) && TextHelper.isNotEmpty(info.jointLawyerName2)) {
                binding.text13.text = info.jointLawyerName1
                binding.text14.text = info.jointLawyerName2
                binding.icon6.visibility = View.VISIBLE
                binding.icon7.visibility = View.VISIBLE
                binding.text14.visibility = View.VISIBLE
                binding.divider2.visibility = View.VISIBLE
            } else {
                binding.text13.text = info.jointLawyerName1
                binding.icon6.visibility = View.VISIBLE
                binding.icon7.visibility = View.GONE
                binding.text14.visibility = View.GONE
                binding.divider2.visibility = View.GONE
            }
        }
        // Stored with null replaced by an empty string. Nothing in this class reads it back.
        jointLawyerAssistantName2 = info.jointLawyerAssistantName2?:""
        // 联合律师助理
        if (TextHelper.isEmpty(info.jointLawyerAssistantName) && TextHelper.isEmpty(info.jointLawyerAssistantName2)) {
            binding.text11.text = "无"
            binding.icon4.visibility = View.GONE
            binding.icon5.visibility = View.GONE
            binding.text12.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        } else {
            if (TextHelper.isNotEmpty(info.jointLawyerAssistantName) && TextHelper.isNotEmpty(info.jointLawyerAssistantName2)) {
                binding.text11.text = info.jointLawyerAssistantName
                binding.text12.text = info.jointLawyerAssistantName2
                binding.icon4.visibility = View.VISIBLE
                binding.icon5.visibility = View.VISIBLE
                binding.text12.visibility = View.VISIBLE
                binding.divider1.visibility = View.VISIBLE
            } else {
                binding.text11.text = info.jointLawyerAssistantName
                binding.icon4.visibility = View.VISIBLE
                binding.icon5.visibility = View.GONE
                binding.text12.visibility = View.GONE
                binding.divider1.visibility = View.GONE
            }
        }
        //主办律师助理
        binding.text15.text = if (TextHelper.isNotEmpty(info.leadLawyerAssistantName)) {
            info.leadLawyerAssistantName
        } else {
            "无"
        }
        // These times are shown as received, with no formatting or empty-value fallback.
        binding.text18.text = info.meetingTime
        binding.text6.text = info.actualArrivalTime
    }

    private fun bindClickListeners() {
        binding.icon1.setOnClickListenerAntiDoubleClick { finish() }
        // Only refresh is enabled. onRefresh is the callback, and the spinner stops in
        // showNegotiatorInfo or showNegotiatorTitle.
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(this@MyTalkActivity)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        //主办律师
        binding.icon8.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.leadLawyerMobile1 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.text16.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.leadLawyerMobile1 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.icon9.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.leadLawyerMobile2 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.text17.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.leadLawyerMobile2 ?: ""
            dialPhone(lawyerPhone)
        }

        //联合律师
        binding.icon6.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerMobile1 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.text13.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerMobile1 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.icon7.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerMobile2 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.text14.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerMobile2 ?: ""
            dialPhone(lawyerPhone)
        }
        //主办律师助理
        binding.text15.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.leadLawyerAssistantMobile ?: ""
            dialPhone(lawyerPhone)
        }

        //联合律师助理
        binding.text11.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerAssistantMobile ?: ""
            dialPhone(lawyerPhone)
        }

        binding.icon4.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerAssistantMobile ?: ""
            dialPhone(lawyerPhone)
        }

        binding.text12.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerAssistantMobile2 ?: ""
            dialPhone(lawyerPhone)
        }

        binding.icon5.setOnClickListenerAntiDoubleClick {
            val lawyerPhone = invitation?.jointLawyerAssistantMobile2 ?: ""
            dialPhone(lawyerPhone)
        }


        binding.text9.setOnClickListenerAntiDoubleClick {
            openActivity(MyTalkHistoryActivity::class.java)
        }
        binding.text19.setOnClickListenerAntiDoubleClick {
            // invitationId is 0 until a record with an id has been bound, and until then the tap
            // does nothing.
            if (invitationId != 0)
                showRejectInput(invitationId)
        }
        binding.text5.setOnClickListenerAntiDoubleClick {
            if (invitationId != 0)
                showAcceptDialog(invitationId)
        }
        // When the countdown ends, the panels swap the same way as when more than 600000 ms have
        // already passed.
        binding.countDownLayout.setOnCountDownFinishListener {
            binding.layout2.visibility = View.GONE
            binding.layout9.visibility = View.VISIBLE
        }
        binding.boldText1.setOnClickListenerAntiDoubleClick {
            presenter.submitForm(presenter.buildIdParams(invitationId))
        }
        binding.boldText2.setOnClickListenerAntiDoubleClick {
            presenter.loadInvitationDetail()
        }

        // The empty listener makes layout3 clickable, so taps on it are consumed there and do not
        // reach views behind it.
        binding.layout3.setOnClickListenerAntiDoubleClick {}
    }

    /**
     * 0 means no invitation has been bound yet.
     */
    private var invitationId: Int = 0

    /**
     * 接受谈案
     */
    private fun showAcceptDialog(id: Int) {
        // The dialog cannot be dismissed by back or outside taps. Only its confirm action sends
        // the acceptance for this id.
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "确定接受谈案吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                presenter.submitAndNotify(presenter.buildIdParams(id), id)
            }
        )
    }

    /**
     * 拒绝谈案
     */
    private fun showRejectInput(invitationId: Int) {
        // The reason is limited to 50 characters by the dialog. An empty reason sends nothing and
        // only shows a toast.
        InputDialog.show(
            context = this,
            fragmentManager = supportFragmentManager,
            title = "拒单申请",
            message = "拒绝谈案后，您和同行谈案人(若有)，将无法查看该谈案案件详细信息。",
            editHint = "请输入您拒单理由（必填）",
            maxLength = 50,
            confirmText = "提交",
            cancelable = false,
            onConfirm = { reason ->
                if (TextHelper.isNotEmpty(reason)) {
                    presenter.submitRecord(
                        presenter.buildRejectParams(
                            invitationId,
                            reason.toString()
                        )
                    )
                } else {
                    showToast("请输入拒单理由")
                }
            }
        )
    }

    private fun dialPhone(phone: String) {
        // A null or missing number reaches here as an empty string and opens no dialog.
        if (TextHelper.isEmpty(phone)) return
        PhoneCallDialog.show(
            context = context,
            fragmentManager = supportFragmentManager,
            phone = phone
        )
    }

    private var jointLawyerAssistantName2 = ""

    override fun showNegotiatorDetail(detail: Any?) {
        initPresenter()
        // Stops any running countdown after the detail result. The reload that starts first may
        // restart it if the status is still 2.
        binding.countDownLayout.cancelTimer()
    }

    override fun showNegotiatorResult(status: Any?) {
     showToast("申请已提交成功")
        // The screen closes right after the success toast.
        finish()
    }

    override fun showNegotiatorPair(code: String?, msg: String?) {
        // The message is shown for every code. Only 605 and 606 trigger a further action.
        showLongToast(msg)
        when (code) {
            "605" -> {
               // 关闭页面
                DelayedRunner.runDelayed({
                    this.finish()
                }, 600)
            }

            "606" -> {
                // 重新请求数据并刷新页面
                initPresenter()
            }
        }
    }

    override fun createViewBinding(): ViewBinding {
        // Keeps the inflated binding in the lateinit field before handing it to the base class.
        binding = ActivityMyTalkBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    /**
     * Enabling the event bus is what lets onRefreshEvent receive RefreshMessageEvent.
     */
    override fun isEventBusEnabled() = true

    override fun init() {
        // The colored label is set before the listeners are attached.
        applyStatusBarStyle()
        binding.boldText3.text = AndroidUtils.fromHtml(
            "<font color=\"#222222\">谈完后请点</font>" +
                    "<font color=\"#E30007\">释放谈案人</font>"
        )
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its timer does not keep running after the screen is gone.
        binding.countDownLayout.cancelTimer()
    }

    /**
     * Set after the first onStart. From then on, every later onStart reloads the data.
     */
    private var started = false

    override fun onStart() {
        super.onStart()
        if (started) {
            initPresenter()
        }
        started = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initPresenter()
    }

    /**
     * Sticky delivery means an event posted before this screen subscribed is still received once
     * it registers. Delivery runs on the main thread, so the view updates are allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(objEvent: RefreshMessageEvent?) {
        // Only this jumpType triggers a reload. Other events and null are ignored.
        if (objEvent?.jumpType == "informationFilled") {
            initPresenter()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadInvitationInfo()
    }

    override fun showNegotiatorTitle(msg: String?) {
        // Ends the refresh spinner and reveals layout3 without changing the other panels.
        binding.refreshLayout.finishRefresh()
        binding.layout3.visibility = View.VISIBLE
    }
}

/**
 * 防重复点击：距上次点击超过 1 秒（或控件可勾选）才响应。
 */
private inline fun <T : View> T.setOnClickListenerAntiDoubleClick(
    interval: Long = 1000L,
    crossinline block: (T) -> Unit
) {
    // The last-click time is stored per view through ViewUtils, so each view has its own throttle.
    // Example: with the default 1000 ms, a tap at 0 runs, a tap at 800 is dropped, and a tap at
    // 1200 runs.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict, so a tap exactly 1000 ms after the last accepted one is
        // dropped. Checkable views skip the check entirely.
        if (currentTimeMillis - ViewUtils.getLastClickTime(this) > interval || this is Checkable) {
            // The timestamp is updated only for accepted taps, so dropped taps do not extend the
            // wait.
            ViewUtils.setLastClickTime(this, currentTimeMillis)
            block(this)
        }
    }
}
