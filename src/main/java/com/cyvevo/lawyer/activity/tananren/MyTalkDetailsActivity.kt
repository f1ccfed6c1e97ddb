/*
 * Shows the details of one record, using an integer id taken from the launching intent, and lets
 * the user release it after confirming. The base activity drives setup through createViewBinding,
 * init, createPresenter and initPresenter. The first load starts in initPresenter and can be
 * repeated by the refresh button or a new intent. The presenter reports back through
 * showInvitationDetail, showInvitationError and onCompletionSubmitted, and the last of these sets
 * RESULT_OK for a caller that used startForResult.
 */
package com.cyvevo.lawyer.activity.tananren

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable

import androidx.viewbinding.ViewBinding

import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.ActivityMyTalkDetailsBinding
import com.cyvevo.lawyer.presenters.TanAnRenPresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

import util.ViewUtils

import contract.TanAnRenView

import util.DateUtils2
import app.session.UserSession
import util.isNotEmpty
import util.isEmpty

class MyTalkDetailsActivity : BaseMvpActivity<TanAnRenPresenter>(), TanAnRenView {

    /**
     * Declared lateinit, so reading it before createViewBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyTalkDetailsBinding
    /**
     * Holds the id sent to every load and release request. It becomes 0 when the intent has no
     * "id" extra, and it is replaced in onNewIntent.
     */
    private var itemId = 0

    override fun createViewBinding(): ViewBinding {
        binding = ActivityMyTalkDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        setTitleText("约谈详情")
        bindBackClick()
        itemId = intent.getIntExtra("id", 0)
        bindClickListeners()
    }

    /**
     * The presenter receives this activity as its view, which is how its results reach the
     * callbacks below.
     */
    override fun createPresenter(): TanAnRenPresenter = TanAnRenPresenter(context, this)

