/*
 * Shows one customer arrival record and lets the user load it again. loadDetail and onRefresh both
 * ask AnYuanPresenter for detailInfo with a map built from arrivalId, passing true and false as
 * the second argument. The view callbacks then settle the screen: showDetail stops the refresh,
 * shows the content and fills each section from the bean, while showError stops the refresh, hides
 * the content and shows the error layout with its message. Pull-to-refresh, a new intent and the
 * debounced reload button are the ways to request data again. All of them read arrivalId, and
 * every screen update goes through the lateinit binding.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.efs.sdk.base.core.util.NetworkUtil
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.ActivityArrivalDetailsBinding
import com.cyvevo.lawyer.presenters.AnYuanPresenter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import contract.ArrivalDetailsView
import util.DateUtils2
import util.ClickThrottle
import util.TextHelper

class MyArrivalDetailsActivity : BaseMvpActivity<AnYuanPresenter>(),
    ArrivalDetailsView, OnRefreshListener {
    /**
     * Record id taken from the "id" extra; it stays 0 when no id is supplied.
     */
    private var arrivalId: Int = 0
    /**
     * Assigned in createViewBinding; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityArrivalDetailsBinding

    companion object {
        fun start(context: Context, id: Int){
            // When ClickThrottle refuses the click, no activity is started.
            if (!ClickThrottle.shouldAllowClick()) {
                return
            }
            val intent = Intent(context, MyArrivalDetailsActivity::class.java)
            val bundle = Bundle()
            // Stored under "id", the same key that initIntent and onNewIntent read back.
            bundle.putInt("id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): AnYuanPresenter {
        return AnYuanPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        // Besides returning the binding to the base class, this keeps it in the field that every
        // other method writes through.
        binding = ActivityArrivalDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        initPresenter()
        bindBackClick()
        setTitleText("到所详情")
        // Its views share the arrival details' layout, which keeps them hidden for that screen.
        (binding.tvCustomerName.parent as View).visibility = View.VISIBLE
        initIntent()
        bindListeners()
    }

    private fun initIntent() {
        val extras = intent.extras
        // A null extras bundle and a missing key both give 0.
        arrivalId = extras?.getInt("id") ?: 0
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this@MyArrivalDetailsActivity)
        // Taps within 1000 ms of the last accepted tap are ignored; an accepted tap calls
        // loadDetail.
        binding.tvReload.setOnClickListener(DebouncedClickListener(binding.tvReload, 1000L, this@MyArrivalDetailsActivity))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This existing instance switches to the new id and fetches that record right away.
        arrivalId = intent?.extras?.getInt("id") ?: 0
        loadDetail()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Offline, the spinner is stopped at once because no request is made; online, showDetail
        // or showError stops it when the reply arrives.
        if (NetworkUtil.isConnected(context)) {
            presenter?.detailInfo(presenter.getMyMap(arrivalId), false)
        } else {
            refreshLayout.finishRefresh()
        }
    }

    override fun initPresenter() {
        loadDetail()
    }

    /**
     * Public so DebouncedClickListener can call it; it passes true as the second argument, where
     * onRefresh passes false.
     */
    public override fun loadDetail(){
        presenter?.detailInfo(presenter.getMyMap(arrivalId), true)
    }


    @SuppressLint("SetTextI18n")
    override fun showDetail(data: CustomerInvitationInfoBean?) {
        // These three steps run even when data is null, so a null bean still swaps the error view
        // for the content but leaves the fields as they were.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE
        data?.let {
            binding.tvCustomerName.text = data.customerName
            binding.tvCustomerPhone.text = data.customerPhone
            binding.tvMeetingTime.text = DateUtils2.convertDateFormat(data.meetingTime, "yyyy-MM-dd HH:mm")
            binding.tvCategory.text = data.category
            binding.tvLawFirm.text = data.lawFirmName
            binding.tvInvitationAddress.text = data.invitationAddressName
            binding.tvMatterValue.text = data.matterValue
            // A customerNum of 3 shows "3人", and a visitCount of 2 shows "2次".
            binding.tvCustomerNum.text = "${data.customerNum}人"
            binding.tvVisitCount.text = "${data.visitCount}次"
            binding.tvRemarks.text = data.remarks
            // The notes row is shown only when notes are non-empty and is hidden otherwise.
            if (TextHelper.isNotEmpty(data.notes)) {
                binding.layoutNotes.visibility = View.VISIBLE
                binding.tvNotes.text = data.notes
            } else {
                binding.layoutNotes.visibility = View.GONE
            }
            // A blank status shows the placeholder "- -".
            binding.tvFollowUpStatus.text = if (TextHelper.isEmpty(data.followUpStatusName)) "- -" else data.followUpStatusName
            binding.tvInvitationCode.text = data.invitationCode


            //转案件信息
            binding.tvMatterCloseCategory.text = if (TextHelper.isNotEmpty(data.matterCloseMatterSecondCategoryName)) "${data.matterCloseMatterFirstCategoryName}>${data.matterCloseMatterSecondCategoryName}" else ""
            // The category line above reads "first>second" only when the second-level name is set;
            // otherwise it is empty.
            binding.tvMatterCloseMatterValue.text = data.matterCloseMatterValue
            binding.tvMatterCloseRemarks.text = data.matterCloseRemarks

            // 指派状态为 1 时不显示指派信息
            if (data.assignmentStatus == 1) {
                binding.layoutRoom.visibility = View.GONE
                binding.layoutLeadLawyerAssistant.visibility = View.GONE
                binding.layoutJointLawyerAssistant.visibility = View.GONE
                binding.layoutLeadLawyer.visibility = View.GONE
                binding.layoutJointLawyer.visibility = View.GONE
            } else {
                // Each empty lawyer or assistant name falls back to "无".
                binding.tvRoomName.text = data.roomName
                binding.tvLeadLawyer.text = if(TextHelper.isEmpty(data.leadLawyerName)) "无" else data.leadLawyerName
                binding.tvJointLawyer.text = if(TextHelper.isEmpty(data.jointLawyerName)) "无" else data.jointLawyerName
                binding.tvLeadLawyerAssistant.text = if(TextHelper.isEmpty(data.leadLawyerAssistantName)) "无" else data.leadLawyerAssistantName
                // A second joint assistant is joined to the first with "、", e.g. A and B give
                // "A、B".
                if (TextHelper.isNotEmpty(data.jointLawyerAssistantName2)) {
                    binding.tvJointLawyerAssistant.text = "${data.jointLawyerAssistantName}、${data.jointLawyerAssistantName2}"
                } else {
                    binding.tvJointLawyerAssistant.text = if(TextHelper.isEmpty(data.jointLawyerAssistantName)) "无" else data.jointLawyerAssistantName
                }
            }

            val customerInvitationExt = data.customerInvitationExt
            // Whether the ext object is present alone decides if the change section is shown.
            if (customerInvitationExt != null) {
                binding.layoutChangeInfo.visibility = View.VISIBLE
                binding.tvPrevInvitationCode.text = data.prevInvitationCode

                //主办律师
                if (TextHelper.isNotEmpty(customerInvitationExt.oldLeadLawyerName1) && TextHelper.isNotEmpty(customerInvitationExt.oldLeadLawyerName2)) {
                    // The fallback checks only the first name: (A, B) gives "A、B", (A, empty)
                    // gives "A", and (empty, B) gives "无". The expected and joint pairs below
                    // follow the same rule.
                    binding.tvOldLeadLawyer.text = "${customerInvitationExt.oldLeadLawyerName1}、${customerInvitationExt.oldLeadLawyerName2}"
                } else {
                    binding.tvOldLeadLawyer.text = if(TextHelper.isNotEmpty(customerInvitationExt.oldLeadLawyerName1)) customerInvitationExt.oldLeadLawyerName1 else "无"
                }
                // Flag 0 reads "是", and any other value reads "否"; the other two change flags use
                // the same mapping.
                binding.tvLeadLawyerChange.text = if (customerInvitationExt.leadLawyerChangeFlag == 0) "是" else "否"
                if (TextHelper.isNotEmpty(customerInvitationExt.expectLeadLawyerName1) && TextHelper.isNotEmpty(customerInvitationExt.expectLeadLawyerName2)) {
                    binding.tvExpectLeadLawyer.text = "${customerInvitationExt.expectLeadLawyerName1}、${customerInvitationExt.expectLeadLawyerName2}"
                } else {
                    binding.tvExpectLeadLawyer.text = if(TextHelper.isNotEmpty(customerInvitationExt.expectLeadLawyerName1)) customerInvitationExt.expectLeadLawyerName1 else "无"
                }

                //协办律师
                if (TextHelper.isNotEmpty(customerInvitationExt.oldJointLawyerName1) && TextHelper.isNotEmpty(customerInvitationExt.oldJointLawyerName2)) {
                    binding.tvOldJointLawyer.text = "${customerInvitationExt.oldJointLawyerName1}、${customerInvitationExt.oldJointLawyerName2}"
                } else {
                    binding.tvOldJointLawyer.text = if(TextHelper.isNotEmpty(customerInvitationExt.oldJointLawyerName1)) customerInvitationExt.oldJointLawyerName1 else "无"
                }
                binding.tvJointLawyerChange.text = if (customerInvitationExt.jointLawyerChangeFlag == 0) "是" else "否"
                if (TextHelper.isNotEmpty(customerInvitationExt.expectJointLawyerName1) && TextHelper.isNotEmpty(customerInvitationExt.expectJointLawyerName2)) {
                    binding.tvExpectJointLawyer.text = "${customerInvitationExt.expectJointLawyerName1}、${customerInvitationExt.expectJointLawyerName2}"
                } else {
                    binding.tvExpectJointLawyer.text = if (TextHelper.isNotEmpty(customerInvitationExt.expectJointLawyerName1)) customerInvitationExt.expectJointLawyerName1 else "无"
                }

                // Assistants have one old and one expected name each, so no "、" joining happens
                // here.
                binding.tvOldJointLawyerAssistant.text = if (TextHelper.isNotEmpty(customerInvitationExt.oldJointLawyerAssistantName)) customerInvitationExt.oldJointLawyerAssistantName else "无"
                binding.tvJointLawyerAssistantChange.text = if (customerInvitationExt.jointLawyerAssistantChangeFlag == 0) "是" else "否"
                binding.tvExpectJointLawyerAssistant.text = if (TextHelper.isNotEmpty(customerInvitationExt.expectJointLawyerAssistantName)) customerInvitationExt.expectJointLawyerAssistantName else "无"
            } else {
                binding.layoutChangeInfo.visibility = View.GONE
            }

            // The whole deal section depends on a quotedStatus being set.
            if (data.quotedStatus != null) {
                binding.layoutDealTitle.visibility = View.VISIBLE
                binding.layoutDealInfo.visibility = View.VISIBLE

                // Only value 1 hides the quoted-amount row.
                if (data.quotedStatus == 1) {
                    binding.layoutQuotedAmount.visibility = View.GONE
                }
                //0.成功
                if (data.matterSuccessful != "0") {
                    binding.layoutFailureReason.visibility = View.VISIBLE
                    binding.tvFailureReason.text = data.matterFailureReason
                    binding.layoutMatterAmount.visibility = View.GONE
                    binding.layoutContractAmount.visibility = View.GONE
                    binding.layoutReceivedAmount.visibility = View.GONE
                    binding.layoutFinalAmount.visibility = View.GONE
                    binding.layoutFinalAmountTime.visibility = View.GONE
                    binding.layoutPayType.visibility = View.GONE
                } else {
                    binding.layoutFailureReason.visibility = View.GONE
                }

                /**
                 * 0.是
                 * 其他.否
                 */
                binding.tvQuotedStatus.text = if (data.quotedStatus == 0) "是" else "否"
                // matterSuccessful is compared as the string "0", while quotedStatus is compared
                // as the number 0.
                binding.tvMatterSuccessful.text = if (data.matterSuccessful == "0") "是" else "否"

                // Each amount is printed as it is with a " 元" suffix, so 5000 shows as "5000 元".
                binding.tvMatterAmount.text = "${data.matterAmount} 元"
                binding.tvQuotedAmount.text = "${data.quotedAmount} 元"
                binding.tvContractAmount.text = "${data.contractAmount} 元"
                binding.tvReceivedAmount.text = "${data.receivedAmount} 元"
                binding.tvFinalAmount.text = "${data.finalAmount} 元"
                // Only a non-empty time is reformatted to a year-month-day string; otherwise the
                // text is left unchanged.
                if (TextHelper.isNotEmpty(data.finalAmountTime)) {
                    binding.tvFinalAmountTime.text = DateUtils2.convertDateFormat(data.finalAmountTime, "yyyy-MM-dd")
                }

                // An empty pay type shows "无".
                binding.tvPayType.text = if (TextHelper.isNotEmpty(data.payType)) data.payType else "无"
            } else {
                // Without a quotedStatus, the deal title and the whole deal block are hidden.
                binding.layoutDealTitle.visibility = View.GONE
                binding.layoutDealInfo.visibility = View.GONE
            }
        }
    }

    override fun showError(errorMessage: String?) {
        // This mirrors showDetail: the refresh stops, the content is hidden and the error layout
        // shows the message text.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
        binding.tvErrorMessage.text = errorMessage
    }
}
