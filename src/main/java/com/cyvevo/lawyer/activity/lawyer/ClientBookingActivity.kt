/*
 * Shows the signed-in lawyer's current client invitation and switches the page between its
 * waiting, accepted-with-countdown and in-meeting stages. Several triggers call initPresenter,
 * which asks the presenter for loadInvitationInfo: a later onStart, onNewIntent, a
 * pull-to-refresh, a sticky "informationFilled" event, and the action callbacks. The presenter
 * answers through onInvitationInfo, which sends status 3 through checkNextStep before
 * renderInvitation redraws the panels. renderInvitation stores invitationId, and bindInvitation
 * stores invitationInfo. The click handlers read both later for accept, reject, phone calls and
 * the move to EndTalkingActivity, so those actions act on whatever invitation was rendered last.
 */
package com.cyvevo.lawyer.activity.lawyer

import util.DelayedRunner
import android.content.Intent
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.viewbinding.ViewBinding
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.RejectMatterBean
import com.cyvevo.lawyer.databinding.ActivityClientBookingBinding
import com.cyvevo.lawyer.event.RefreshMessageEvent
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.cyvevo.lawyer.views.dialog.SteerDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.AndroidUtils
import util.ClickThrottle
import util.DateUtils2
import util.TextHelper

/**
 * Implementing DutyView lets the presenter deliver results to the override callbacks below, and
 * implementing OnRefreshListener makes a pull on refreshLayout reload the invitation.
 */
