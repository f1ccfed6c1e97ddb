/*
 * Shows the user's personal details and lets each row edit one part of them. The presenter's
 * loadUserInfo result reaches onUserInfoLoaded, which stores it in UserSession and writes it into
 * the bound views through fillUserInfo. loadAddressList delivers the province list to
 * showAddressList. A row click that passes a 1000 ms debounce either opens an in-place picker
 * (address, birth date), whose confirm sends only the changed keys to uploadMaterial, or launches
 * a sub-screen through resultLauncher, whose RESULT_OK triggers a fresh loadUserInfo. Every method
 * reads binding, which createViewBinding assigns.
 */
package com.cyvevo.lawyer.activity.lawyer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvevo.lawyer.bean.AddressBean
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ChildItem
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.databinding.ActivityPersonalInfoBinding
import com.cyvevo.lawyer.views.dialog.AddressDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.MessageView2
import app.presenter.VerifyPresenter
import app.session.UserSession
import java.util.Calendar
import java.util.Date
import util.ViewUtils
import util.DateUtils2
import util.TextHelper

class PersonalInfoActivity : BaseMvpActivity<VerifyPresenter?>(), MessageView2 {
    //省市
    private var provinces: List<AddressBean>? = null
    /**
     * These three values preselect the AddressDialog. They start at 北京, 1 and 0, and are replaced
     * by the loaded profile in fillUserInfo and by each picker confirmation.
     */
    private var provinceName: String = "北京"
    private var provinceId = 1
    private var cityId = 0

    private lateinit var binding: ActivityPersonalInfoBinding
    /**
     * This is registered as a field initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Both sub-screens share it, and only an OK result reloads the
     * profile, so a cancelled edit leaves the shown data untouched.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            presenter!!.loadUserInfo()
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityPersonalInfoBinding.inflate(
            layoutInflater
        )
        return binding
    }

    override fun createPresenter(): VerifyPresenter? {
        return VerifyPresenter(context, this)
    }

    override fun initPresenter() {
        presenter!!.loadUserInfo()
        // Passing false only caches the provinces. The click path passes true so that the picker
        // opens once the list arrives.
        presenter!!.loadAddressList(false)
    }

    override fun init() {
        this.applyStatusBarStyle()
        this.bindBackClick()
        this.hideLines()
        this.setTitleText("个人信息")
        initClickListeners()
    }

    private fun initClickListeners() {
        // Each row gets its own listener with a 1000 ms window. The last click time is kept per
        // view through ViewUtils, so quick taps on different rows do not block each other.
        binding.fifthRow.setOnClickListener(
            AddressClickListener(binding.fifthRow, 1000L, this)
        )
        binding.firstRow.setOnClickListener(
            BornDateClickListener(
                binding.firstRow,
                1000L,
                this
            )
        )

        binding.thirdRow.setOnClickListener(
            EducationClickListener(
                binding.thirdRow,
                1000L,
                this
            )
        )

        binding.fourthRow.setOnClickListener(
            PracticeClickListener(
                binding.fourthRow,
                1000L,
                this
            )
        )
    }

    /**
     * This replaces any earlier list, including with null. isShow is true only on the path from
     * AddressClickListener, so the initial load never pops up the dialog.
     */
    override fun showAddressList(data: List<AddressBean>?, isShow: Boolean) {
        provinces = data
        if (isShow) {
            this.showAddressPicker()
        }
    }

    /**
     * A null result is ignored, which leaves both the session and the views as they were.
     */
    override fun onUserInfoLoaded(data: UserBean?) {
        if (data != null) {
            UserSession.save(data)
            fillUserInfo(data)
        }
    }

    override fun onUserSaved(data: Any?) {
        // Marks this screen's result as OK so the launching screen can tell that a field was
        // changed.
        setResult(RESULT_OK)
    }

    fun fillUserInfo(data: UserBean?) {
        if (data != null) {
            // The location label and the preselected name are updated only when the profile has a
            // province name.
            if (TextHelper.isNotEmpty(data.provinceName)) {
                provinceName = data.provinceName ?: "北京"
                binding.fourthText.setText(data.provinceName + data.cityName)
            }
            // cityId falls back to 0 when the profile has a province but no city.
            if (data.province != null) {
                provinceId = data.province ?: 1
                cityId = data.city ?: 0
            }
            if (data.birthTime != null) {
                val birthStr: String = data.birthTime!!
                // A birth time that fails validation is skipped, so the row keeps its previous
                // text. A valid one is reformatted to yyyy-MM-dd.
                if (DateUtils2.isValidDateTime(birthStr)) {
                    binding.firstText.setText(DateUtils2.convertDateFormat(birthStr, "yyyy-MM-dd"))
                }
            }
            // Only educationTypeDesc is tested before type, level and university are joined with
            // middle dots.
            if (TextHelper.isNotEmpty(data.educationTypeDesc)) {
                binding.secondText.setText(data.educationTypeDesc + "·" + data.educationLevelDesc + "·" + data.universityName)
            }
            // Practice details are shown only for role 2. For any other role, the whole container
            // is hidden.
            if (data.role == 2) {
                binding.containerLayout.setVisibility(View.VISIBLE)
                // A null workCardFlag leaves the rows' visibility unchanged. A value of 1 shows
                // the card number, start date and place, and any other value hides secondRow and
                // shows 否.
                if (data.workCardFlag != null) {
                    val flag: Int? = data.workCardFlag
                    if (flag != 1) {
                        binding.secondRow.setVisibility(View.GONE)
                        binding.thirdText.setText("否")
                    } else {
                        binding.secondRow.setVisibility(View.VISIBLE)
                        binding.thirdText.setText("是")
                        binding.fifthText.setText(data.workCard)
                        binding.seventhText.setText(
                            DateUtils2.convertDateFormat(data.startPracticeTime, "yyyy-MM-dd")
                        )
                        binding.sixthText.setText(data.practicePlaceName)
                    }
                }
            } else {
                binding.containerLayout.setVisibility(View.GONE)
            }
        }
    }

