/*
 * Shows an SMS reminder dialog with a send button for each of three lawyer groups, built through
 * NiceDialog and returned after it is shown. When the dialog creates its views, dutyStatsInfo
 * fills the two count labels. For each button, reminderStatus then picks either a sent look or a
 * send look, using the today flags when dateType is 0 and the tomorrow flags otherwise. The button
 * text doubles as its state: each click listener reads it back and only runs its callback and
 * dismisses while it still reads "发送信息". Cancel always runs its callback and dismisses.
 */
package com.cyvevo.lawyer.views.dialog

import callback.Action
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo
import com.cyvevo.lawyer.bean.ReminderStatusBean
import com.cyvevo.lawyer.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ScreenUtils
import util.ViewUtils

object SmsAlertsDialog {

    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        dateType: Int? = null,
        dutyStatsInfo: LawyerDutyStatsInfo? = null,
        reminderStatus: ReminderStatusBean? = null,
        cancelable:Boolean=true,
        onSendInforForHeadLawyer: Action? = null,
        onSendInforForJointLawyer: Action? = null,
        onSendInforForUnclockLawyer: Action? = null,
        onCancleListener: Action? = null): BaseNiceDialog {
        return NiceDialog.init()
            .setLayoutId(R.layout.item_dialog_sms_alerts)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                    val headeLawyerNumTv = holder.getView<TextView>(R.id.headeLawyerNumTv)
                    val jiontLawyerNumTv = holder.getView<TextView>(R.id.jiontLawyerNumTv)
                    val headeLawyerNumTips = holder.getView<TextView>(R.id.headeLawyerNumTips)
                    val leadBtn = holder.getView<TextView>(R.id.leadBtn)
                    val jointBtn = holder.getView<TextView>(R.id.jointBtn)
                    val unJointBtn = holder.getView<TextView>(R.id.unJointBtn)
                    // The tip is built as HTML with font colour tags so alternating phrases appear
                    // in two colours inside one TextView.
                    headeLawyerNumTips.text= AndroidUtils.fromHtml("<font color=\"#222222\">提醒</font>" +
                            "<font color=\"#E30007\">已报值班</font>" +
                            "<font color=\"#222222\">律师</font>" +
                            "<font color=\"#E30007\">及时到所</font>")
                    // Without stats the count labels keep whatever text the layout gives them.
                    if (dutyStatsInfo != null){
                        headeLawyerNumTv.text = "(${dutyStatsInfo.leadLawyerNum}人)"
                        jiontLawyerNumTv.text = "(${dutyStatsInfo.jointLawyerNum}人)"
                    }
                    // Without reminderStatus all three buttons keep the layout's own text, colour
                    // and background, so whether their clicks act then depends on that layout
                    // text.
                    if (reminderStatus != null) {
                        //0是今天短信提醒，1是明天日期
                        if (dateType != null&&dateType==0) {
                            // Only dateType 0 reads the today flags; null or any other value, such
                            // as 1, falls to the tomorrow branch below. A true flag gives "已发信息"
                            // in red on bg_white_empty, a false flag gives "发送信息" in white on
                            // bg_red.
                            if (reminderStatus.todayCaseLawyerSmsStatus) {
                                leadBtn.text = "已发信息"
                                leadBtn.setTextColor(ViewUtils.getColor(context!!, R.color.color_red))
                                leadBtn.setBackgroundResource(R.drawable.bg_white_empty)
                            } else {
                                leadBtn.text = "发送信息"
                                leadBtn.setTextColor(ViewUtils.getColor(context!!, R.color.white))
                                leadBtn.setBackgroundResource(R.drawable.bg_red)
                            }

                            // The three flags are independent, so for example a sent lead flag and
                            // an unsent joint flag show one outlined red-text button next to one
                            // filled red button.
                            if (reminderStatus.todayHandleLawyerSmsStatus) {
                                jointBtn.text = "已发信息"
                                jointBtn.setTextColor(ViewUtils.getColor(context, R.color.color_red))
                                jointBtn.setBackgroundResource(R.drawable.bg_white_empty)
                            } else {
                                jointBtn.text = "发送信息"
                                jointBtn.setTextColor(ViewUtils.getColor(context, R.color.white))
                                jointBtn.setBackgroundResource(R.drawable.bg_red)
                            }

                            if (reminderStatus.todayUnClockLawyerSmsStatus) {
                                unJointBtn.text = "已发信息"
                                unJointBtn.setTextColor(ViewUtils.getColor(context, R.color.color_red))
                                unJointBtn.setBackgroundResource(R.drawable.bg_white_empty)
                            } else {
                                unJointBtn.text = "发送信息"
                                unJointBtn.setTextColor(ViewUtils.getColor(context, R.color.white))
                                unJointBtn.setBackgroundResource(R.drawable.bg_red)
                            }
                        }else{
                            // Mirrors the today branch field for field, reading the tomorrow flags
                            // instead.
                            if (reminderStatus.tomorrowCaseLawyerSmsStatus) {
                                leadBtn.text = "已发信息"
                                leadBtn.setTextColor(ViewUtils.getColor(context!!, R.color.color_red))
                                leadBtn.setBackgroundResource(R.drawable.bg_white_empty)
                            } else {
                                leadBtn.text = "发送信息"
                                leadBtn.setTextColor(ViewUtils.getColor(context!!, R.color.white))
                                leadBtn.setBackgroundResource(R.drawable.bg_red)
                            }

                            if (reminderStatus.tomorrowHandleLawyerSmsStatus) {
                                jointBtn.text = "已发信息"
                                jointBtn.setTextColor(ViewUtils.getColor(context, R.color.color_red))
                                jointBtn.setBackgroundResource(R.drawable.bg_white_empty)
                            } else {
                                jointBtn.text = "发送信息"
                                jointBtn.setTextColor(ViewUtils.getColor(context, R.color.white))
                                jointBtn.setBackgroundResource(R.drawable.bg_red)
                            }

                            if (reminderStatus.tomorrowUnClockLawyerSmsStatus) {
                                unJointBtn.text = "已发信息"
                                unJointBtn.setTextColor(ViewUtils.getColor(context, R.color.color_red))
                                unJointBtn.setBackgroundResource(R.drawable.bg_white_empty)
                            } else {
                                unJointBtn.text = "发送信息"
                                unJointBtn.setTextColor(ViewUtils.getColor(context, R.color.white))
                                unJointBtn.setBackgroundResource(R.drawable.bg_red)
                            }
                        }

                    }

                    // The text check makes a sent button inert: tapping it neither runs the
                    // callback nor closes the dialog. The comparison is against the exact literal
                    // set above, so changing that label in one place but not the other would stop
                    // every send.
                    leadBtn.setOnClickListener {
                        if ("发送信息" == leadBtn.text.toString()) {
                            onSendInforForHeadLawyer?.invoke()
                            dialog.dismiss()
                        }

                    }
                    // Same rule for the joint button, calling onSendInforForJointLawyer.
                    jointBtn.setOnClickListener {
                        if ("发送信息" == jointBtn.text.toString()) {

                            onSendInforForJointLawyer?.invoke()
                            dialog.dismiss()
                        }

                    }
                    // Same rule for the unclocked button, calling onSendInforForUnclockLawyer.
                    unJointBtn.setOnClickListener {
                        if ("发送信息" == unJointBtn.text.toString()) {

                            onSendInforForUnclockLawyer?.invoke()
                            dialog.dismiss()
                        }
                    }

                    // Cancel runs its callback whatever state the send buttons are in, then
                    // dismisses.
                    holder.setOnClickListener(R.id.cancel) { v ->
                        onCancleListener?.invoke()
                        dialog.dismiss()
                    }
                }
            })
            .setWidth(if (AndroidUtils.isTablet(context)) 300 else ScreenUtils.pxToDp((ScreenUtils.getScreenWidth(context) * 0.80).toFloat()))
            .setOutCancel(cancelable)
            .apply {
                // Callers receive the dialog already visible. Its width, set in the chain above,
                // is 300 on tablets and otherwise pxToDp of 80% of the screen width; unlike
                // SignImgDialog, the tablet check cannot be overridden by the caller.
                show(fragmentManager)
            }
    }
}
