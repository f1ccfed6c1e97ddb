/*
 * Turns a notification into a screen launch. handleUserMessage takes an already parsed
 * UserMessageInfo. It branches first on the logged-in user's integer role and then on
 * messagePhaseCode. handlePushMessage takes a raw UMessage, reads its "linkUrl" extra as JSON into
 * a PushMessageBean, and branches on the bean's string role and jumpType. Both paths use the
 * ActivityStack singleton to replace a CaseHomepageActivity that is already on top before opening
 * a review. Callers reach the handler through the lazily created companion instance.
 */
package com.cyvevo.lawyer.push

import android.content.Context
import android.content.Intent
import app.session.UserSession
import com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity
import com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity
import com.cyvevo.lawyer.activity.anyuan.TotalArrivalActivity
import com.cyvevo.lawyer.activity.anyuan.UpdateCaseDetailsActivity
import com.cyvevo.lawyer.activity.lawyer.ApprovalDutyActivity
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.ClientBookingActivity
import com.cyvevo.lawyer.activity.lawyer.DutyClockActivity
import com.cyvevo.lawyer.activity.lawyer.DutyManagementActivity
import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity
import com.cyvevo.lawyer.activity.main.MainActivity
import com.cyvevo.lawyer.activity.main.MessageInfoListActivity
import com.cyvevo.lawyer.activity.mine.LawMessageActivity
import com.cyvevo.lawyer.activity.mine.PushMessageActivity
import com.cyvevo.lawyer.activity.tananren.MyTalkActivity
import com.cyvevo.lawyer.bean.PushMessageBean
import com.cyvevo.lawyer.bean.UserMessageInfo
import com.umeng.message.entity.UMessage
import json.GsonUtil
import util.ActivityStack
import util.Logger

/**
 * Holds no fields, so every decision comes from the arguments, UserSession and ActivityStack.
 */
class PushMessageHandler {