    private fun showAddressPicker() {
        AddressDialog.show(
            context, getSupportFragmentManager(), provinces,
            provinceName, provinceId, cityId
        ) { provinceName: String?, data: ChildItem ->
            this.provinceName = provinceName ?: this.provinceName
            // parentId is taken as the province and areaId as the city. Both are stored for the
            // next preselection and uploaded in one map, so province and city change as a pair.
            this.provinceId = data.parentId
            this.cityId = data.areaId
            binding.fourthText.setText(provinceName + data.name)
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["province"] = data.parentId
            map["city"] = data.areaId
            presenter!!.uploadMaterial(map)
        }
    }

    /**
     * 生日选择器
     */
    fun showBirthDatePicker(birthText: TextView) {
        // The range ends at the server clock, not the device clock. nowTime!! throws if no server
        // time is returned.
        val nowTime = DateUtils2.getServerTimeMillis()
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January and the earliest pickable day is
        // 1950-01-01.
        startDate.set(1950, 0, 1)

        val endDate: Calendar = Calendar.getInstance()
        endDate.setTimeInMillis(nowTime!!)

        val selectedDate: Calendar = Calendar.getInstance()
        // Preselects the date already shown in the row, or 1990-01-01 when the row is empty.
        if (TextHelper.isNotEmpty(birthText.getText().toString())) {
            selectedDate.setTime(
                DateUtils2.parseDate(
                    birthText.getText()
                        .toString(), "yyyy-MM-dd"
                )
            )
        } else {
            selectedDate.set(1990, 0, 1)
        }
        // setType shows only the year, month and day wheels, because the last three flags hide
        // hour, minute and second. On confirm, the row text is rewritten before the upload map is
        // built.
        val pvTime: TimePickerView? = TimePickerBuilder(
            context
        ) { date: Date?, v: View? ->
            birthText.setText(
                DateUtils2.formatDate(
                    date,
                    "yyyy-MM-dd"
                )
            )
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Reads back the text just formatted and appends midnight. For example, picking May 3,
            // 1990 uploads birthTime = 1990-05-03 00:00:00.
            map["birthTime"] = birthText.getText().toString() + " 00:00:00"
            presenter!!.uploadMaterial(map)
        }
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
            .setOutSideCancelable(true)
            .setTitleColor(ViewUtils.getColor(context, R.color.color_001428))
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_0072FF))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_26334D))
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // The date is applied before show, so the wheels open on selectedDate rather than on the
        // builder's default.
        if (pvTime != null) {
            pvTime.setDate(selectedDate)
        }
        if (pvTime != null) {
            pvTime.show()
        }
    }

    internal class AddressClickListener(
        private val lastClickView: View, private val delayMillis: Long,
        private val activity: PersonalInfoActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            // A click is accepted when more than delayMillis has passed since the last accepted
            // click on this view, and always for Checkable views. With 1000 ms, a tap 800 ms after
            // the last one is dropped, while a tap at 1200 ms goes through. The time is recorded
            // only for accepted clicks.
            if (currentTimeMillis - ViewUtils.getLastClickTime(lastClickView) > delayMillis || lastClickView is Checkable) {
                ViewUtils.setLastClickTime(lastClickView, currentTimeMillis)
                val view: RelativeLayout? = lastClickView as RelativeLayout?
                if (activity.provinces != null) {
                    activity.showAddressPicker()
                } else {
                    activity.presenter!!.loadAddressList(true)
                }
            }
        }
    }

    internal class BornDateClickListener(
        private val lastClickView: View, private val delayMillis: Long,
        private val activity: PersonalInfoActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            // Same debounce as AddressClickListener. The picker is bound to firstText, which it
            // reads for preselection and rewrites on confirm.
            if (currentTimeMillis - ViewUtils.getLastClickTime(lastClickView) > delayMillis || lastClickView is Checkable) {
                ViewUtils.setLastClickTime(lastClickView, currentTimeMillis)
                val view: RelativeLayout? = lastClickView as RelativeLayout?
                activity.showBirthDatePicker(activity.binding.firstText)
            }
        }
    }

    internal class EducationClickListener(
        private val lastClickView: View, private val delayMillis: Long,
        private val activity: PersonalInfoActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            // Same debounce. The education editor is launched through resultLauncher, so its OK
            // result reloads the profile into this screen.
            if (currentTimeMillis - ViewUtils.getLastClickTime(lastClickView) > delayMillis || lastClickView is Checkable) {
                ViewUtils.setLastClickTime(lastClickView, currentTimeMillis)
                val view: RelativeLayout? = lastClickView as RelativeLayout?
                activity.resultLauncher.launch(
                    Intent(
                        activity.context,
                        AddEduExperiencedActivity::class.java
                    )
                )
            }
        }
    }

    internal class PracticeClickListener(
        private val lastClickView: View, private val delayMillis: Long,
        private val activity: PersonalInfoActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            // Same debounce. The practice editor also goes through resultLauncher, so the role 2
            // practice rows refresh after an OK result.
            if (currentTimeMillis - ViewUtils.getLastClickTime(lastClickView) > delayMillis || lastClickView is Checkable) {
                ViewUtils.setLastClickTime(lastClickView, currentTimeMillis)
                val view: RelativeLayout? = lastClickView as RelativeLayout?
                activity.resultLauncher.launch(
                    Intent(
                        activity.context,
                        AddPracticeInfoActivity::class.java
                    )
                )
            }
        }
    }
}
