/*
 * Turns the negotiator screen's requests into LawyerApi calls and hands the replies back to the
 * attached TanAnRenView. The public builder methods make parameter maps. The load and submit
 * methods send those maps through ApiRequester.executeAndTrack, with this presenter as the
 * tracking owner. Each reply lands in an inline or nested BaseObserver, which calls the matching
 * view method. Dialing is a two-step flow: requestCallPermission asks for CALL_PHONE, and only
 * CallPermissionListener.onGranted opens the private dial dialog. The date and time pickers write
 * the chosen value straight into the given TextView through the companion callbacks.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationListBean
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.lawyer.api.LawyerApi
import util.ViewUtils
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import app.error.ApiException
import contract.TanAnRenView
import permission.PermissionRequest
import permission.PermissionListener
import permission.PermissionRationale
import util.DateUtils2
import util.TextHelper
import java.util.Calendar
import java.util.Date

/**
 * 谈案人业务 Presenter
 */
class TanAnRenPresenter(context: Context, view: TanAnRenView?) :
    BasePresenter<TanAnRenView>(context, view) {

    /**
     * 查询客户
     */
    fun submitCustomerQuery(map: HashMap<String, Any>?) {
        // The view gets the response untouched as Any, so it must do its own casting. No view
        // method is called when the request fails.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).queryCustomer(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onSuccess(result: Any?) {
                    view?.onCustomerQuery(result)
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * 构建 id + 时间范围参数
     */
    fun buildIdDateParams(id: Int, beginTime: String, endTime: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // An id of 0 means "no id": the key is left out. The two time strings are always put, even
        // if empty. For example, id 0 gives only beginTime and endTime, while id 5 also adds id=5.
        if (id != 0) params["id"] = id
        params["beginTime"] = beginTime
        params["endTime"] = endTime
        return params
    }

    /**
     * 更新状态
     */
    fun updateStatus(map: HashMap<String, Any>?, f: Int) {
        // This is the only sender here that swaps a null map for an empty one. The value f does
        // not come from the server reply; it is handed back to the view so the caller can tell
        // which update finished.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).updateStatus(map ?: HashMap()),
            object : BaseObserver<Any>(context, true, false) {
                override fun onSuccess(result: Any?) {
                    view?.onStatusUpdated(f)
                }

                override fun onError(e: ApiException) {
                    view?.showError(e.code, e.errorMessage)
                }
            })
    }

    /**
     * 变更状态
     */
    fun changeStatus(map: HashMap<String, Any>?, status: String) {
        // The status string passed in is echoed to onStatusChanged on success, not read from the
        // reply. Failures call nothing on the view.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).changeStatus(map),
            object : BaseObserver<Any>(context, false, true) {
                override fun onSuccess(result: Any?) {
                    view?.onStatusChanged(status)
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * 加载客户邀约详情
     */
    fun loadCustomerInvitation(map: HashMap<String, Any>?, showLoading: Boolean) {
        // The showLoading flag goes into the same BaseObserver constructor slot that the inline
        // observers fill with a fixed true or false.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).customerInvitation(map),
            CustomerInvitationCallback(showLoading, this, context)
        )
    }

    /**
     * 加载履职信息列表
     */
    fun loadDutyInfo(map: HashMap<String, Any>?, showLoading: Boolean) {
        // This uses the same dutyInfo endpoint as loadDutyListPaged, but the result goes to
        // showDutyInfo, and a failure calls showDutyInfoError.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).dutyInfo(map),
            DutyInfoCallback(showLoading, this, context)
        )
    }

    /**
     * 构建时间范围参数
     */
    fun buildDateRangeParams(beginTime: String, endTime: String): HashMap<String, Any> {
        // Unlike buildPagedParams, both keys are always present, even when the strings are empty.
        val params = HashMap<String, Any>()
        params["beginTime"] = beginTime
        params["endTime"] = endTime
        return params
    }

    /**
     * 构建 id 参数
     */
    fun buildIdParams(integer: Int?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // A null id gives an empty map, so the request carries no filter at all.
        if (integer != null) params["id"] = integer
        return params
    }

    /**
     * 加载邀约详情
     */
    fun loadInvitationDetail() {
        // This takes no parameters. Success and failure reach the same view methods that
        // CustomerInvitationCallback uses, so both loaders can drive one screen.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).invitationDetail(),
            object : BaseObserver<CustomerInvitationInfoBean>(context, true, true) {
                override fun onSuccess(result: CustomerInvitationInfoBean?) {
                    view?.showInvitationDetail(result)
                }

                override fun onError(e: ApiException) {
                    view?.showInvitationError(e.errorMessage)
                }
            })
    }

    /**
     * 加载谈案人客户邀约列表
     */
    fun loadNegotiatorInvitations(map: HashMap<String, Any>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).negotiatorInvitations(map),
            NegotiatorInvitationCallback(showLoading, this, context)
        )
    }

    /**
     * 构建分页查询参数
     */
    fun buildPagedParams(pageNum: Int, pageSize: Int, beginTime: String, endTime: String): HashMap<String, Any> {
        // pageNum and pageSize are always sent, while empty times are dropped. For example, (1,
        // 10, "", "") gives {pageNum=1, pageSize=10}, and a non-empty beginTime adds only that
        // key.
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        if (TextHelper.isNotEmpty(beginTime)) params["beginTime"] = beginTime
        if (TextHelper.isNotEmpty(endTime)) params["endTime"] = endTime
        return params
    }

    /**
     * 加载履职列表
     */
    fun loadDutyListPaged(map: HashMap<String, Any>?, showLoading: Boolean) {
        // This hits the same endpoint as loadDutyInfo, but the result goes to showDutyList
        // instead, and a failure reaches no view method.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).dutyInfo(map),
            DutyListCallback(showLoading, this, context)
        )
    }

    /**
     * 构建原因参数
     */
    fun buildReasonParams(id: Int, reason: String): HashMap<String, Any> {
        // Both keys are always set. An id of 0 is still sent here, unlike in buildIdDateParams.
        val params = HashMap<String, Any>()
        params["id"] = id
        params["reason"] = reason
        return params
    }

    /**
     * 提交结果
     */
    fun submitResult(map: HashMap<String, Any>?) {
        // On failure, the error code and message go to showError. On success, the raw result goes
        // to onResultSubmitted.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitResult(map),
            object : BaseObserver<Any>(context, true, false) {
                override fun onSuccess(result: Any?) {
                    view?.onResultSubmitted(result)
                }

                override fun onError(e: ApiException) {
                    view?.showError(e.code, e.errorMessage)
                }
            })
    }

    /**
     * 申请电话权限，授权后显示拨号弹窗
     */
    fun requestCallPermission(activity: BaseActivity, mobile: String) {
        // The listener holds the activity, this presenter and the number, so the dial dialog can
        // be built only after the user grants CALL_PHONE. If the user denies it, only a toast is
        // shown.
        PermissionRequest.create()
            .permissions("android.permission.CALL_PHONE")
            .showRationale(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.string_permission_phone),
                    activity.getString(R.string.string_permission_phone_fail)
                )
            )
            .listener(CallPermissionListener(activity, this, mobile))
            .request()
    }

    /**
     * 提交表单
     */
    fun submitForm(map: HashMap<String, Any>?) {
        // This follows the same pattern as submitResult: the raw result goes to onFormSubmitted,
        // and errors go to showError.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitForm(map),
            object : BaseObserver<Any>(context, true, false) {
                override fun onSuccess(result: Any?) {
                    view?.onFormSubmitted(result)
                }

                override fun onError(e: ApiException) {
                    view?.showError(e.code, e.errorMessage)
                }
            })
    }

    /**
     * 提交完结
     */
    fun submitCompletion(map: HashMap<String, Any>?) {
        // The reply body is ignored. The view is only told that the submission succeeded.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitCompletion(map),
            object : BaseObserver<Any>(context, true, false) {
                override fun onSuccess(result: Any?) {
                    view?.onCompletionSubmitted()
                }

                override fun onError(e: ApiException) {
                    view?.showError(e.code, e.errorMessage)
                }
            })
    }

    /**
     * 显示拨号弹窗
     */
    private fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        // The only caller is CallPermissionListener.onGranted, so the ACTION_CALL started from
        // this dialog always runs after CALL_PHONE was granted.
        NiceDialog.init()
            .setLayoutId(R.layout.view_dialog_call_phone)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.setText(R.id.tv_phone_number, mobile)
                    // Both buttons close the dialog. Only the confirm button places the call.
                    holder?.setOnClickListener(R.id.bt_call_sure) { v -> callNumber(mobile, activity, dialog, v) }
                    holder?.setOnClickListener(R.id.tv_call_cancel) { v -> dismissDialog(dialog, v) }
                }

                private fun callNumber(
                    mobile: String,
                    activity: BaseActivity,
                    dialog: BaseNiceDialog?,
                    v: View?
                ) {
                    // ACTION_CALL dials right away instead of opening the dialer, which is why the
                    // CALL_PHONE grant has to come first. The number is appended to "tel:" exactly
                    // as given.
                    val call = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile))
                    activity.startActivity(call)
                    // The dialog is dismissed after the call activity is started, so the sheet
                    // does not stay over the screen when the user returns.
                    dialog?.dismiss()
                }

                private fun dismissDialog(dialog: BaseNiceDialog?, v: View?) {
                    dialog?.dismiss()
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.default_dialog)
            .show(activity.supportFragmentManager)
    }

    /**
     * This opens a year-month-day picker whose range runs from the current server time to the same
     * day ten years later. The picked date is written into text and sent to the optional listener.
     */
    fun showDatePicker(context: Context, text: TextView, listener: CasePresenter.StringResultListener?) {
        val pvTime: TimePickerView?
        val selectedDate = Calendar.getInstance()
        // Both calendars start from the server clock, not the device clock, so the lower bound of
        // the range follows the server's idea of "today".
        val endDate = Calendar.getInstance()
        // 正确设置选中的日期
        val serverTime: Long = DateUtils2.getServerTimeMillis()
        selectedDate.timeInMillis = serverTime

        val serverTime1: Long = DateUtils2.getServerTimeMillis()
        // On the next line, endDate is moved to the same month and day ten years ahead, keeping
        // the server time of day. For example, a selected year Y, month M, day D gives Y+10, M, D.
        endDate.timeInMillis = serverTime1

        //正确设置结束日期
        endDate[selectedDate[Calendar.YEAR] + 10, selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]
        // The six flags follow the order of the labels below: year, month and day are shown; hour,
        // minute and second are hidden.
        pvTime = TimePickerBuilder(context) { date, v -> onDatePicked(text, context, listener, date, v) }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color._6c7f90))
            .setCancelColor(ViewUtils.getColor(context, R.color.gray_666666))
            .setTitleBgColor(ViewUtils.getColor(context, R.color._edf2f5))
            .setRangDate(selectedDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // The initial position is chosen after the picker is built. An empty TextView, or the
        // placeholder "请选择", starts at server time. Any other text is parsed as yyyy-MM-dd.
        if (TextHelper.isNotEmpty(text.text.toString())) {
            if (text.text.toString().trim() == "请选择") {
                selectedDate.time = DateUtils2.getServerTime()
            } else {
                selectedDate.time = DateUtils2.parseDate(text.text.toString(), "yyyy-MM-dd")
            }
        }
        // setDate receives selectedDate after it may have been overwritten by the branch above, so
        // the picker opens on the date already shown in the TextView.
        pvTime?.setDate(selectedDate)
        pvTime?.show()
    }

    /**
     * This picker shows only hour and minute, and has no range and no preset value. The result is
     * written as HH:mm, and no listener is told.
     */
    fun showTimePicker(context: Context, text: TextView) {
        // The TimePickerView returned by build is held as its BasePickerView base type, because
        // only show is called on it.
        val pvTime: BasePickerView?
        pvTime = TimePickerBuilder(context) { date, v -> onTimePicked(text, date, v) }
            .setType(
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true,
                    true,
                    false
                )
            )
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color._6c7f90))
            .setCancelColor(ViewUtils.getColor(context, R.color.gray_666666))
            .setTitleBgColor(ViewUtils.getColor(context, R.color._edf2f5))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime?.show()
    }

    /**
     * 网络回调：客户邀约详情
     */
    private class CustomerInvitationCallback(
        showLoading: Boolean,
        private val presenter: TanAnRenPresenter,
        context: Context
    ) : BaseObserver<CustomerInvitationInfoBean>(context, showLoading, true) {
        /**
         * The callback reaches the view through the presenter passed in, because a nested class
         * cannot see the outer view on its own.
         */
        override fun onSuccess(result: CustomerInvitationInfoBean?) {
            deliverInvitation(result)
        }

        override fun onError(e: ApiException) {
            presenter.view?.showInvitationError(e.errorMessage)
        }

        /**
         * This is called only from onSuccess. It forwards a possibly null bean unchanged.
         */
        fun deliverInvitation(result: CustomerInvitationInfoBean?) {
            presenter.view?.showInvitationDetail(result)
        }
    }

    /**
     * 网络回调：履职信息列表
     */
    private class DutyInfoCallback(
        showLoading: Boolean,
        private val presenter: TanAnRenPresenter,
        context: Context
    ) : BaseObserver<List<TanAnRenDutyInfoBean>>(context, showLoading, true) {
        /**
         * A null or empty list is passed to showDutyInfo as it is. Only failures go to
         * showDutyInfoError.
         */
        override fun onSuccess(result: List<TanAnRenDutyInfoBean>?) {
            deliverDutyInfo(result)
        }

        override fun onError(e: ApiException) {
            presenter.view?.showDutyInfoError()
        }

        fun deliverDutyInfo(result: List<TanAnRenDutyInfoBean>?) {
            presenter.view?.showDutyInfo(result)
        }
    }

    /**
     * 网络回调：谈案人客户邀约列表
     */
    private class NegotiatorInvitationCallback(
        showLoading: Boolean,
        private val presenter: TanAnRenPresenter,
        context: Context
    ) : BaseObserver<NegotiatorCustomerInvitationListBean>(context, showLoading, true) {
        /**
         * The whole list bean, including any paging fields it has, goes to showNegotiatorList
         * without being looked at.
         */
        override fun onSuccess(result: NegotiatorCustomerInvitationListBean?) {
            deliverNegotiatorList(result)
        }

        override fun onError(e: ApiException) {
            presenter.view?.showNegotiatorError()
        }

        fun deliverNegotiatorList(result: NegotiatorCustomerInvitationListBean?) {
            presenter.view?.showNegotiatorList(result)
        }
    }

    /**
     * 网络回调：履职列表
     */
    private class DutyListCallback(
        showLoading: Boolean,
        private val presenter: TanAnRenPresenter,
        context: Context
    ) : BaseObserver<List<TanAnRenDutyInfoBean>>(context, showLoading, true) {
        /**
         * This differs from DutyInfoCallback only in the view method it calls. Its onError leaves
         * the view untouched.
         */
        override fun onSuccess(result: List<TanAnRenDutyInfoBean>?) {
            deliverDutyList(result)
        }

        override fun onError(e: ApiException) {
        }

        fun deliverDutyList(result: List<TanAnRenDutyInfoBean>?) {
            presenter.view?.showDutyList(result)
        }
    }

    /**
     * 权限回调：拨号权限
     */
    private class CallPermissionListener(
        private val activity: BaseActivity,
        private val presenter: TanAnRenPresenter,
        private val mobile: String
    ) : PermissionListener() {
        /**
         * super.onGranted runs before the dialog opens, keeping whatever PermissionListener does
         * in its base handling.
         */
        override fun onGranted(requestCode: Int) {
            super.onGranted(requestCode)
            presenter.showPhoneDialog(activity, mobile)
        }

        /**
         * On denial, no dialog appears. The user only sees a toast asking for the permission.
         */
        override fun onDenied(requestCode: Int, permissions: List<String>) {
            super.onDenied(requestCode, permissions)
            activity.showToast("请授予权限，才能拨打电话")
        }
    }

    companion object {
        /**
         * This is public, so other date pickers can reuse it. It recolors the text, sets the
         * formatted date, and passes the same yyyy-MM-dd string to the listener.
         */
        fun onDatePicked(text: TextView, context: Context, listener: CasePresenter.StringResultListener?, date: Date?, v: View?) {
            text.setTextColor(ViewUtils.getColor(context, R.color._6c7f90))
            text.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            // The listener is optional. A null listener leaves only the TextView updated.
            listener?.onResult2(DateUtils2.formatDate(date, "yyyy-MM-dd"))
        }

        /**
         * This writes only the HH:mm text. Unlike onDatePicked, it changes no color and notifies
         * no listener.
         */
        private fun onTimePicked(text: TextView, date: Date?, v: View?) {
            text.text = DateUtils2.formatDate(date, "HH:mm")
        }
    }
}
