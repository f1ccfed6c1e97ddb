/*
 * Screen where a lawyer edits practice details, which are shown and required only while the
 * work-card switch is on. `init` loads the saved values from `UserSession` and then wires the
 * clicks. The card number is typed in. The start date comes from a picker. The practice place
 * comes back from `SelectedLawyerActivity` through `lawLauncher`. `workCardFlag`, `lawId` and
 * `practicePlaceName` hold the state shared by the toggle, the result callback and submit. Submit
 * builds a map for the presenter's `uploadMaterial`, and `onUserSaved` closes the screen with
 * RESULT_OK.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView2
import app.presenter.VerifyPresenter
import app.session.UserSession
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.SelectedLawyerActivity
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.databinding.ActivityAddPracticeInfoBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.ViewUtils
import util.DateUtils2
import util.TextHelper
import java.util.Calendar
import java.util.Date

class AddPracticeInfoActivity : BaseMvpActivity<VerifyPresenter>(), MessageView2 {
    /**
     * 1 means the three detail rows are shown and validated; 0 hides them and submits empty
     * strings. It starts at 1 and keeps that value only when no user is in the session.
     */
    private var workCardFlag: Int = 1
    private var practicePlaceName: String = ""
    /**
     * Id sent as practicePlace. Empty means no place is chosen, which blocks submit while the flag
     * is 1.
     */
    private var lawId: String = ""

    private lateinit var binding: ActivityAddPracticeInfoBinding
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which `registerForActivityResult` requires.
     */
    private val lawLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLawyerSelected(result)
    }

    private fun bindClickListeners() {
        binding.imageView3.setOnClickListener { view -> toggleWorkCardFlag(view) }
        val startDateLayout = binding.relativeLayout3
        startDateLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 1000 ms
            if (currentTimeMillis - ViewUtils.getLastClickTime(startDateLayout) > 1000L || startDateLayout is Checkable) {
                // The time is stored only when a click is accepted, so bursts are measured from
                // the last accepted tap. With taps at 0, 600 and 1200 ms, the 600 tap is dropped
                // (600 < 1000) and the 1200 tap runs (1200 > 1000).
                ViewUtils.setLastClickTime(startDateLayout, currentTimeMillis)
                showStartDatePicker(binding.textView2)
            }
        }
        val practicePlaceLayout = binding.relativeLayout2
        practicePlaceLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(practicePlaceLayout) > 1000L || practicePlaceLayout is Checkable) {
                ViewUtils.setLastClickTime(practicePlaceLayout, currentTimeMillis)
                // Passes type 1 and the current id and name. The chosen place comes back through
                // `lawLauncher` into `onLawyerSelected`.
                val intent: Intent = Intent(context, SelectedLawyerActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("lawId", lawId)
                intent.putExtra("lawName", practicePlaceName)
                lawLauncher.launch(intent)
            }
        }
        val submitView = binding.boldTextView
        submitView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(submitView) > 1000L || submitView is Checkable) {
                ViewUtils.setLastClickTime(submitView, currentTimeMillis)
                // Checks the card number, then the start date, then the place. The first empty one
                // shows a toast and returns before the presenter is called.
                if (workCardFlag == 1) {
                    val workCard: String = binding.editText.text.toString()
                    val startPracticeTime: String = binding.textView2.text.toString()
                    if (TextHelper.isEmpty(workCard)) {
                        showToast("请输入执业证号码")
                        return@setOnClickListener
                    }
                    if (TextHelper.isEmpty(startPracticeTime)) {
                        showToast("请选择执业开始时间")
                        return@setOnClickListener
                    }
                    if (TextHelper.isEmpty(lawId)) {
                        showToast("请选择执业地点")
                        return@setOnClickListener
                    }
                    val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
                    params.put("workCardFlag", workCardFlag)
                    params.put("workCard", workCard)
                    // The date text is yyyy-MM-dd, so "2020-01-01" is sent as "2020-01-01
                    // 00:00:00".
                    params.put("startPracticeTime", "$startPracticeTime 00:00:00")
                    params.put("practicePlace", lawId)
                    // Unchecked cast of the map's type arguments. If `presenter` is null, nothing
                    // is sent and the screen stays open.
                    presenter?.uploadMaterial(params as HashMap<String, Any>)
                } else {
                    // With the switch off there is no validation, and the three detail fields go
                    // out as empty strings.
                    val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
                    params.put("workCardFlag", workCardFlag)
                    params.put("workCard", "")
                    params.put("startPracticeTime", "")
                    params.put("practicePlace", "")
                    presenter?.uploadMaterial(params as HashMap<String, Any>)
                }
            }
        }
    }

    /**
     * Flips the flag and shows or hides the three rows together. Text and `lawId` entered earlier
     * are kept, but submit ignores them while the flag is 0.
     */
    private fun toggleWorkCardFlag(view: View) {
        if (workCardFlag == 1) {
            workCardFlag = 0
            binding.imageView3.setImageResource(R.drawable.switch_unselected)
            binding.relativeLayout1.setVisibility(View.GONE)
            binding.relativeLayout3.setVisibility(View.GONE)
            binding.relativeLayout2.setVisibility(View.GONE)
        } else {
            workCardFlag = 1
            binding.imageView3.setImageResource(R.drawable.switch_selected)
            binding.relativeLayout1.setVisibility(View.VISIBLE)
            binding.relativeLayout3.setVisibility(View.VISIBLE)
            binding.relativeLayout2.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A null `workCardFlag` on the user counts as 0. With no user at all, the fields stay empty
     * and the flag stays 1.
     */
    private fun fillWorkCardInfo() {
        val user: UserBean? = UserSession.currentUser()
        if (user != null) {
            workCardFlag = user.workCardFlag ?: 0
            if (workCardFlag == 0) {
                binding.imageView3.setImageResource(R.drawable.switch_unselected)
                binding.relativeLayout1.setVisibility(View.GONE)
                binding.relativeLayout3.setVisibility(View.GONE)
                binding.relativeLayout2.setVisibility(View.GONE)
            } else {
                // Restores the saved place so submit passes the place check without a new
                // selection.
                lawId = user.practicePlace ?: ""
                practicePlaceName = user.practicePlaceName ?: ""
                binding.editText.setText(user.workCard)
                // Reformats the stored time to yyyy-MM-dd, the same pattern `showStartDatePicker`
                // parses back from this view.
                binding.textView2.setText(
                    if (TextHelper.isEmpty(user.startPracticeTime)) "" else DateUtils2.convertDateFormat(
                        user.startPracticeTime,
                        "yyyy-MM-dd"
                    )
                )
                binding.textView1.setText(practicePlaceName)
            }
        }
    }

    /**
     * Picker callback. It writes the chosen date in the yyyy-MM-dd form that submit and the
     * picker's preselection expect.
     */
    private fun setDateText(text: TextView, date: Date?, v: View?) {
        text.setText(DateUtils2.formatDate(date, "yyyy-MM-dd"))
    }

    /**
     * Only RESULT_OK updates the place. A missing lawId extra sets `lawId` to empty, so submit
     * asks for the place again.
     */
    private fun onLawyerSelected(result: ActivityResult?) {
        if (result != null && result!!.getResultCode() == RESULT_OK) {
            lawId = result!!.getData()?.getStringExtra("lawId") ?: ""
            practicePlaceName = result!!.getData()?.getStringExtra("lawName") ?: ""
            binding.textView1.setText(practicePlaceName)
        }
    }

    /**
     * Presenter callback after a successful upload. It returns RESULT_OK to the caller and closes
     * the screen.
     */
    override fun onUserSaved(data: Any?) {
        setResult(RESULT_OK)
        finish()
    }

    override fun initPresenter() {
    }

    /**
     * `binding` is lateinit, so any access to it before this runs throws.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityAddPracticeInfoBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * `fillWorkCardInfo` runs before `bindClickListeners`, so submit and the place picker start
     * from the saved flag and `lawId`.
     */
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("执业信息")
        fillWorkCardInfo()
        bindClickListeners()
    }

    override fun createPresenter(): VerifyPresenter {
        return VerifyPresenter(context, this)
    }

    /**
     * Offers dates from 1960-01-01 up to the server time. Calendar months are 0-based, so month 0
     * is January. The `!!` on `currentTime` throws if `getServerTimeMillis` returns null.
     */
    fun showStartDatePicker(text: TextView) {
        val currentTime: Long? = DateUtils2.getServerTimeMillis()
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(1960, 0, 1)
        val endDate: Calendar = Calendar.getInstance()
        endDate.setTimeInMillis(currentTime!!)
        val selectedDate: Calendar = Calendar.getInstance()
        // Preselects the date already shown, or 2020-01-01 when the view is empty.
        if (TextHelper.isNotEmpty(text.getText().toString())) {
            selectedDate.setTime(
                DateUtils2.parseDate(
                    text.getText().toString(),
                    "yyyy-MM-dd"
                )
            )
        } else {
            selectedDate.set(2020, 0, 1)
        }
        // The type array turns on only the year, month and day wheels. Confirming a date calls
        // `setDateText` on the same view.
        val pvTime: TimePickerView? = TimePickerBuilder(context) { date, v ->
            setDateText(text, date, v)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(18)
            .setSubCalSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .setOutSideCancelable(true)
            .setTitleColor(ViewUtils.getColor(context, R.color.black))
            .setCancelColor(ViewUtils.getColor(context, R.color.c_666666))
            .setSubmitColor(ViewUtils.getColor(context, R.color.main_style_color))
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        if (pvTime != null) {
            pvTime!!.setDate(selectedDate)
        }
        if (pvTime != null) {
            pvTime!!.show()
        }
    }
}
