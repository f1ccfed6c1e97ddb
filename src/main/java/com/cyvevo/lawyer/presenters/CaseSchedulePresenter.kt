/*
 * Sends LawyerApi requests for court notices and schedules through ApiRequester and hands each
 * result to CourtNoticeListView callbacks. It also builds the parameter maps those requests take
 * and shows bottom pickers for reminder offsets, dates and times. Each request is registered
 * against this presenter by executeAndTrack and answered by an anonymous BaseObserver, which gets
 * the context, a loading flag and a second true flag. The view is nullable, so with no view
 * attached every callback does nothing. The pickers write the chosen value straight into the
 * TextView they are given, and the reminder picker depends on two parallel lists staying the same
 * length and order.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.CourtNoticeListView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import util.ViewUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtNotificationListBean
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView
import util.DateUtils2
import util.TextHelper
import java.util.Calendar
import java.util.Date

/**
 * 案件日程 Presenter。
 */
class CaseSchedulePresenter(context: Context, view: CourtNoticeListView?) : BasePresenter<CourtNoticeListView?>(context, view) {

    /**
     * 加载日程列表（请求参数由外部构造）
     */
    fun loadScheduleList(map: HashMap<String, Any>, isLoadMore: Boolean) {
        // Sends the same getScheduleList request as loadSchedules but reports to
        // onNoticeListLoaded instead of onSchedulesLoaded, and passes isLoadMore where
        // loadSchedules passes isShowLoading.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getScheduleList(map),
            object : BaseObserver<List<LawyerScheduleBean>?>(context, isLoadMore, true) {
                override fun onRequestSuccess(response: List<LawyerScheduleBean>?) {
                    deliverScheduleList(response)
                }

                // An error here produces no view callback at all, unlike loadSchedules, which at
                // least calls hideNoticeLoading.
                override fun onRequestError(e: ResponseThrowable) {}

                fun deliverScheduleList(response: List<LawyerScheduleBean>?) {
                    view?.onNoticeListLoaded(response)
                }
            }
        )
    }

    fun deleteNotification(map: HashMap<String, Any>) {
        // The delete response is passed to the view untyped as Any?, and a failure produces no
        // view callback.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).deleteCourtNotice(map),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onRequestSuccess(response: Any?) {
                    view?.onNoticeDeleted(response)
                }

                override fun onRequestError(e: ResponseThrowable) {}
            }
        )
    }

    fun insertNotification(map: HashMap<String, Any>) {
        // insertNotification and updateNotification report to the same two view callbacks, so the
        // view cannot tell from the callback which call finished. buildNotificationParams suits
        // either call, since it leaves out the id key when id is 0.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).insertCourtNotice(map),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onRequestSuccess(response: Any?) {
                    view?.onNoticeSaved(response)
                }

                // On failure the view is told the save failed instead of receiving a saved result.
                override fun onRequestError(e: ResponseThrowable) {
                    view?.onNoticeSaveFailed()
                }
            }
        )
    }

    fun updateNotification(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).updateCourtNotice(map),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onRequestSuccess(response: Any?) {
                    view?.onNoticeSaved(response)
                }

                // Failure is handled the same way as in insertNotification.
                override fun onRequestError(e: ResponseThrowable) {
                    view?.onNoticeSaveFailed()
                }
            }
        )
    }

    /**
     * 加载庭审通知分页
     */
    fun loadCourtNotifications(map: HashMap<String, Any>, isShowLoading: Boolean) {
        // On failure only the loading indicator is hidden, and onNoticePageLoaded is not called.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCourtNotificationList(map),
            object : BaseObserver<CourtNotificationListBean?>(context, isShowLoading, true) {
                override fun onRequestSuccess(response: CourtNotificationListBean?) {
                    deliverNotifications(response)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.hideNoticeLoading()
                }

                // This helper belongs to the anonymous observer and is called only from
                // onRequestSuccess.
                fun deliverNotifications(response: CourtNotificationListBean?) {
                    view?.onNoticePageLoaded(response)
                }
            }
        )
    }

    /**
     * 加载庭审通知详情
     */
    fun loadNotificationDetail(map: HashMap<String, Any>) {
        // A detail map needs only the notice id, and buildIdParams produces exactly that single
        // key.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCourtNotificationDetail(map),
            object : BaseObserver<MatterCourtNotificationDetailBean?>(context, true, true) {
                override fun onRequestSuccess(response: MatterCourtNotificationDetailBean?) {
                    deliverDetail(response)
                }

                // A failed detail request is reported to the view, and no detail is delivered.
                override fun onRequestError(e: ResponseThrowable) {
                    view?.onNoticeDetailFailed()
                }

                fun deliverDetail(response: MatterCourtNotificationDetailBean?) {
                    view?.onNoticeDetailLoaded(response)
                }
            }
        )
    }

    /**
     * 加载日程列表
     */
    fun loadSchedules(map: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getScheduleList(map),
            object : BaseObserver<List<LawyerScheduleBean>?>(context, isShowLoading, true) {
                override fun onRequestSuccess(response: List<LawyerScheduleBean>?) {
                    deliverSchedules(response)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.hideNoticeLoading()
                }

                fun deliverSchedules(response: List<LawyerScheduleBean>?) {
                    view?.onSchedulesLoaded(response)
                }
            }
        )
    }

    /**
     * The matterId key is always present, even when it is 0, while id is added only when it is
     * non-zero. For example, id 0 gives five keys and id 7 gives six.
     */
    fun buildNotificationParams(
        id: Int,
        matterId: Int,
        courtName: String,
        startTime: String,
        endTime: String,
        notificationTimeType: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (id != 0) {
            map["id"] = id
        }
        map["matterId"] = matterId
        map["courtName"] = courtName
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["notificationTimeType"] = notificationTimeType
        return map
    }

    /**
     * Here matterId is the optional key instead. For example, pageNum 1, pageSize 20 and matterId
     * 0 give the four keys pageNum, pageSize, startTime and endTime.
     */
    fun buildListParams(pageNum: Int, pageSize: Int, matterId: Int, startTime: String, endTime: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        if (matterId != 0) {
            map["matterId"] = matterId
        }
        map["startTime"] = startTime
        map["endTime"] = endTime
        return map
    }

    fun buildIdParams(id: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return map
    }

    /**
     * This map uses the key beginTime, not the startTime key that the other builders write.
     */
    fun buildTimeRangeParams(beginTime: String, endTime: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["beginTime"] = beginTime
        map["endTime"] = endTime
        return map
    }

    /**
     * Position matters: label i pairs with getReminderMinutes()[i], and findOptionIndex matches a
     * TextView's text against these labels by exact string.
     */
    fun getReminderLabels(): List<String> {
        val list = ArrayList<String>()
        list.add("5分钟前")
        list.add("15分钟前")
        list.add("30分钟前")
        list.add("1小时前")
        list.add("2小时前")
        list.add("1天前")
        list.add("2天前")
        list.add("一周前")
        return list
    }

    /**
     * 与 getReminderLabels 一一对应的提前分钟数
     */
    fun getReminderMinutes(): List<String> {
        // Each value is a whole number of minutes kept as a string. One day is 24 × 60 = 1440, two
        // days is 2880, and one week is 7 × 1440 = 10080.
        val list = ArrayList<String>()
        list.add("5")
        list.add("15")
        list.add("30")
        list.add("60")
        list.add("120")
        list.add("1440")
        list.add("2880")
        list.add("10080")
        return list
    }

    fun showReminderPicker(context: BaseActivity, text: TextView, listener: OptionSelectedListener) {
        val options = getReminderLabels()
        val values = getReminderMinutes()
        val currentText = if (TextHelper.isEmpty(text.text.toString())) "" else text.text.toString()
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_save_loop)
            .setConvertListener(object : ViewConvertListener() {
                // Starts at the index of the label already shown, or 0 when nothing matches. So
                // confirming without scrolling keeps the current choice or picks the first option.
                private var selectedIndex = findOptionIndex(options, currentText)

                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val title = holder.convertView.findViewById<TextView>(R.id.tv_title)
                    val loopView: LoopView = holder.convertView.findViewById(R.id.lv_select)
                    title.text = "选择时间"
                    loopView.setNotLoop()
                    loopView.setTextSize(16F)
                    loopView.setItemsVisibleCount(9)
                    loopView.setLineSpacingMultiplier(1F)
                    loopView.setOuterTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    loopView.setCenterTextColor(ContextCompat.getColor(context, R.color.color_32ab81))
                    loopView.setItems(options)
                    // Initial and current position both point at the existing choice so the wheel
                    // opens on it, and the listener below keeps selectedIndex in step with
                    // scrolling.
                    loopView.setInitPosition(findOptionIndex(options, currentText))
                    loopView.setCurrentPosition(findOptionIndex(options, currentText))
                    loopView.setListener { index -> selectedIndex = index }
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_confirm) {
                        // The listener gets the minutes string from values, while the TextView
                        // gets the label from options at the same index.
                        listener.onSelected(values[selectedIndex])
                        text.text = options[selectedIndex]
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.3F)
            .setGravity(80)
            .setOutCancel(true)
            .setTheme(R.style.DialogBottomStyle)
            .show(context.supportFragmentManager)
    }

    fun showDatePicker(
        context: Context,
        text: TextView,
        callback: LawyerCasePresenter.DateSelectCallback?
    ) {
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        startCal.time = DateUtils2.getServerTime()
        endCal.time = DateUtils2.getServerTime()

        // The end date must be set before the start date, because both lines read year, month and
        // day from startCal. For server year Y the range runs from Y−10 to Y+10 on the same month
        // and day. In the reverse order the end would land back on year Y.
        endCal.set(startCal.get(Calendar.YEAR) + 10, startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH))
        startCal.set(startCal.get(Calendar.YEAR) - 10, startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH))

        // The type array shows only the year, month and day columns. The hour, minute and second
        // labels are passed but never displayed.
        val builder = TimePickerBuilder(context) { date, view ->
            onDatePicked(text, callback, date, view)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4F)
            .isCyclic(false)
            .setTitleColor(ViewUtils.getColor(context, R.color.color_32ab81))
            .setSubmitColor(ViewUtils.getColor(context, R.color.bg_main_theme))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_333333))
            .setRangDate(startCal, endCal)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)

        val pickerView: TimePickerView? = builder.build()

        // startCal is reused as the initial selection. With an empty label the picker opens at the
        // server date. Otherwise the label is parsed in the same yyyy-MM-dd format that
        // onDatePicked writes.
        val selectedText = text.text.toString()
        if (TextHelper.isNotEmpty(selectedText)) {
            startCal.time = DateUtils2.parseDate(selectedText, "yyyy-MM-dd")
        } else {
            startCal.time = DateUtils2.getServerTime()
        }

        // The picker opens on startCal, which at this point holds the parsed label or the server
        // date, not the range start.
        pickerView?.setDate(startCal)
        pickerView?.show()
    }

    fun showTimePicker(context: Context, text: TextView) {
        // Only the hour and minute columns are shown. No range or initial date is set and the
        // label is not parsed back, and the result goes only to the label, with no callback.
        val builder = TimePickerBuilder(context) { date, view ->
            onTimePicked(text, date, view)
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2.4F)
            .isCyclic(false)
            .setTitleColor(ViewUtils.getColor(context, R.color.color_32ab81))
            .setSubmitColor(ViewUtils.getColor(context, R.color.bg_main_theme))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_333333))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)

        val pickerView: BasePickerView? = builder.build()
        pickerView?.show()
    }

    /**
     * Returns the first exact match, or 0 when there is none, which covers an empty label too.
     */
    private fun findOptionIndex(options: List<String>, value: String): Int {
        for (i in options.indices) {
            if (value == options[i]) {
                return i
            }
        }
        return 0
    }

    companion object {
        /**
         * The date is written as yyyy-MM-dd, the same pattern showDatePicker parses back, so
         * reopening the picker preselects the last chosen day. The callback receives that same
         * string, and the view parameter is ignored.
         */
        private fun onDatePicked(
            label: TextView,
            callback: LawyerCasePresenter.DateSelectCallback?,
            date: Date,
            view: View?
        ) {
            label.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            callback?.onValueSelected(DateUtils2.formatDate(date, "yyyy-MM-dd"))
        }

        private fun onTimePicked(label: TextView, date: Date, view: View?) {
            // The text is written as HH:mm, and seconds and the date part are dropped.
            label.text = DateUtils2.formatDate(date, "HH:mm")
        }
    }

    /**
     * showReminderPicker gives onSelected the minutes value from getReminderMinutes, such as "60",
     * not the displayed label.
     */
    interface OptionSelectedListener {
        fun onSelected(value: String)
    }
}