    private fun bindClickListeners() {
        val refreshView = binding.tvRefresh
        refreshView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes if more than 1000 ms have passed since the last stored click. For
            // example, with a stored click at 5000, a click at 5800 is dropped (800 ms) and a
            // click at 6001 passes. A Checkable view passes every time, and only a passing click
            // updates the stored time.
            if (currentTimeMillis - ViewUtils.getLastClickTime(refreshView) > 1000L || refreshView is Checkable) {
                ViewUtils.setLastClickTime(refreshView, currentTimeMillis)
                loadCustomerInvitation()
            }
        }
        val releaseView = binding.rlRelease
        releaseView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same time check as refresh, so the confirm dialog cannot be opened twice
            // from one double tap.
            if (currentTimeMillis - ViewUtils.getLastClickTime(releaseView) > 1000L || releaseView is Checkable) {
                ViewUtils.setLastClickTime(releaseView, currentTimeMillis)
                showReleaseConfirmDialog(itemId)
            }
        }
    }

    /**
     * The release request is sent only from onConfirm, so closing the dialog any other way sends
     * nothing.
     */
    private fun showReleaseConfirmDialog(id: Int) {
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "确定释放吗？",
            message = "点击「确定」后表示谈案结束，即可释放自己，可接下一个谈案。",
            onConfirm = { presenter.submitCompletion(presenter.buildIdParams(id)) }
        )
    }

    override fun initPresenter() {
        loadCustomerInvitation()
    }

    fun loadCustomerInvitation() {
        presenter.loadCustomerInvitation(presenter.buildIdParams(itemId), true)
    }

    override fun showInvitationDetail(data: CustomerInvitationInfoBean?) {
        // The error panel is hidden before the null check, so a null result clears a previous
        // error but leaves the fields as they were.
        binding.llError.visibility = View.GONE
        data?.let {
            // The release row appears only when negotiatorStatus is exactly 1.
            if (it.negotiatorStatus == 1) {
                binding.llRelease.visibility = View.VISIBLE
            } else {
                binding.llRelease.visibility = View.GONE
            }
            // The category is shown only when the second name is present, joined as "A>B". If only
            // the first name exists, the text is empty.
            binding.tvCategory.text = if (it.matterCloseMatterSecondCategoryName.isNotEmpty()) "${it.matterCloseMatterFirstCategoryName}>${it.matterCloseMatterSecondCategoryName}" else ""
            binding.tvMatterValue.text = it.matterCloseMatterValue
            binding.tvRemarks.text = it.matterCloseRemarks
            binding.tvRoomName.text = it.roomName
            binding.tvInvitationCode.text = it.invitationCode
            binding.tvLeadLawyer.text = if (it.leadLawyerName.isEmpty()) "无" else it.leadLawyerName
            binding.tvJointLawyer.text = if (it.jointLawyerName.isEmpty()) "无" else it.jointLawyerName
            binding.tvLeadLawyerAssistant.text = if (it.leadLawyerAssistantName.isEmpty()) "无" else it.leadLawyerAssistantName
            // When a second joint assistant exists, both names are joined with "、". Otherwise the
            // first name is shown, or "无" if it is empty.
            if (it.jointLawyerAssistantName2.isNotEmpty()) {
                binding.tvJointLawyerAssistant.text = it.jointLawyerAssistantName + "、" + it.jointLawyerAssistantName2
            } else {
                binding.tvJointLawyerAssistant.text = if (!it.jointLawyerAssistantName.isEmpty()) it.jointLawyerAssistantName else "无"
            }

            // The whole result section is hidden only when both values are missing. A non-null
            // quotedStatus alone is enough to show it.
            if (it.quotedStatus == null && it.matterSuccessful.isEmpty()) {
                binding.llResultTitle.visibility = View.GONE
                binding.llResult.visibility = View.GONE
            } else {
                binding.llResultTitle.visibility = View.VISIBLE
                binding.llResult.visibility = View.VISIBLE
                // The quoted amount row is hidden only for status 1. A status of 0, null or any
                // other value keeps the row visible.
                if (it.quotedStatus == 1) {
                    binding.llQuotedAmount.visibility = View.GONE
                } else {
                    binding.llQuotedAmount.visibility = View.VISIBLE
                }
                // Only the string "0" counts as "是" and shows the amount and payment rows. Any
                // other value shows "否" with the failure reason, including an empty string when
                // quotedStatus is non-null.
                if (it.matterSuccessful == "0") {
                    binding.tvMatterSuccessful.text = "是"
                    binding.llFailureReason.visibility = View.GONE
                    binding.llMatterAmount.visibility = View.VISIBLE
                    binding.llContractAmount.visibility = View.VISIBLE
                    binding.llReceivedAmount.visibility = View.VISIBLE
                    binding.llFinalAmount.visibility = View.VISIBLE
                    binding.llFinalAmountTime.visibility = View.VISIBLE
                    binding.llPayType.visibility = View.VISIBLE
                } else {
                    binding.llMatterAmount.visibility = View.GONE
                    binding.llContractAmount.visibility = View.GONE
                    binding.llReceivedAmount.visibility = View.GONE
                    binding.llFinalAmount.visibility = View.GONE
                    binding.llFinalAmountTime.visibility = View.GONE
                    binding.llPayType.visibility = View.GONE

                    binding.tvMatterSuccessful.text = "否"
                    binding.llFailureReason.visibility = View.VISIBLE
                    binding.tvMatterFailureReason.text = it.matterFailureReason
                }
                // Only 0 shows "是". 1, null and any other value show "否".
                binding.tvQuotedStatus.text = if (it.quotedStatus == 0) "是" else "否"
                binding.tvMatterAmount.text = "${it.matterAmount} 元"
                binding.tvQuotedAmount.text = "${it.quotedAmount} 元"
                binding.tvContractAmount.text = "${it.contractAmount} 元"
                binding.tvReceivedAmount.text = "${it.receivedAmount} 元"
                binding.tvFinalAmount.text = "${it.finalAmount} 元"
                // An empty time clears the row's text.
                if (it.finalAmountTime.isNotEmpty()) {
                    // The time string is reformatted to "yyyy-MM-dd" by DateUtils2 before it is
                    // shown.
                    binding.tvFinalAmountTime.text = DateUtils2.convertDateFormat(it.finalAmountTime, "yyyy-MM-dd")
                } else {
                    binding.tvFinalAmountTime.text = ""
                }
                binding.tvPayType.text = it.payType
            }
        }
    }

    override fun onCompletionSubmitted() {
        showToast("释放谈案人成功")
        // The release row is hidden at once instead of reloading, so it cannot be submitted again
        // from this screen.
        binding.llRelease.visibility = View.GONE
        // This result reaches the caller only when the screen was opened through startForResult
        // with request code 2001.
        setResult(Activity.RESULT_OK)
    }

    override fun showInvitationError(errorMessage: String?) {
        binding.llError.visibility = View.VISIBLE
        binding.tvErrorMessage.text = errorMessage
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reuses this instance for the new id, falling back to 0 when the intent or its extra is
        // missing, then reloads the data.
        itemId = intent?.getIntExtra("id", 0) ?: 0
        loadCustomerInvitation()
    }

    companion object {
        fun startForResult(context: Activity, id: Int) {
            // When checkLogin returns false, nothing is started.
            if (UserSession.checkLogin()) {
                val intent = Intent(context, MyTalkDetailsActivity::class.java)
                intent.putExtra("id", id)
                context.startActivityForResult(intent, 2001)
            }
        }

        /**
         * Opens the screen without asking for a result, so RESULT_OK from a release is not
         * delivered to this caller.
         */
        fun start(context: Context, id: Int) {
            if (UserSession.checkLogin()) {
                val intent = Intent(context, MyTalkDetailsActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
            }
        }
    }
}
