/*
 * Shows one booking's details, loaded by the id passed in the launch intent. init reads that id
 * into bookingId and wires the buttons, and initPresenter then asks the presenter for the data
 * through reloadDetails. The LawyerDutyView overrides receive the outcome: showCaseInfo fills the
 * page and may open an approval dialog, showError shows the error layout, and finishWithResult
 * records the result after the amount is confirmed. Every presenter request builds its parameters
 * from bookingId at call time, so that field must hold the intended id before any reload.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivityBookingCaseDetailsBinding
import com.cyvevo.lawyer.presenters.LawyerDutyPresenter
import com.cyvevo.lawyer.views.BaseDialog
import com.cyvevo.lawyer.views.DialogBuilder
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import contract.LawyerDutyView
import listener.OnDialogButtonClickListener
import util.DateUtils2
import util.AndroidUtils
import util.ClickThrottle
import util.ScreenUtils
import util.TextHelper

class BookingCaseDetailsActivity : BaseMvpActivity<LawyerDutyPresenter>(), LawyerDutyView {

    companion object {

        /**
         * Stores the id under the extra key "id", which init and onNewIntent read back.
         */
        fun start(context: Context, id: Int) {
            // Launches only when ClickThrottle.shouldAllowClick() passes; otherwise the call does nothing
            // and no feedback is given.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, BookingCaseDetailsActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Stays 0 until init reads the extra, and is also 0 when the extra is missing.
     */
    var bookingId = 0
    /**
     * Assigned in createViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBookingCaseDetailsBinding

    /**
     * Each button gets its own listener with a 1000 ms window, so a fast double tap runs the
     * action only once. The reload text re-requests the data, and the confirm button opens the
     * warning dialog.
     */
    private fun bindClickListeners() {
        binding.tvReload.setOnClickListener(
            DebouncedRefreshClickListener(binding.tvReload, 1000L, this)
        )
        binding.btnConfirmAmount.setOnClickListener(
            DebouncedCancelClickListener(binding.btnConfirmAmount, 1000L, this)
        )
    }

    override fun initPresenter() {
        reloadDetails()
    }

    // 刷新
    override  fun reloadDetails() {
        // Called from initPresenter, the reload button and onNewIntent; it always uses the current
        // bookingId.
        presenter.getInvitationInfo(presenter.buildIdParams(bookingId), true)
    }

    /**
     * Only the confirm button sends confirmAmount, and cancel does nothing. The width is 300 dp on
     * tablets and 80% of the screen elsewhere; for example, 1080 px gives 864 px.
     */
    fun showWarningDialog() {
        DialogBuilder(this)
            .setTitle("警告!")
            .setTitleColor(R.color.E30007)
            .setMessage(
                "<font color=\"#666666\">一旦点击「</font>" +
                        "<font color=\"#E30007\">确定</font>" +
                        "<font color=\"#666666\">」，表示该谈案的</font>" +
                        "<font color=\"#E30007\">金额信息都不可修改</font>" +
                        "<font color=\"#666666\">，请慎重点击。</font>"
            )
            .setConfirmText(getString(R.string.dialog_confirm))
            .setCancelText(getString(R.string.dialog_cancel))
            .setWidth(
                if (AndroidUtils.isTablet(context)) ScreenUtils.dpToPx(300f) else (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
            )
            .setOnButtonClickListener(object : OnDialogButtonClickListener {

                override fun onCancel(dialog: BaseDialog) {

                }

                override fun onConfirm(dialog: BaseDialog) {
                    presenter.confirmAmount(presenter.buildIdParams(bookingId))
                }

            }).show()
    }

    /**
     * Joins the values with "、" and adds no separator after the last one: A, B, C becomes "A、B、C".
     * A null or empty list gives "", and a null value is written as "null" by the string template.
     */
    fun joinValues(proxyProgramData: List<KeyValueBean>?): String {
        var str = ""
        if (proxyProgramData == null) return str
        for (i in proxyProgramData.indices) {
            str +=
                if (i == proxyProgramData.size - 1) "${proxyProgramData[i].value}"
                else "${proxyProgramData[i].value}、"
        }
        return str
    }

    override fun createViewBinding(): ViewBinding {
        // Keeps the binding in the field before returning it, so later code can use binding
        // directly.
        binding = ActivityBookingCaseDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): LawyerDutyPresenter = LawyerDutyPresenter(context, this)

    override fun init() {
        applyStatusBarStyle()
        hideLines()
        bindBackClick()
        setTitleText("约谈详情")
        // Read after the title bar setup; a missing extra leaves the id at 0.
        bookingId = intent.getIntExtra("id", 0)
        bindClickListeners()
    }

    // 审批已通过
    fun showApprovedDialog() {
        // The dialog is built as not cancelable, by touch or otherwise, and its confirm sends
        // confirmApproval for the current id.
        DialogBuilder(this)
            .setTitle("审批已通过")
            .setIcon(R.mipmap.icon_approved)
            .setConfirmText(getString(R.string.dialog_confirm))
            .setCancelText("")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setWidth(
                if (AndroidUtils.isTablet(context)) ScreenUtils.dpToPx(300f) else (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
            )
            .setOnButtonClickListener(object : OnDialogButtonClickListener {

                override fun onCancel(dialog: BaseDialog) {

                }

                override fun onConfirm(dialog: BaseDialog) {
                    presenter.confirmApproval(presenter.buildIdParams(bookingId))
                }

            }).show()
    }

    // 审批被拒绝
    fun showRejectedDialog(content: String?) {
        // content is placed unescaped inside the HTML message, so a null reason shows as "null".
        // As in the approved dialog, confirm sends confirmApproval.
        DialogBuilder(this)
            .setTitle("审批被拒绝")
            .setMessage("<font color=\"#999999\">审批拒绝理由：</font><font color=\"#222222\">$content</font>")
            .setConfirmText(getString(R.string.dialog_confirm))
            .setCancelText("")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setWidth(
                if (AndroidUtils.isTablet(context)) ScreenUtils.dpToPx(300f) else (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
            )
            .setOnButtonClickListener(object : OnDialogButtonClickListener {

                override fun onCancel(dialog: BaseDialog) {

                }

                override fun onConfirm(dialog: BaseDialog) {
                    presenter.confirmApproval(presenter.buildIdParams(bookingId))
                }

            }).show()
    }

    // 页面内容
    override fun showCaseInfo(data: CustomerInvitationInfoBean?) {
        // Hiding the error layout first means a successful reload clears an earlier error. If data
        // is null, nothing else on the page changes.
        binding.layoutError.visibility = View.GONE
        if (data != null) {
            // Rows in this method are set both ways, so a reload with different data restores
            // rows that an earlier reply hid.
            if (data.matterCloseStatus == 0) binding.layoutConfirmBar.visibility = View.GONE
            else binding.layoutConfirmBar.visibility = View.VISIBLE
            // The category is shown as "first>second" only when the second-level name is
            // non-empty; with only a first-level name, the field is blank.
            binding.tvMatterCategory.text =
                if (TextHelper.isNotEmpty(data.matterCloseMatterSecondCategoryName)) data.matterCloseMatterFirstCategoryName + ">" + data.matterCloseMatterSecondCategoryName
                else ""
            binding.tvMatterValue.text = data.matterCloseMatterValue
            binding.tvRemarks.text = data.matterCloseRemarks
            binding.tvRoomName.text = data.roomName
            binding.tvInvitationCode.text = data.invitationCode
            binding.tvLeadLawyer.text = if (TextHelper.isEmpty(data.leadLawyerName)) "无" else data.leadLawyerName
            binding.tvJointLawyer.text =
                if (TextHelper.isEmpty(data.jointLawyerName)) "无" else data.jointLawyerName
            binding.tvLeadLawyerAssistant.text =
                if (TextHelper.isEmpty(data.leadLawyerAssistantName)) "无" else data.leadLawyerAssistantName
            // When a second joint assistant exists, both names are joined with "、" even if the
            // first one is empty; otherwise the first name or "无" is shown.
            if (TextHelper.isNotEmpty(data.jointLawyerAssistantName2)) binding.tvJointLawyerAssistant.text =
                data.jointLawyerAssistantName + "、" + data.jointLawyerAssistantName2
            else binding.tvJointLawyerAssistant.text =
                if (TextHelper.isEmpty(data.jointLawyerAssistantName)) "无" else data.jointLawyerAssistantName
            if (data.quotedStatus == 1) binding.layoutQuotedAmount.visibility = View.GONE
            else binding.layoutQuotedAmount.visibility = View.VISIBLE
            // The status is compared as a string, so only "0" takes this branch; null or any other
            // value shows the failure layout.
            if (data.matterSuccessful == "0") {
                binding.tvMatterSuccessful.text = "是"
                binding.layoutFailureReason.visibility = View.GONE
                binding.layoutMatterAmount.visibility = View.VISIBLE
                binding.layoutContractAmount.visibility = View.VISIBLE
                binding.layoutReceivedAmount.visibility = View.VISIBLE
                binding.layoutFinalAmount.visibility = View.VISIBLE
                binding.layoutFinalAmountTime.visibility = View.VISIBLE
                binding.layoutPayType.visibility = View.VISIBLE
            } else {
                binding.layoutMatterAmount.visibility = View.GONE
                binding.layoutContractAmount.visibility = View.GONE
                binding.layoutReceivedAmount.visibility = View.GONE
                binding.layoutFinalAmount.visibility = View.GONE
                binding.layoutFinalAmountTime.visibility = View.GONE
                binding.layoutPayType.visibility = View.GONE
                binding.tvMatterSuccessful.text = "否"
                binding.layoutFailureReason.visibility = View.VISIBLE
                binding.tvFailureReason.text = data.matterFailureReason
            }
            binding.tvQuotedStatus.text = if (data.quotedStatus == 0) "是" else "否"
            binding.tvMatterAmount.text = data.matterAmount.toString() + " 元"
            binding.tvQuotedAmount.text = data.quotedAmount.toString() + " 元"
            binding.tvContractAmount.text = data.contractAmount.toString() + " 元"
            binding.tvReceivedAmount.text = data.receivedAmount.toString() + " 元"
            binding.tvFinalAmount.text = data.finalAmount.toString() + " 元"
            if (TextHelper.isNotEmpty(data.finalAmountTime))
                // The date is reformatted to yyyy-MM-dd only when it is non-empty.
                binding.tvFinalAmountTime.text = DateUtils2.convertDateFormat(data.finalAmountTime, "yyyy-MM-dd")
            binding.tvPayType.text = if (TextHelper.isNotEmpty(data.payType)) data.payType else "无"
            binding.tvRiskLevel.text = if (TextHelper.isNotEmpty(data.riskLevelDesc)) data.riskLevelDesc else "无"
            binding.tvRiskCategory.text =
                if (TextHelper.isNotEmpty(data.riskCategoryDesc)) data.riskCategoryDesc else "无"
            binding.tvProxyMethod.text = if (TextHelper.isNotEmpty(data.proxyMethodDesc)) data.proxyMethodDesc else "无"
            // joinValues runs twice here, once to test for empty and once for the text.
            binding.tvProxyProgram.text =
                if (TextHelper.isNotEmpty(joinValues(data.proxyProgramData))) joinValues(data.proxyProgramData)
                else "无"
            binding.tvProxySource.text = if (TextHelper.isNotEmpty(data.proxySourceDesc)) data.proxySourceDesc else "无"
            // The whole fee section is hidden only when both quotedStatus is 1 and
            // matterSuccessful is "1".
            if (data.quotedStatus == 1 && data.matterSuccessful == "1") binding.layoutFeeInfo.visibility =
                View.GONE
            else binding.layoutFeeInfo.visibility = View.VISIBLE
            // This check runs on every showCaseInfo, so each reload can show the dialog again
            // while approvalStatusConfirm is 1. An approvalStatus of 0 shows approval, 1 shows
            // rejection, and any other value shows nothing.
            if (data.approvalStatusConfirm == 1) {
                if (data.approvalStatus == 0) showApprovedDialog()
                else if (data.approvalStatus == 1) showRejectedDialog(data.rejectionReason)
            }
        }
    }

    // 加载出错
    override fun showError(errorMessage: String?) {
        // The content layouts are left as they are; only the error layout and its message are
        // shown.
        binding.layoutError.visibility = View.VISIBLE
        binding.tvErrorMessage.text = errorMessage
    }

    /**
     * Sets RESULT_OK with the id in the "id" extra but does not call finish(). Hiding the confirm
     * bar stops the amount from being confirmed again on this screen.
     */
    override fun finishWithResult(data: Any?) {
        binding.layoutConfirmBar.visibility = View.GONE
        val intent = Intent()
        val bundle = Bundle()
        bundle.putInt("id", bookingId)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the id with the new intent's extra, using 0 if the intent or the extra is
        // missing, then reloads for that id.
        bookingId = intent?.getIntExtra("id", 0) ?: 0
        reloadDetails()
    }

}