    /**
     * 处理消息
     *
     */
    fun handleUserMessage(context: Context, info: UserMessageInfo) {
        // The code is read before the session check but is only used once a user is logged in.
        val phaseCode = info.messagePhaseCode
        // Without a session nothing is opened, which also keeps the currentUser() call below from
        // running logged out.
        if (UserSession.isLoggedIn().not()) {
            return
        }
        // Only roles 1 to 4 are handled; any other role value opens nothing.
        when (UserSession.currentUser().role) {
            1 -> {
                // Each inner when has no else branch, so a code that is not listed for the current
                // role is silently ignored.
                when (phaseCode) {
                    "AJTX" -> {
                        //客户 案件进展
                        CaseHomepageActivity.start(context, info.relevancyId, 1)
                    }
                }
            }

            2 -> {
                when (phaseCode) {
                    "KTTX" -> {
                        //值班认领提醒
                        DutyManagementActivity.startWithStartTime(context, 0, info.messageInfo?.startTime ?: "")
                    }

                    "FPBAJ" -> {
                        //案件待你受理 加入案件团
                        if (info.messageInfo != null && info.messageInfo?.lawyerAcceptFlag == 0) {
                            // Details open in mode 1 only when messageInfo exists and
                            // lawyerAcceptFlag is exactly 0. A null messageInfo, or a flag of 1,
                            // falls to the handling list instead.
                            LawCaseDetailsActivity.start(context, info.relevancyId, 1)
                        } else {
                            HandlingCasesActivity.start(context)
                        }
                    }

                    "FPBLS" -> {
                        // 您已收到一条来自行政部的案件分配通知
                        LawCaseDetailsActivity.start(context, info.relevancyId, 3)
                    }

                    "TXDK" -> {
                        //值班签到打卡提醒
                        DutyClockActivity.start(context)
                    }

                    "TXLSJD" -> {
                        // Opens the same booking screen as DTAJ, LSJA and TXTARJD.
                        ClientBookingActivity.start(context)
                        // 预约待您接待提醒
                    }

                    "DTAJ", "LSJA" -> {
                        ClientBookingActivity.start(context)
                    }

                    "FPBG", "JDTX", "LSJB", "TACG", "ZRBJJ" -> {
                    }

                    "SQHLS" -> {
                        //申请换律师审批 你有一条来自客户的换律师申请待审批
                        CaseHomepageActivity.start(context, info.relevancyId, 2)
                    }

                    "ZBSP" -> {
                        //自愿/顶班申请审批
                        ApprovalDutyActivity.start(context)
                    }

                    "ZBTX" -> {
                        //顶班/交班成功提醒 你的顶班/交班请求已成功
                        DutyManagementActivity.start(context, 0)
                    }

                    "TXTARJD" -> {
                        //提醒预约待您接待
                        ClientBookingActivity.start(context)
                    }

                    "SHJA" -> {
                        // The old CaseHomepageActivity is finished only when it is the top
                        // activity. If another screen sits above it, it is left in the stack.
                        if (ActivityStack.getInstance().isTopActivity(CaseHomepageActivity::class.java)) {
                            ActivityStack.getInstance().finishActivityOfClass(CaseHomepageActivity::class.java)
                        }
                        // A missing messageInfo sends objectId 0. The trailing arguments 2 and 4
                        // are what distinguish this from SHZZ.
                        CaseHomepageActivity.startReview(context, info.relevancyId, info.messageInfo?.objectId
                                ?: 0, 2, 4)

                    }

                    "SHZZ" -> {
                        if (ActivityStack.getInstance().isTopActivity(CaseHomepageActivity::class.java)) {
                            ActivityStack.getInstance().finishActivityOfClass(CaseHomepageActivity::class.java)
                        }
                        // Same as SHJA except that the third argument is 1 instead of 2.
                        CaseHomepageActivity.startReview(context, info.relevancyId, info.messageInfo?.objectId
                                ?: 0, 1, 4)
                    }


                    "SHJADJ",
                    "SHJAJJ",
                    "SHJATG",
                    "SHZZJJ",
                    "SHZZTG" ->{
                        // All five review result codes land on the case homepage with mode 2, the
                        // same target as SQHLS.
                        CaseHomepageActivity.start(context, info.relevancyId, 2)
                    }
                }
            }

            3 -> {
                when (phaseCode) {
                    "JDTXL",
                    "CSTXL",
                    "JDTXN",
                    "DSTX", "JDTX" -> {
                        // Five reminder codes share one destination, keyed only by relevancyId.
                        UpdateCaseDetailsActivity.launch(context, info.relevancyId)
                    }
                    "DTAJ",
                    "LSJD",
                    "FPBG",
                    "RYBG",
                    "CSTXN" -> {
                        //      预约接待提醒 待接待
                        //      律师受理提醒 您的事案件已有律师受理，请留意签到时间以妥善接待
                        //      分配通知 您已收到一条来自行政部的案件分配通知
                        //      工作人员分配给您一个案件，请为客户预约时间
                        BookingAndArrivalDetailsActivity.startActivity(context, info.relevancyId)
                    }
                    "TXFK" -> {
                        // Opens tab 1 of the arrival list, the same tab the push path uses for
                        // invitationList.
                        MyArrivalActivity.start(context, 1)
                    }
                    "SHJA" -> {
                        // Unlike role 2's SHJA, no existing activity is finished, and auditId
                        // carries objectId with no 0 fallback.
                        val intent = Intent(context, CaseReportedDetailsActivity::class.java)
                        intent.putExtra("caseId", info.relevancyId)
                        intent.putExtra("auditId", info.messageInfo?.objectId)
                        intent.putExtra("isAudit", true)
                        context.startActivity(intent)
                    }
                    "TACG", "FPBLS"->{

                    }
                }
            }

            4 -> {
                when (phaseCode) {
                    "DTAJ",
                    "FPBG",
                    "RYBG",
                    "TXFK" -> {
                        // Four codes open the same list screen, with no id passed.
                        MyTalkActivity.start(context)
                    }

                    "SHJA" -> {
                        // Builds the same three extras as role 3's SHJA branch.
                        val intent = Intent(context, CaseReportedDetailsActivity::class.java)
                        intent.putExtra("caseId", info.relevancyId)
                        intent.putExtra("auditId", info.messageInfo?.objectId)
                        intent.putExtra("isAudit", true)
                        context.startActivity(intent)
                    }

                    "JDTX", "LSJD", "TACG", "TARJA" -> {
                    }
                }
            }
        }
    }

