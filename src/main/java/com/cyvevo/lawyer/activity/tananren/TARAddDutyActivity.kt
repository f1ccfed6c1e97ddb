/*
 * Screen for adding or editing one duty slot. An optional parcelable in the launching intent picks
 * the mode. Date and time pickers, opened through the presenter, write straight into three text
 * views. Submit reads those views back, checks them, fills the time fields and shows a confirm
 * dialog whose confirm button sends the request. The presenter's callback then returns RESULT_OK
 * and closes the screen.
 */
package com.cyvevo.lawyer.activity.tananren

import android.os.Build
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean
import com.cyvevo.lawyer.databinding.ActivityTarAddDutyBinding
import com.cyvevo.lawyer.presenters.CustomerInvitationPresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.NegotiatorInvitationView
import util.DateUtils2
import util.ViewUtils

class TARAddDutyActivity : BaseMvpActivity<CustomerInvitationPresenter>(),NegotiatorInvitationView {

    private lateinit var binding: ActivityTarAddDutyBinding
    /**
     * Null means add mode, non-null means edit mode. Its id is sent on submit so the existing slot
     * is updated.
     */
    private var dutyInfo:TanAnRenDutyInfoBean?=null
    /**
     * These five fields are filled only when submit passes the date check. The confirm dialog's
     * message and its onConfirm read them later.
     */
    private var courtDate = ""
    private var startTime = ""
    private var endTime = ""
    private var startDateTime = ""
    private var endDateTime = ""


    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        bindClickListeners()
        // The bean is read only when the boolean extra "isData" is true. Otherwise dutyInfo stays
        // null and the screen opens in add mode.
        intent?.extras?.let {
            if (it.getBoolean("isData")) {
                // On API 33 and above the typed getParcelable overload is used; older versions
                // fall back to the deprecated untyped call.
                val data =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("data", TanAnRenDutyInfoBean::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<TanAnRenDutyInfoBean>("data")
                }
                dutyInfo=data
            }
        }
        // This must run after dutyInfo is read, because the title and the prefilled values depend
        // on it.
        refreshTimeViews()
    }

    /**
     * 绑定所有点击事件（1秒内的重复点击会被忽略，可勾选控件除外）
     */
    private fun bindClickListeners() {
        val courtDateView = binding.fourthTextView
        courtDateView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a click counts only if more than 1000 ms have passed since the last
            // accepted click on this view. For example, clicks at 5000 ms and 5600 ms differ by
            // 600, so the second is ignored. Checkable views skip the check.
            if (currentTimeMillis - ViewUtils.getLastClickTime(courtDateView) > 1000L || courtDateView is Checkable) {
                ViewUtils.setLastClickTime(courtDateView, currentTimeMillis)
                presenter.showDatePicker(context,binding.fourthTextView,null)
            }
        }

        val startTimeView = binding.fifthTextView
        startTimeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(startTimeView) > 1000L || startTimeView is Checkable) {
                ViewUtils.setLastClickTime(startTimeView, currentTimeMillis)
                presenter.showTimePicker(context,binding.fifthTextView)
            }
        }

        val endTimeView = binding.sixthTextView
        endTimeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(endTimeView) > 1000L || endTimeView is Checkable) {
                ViewUtils.setLastClickTime(endTimeView, currentTimeMillis)
                presenter.showTimePicker(context,binding.sixthTextView)
            }
        }

        val submitView = binding.boldTextView
        submitView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(submitView) > 1000L || submitView is Checkable) {
                ViewUtils.setLastClickTime(submitView, currentTimeMillis)
                // The placeholder text doubles as the "no date picked" marker set in add mode, so
                // changing it in one place needs the other changed too.
                if (binding.fourthTextView.text.toString().trim() == "请选择"){
                    showToast("请选择值班日期")
                }else{
                    courtDate = binding.fourthTextView.text.toString()
                    startTime = binding.fifthTextView.text.toString()
                    endTime = binding.sixthTextView.text.toString()

                    // The pickers give HH:mm, so ":00" is appended to match the parse pattern; a
                    // start of 09:30 becomes "<date> 09:30:00". Both ends share the single picked
                    // date.
                    startDateTime ="${binding.fourthTextView.text} ${binding.fifthTextView.text}:00"
                    endDateTime ="${binding.fourthTextView.text} ${binding.sixthTextView.text}:00"
                    // Only a result of -1 lets the submit continue; every other result shows the
                    // toast.
                    if (DateUtils2.compareDates(startDateTime,endDateTime,"yyyy-MM-dd HH:mm:ss") != -1){
                        showToast("开始时间不能大于结束时间")
                    }else{
                        showConfirmDialog()
                    }
                }
            }
        }
    }

    /**
     * 根据是否传入值班数据设置标题和时间显示：
     * 无数据时为新增，日期显示「请选择」；有数据时为修改，显示已有的日期和时间
     */
    private fun refreshTimeViews() {
        if (dutyInfo==null){
            setTitleText("新增值班")
            // The grey placeholder stays until the date picker overwrites this view.
            binding.fourthTextView.text = "请选择"
            binding.fourthTextView.setTextColor(ViewUtils.getColor(context, R.color.color_999999))
        }else{
            setTitleText("修改值班")
            // In edit mode the date and start time both come from beginTime, and only the end time
            // comes from endTime.
            binding.fourthTextView.text = DateUtils2.convertDateFormat(dutyInfo!!.beginTime, "yyyy-MM-dd")
            binding.fifthTextView.text = DateUtils2.convertDateFormat(dutyInfo!!.beginTime, "HH:mm")
            binding.sixthTextView.text = DateUtils2.convertDateFormat(dutyInfo!!.endTime, "HH:mm")
        }
    }

    /**
     * 确认弹框
     */
    fun showConfirmDialog() {
        val title = getString(R.string.confirmation)

        // The message is HTML, built from fields captured at submit time, with the chosen values
        // colored red.
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = title,
            message = """
                <font color="#666666">确定</font><font color="#E30007">$courtDate</font><font color="#666666">的值班时间是</font><font color="#E30007">$startTime</font><font color="#666666">到</font><font color="#E30007">$endTime</font><font color="#666666">吗？请认真检查后确定。</font>
                """.trimIndent(),
            onConfirm = {
                if (dutyInfo == null){
                    // An id of 0 is sent for a new slot; edit mode sends the bean's id, falling
                    // back to 0.
                    presenter.submitOperation(presenter.buildListParams(0,startDateTime,endDateTime))
                }else{
                    presenter.submitOperation(presenter.buildListParams(dutyInfo?.id?:0,startDateTime,endDateTime))
                }
            },

            )
    }

    /**
     * Assigning binding here is a side effect that must happen before anything in init touches the
     * lateinit field.
     */
    override fun createViewBinding(): ViewBinding =
        ActivityTarAddDutyBinding.inflate(layoutInflater).also {
            binding = it
        }

    override fun createPresenter()=CustomerInvitationPresenter(context,this)
    override fun initPresenter() {}

    /**
     * Called after submitOperation with any result. The payload is ignored, and the caller only
     * gets RESULT_OK.
     */
    override fun showNegotiatorStatus(result: Any?) {
        setResult(RESULT_OK)
        finish()
    }



    companion object {

    }


}
