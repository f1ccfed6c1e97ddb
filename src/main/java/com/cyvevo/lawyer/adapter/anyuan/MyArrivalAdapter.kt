/*
 * Binds CaseSourceCustomerInvitationList rows into a list whose action buttons depend on a string
 * mode shared by every row. convert fills the common text fields and picks the time label by mode.
 * It then runs the bindModeN for the current mode to toggle the buttons, and finally registers the
 * child click ids. In this BaseViewHolder, setGone(id, true) makes a view VISIBLE and setGone(id,
 * false) makes it GONE. setMode switches the mode and rebinds every row, while updateItem edits
 * one row in place and rebinds only that row.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationList
import util.ViewUtils
import util.DateUtils2
import util.TextHelper

class MyArrivalAdapter(layoutResId: Int, ) : BaseQuickAdapter<CaseSourceCustomerInvitationList, BaseViewHolder>(layoutResId)  {
    // 表示当前的适配器模式
    @JvmField
    var mode: String = ""

    override fun convert(helper: BaseViewHolder?, item: CaseSourceCustomerInvitationList?) {
        helper?.setText(R.id.tvArrivalNumber, "到所编号：" + item?.invitationCode)
            ?.setText(R.id.tvClientName, item?.customerName)
            ?.setText(R.id.tvCaseType, item?.category)
            ?.setText(R.id.tvArrivalCount, item?.visitCount.toString() + "次到所")

        // A null status becomes "" first; tvStatus then shows whatever TextHelper.highlightMatches
        // returns for the status and the word "退单".
        val rawStatus = item?.status ?: ""
        val highlighted = TextHelper.highlightMatches(rawStatus, "退单")
        helper?.setText(R.id.tvStatus, highlighted)

        // tvStatusOut shows only when transferStatus equals 3, and is hidden for any other value
        // or a null item.
        helper?.setGone(
            R.id.tvStatusOut, item?.transferStatus == 3
        )

        // 统一更新时间显示
        updateTimeText(helper, item)

        // 根据 mode 调用不同的绑定方法
        when (mode) {
            "0" -> bindMode0(helper)
            "1" -> bindMode1(helper, item)
            "2" -> bindMode2(helper, item)
            "3" -> bindMode3(helper, item)
            "4" -> bindMode4(helper)
        }

        // 添加点击事件监听
        addClickListeners(helper)
    }

    /**
     * 绑定 mode 为 "2" 时的逻辑
     * @param helper：BaseViewHolder，用于操作视图
     * @param item：案源件数据，用于判断业务状态
     */
    fun bindMode2(helper: BaseViewHolder?, item: CaseSourceCustomerInvitationList?) {
        // Mode 2 hides these three outright; tvParty, tvFeedback and tvPromptingReturnVisit are
        // decided below and restyled afterwards by updateButtonColors.
        helper?.setGone(R.id.btnAnArrangementCommunication, false)
        helper?.setGone(R.id.btnWeChatCommunication, false)
        helper?.setGone(R.id.tvDelayInterview, false)

        // == 1. 到所次数大于 9 或存在下一次邀约，或 matterSuccessful 为 "0" 或已签案件时，隐藏 tvParty
        val isFeedbackCandidate: Boolean =
            ((item != null && item.visitCount > 9) || (TextHelper.isNotEmpty(item?.nextCustomerInvitationId)))

        val isCaseSignedFailedNotCase =
            (item?.matterSuccessful == "0" || (item != null && item.caseFlag))

        // tvParty is hidden when any of the conditions holds. For example, visitCount 10 hides it,
        // while visitCount 9 with no next invitation id, matterSuccessful "1" and caseFlag false
        // shows it.
        if (isFeedbackCandidate  || isCaseSignedFailedNotCase) {
            helper?.setGone(R.id.tvParty, false)
        } else {
            helper?.setGone(R.id.tvParty, true)
        }

        // == 3. 反馈按钮的显示
        val customerSituation = item?.customerSituation
        // Checks run in order: customerSituation 1 hides feedback; otherwise caseFlag true or
        // assignment status 3 hides it; otherwise it shows only when transferStatus is 1, labelled
        // "修改反馈". For example, situation 2, caseFlag false, status 2 and transferStatus 1 give a
        // visible button.
        if (customerSituation != null && customerSituation == 1) {
            helper?.setGone(R.id.tvFeedback, false)
        } else {
            val status = item?.customerInvitationAssignmentStatus
            val isCanceled = (item != null && item.caseFlag) || status == 3
            if (isCanceled) {
                helper?.setGone(R.id.tvFeedback, false)
            } else {
                val show = item?.transferStatus == 1
                helper?.setGone(R.id.tvFeedback, show)
                helper?.setText(R.id.tvFeedback, "修改反馈")
            }
        }

        // == 4. 是否 已签案件
        if (item != null && item.caseFlag) {
            // A null item also falls to the else branch, so the return-visit prompt shows then.
            helper?.setGone(R.id.tvPromptingReturnVisit, false)
        } else {
            helper?.setGone(R.id.tvPromptingReturnVisit, true)
        }

        // 统一的样式更新
        updateButtonColors(helper)
    }
    
    /**
     * 更新按钮颜色
     * @param helper：BaseViewHolder，用于操作视图
     */
    fun updateButtonColors(helper: BaseViewHolder?) {
        // Reads the visibilities that bindMode2 has just set, so it must run after them; called
        // earlier, it would style by the state left from a recycled row.
        val tvPromptingReturnVisit = helper?.getView<TextView>(R.id.tvPromptingReturnVisit)
        val btnShow = helper != null && tvPromptingReturnVisit != null && tvPromptingReturnVisit.visibility == View.VISIBLE
        // While the return-visit prompt is visible, tvFeedback takes the
        // rounded_background_6_ff33b6aa drawable with color_26_66_33 text; otherwise it takes
        // rounded_background_ff33b6aa with white text.
        if (btnShow) {
            helper?.setBackgroundRes(R.id.tvFeedback, R.drawable.rounded_background_6_ff33b6aa)
            helper?.setTextColor(R.id.tvFeedback, ViewUtils.getColor(mContext, R.color.color_26_66_33))
        } else {
            helper?.setBackgroundRes(R.id.tvFeedback, R.drawable.rounded_background_ff33b6aa)
            helper?.setTextColor(R.id.tvFeedback, ViewUtils.getColor(mContext, R.color.white))
        }

        // tvParty takes the rounded_background_ff33b6aa and white style only when it is the sole
        // visible one of the three views. A missing view makes its let result null, which is not
        // true, so btnOut becomes false.
        val btnOut = helper != null &&
                helper.getView<TextView>(R.id.tvFeedback)?.let { it.visibility != View.VISIBLE } == true &&
                helper.getView<TextView>(R.id.tvPromptingReturnVisit)?.let { it.visibility != View.VISIBLE } == true &&
                helper.getView<TextView>(R.id.tvParty)?.visibility == View.VISIBLE

        if (btnOut) {
            helper?.setBackgroundRes(R.id.tvParty, R.drawable.rounded_background_ff33b6aa)
            helper?.setTextColor(R.id.tvParty, ViewUtils.getColor(mContext, R.color.white))
        } else {
            helper?.setBackgroundRes(R.id.tvParty, R.drawable.rounded_background_6_ff33b6aa)
            helper?.setTextColor(R.id.tvParty, ViewUtils.getColor(mContext, R.color.color_26_66_33))
        }
    }


    /**
     * 绑定 mode 为 "1" 时的逻辑
     * @param helper：BaseViewHolder，用于操作视图
     * @param item：案源件数据，用于判断业务状态（如报价、指派状态等）
     */
    fun bindMode1(helper: BaseViewHolder?, item: CaseSourceCustomerInvitationList?) {
        // Mode 1 hides four buttons outright and decides only feedback and the return-visit
        // prompt.
        helper?.setGone(R.id.btnAnArrangementCommunication, false)
        helper?.setGone(R.id.tvDelayInterview, false)
        helper?.setGone(R.id.btnWeChatCommunication, false)
        helper?.setGone(R.id.tvParty, false)

        // 1. 指派状态为 4 且未报价时，显示“填写反馈”
        val status = item?.customerInvitationAssignmentStatus
        // For example, assignment status 4 with quotedStatus null shows "填写反馈", while status 4
        // with any quote, or any other status, hides it.
        val shouldShowFeedback = item != null && status != null && status == 4 && (item.quotedStatus == null)
        if (shouldShowFeedback) {
            helper?.setGone(R.id.tvFeedback, true)
            helper?.setText(R.id.tvFeedback, "填写反馈")
        } else {
            helper?.setGone(R.id.tvFeedback, false)
        }

        // 2. 已报价且指派状态不为 1 时，显示“提醒回访”按钮
        if (item != null && item.quotedStatus != null &&
            item.customerInvitationAssignmentStatus != 1
        ) {
            // Reached when quotedStatus is non-null and the assignment status is anything but 1,
            // including null.
            helper?.setGone(R.id.tvPromptingReturnVisit, true)
        } else {
            helper?.setGone(R.id.tvPromptingReturnVisit, false)
        }
    }


    /**
     * 绑定 mode 为 "3" 时的逻辑
     * @param helper：BaseViewHolder，用于操作视图
     * @param item：案源件数据，用于判断预约时间、业务状态等
     */
    fun bindMode3(helper: BaseViewHolder?, item: CaseSourceCustomerInvitationList?) {
        // All six buttons start hidden, so below at most one of the delay or WeChat buttons
        // becomes visible.
        helper?.setGone(R.id.tvFeedback, false)
        helper?.setGone(R.id.btnWeChatCommunication, false)
        helper?.setGone(R.id.btnAnArrangementCommunication, false)

        helper?.setGone(R.id.tvParty, false)
        helper?.setGone(R.id.tvPromptingReturnVisit, false)
        helper?.setGone(R.id.tvDelayInterview, false)

        // 1. 比较当前日期与预约日期，决定是否显示“延迟到所”
        if (DateUtils2.compareDates(DateUtils2.formatDay(DateUtils2.getServerTime()), DateUtils2.convertDateFormat(item?.meetingTime,"yyyy-MM-dd"), "yyyy-MM-dd") == 1) {
            // 未签案件时显示“延迟到所”按钮
            if (item?.caseFlag == true) {
                // Reached only when DateUtils2.compareDates returns 1 for the server day and the
                // meeting day. A signed case keeps the delay button hidden; caseFlag false or null
                // shows it.
                helper?.setGone(R.id.tvDelayInterview, false)
            } else {
                helper?.setGone(R.id.tvDelayInterview, true)
            }
        } else {
            // For any other comparison result, WeChat shows only when transferStatus is 1.
            helper?.setGone(R.id.btnWeChatCommunication, item?.transferStatus == 1)
        }
    }




    /**
     * 绑定 mode 为 "4" 时的逻辑
     * @param helper：BaseViewHolder，用于操作视图
     */
    fun bindMode4(helper: BaseViewHolder?) {
        // Mode 4 leaves only the arrangement button visible and gives it the
        // rounded_background_ff33b6aa drawable with white text.
        helper?.setGone(R.id.btnAnArrangementCommunication, true)
        helper?.setGone(R.id.tvFeedback, false)
        helper?.setGone(R.id.btnWeChatCommunication, false)

        helper?.setGone(R.id.tvParty, false)
        helper?.setGone(R.id.tvPromptingReturnVisit, false)
        helper?.setGone(R.id.tvDelayInterview, false)

        helper?.setBackgroundRes(R.id.btnAnArrangementCommunication, R.drawable.rounded_background_ff33b6aa)
        helper?.setTextColor(R.id.btnAnArrangementCommunication, ViewUtils.getColor(mContext, R.color.white))
    }


    /**
     * 绑定 mode 为 "0" 时的逻辑
     * @param helper：BaseViewHolder，用于操作视图
     */
    fun bindMode0(helper: BaseViewHolder?) {
        // Mode 0 shows the arrangement and WeChat buttons, hides the other four, and changes no
        // styling.
        helper?.setGone(R.id.btnAnArrangementCommunication, true)
        helper?.setGone(R.id.btnWeChatCommunication, true)
        helper?.setGone(R.id.tvFeedback, false)

        helper?.setGone(R.id.tvParty, false)
        helper?.setGone(R.id.tvPromptingReturnVisit, false)
        helper?.setGone(R.id.tvDelayInterview, false)
    }

    /**
     * 统一更新时间显示的逻辑。
     * @param helper：BaseViewHolder，用于操作视图
     * @param item：案源件数据，用于获取预约时间或实际到所时间
     */
    fun updateTimeText(
        helper: BaseViewHolder?,
        item: CaseSourceCustomerInvitationList?
    ) {
        // Modes "0", "3" and "4" show the meeting time. Every other mode, including an empty or
        // unknown one, shows actualArrivalTime. Both are passed to DateUtils2.convertDateFormat
        // with "yyyy-MM-dd HH:mm".
        if (mode == "0" || mode == "3" || mode == "4") {
            // 显示预约到所时间
            helper?.setText(R.id.tvArrivalTime, "预约到所时间")
            helper?.setText(R.id.tvArrivalTimeValue, DateUtils2.convertDateFormat(item?.meetingTime, "yyyy-MM-dd HH:mm"))
        } else {
            // 显示实际到所时间
            helper?.setText(R.id.tvArrivalTime, "实际到所时间")
            helper?.setText(R.id.tvArrivalTimeValue, DateUtils2.convertDateFormat(item?.actualArrivalTime, "yyyy-MM-dd HH:mm"))

        }
    }



    /**
     * 统一为按钮添加点击事件监听，将点击事件分发至外部。
     * @param helper：BaseViewHolder，用于绑定点击事件
     */
    fun addClickListeners(helper: BaseViewHolder?) {
        // Each registered id routes taps to the adapter's item-child click listener along with the
        // row position.
        helper?.addOnClickListener(R.id.llBottom)
        helper?.addOnClickListener(R.id.btnAnArrangementCommunication)
        helper?.addOnClickListener(R.id.btnWeChatCommunication)
        helper?.addOnClickListener(R.id.tvPromptingReturnVisit)
        helper?.addOnClickListener(R.id.tvParty)
        helper?.addOnClickListener(R.id.tvDelayInterview)
        helper?.addOnClickListener(R.id.tvFeedback)
        // the row buttons MyArrivalFragment's child click listener handles
        helper?.addOnClickListener(R.id.tv_confirm_to_arrive)
        helper?.addOnClickListener(R.id.tv_after_reporting)
        helper?.addOnClickListener(R.id.tv_again_visit)
        helper?.addOnClickListener(R.id.tv_copy)
        helper?.addOnClickListener(R.id.tv_look_detail)
        helper?.addOnClickListener(R.id.tv_update_decision)
        helper?.addOnClickListener(R.id.tv_update_report)
    }

    /**
     * 更新列表中的某条数据。
     * @param id：要更新的条目 ID
     * @param customerName：新的客户名
     * @param meetingTime：新的到所时间
     * @param visitCount：到所次数
     * @param category：业务分类
     */
    fun updateItem(id: Int, customerName: String, meetingTime: String, visitCount: String, category: String) {
        // Scans in order and updates only the first row whose id matches; with no match nothing
        // changes and nothing is notified.
        for (i in data.indices) {
            if (data[i]?.id == id) {
                data[i]?.apply {
                    this.customerName = customerName
                    this.meetingTime = meetingTime
                    // Count text that is not a plain integer becomes 0: "3" gives 3, "3次" gives 0.
                    this.visitCount = visitCount.toIntOrNull() ?: 0
                    this.category = category
                }
                // Only this position is rebound, so convert reruns for the row under the current
                // mode.
                notifyItemChanged(i)
                break
            }
        }
    }

    // 方法用于设置 mode
    fun setMode(type: String) {
        // A value outside "0" to "4" runs no bindModeN, so button visibility stays as the layout
        // or a recycled row left it, and the time label switches to actual arrival time.
        this.mode = type
        // Every row is rebound so visible rows show the new mode's buttons.
        notifyDataSetChanged()
    }
}