    /**
     * 处理推送消息
     *
     * @param context
     * @param msg
     */
    fun handlePushMessage(context: Context, msg: UMessage) {
        // Any exception is caught and dropped, so a missing extra, bad JSON or a failed launch
        // ends with no navigation and no log.
        try {
            // The !! throws when the message has no extras, and the catch below absorbs it.
            val linkUrl = msg.getExtra()!!.getValue("linkUrl")
            Logger.info("linkUrl", linkUrl)

            // Everything below depends on role and jumpType from this parsed bean.
            val bean = GsonUtil.fromJson(linkUrl, PushMessageBean::class.java)
            // This check is independent of role. A messageList bean opens the list and still
            // continues into the role checks. A null param is replaced by a fixed placeholder
            // title.
            if ("messageList" == bean.jumpType) {
                MessageInfoListActivity.start(context, bean.param
                        ?: "标题", bean.id)
            }
            // Role is compared as a string here, whereas handleUserMessage switches on an integer
            // role from the session.
            if (bean.role == "3") {
                if (bean.jumpType == "invitationDetails" || bean.jumpType == "invitationSuccessDetails") {
                    //预约详情
                    BookingAndArrivalDetailsActivity.startActivity(context, bean.id)
                } else if (bean.jumpType == "invitationList") {
                    //预约中列表
                    MyArrivalActivity.start(context, 1)
                } else if ("assignList" == bean.jumpType) {//待接待
                    // assignList opens tab 1 and assignedList opens tab 2 of the same screen.
                    TotalArrivalActivity.start(context, 1)
                } else if ("assignedList" == bean.jumpType) { //已接待
                    TotalArrivalActivity.start(context, 2)
                } else if (bean.jumpType == "divisionMessageList") {
                    // Roles 3 and 4 open PushMessageActivity for divisionMessageList, while role 2
                    // opens LawMessageActivity.
                    PushMessageActivity.start(context, 1)
                }
            } else if (bean.role == "2") {
                if (bean.jumpType == "invitationList" || bean.jumpType == "invitationDetails") {
                    // Both the list and the single-invitation jump open the same booking list
                    // without an id.
                    ClientBookingActivity.start(context)
                } else if (bean.jumpType == "invitationSuccessDetails") {
                    //客户预约详情
                    BookingAndArrivalDetailsActivity.startActivityForBooking(context, bean.id, true)
                } else if ("dutyManagement" == bean.jumpType) {
                    // 我的值班
                    DutyManagementActivity.start(context, 0)
                } else if ("lawyerTodayDutyClock" == bean.jumpType) {
                    //值班打卡
                    DutyClockActivity.start(context)
                } else if ("dutyApprovalsList" == bean.jumpType) {
                    //值班申请页面
                    ApprovalDutyActivity.start(context)
                } else if ("divisionMessageList" == bean.jumpType) {
                    LawMessageActivity.start(context, 1)
                } else if ("caseProcess" == bean.jumpType) {//案件进展
                    // Mode 2 matches what role 2 gets from handleUserMessage for SQHLS and the
                    // review result codes.
                    CaseHomepageActivity.start(context, bean.id, 2)
                } else if ("scheduleInfo" == bean.jumpType) {
                    // A null startTime becomes an empty string before it is passed on.
                    DutyManagementActivity.startWithStartTime(context, 0, bean.startTime
                            ?: "")
                } else if ("reviewCloseCase" == bean.jumpType) {
                    // Uses the same finish-then-start sequence as SHJA in handleUserMessage. Here
                    // objectId is passed straight from the bean.
                    if (ActivityStack.getInstance().isTopActivity(CaseHomepageActivity::class.java)) {
                        ActivityStack.getInstance().finishActivityOfClass(CaseHomepageActivity::class.java)
                    }
                    CaseHomepageActivity.startReview(context,bean.id,bean.objectId,2,4)
                } else if ("reviewStopCase" == bean.jumpType) {
                    if (ActivityStack.getInstance().isTopActivity(CaseHomepageActivity::class.java)) {
                        ActivityStack.getInstance().finishActivityOfClass(CaseHomepageActivity::class.java)
                    }
                    // reviewStopCase differs from reviewCloseCase only in the third argument, 1
                    // instead of 2, matching SHZZ.
                    CaseHomepageActivity.startReview(context,bean.id,bean.objectId,1,4)
                }
            } else if (bean.role == "4") {
                // Three jump types share one list screen for role 4.
                if ("acceptCases" == bean.jumpType || bean.jumpType == "assignedList" || bean.jumpType == "invitationList") {
                    MyTalkActivity.start(context)
                } else if (bean.jumpType == "invitationDetails" || bean.jumpType == "invitationSuccessDetails") {
                    // The trailing true is also what role 2 passes for invitationSuccessDetails.
                    BookingAndArrivalDetailsActivity.startActivityForBooking(context, bean.id, true)
                } else if (bean.jumpType == "divisionMessageList") {
                    PushMessageActivity.start(context, 1)
                }
            } else if (bean.role == "1") {
                if (bean.jumpType == "caseProcess") {
                    // Role 1 gets mode 1, while role 2's caseProcess uses mode 2.
                    CaseHomepageActivity.start(context, bean.id, 1)
                } else if (bean.jumpType == "chatList") {
                    // Opens the case homepage through its chat entry, with mode 1 and true.
                    CaseHomepageActivity.startChat(context, bean.id, 1, true)
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Starts the main screen unconditionally, with no role or session check.
     */
    fun openMainPage(context: Context) {
        MainActivity.start(context)
    }


    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one PushMessageHandler is built, on first
         * access to instance.
         */
        private val lazyInstance = lazy { PushMessageHandler() }
        val instance: PushMessageHandler by lazyInstance
    }
}