class ClientBookingActivity : BaseMvpActivity<DutyPresenter?>(), DutyView,
    OnRefreshListener {
    /**
     * Set only by bindInvitation. The phone-call handlers read numbers from it with !!, so they
     * depend on an invitation having been bound first.
     */
    private var invitationInfo: CustomerInvitationInfoBean? = null
    /**
     * False until the first onStart finishes. This lets onStart skip the reload on the first start
     * and reload on every later one.
     */
    private var hasStarted = false
    private lateinit var binding: ActivityClientBookingBinding
    /**
     * Stays 0 until renderInvitation sees an invitation with a non-null id. The accept, reject,
     * confirm-message and "下一步" handlers all pass this value on.
     */
    private var invitationId = 0
    /**
     * Passing this activity as the DutyView is what routes the presenter's results back to the
     * callbacks in this class.
     */
    override fun createPresenter(): DutyPresenter? {
        return DutyPresenter(context, this)
    }

    /**
     * Only fills the three hint texts from font-coloured HTML and wires the listeners. No
     * invitation data is loaded here.
     */
    override fun init() {
        applyStatusBarStyle()
        binding.textEighteen.setText(
            AndroidUtils.fromHtml(
                "<font color=\"#222222\">提示：</font><font color=\"#666666\">一直停留在该页，表示主谈律师</font><font color=\"#E30007\">还未</font><font color=\"#666666\">「</font><font color=\"#E30007\">接受谈案</font><font color=\"#666666\">」,请拨打主谈律师电话，提醒主谈律师及时接案；接案后，主谈律师和陪谈律师都可以点击「</font><font color=\"#E30007\">结束谈案</font><font color=\"#666666\">」释放自己</font>"
            )
        )
        // This is only the starting text: renderInvitation rewrites boldTextThree for status 3,
        // depending on whether feedback has been filled in.
        binding.boldTextThree.setText(
            AndroidUtils.fromHtml(
                "<font color=\"#222222\">您已进入会议室，请正常谈案，谈完后请点</font><font color=\"#E30007\">下一步</font>"
            )
        )
        binding.textTwenty.setText(
            AndroidUtils.fromHtml(
                """
                    <font color="#222222">提示：</font><br><font color="#666666">1、当今日</font><font color="#E30007">累计值班时长超过2小时</font><font color="#666666">，还</font><font color="#E30007">未给您分案时</font><font color="#666666">，当前页面会展示</font><font color="#E30007">「提醒调派员分案」</font><font color="#666666">按钮，可以给「调派员」发「消息或短信」提醒分案，且同步「律师轮值部长」；</font><br><br><font color="#666666">2、调派员给您分案后，「提醒调派员分案」按钮暂时隐藏，且会</font><font color="#E30007">从上一个谈案「结束谈案」那一刻起</font><font color="#666666">，继续</font><font color="#E30007">累计2小时</font><font color="#666666">，若是2小时还未分案，按钮继续展示；</font><br><br><font color="#666666">3、发送提醒「消息或短信」后，20分钟内不可再次发送，20分钟后若是还未分配案件，可继续点击按钮发送「消息或短信」；</font><br><br><font color="#666666">4、若是您长时间停留在当前页面，即不做网络请求，页面不会刷新，所以当每次「值班累计值班时长」超过2小时，</font><font color="#E30007">下拉刷新该页面</font><font color="#666666">或</font><font color="#E30007">返回重新进入该页面</font><font color="#666666">。</font>""".trimIndent()
            )
        )
        setClickListeners()
    }

    private fun setClickListeners() {
        // Posts a "refreshTopic" event with 0 before finishing, so subscribers elsewhere can
        // refresh once this page closes.
        binding.icon1.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                EventBus.getDefault().post(RefreshMessageEvent("refreshTopic", 0))
                finish()
            }
        })
        binding.textSeven.setOnClickListener(OpenMineBookingClickListener(binding.textSeven, 1000L, this))
        // Only pull-down refresh is enabled. The page shows a single invitation, so there is
        // nothing to page in.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.textEight.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                TopicListActivity.Companion.start(this@ClientBookingActivity, "客户谈案")
            }
        })
        // Both textNineteen and textFive request the flag. The answer comes back through
        // onSteerCheck, which decides whether to show the guide dialog.
        binding.textNineteen.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                presenter!!.loadFlag()
            }
        })
        binding.textFive.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                presenter!!.loadFlag()
            }
        })
        // When the countdown reaches zero, containerTwo is swapped for containerNine. This is the
        // same end state that renderInvitation picks directly once more than ten minutes have
        // passed since acceptance.
        binding.countDownLayout.setOnCountDownFinishListener {
            binding.containerTwo.setVisibility(View.GONE)
            binding.containerNine.setVisibility(View.VISIBLE)
        }
        binding.boldTextOne.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                SteerDialog.show(
                    context, supportFragmentManager, 4, false
                )
            }
        })
        // The button acts on its current label. "下一步" opens EndTalkingActivity for invitationId.
        // Any other label, such as "核实信息" set in renderInvitation, triggers a reload; for status 3
        // that reload passes through checkNextStep, which may open EndTalkingActivity.
        binding.boldTextTwo.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                if (binding.boldTextTwo.getText().toString() == "下一步") {
                    EndTalkingActivity.start(
                        this@ClientBookingActivity,
                        invitationId,
                        false,
                        0
                    )
                } else {
                    onRefresh(binding.refreshLayout)
                }
            }
        })
        binding.panelOne.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
            }
        })
        // panelSeven opens the reject flow and panelEight the accept flow. panelEight is shown or
        // hidden by onPanelEightVisible.
        binding.panelSeven.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                showRejectDialog(invitationId)
            }
        })
        binding.panelEight.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                showAcceptDialog(invitationId)
            }
        })
        // Each person row wires both its icon and its text to the same number. Rows that
        // bindInvitation hides cannot be tapped.
        binding.icon7.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.leadLawyerMobile1)
            }
        })
        binding.textFifteen.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.leadLawyerMobile1)
            }
        })
        binding.icon8.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.leadLawyerMobile2)
            }
        })
        binding.textSixteen.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.leadLawyerMobile2)
            }
        })
        binding.icon5.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerMobile1)
            }
        })
        binding.textTwelve.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerMobile1)
            }
        })
        binding.icon6.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerMobile2)
            }
        })
        binding.textThirteen.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerMobile2)
            }
        })
        binding.textFourteen.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.leadLawyerAssistantMobile)
            }
        })
        binding.textTen.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerAssistantMobile)
            }
        })
        binding.icon3.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerAssistantMobile)
            }
        })
        binding.textEleven.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerAssistantMobile2)
            }
        })
        binding.icon4.setOnClickListener(object : NoDoubleClickListener(1000) {
            protected override fun onMultiClick(view: View?) {
                callMobile(invitationInfo!!.jointLawyerAssistantMobile2)
            }
        })
    }

    /**
     * 提示等待谈案人填写反馈信息
     */
    private fun showWaitDialog() {
        showConfirmMessage("请等待「谈案人填写反馈信息」，谈案人填写后会自动同步给您，您也可下拉刷新最新数据。谈案人填写反馈后需要您核实信息，核实后才可释放您自己。若是谈案人长时间未填写，请您及时联系谈案人。")
    }

    /**
     * Blank numbers return early, so no dial dialog opens for a contact the invitation does not
     * have.
     */
    private fun callMobile(mobile: String?) {
        if (TextHelper.isEmpty(mobile)) return
        PhoneCallDialog.show(
            context,
            supportFragmentManager,
            mobile,
            false,
            null,
            null
        )
    }

    /**
     * The dialog has no cancel button and cannot be dismissed, so confirming is the only way out;
     * confirming submits the audit for the given id.
     */
    private fun showAcceptDialog(id: Int) {
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            message = "确定接受谈案吗？",
            gravity = Gravity.CENTER,
            showCancel = false,
            cancelable = false,
            onConfirm = { presenter!!.submitAudit(presenter!!.idParams(id), id) }
        )
    }

    /**
     * Confirming does more than dismiss the dialog: it submits the duty action for the current
     * invitationId. showWaitDialog relies on this, so acknowledging the wait message also sends
     * that action.
     */
    private fun showConfirmMessage(content: String?) {
        ConfirmDialog.show(
            this@ClientBookingActivity,
            getSupportFragmentManager(),
            "提示",
            message = content,
            gravity = 0,
            showCancel = false,
            cancelable = false,
            onConfirm = { presenter!!.submitDutyAction(presenter!!.idParams(invitationId)) }
        )
    }

    /**
     * Used when the server reports exactly one rejection today. Confirming closes this page, so
     * the lawyer leaves the page after the first rejection just as after any other.
     */
    private fun showRejectWarning() {
        ConfirmDialog.show(
            this@ClientBookingActivity,
            getSupportFragmentManager(),
            "温馨提示",
            message = "<font color=\"#666666\">您今日拒单</font><font color=\"#E30007\">1</font><font color=\"#666666\">次，</font><font color=\"#E30007\">若是再次拒单，您将无法填报值班</font><font color=\"#666666\">，请认真对待谈案。</font>",
            gravity = 0,
            showCancel = false,
            cancelable = false,
            onConfirm = { finish() }
        )
    }

    /**
     * Input is capped at 50 characters. An empty reason only shows a toast and keeps nothing
     * submitted; a non-empty one is sent, and the result comes back in onRejectMatter.
     */
    private fun showRejectDialog(id: Int) {
        InputDialog.show(
            this@ClientBookingActivity,
            getSupportFragmentManager(),
            "拒单理由",
            "<font color=\"#666666\">拒绝谈案后，</font><font color=\"#E30007\">同行律师也无法谈此案</font><font color=\"#666666\">；若是您无法谈案，请先和同行律师沟通后再决定，若是需要换律师，请联系调派员。</font>",
            editHint = "请输入您拒单理由（必填）",
            maxLength = 50,
            gravity = 0,
            confirmText = "提交",
            cancelable = false,
            onConfirm = { content ->
                if (TextHelper.isNotEmpty(content)) {
                    presenter!!.submitRejectMatter(presenter!!.rejectParams(id, content))
                } else {
                    showToast("请输入拒单理由")
                }
            }
        )
    }

    /**
     * The first start is skipped so the page does not reload on creation. Every later start, for
     * example returning from EndTalkingActivity or the dialer, reloads the invitation.
     */
    override fun onStart() {
        super.onStart()
        if (hasStarted) {
            initPresenter()
        }
        hasStarted = true
    }

    /**
     * Stops the countdown so its finish listener cannot fire on views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.countDownLayout.cancelTimer()
    }

    /**
     * When an existing instance receives a new launch intent, it reloads instead of showing stale
     * data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initPresenter()
    }

    /**
     * The single reload path. Its result always arrives through onInvitationInfo.
     */
    override fun initPresenter() {
        presenter?.loadInvitationInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadInvitationInfo()
    }

    /**
     * Because the subscription is sticky, the last posted RefreshMessageEvent is delivered at
     * registration as well as on later posts. Only the "informationFilled" jump type triggers a
     * reload; other jump types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(objEvent: RefreshMessageEvent?) {
        if (null == objEvent) {
            return
        }
        if (objEvent.jumpType == "informationFilled") {
            initPresenter()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * The refresh spinner is stopped before any branch, so it ends on every path. A null
     * invitation or a null id counts as "no invitation": panelOne is shown and the switch status
     * is requested.
     */
    override fun renderInvitation(data: CustomerInvitationInfoBean?) {
        binding.refreshLayout.finishRefresh()
        if (null == data) {
            binding.panelOne.visibility = View.VISIBLE
            presenter?.loadSwitchStatus()
            return
        }
        if (null == data.id) {
            binding.panelOne.visibility = View.VISIBLE
            presenter?.loadSwitchStatus()
            return
        }
        // needSteerCheck stays true until onSteerCheck receives true, so every render repeats the
        // flag request until the guide dialog has been shown once.
        if (needSteerCheck) {
            presenter?.loadFlag()
        }
        // invitationId is stored before binding and switching panels, so the handlers act on this
        // invitation from now on.
        invitationId = data.id!!
        bindInvitation(data)
        // Status 1 waits for the lead lawyer to accept. isPermissionVisible == true shows
        // containerFive with icon9 in place of the textEighteen hint; false or null shows the
        // hint.
        when (data.status) {
            1 -> {
                binding.containerSeven.visibility = View.VISIBLE
                binding.containerThree.visibility = View.GONE
                binding.containerFour.visibility = View.GONE
                binding.panelOne.visibility = View.GONE
                binding.boldTextOne.visibility = View.GONE
                binding.boldTextTwo.visibility = View.GONE
                if (data.isPermissionVisible == true) {
                    binding.textEighteen.visibility = View.GONE
                    binding.containerFive.visibility = View.VISIBLE
                    binding.icon9.visibility = View.VISIBLE
                } else {
                    binding.textEighteen.visibility = View.VISIBLE
                    binding.containerFive.visibility = View.GONE
                    binding.icon9.visibility = View.GONE
                }
            }

            // Status 2 measures against server time from acceptMatterTime. For example, 4 minutes
            // after acceptance diffTime is 240000, so the countdown starts at 600000 - 240000 =
            // 360000 ms. At 12 minutes, 720000 exceeds 600000 and containerNine is shown directly.
            // An acceptance time in the future leaves diffTime at 0, giving the full ten minutes.
            2 -> {
                binding.containerSeven.visibility = View.GONE
                binding.containerFive.visibility = View.GONE
                binding.icon9.visibility = View.GONE
                binding.containerThree.visibility = View.VISIBLE
                binding.boldTextOne.visibility = View.VISIBLE
                binding.boldTextTwo.visibility = View.GONE
                binding.containerFour.visibility = View.GONE
                binding.textEighteen.visibility = View.GONE
                binding.panelOne.visibility = View.GONE
                if (TextHelper.isNotEmpty(data.acceptMatterTime)) {
                    val serverTimeMillis = DateUtils2.getServerTimeMillis()
                    val acceptMatterTimeMillis =
                        DateUtils2.parseToMillis(data.acceptMatterTime)
                    val jiangeTime = serverTimeMillis - acceptMatterTimeMillis
                    var diffTime: Long = 0
                    if (jiangeTime > 0) {
                        diffTime = serverTimeMillis - acceptMatterTimeMillis
                    }
                    if (diffTime > 10 * 60 * 1000) {
                        binding.containerTwo.visibility = View.GONE
                        binding.containerNine.visibility = View.VISIBLE
                    } else {
                        binding.containerTwo.visibility = View.VISIBLE
                        binding.containerNine.visibility = View.GONE
                        binding.countDownLayout.startCountDown((10 * 60 * 1000 - diffTime))
                    }
                } else {
                    binding.containerTwo.visibility = View.GONE
                    binding.containerNine.visibility = View.VISIBLE
                }
            }

            // Status 3 is the meeting stage. Assignment status 3 together with
            // negotiatorAcceptStatus 4 means the feedback has been filled in, so the button reads
            // "核实信息" and imageView is hidden. Any other combination shows "下一步".
            3 -> {
                binding.containerSeven.visibility = View.GONE
                binding.containerFive.visibility = View.GONE
                binding.icon9.visibility = View.GONE
                binding.containerThree.visibility = View.GONE
                binding.boldTextOne.visibility = View.GONE
                binding.boldTextTwo.visibility = View.VISIBLE
                binding.containerFour.visibility = View.VISIBLE
                binding.textEighteen.visibility = View.GONE
                binding.panelOne.visibility = View.GONE
                if (data.customerInvitationAssignmentStatus == 3 && data.negotiatorAcceptStatus == 4) {
                    binding.imageView.visibility = View.GONE
                    binding.boldTextTwo.setText("核实信息")
                    binding.boldTextThree.setText(
                        AndroidUtils.fromHtml(
                            "<font color=\"#222222\">谈案人已填写反馈信息，请点击</font><font color=\"#E30007\">核实信息</font><font color=\"#222222\">，核实无误后才可真正结束谈案(</font><font color=\"#E30007\">释放自己</font><font color=\"#222222\">)。</font>"
                        )
                    )
                } else {
                    binding.imageView.visibility = View.VISIBLE
                    binding.boldTextThree.setText(
                        AndroidUtils.fromHtml(
                            "<font color=\"#222222\">您已进入会议室，请正常谈案，谈完后请点</font><font color=\"#E30007\">下一步</font>"
                        )
                    )
                    binding.boldTextTwo.visibility = View.VISIBLE
                    binding.boldTextTwo.setText("下一步")
                }
            }

            else -> {
                binding.panelOne.visibility = View.VISIBLE
                presenter?.loadSwitchStatus()
            }
        }
    }

    /**
     * Called only for status 3, from onInvitationInfo. Assignment status other than 3 opens
     * EndTalkingActivity at once. Status 3 with negotiatorAcceptStatus other than 4 shows the wait
     * dialog. Status 3 with 4 opens EndTalkingActivity only if the button does not read "下一步";
     * that label still comes from the previous render, because renderInvitation runs after this
     * check. A null id is sent as 0.
     */
    fun checkNextStep(data: CustomerInvitationInfoBean) {
        if (data.customerInvitationAssignmentStatus != 3) {
            EndTalkingActivity.start(this@ClientBookingActivity, data.id ?: 0, false, 0)
        } else {
            //收案之后，谈案人还未填写反馈信息，则弹窗提示
            if (data.negotiatorAcceptStatus != 4) {
                showWaitDialog()
            } else {
                //谈案人已填写反馈信息，且按钮不是「下一步」时跳转到结束谈案页面
                if (binding.boldTextTwo.getText().toString() != "下一步") {
                    EndTalkingActivity.start(
                        this@ClientBookingActivity,
                        data.id ?: 0,
                        false,
                        0
                    )
                }
            }
        }
        // Rendering always follows, whichever branch ran, so the page still reflects the new data.
        renderInvitation(data)
    }

    /**
     * Gates the flag request in renderInvitation and is cleared in onSteerCheck.
     */
    private var needSteerCheck = true
    /**
     * Only true shows guide dialog type 1 and stops further checks. False or null leaves the flag
     * set, so the next render asks again.
     */
    override fun onSteerCheck(data: Boolean?) {
        if (data == true) {
            needSteerCheck = false
            SteerDialog.show(
                context, supportFragmentManager, 1, false
            )
        }
    }


    /**
     * Each name pair is handled the same way. Both names empty shows "无" and hides the icons,
     * second row and divider. Both names present shows two dialable rows with the divider. Any
     * other case shows only the first row, filled with the first name field.
     */
    private fun bindInvitation(data: CustomerInvitationInfoBean) {
        invitationInfo = data
        binding.textNine.setText(data.invitationCode)

        if (TextHelper.isEmpty(data.leadLawyerName1) && TextHelper.isEmpty(data.leadLawyerName2)) {
            binding.textFifteen.setText("无")
            binding.icon7.visibility = View.GONE
            binding.icon8.visibility = View.GONE
            binding.textSixteen.visibility = View.GONE
            binding.dividerThree.visibility = View.GONE
        } else if (TextHelper.isNotEmpty(data.leadLawyerName1) && TextHelper.isNotEmpty(data.leadLawyerName2)) {
            binding.textFifteen.setText(data.leadLawyerName1)
            binding.textSixteen.setText(data.leadLawyerName2)
            binding.icon7.visibility = View.VISIBLE
            binding.icon8.visibility = View.VISIBLE
            binding.textSixteen.visibility = View.VISIBLE
            binding.dividerThree.visibility = View.VISIBLE
        } else {
            binding.textFifteen.setText(data.leadLawyerName1)
            binding.icon7.visibility = View.VISIBLE
            binding.icon8.visibility = View.GONE
            binding.textSixteen.visibility = View.GONE
            binding.dividerThree.visibility = View.GONE
        }

        if (TextHelper.isEmpty(data.jointLawyerName1) && TextHelper.isEmpty(data.jointLawyerName2)) {
            binding.textTwelve.setText("无")
            binding.icon5.visibility = View.GONE
            binding.icon6.visibility = View.GONE
            binding.textThirteen.visibility = View.GONE
            binding.dividerTwo.visibility = View.GONE
        } else if (TextHelper.isNotEmpty(data.jointLawyerName1) && TextHelper.isNotEmpty(data.jointLawyerName2)) {
            binding.textTwelve.setText(data.jointLawyerName1)
            binding.textThirteen.setText(data.jointLawyerName2)
            binding.icon5.visibility = View.VISIBLE
            binding.icon6.visibility = View.VISIBLE
            binding.textThirteen.visibility = View.VISIBLE
            binding.dividerTwo.visibility = View.VISIBLE
        } else {
            binding.textTwelve.setText(data.jointLawyerName1)
            binding.icon5.visibility = View.VISIBLE
            binding.icon6.visibility = View.GONE
            binding.textThirteen.visibility = View.GONE
            binding.dividerTwo.visibility = View.GONE
        }

        if (TextHelper.isEmpty(data.jointLawyerAssistantName)
            && TextHelper.isEmpty(data.jointLawyerAssistantName2)
        ) {
            binding.textTen.setText("无")
            binding.icon3.visibility = View.GONE
            binding.icon4.visibility = View.GONE
            binding.textEleven.visibility = View.GONE
            binding.dividerOne.visibility = View.GONE
        } else if (TextHelper.isNotEmpty(data.jointLawyerAssistantName)
            && TextHelper.isNotEmpty(data.jointLawyerAssistantName2)
        ) {
            binding.textTen.setText(data.jointLawyerAssistantName)
            binding.textEleven.setText(data.jointLawyerAssistantName2)
            binding.icon3.visibility = View.VISIBLE
            binding.icon4.visibility = View.VISIBLE
            binding.textEleven.visibility = View.VISIBLE
            binding.dividerOne.visibility = View.VISIBLE
        } else {
            binding.textTen.setText(data.jointLawyerAssistantName)
            binding.icon3.visibility = View.VISIBLE
            binding.icon4.visibility = View.GONE
            binding.textEleven.visibility = View.GONE
            binding.dividerOne.visibility = View.GONE
        }

        // The lead assistant has a single row and falls back to "无". Its click handler still dials
        // whatever number is bound.
        binding.textFourteen.setText(if (TextHelper.isNotEmpty(data.leadLawyerAssistantName)) data.leadLawyerAssistantName else "无")
        binding.textSeventeen.setText(data.meetingTime)
        binding.textSix.setText(data.actualArrivalTime)
    }

    /**
     * A null result leaves the page open. rejectMatterNumber == 1 shows the warning, which closes
     * the page on confirm. Any other count closes the page immediately.
     */
    override fun onRejectMatter(data: RejectMatterBean?) {
        if (null == data) return
        if (data.rejectMatterNumber == 1) {
            showRejectWarning()
        } else {
            finish()
        }
    }

    /**
     * The payload is ignored; only success is reported.
     */
    override fun onSmsSent(data: Any?) {
        showToast("短信发送成功")

    }

    /**
     * Only a non-null status-3 invitation goes through checkNextStep. Everything else, including
     * null, goes straight to renderInvitation.
     */
    override fun onInvitationInfo(data: CustomerInvitationInfoBean?) {
        if (null != data && data.status == 3) {
            checkNextStep(data)
        } else {
            renderInvitation(data)
        }
    }

    /**
     * After an id-based action succeeds, the invitation is reloaded to pick up its new status.
     */
    override fun onIdAction(id: Int) {
        initPresenter()
    }

    /**
     * Null leaves panelEight as it was. Otherwise the value directly sets whether accept is
     * offered.
     */
    override fun onPanelEightVisible(data: Boolean?) {
        if (null == data) return
        if (data) {
            binding.panelEight.visibility = View.VISIBLE
        } else {
            binding.panelEight.visibility = View.GONE
        }
    }

    /**
     * Reloads the invitation and also stops any status-2 countdown, so the timer cannot swap
     * panels over the freshly loaded state.
     */
    override fun onDone(data: Any?) {
        initPresenter()
        binding.countDownLayout.cancelTimer()
    }

    /**
     * Ends the spinner and falls back to the no-invitation panel, without asking for the switch
     * status.
     */
    override fun onLoadFailed(errorMessage: String?) {
        binding.refreshLayout.finishRefresh()
        binding.panelOne.visibility = View.VISIBLE
    }

    /**
     * The message is always shown. Code "605" closes the page after 600 ms, so the toast appears
     * before the activity goes; "606" reloads; any other code only shows the toast.
     */
    override fun onError(code: String?, errorMsg: String?) {
        showLongToast(errorMsg)
        if (code == "605") {
            DelayedRunner.postDelayed(Runnable { finish() }, 600)
        } else if (code == "606") {
            initPresenter()
        }
    }

    /**
     * Assigns the lateinit binding. Every other member reads binding, so this must run before init
     * and before any callback.
     */
    override fun createViewBinding(): ViewBinding? {
        binding = ActivityClientBookingBinding.inflate(getLayoutInflater())
        return binding
    }

    companion object {
        /**
         * ClickThrottle drops rapid repeated launches. No extras are passed, because the page
         * loads its own current invitation.
         */
        fun start(context: Context) {
            if (!ClickThrottle.shouldAllowClick()) return
            val intent = Intent(context, ClientBookingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
