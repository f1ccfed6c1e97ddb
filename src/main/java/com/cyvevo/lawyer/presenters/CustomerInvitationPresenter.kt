/*
 * Builds request maps for negotiator invitations and duty schedules, sends them through
 * ApiRequester, and passes each reply to a view callback. Every load and submit method creates a
 * LawyerApi service from RetrofitClient, registers the call with executeAndTrack against this
 * presenter, and handles the result in an anonymous BaseObserver. The build methods only assemble
 * maps and are meant to be handed to the load and submit methods. Two picker helpers write the
 * chosen date or time into a TextView. No state is kept beyond the inherited context and view.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationListBean
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean
import app.lawyer.view.NegotiatorInvitationView
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import util.ViewUtils
import util.DateUtils2
import util.TextHelper
import java.util.Calendar

/**
 * The view type is nullable, so every callback goes through a safe call and is dropped when no
 * view is attached.
 */
class CustomerInvitationPresenter(context: Context, view: NegotiatorInvitationView?) : BasePresenter<NegotiatorInvitationView?>(context, view) {
    /**
     * 加载调解邀请信息
     */
    fun loadInvitationInfo() {
        // Uses the same endpoint as loadInvitationDetail, but reports to different view methods:
        // errors go to showNegotiatorTitle, so the message shows where the title would be.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).selectNegotiatorCustomerInvitationInfo(),
            object : BaseObserver<CustomerInvitationInfoBean?>(context, true, true) {
                override fun onRequestError(error: ResponseThrowable) {
                    view?.showNegotiatorTitle(error.errorMessage)
                }

                override fun onRequestSuccess(data: CustomerInvitationInfoBean?) {
                    view?.showNegotiatorInfo(data)
                }
            })
    }

    /**
     * 拼接请求参数
     */
    fun buildPageParams(pageNum: Int, pageSize: Int, beginTime: String, endTime: String, type: Int): HashMap<String, Any> {
        // pageNum, pageSize and type are always sent, but empty time bounds are left out. For
        // example, (1, 20, "", "", 2) yields only pageNum=1, pageSize=20 and type=2.
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        if (TextHelper.isNotEmpty(beginTime)) map["beginTime"] = beginTime
        if (TextHelper.isNotEmpty(endTime)) map["endTime"] = endTime
        map["type"] = type
        return map
    }

    /**
     * 根据类型加载信息
     */
    fun loadNegotiatorList(params: HashMap<String, Any>, isShowLoading: Boolean) {
        // The caller decides through isShowLoading whether the observer shows loading, so a
        // refresh can run without a blocking indicator.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).selectNegotiatorCustomerInvitationList(params),
            object : BaseObserver<NegotiatorCustomerInvitationListBean?>(context, isShowLoading, true) {
                override fun onRequestSuccess(data: NegotiatorCustomerInvitationListBean?) {
                    view?.showNegotiatorInvitationList(data)
                }

                override fun onRequestError(error: ResponseThrowable) {
                    // The observer toasts the error; the screen stops its spinners and keeps its rows.
                    view?.onNegotiatorInvitationListLoadFailed()
                }
            })
    }

    /**
     * 拼接参数
     */
    fun buildRejectParams(id: Int, reason: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["reason"] = reason
        return map
    }

    /**
     * 拒绝调解邀请
     */
    fun submitRecord(params: HashMap<String, Any>) {
        // Rejecting, joining and accepting all report failure through showNegotiatorPair with the
        // server code and message. Only the success callback differs between them.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).rejectMatterNegotiator(params), object : BaseObserver<Any>(context, true, false) {
            override fun onRequestError(error: ResponseThrowable) {
                view?.showNegotiatorPair(error.code, error.errorMessage)
            }

            override fun onRequestSuccess(data: Any?) {
                view?.showNegotiatorResult(data)
            }
        })
    }

    /**
     * 获取被调解邀请信息
     */
    fun loadInvitationDetail() {
        // Same request as loadInvitationInfo; on success the data goes to
        // showNegotiatorInvitation, and on error the message goes to showNegotiatorMessage.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).selectNegotiatorCustomerInvitationInfo(),
            object : BaseObserver<CustomerInvitationInfoBean?>(context, true, true) {
                override fun onRequestSuccess(data: CustomerInvitationInfoBean?) {
                    view?.showNegotiatorInvitation(data)
                }

                override fun onRequestError(error: ResponseThrowable) {
                    view?.showNegotiatorMessage(error.errorMessage)
                }
            })
    }

    /**
     * 加入调解
     */
    fun submitForm(params: HashMap<String, Any>) {
        // On success, the join response body is forwarded unchanged to showNegotiatorDetail.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).joinMatterNegotiator(params), object : BaseObserver<Any>(context, true, false) {
            override fun onRequestError(error: ResponseThrowable) {
                view?.showNegotiatorPair(error.code, error.errorMessage)
            }

            override fun onRequestSuccess(data: Any?) {
                view?.showNegotiatorDetail(data)
            }

        })
    }

    /**
     * 同意调解邀请
     */
    fun submitAndNotify(
        params: HashMap<String, Any>,
        negotiatorCount: Int
    ) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).acceptMatterNegotiator(params), object : BaseObserver<Any>(context, true, false) {
            override fun onRequestError(error: ResponseThrowable) {
                view?.showNegotiatorPair(error.code, error.errorMessage)
            }

            override fun onRequestSuccess(data: Any?) {
                // The response body is ignored. The view gets back the negotiatorCount the caller
                // passed in, so that value must be known before the request is sent.
                view?.showNegotiatorCount(negotiatorCount)
            }
        })
    }

    fun buildIdParams(id: Int?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // A null id gives an empty map, which sends the request with no id at all rather than
        // failing here.
        id?.let { map["id"] = it }
        return map
    }

    fun loadDutyList(params: HashMap<String, Any>, isShowLoading: Boolean) {
        // Hits the same getDutyInfoList endpoint as loadDutyPage. This one hands results to
        // showNegotiatorOptions and, on error, calls hideNegotiatorLoading so the screen can clear
        // its own indicator.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyInfoList(params),
            object : BaseObserver<List<TanAnRenDutyInfoBean>?>(context, isShowLoading, true) {
                override fun onRequestError(error: ResponseThrowable) {
                    view?.hideNegotiatorLoading()
                }

                override fun onRequestSuccess(data: List<TanAnRenDutyInfoBean>?) {
                    view?.showNegotiatorOptions(data)
                }
            })
    }

    fun buildTimeRangeParams(beginTime: String, endTime: String): HashMap<String, Any> {
        // Both bounds are put in as given, even when empty, unlike buildPageParams and
        // buildListParams.
        val map = HashMap<String, Any>()
        map["beginTime"] = beginTime
        map["endTime"] = endTime
        return map
    }

    fun updateStatus(
        params: HashMap<String, Any>,
        status: String
    ) {
        // Passes false where the list loaders pass their isShowLoading flag. On success the
        // caller's status string is echoed to showNegotiatorWarning, and a failure produces no
        // view callback.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).cancelOrRestoreDutyStatus(params), object : BaseObserver<Any>(context, false, true) {
            override fun onRequestError(error: ResponseThrowable) {}
            override fun onRequestSuccess(data: Any?) {
                view?.showNegotiatorWarning(status)
            }
        })
    }

    /**
     * 选择日期的弹窗，选中后以 yyyy-MM-dd 格式回调给 listener
     */
    fun showDatePicker(
        context: Context,
        textContainer: TextView,
        listener: DatePickerCallbacks.DateSelectListener?
    ) {
        // 可选范围：当前服务器时间起往后10年
        val start = Calendar.getInstance()
        // start and end are set from two separate reads of the server clock. Only end's date is
        // overwritten next, so its time of day comes from the second read.
        val end = Calendar.getInstance()
        val nowTimeMillis = DateUtils2.getServerTimeMillis()
        start.timeInMillis = nowTimeMillis
        val timeMillis = DateUtils2.getServerTimeMillis()
        end.timeInMillis = timeMillis
        // Kotlin turns this indexed assignment into Calendar.set(year, month, date). A start in
        // month M, day D of year Y gives an end on day D of month M in year Y+10.
        end[start[Calendar.YEAR] + 10, start[Calendar.MONTH]] = start[Calendar.DATE]
        // On confirm, the text is switched to the dark colour, overwriting any placeholder
        // styling, and the date is written as yyyy-MM-dd.
        val pvTime = TimePickerBuilder(
            context
        ) { date, v ->
            textContainer.setTextColor(ViewUtils.getColor(context, R.color.color_222222))
            val format = DateUtils2.formatDate(date, "yyyy-MM-dd")
            textContainer.text = format
            // The listener receives the same yyyy-MM-dd string that was just shown in the
            // TextView.
            listener?.onDateSelected(DateUtils2.formatDate(date, "yyyy-MM-dd"))
        }
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 年月日时分秒
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_222222))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_a6a6a6))
            .setTitleColor(ViewUtils.getColor(context, R.color.color_398FF6))
            .setRangDate(start, end)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // start is reused as the picker's initial selection. With empty text it stays at the
        // current server time.
        if (TextHelper.isNotEmpty(textContainer.text.toString())) {
            // 写这里是为了，当输入框中有值得时候，选择日期时同步这个选中时间到picker中
            val tce = textContainer.text.toString().trim()
            // The placeholder text cannot be parsed as a date, so it is mapped to the current
            // server time. Any other text must be in yyyy-MM-dd form.
            val date = if (tce == "请选择") {
                DateUtils2.getServerTime()
            } else {
                DateUtils2.parseDate(
                    textContainer.text.toString(),
                    "yyyy-MM-dd"
                )
            }
            start.time = date
        }
        // Setting the date after build() makes the wheels open on the existing value instead of
        // the default.
        pvTime?.setDate(start)
        pvTime?.show()
    }

    /**
     * 选择时间 时分的弹窗
     */
    fun showTimePicker(context: Context, textContainer: TextView) {
        // Only the hour and minute wheels are enabled, with no range, no initial value and no
        // listener. The result reaches the caller only through the TextView, as HH:mm.
        val pvTime = TimePickerBuilder(
            context
        ) { date, v ->
            val format = DateUtils2.formatDate(date, "HH:mm")
            textContainer.text = format
        }
            .setType(booleanArrayOf(false, false, false, true, true, false)) // 年月日时分秒
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_222222))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_a6a6a6))
            .setTitleColor(ViewUtils.getColor(context, R.color.color_398FF6))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime?.show()
    }
    fun submitOperation(params: HashMap<String, Any>) {
        // upsertDuty's reply is passed to showNegotiatorStatus on success. An error produces no
        // view callback.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).upsertDuty(params),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onRequestError(error: ResponseThrowable) {}
                override fun onRequestSuccess(data: Any?) {
                    view?.showNegotiatorStatus(data)
                }
            })
    }

    /**
     * 构建请求参数
     */
    fun buildListParams(
        project: Int,
        beginTime: String,
        endTime: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // A project of 0 means no id, so only the time bounds are sent. For example, (0, "a", "b")
        // yields beginTime and endTime only, while (5, "a", "b") also adds id=5.
        if (project != 0) {
            map["id"] = project
        }
        map["beginTime"] = beginTime
        map["endTime"] = endTime
        return map
    }

    /**
     * 获取值班列表
     */
    fun loadDutyPage(params: HashMap<String, Any>, isShowLoading: Boolean) {
        // Same endpoint as loadDutyList, but results go to showNegotiatorItems, and the empty
        // error handler makes no view call, so a failed load leaves any loading state to the
        // observer.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyInfoList(params),
            object : BaseObserver<List<TanAnRenDutyInfoBean>?>(context, isShowLoading, true) {
                override fun onRequestError(error: ResponseThrowable) {

                }

                override fun onRequestSuccess(data: List<TanAnRenDutyInfoBean>?) {
                    view?.showNegotiatorItems(data)
                }

            })
    }
}
