/*
 * Lets the user enter up to three education records (highest degree plus up to two earlier
 * stages), prefilled from the session user when one exists, and submits them through
 * EducationPresenter. The education dictionary arrives asynchronously in onDictLoaded, and both
 * the prefill and the dictionary lookups for the lower stages depend on it. Picking a highest
 * degree in ChooseEduDialog clears the lower stages and decides how many sections are visible.
 * School picks go through one shared result launcher, and pickTarget routes each result to the
 * right section. On submit, each visible section is validated in order and turned into an
 * EducationListBean before saveEducation is called.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.EducationListBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.UniversityBean
import com.cyvevo.lawyer.databinding.ActivityAddEduBinding
import com.cyvevo.lawyer.views.dialog.ChooseEduDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.widget.SmallBoldTextView
import app.lawyer.view.UniversityView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.presenter.EducationPresenter
import app.session.UserSession
import util.TextHelper
import util.ViewUtils
import util.DateUtils2
import java.util.Calendar
import java.util.Date

/**
 * Holds the state of all three sections in parallel field groups: the plain education fields for
 * the first (highest) record, and the second* and third* fields for the lower ones; the nested
 * listener classes reach into these private fields directly.
 */
class AddEduExperiencedActivity :
    BaseMvpActivity<EducationPresenter>(), UniversityView {

    /**
     * Assigned in createViewBinding; as a lateinit property, any read before that assignment
     * throws.
     */
    private lateinit var binding: ActivityAddEduBinding
    /**
     * Full education dictionary from onDictLoaded, copied into a mutable list; it stays null until
     * that callback runs, so the dialog and the resolve helpers have nothing to work with before
     * then.
     */
    private var dictList: MutableList<KeyValueBean>? = null
    /**
     * Recomputed by each university listener just before it launches ChooseSchoolActivity, and
     * passed along as the isSearch extra.
     */
    private var searchEnabled = false

    /**
     * Which section the next school result belongs to: 1, 2 or 3. It starts at 0, and
     * handleSchoolPicked ignores any value other than 1 to 3.
     */
    private var pickTarget: Int = 0

    /**
     * Code and display text for the highest degree and its level; set by the dialog callback or by
     * the prefill in onDictLoaded.
     */
    private var educationType: String? = null
    private var educationLevel: String? = null
    private var educationTypeDesc: String? = null
    private var educationLevelDesc: String? = null

    /**
     * Second-stage record; the type code comes from resolveSecondEduType or the prefill, and the
     * level from the LoopViewBottomDialog under textView2.
     */
    private var secondEduType: String? = null
    private var secondEduLevel: String? = null
    private var secondEduTypeDesc: String? = null
    private var secondEduLevelDesc: String? = null
    /**
     * Level options for the second stage, taken from the dicts child of the matching dictionary
     * entry; EduTypeClickListener1 does nothing while it is null.
     */
    private var secondDictList: MutableList<KeyValueBean>? = null

    private var thirdEduType: String? = null
    private var thirdEduLevel: String? = null
    private var thirdEduTypeDesc: String? = null
    private var thirdEduLevelDesc: String? = null
    private var thirdDictList: MutableList<KeyValueBean>? = null

    /**
     * Rebuilt from scratch on every submit attempt, with one entry per validated section, in
     * section order.
     */
    private var educationList: MutableList<EducationListBean> = mutableListOf()

    /**
     * Chosen school ids, which start as empty strings; a school result overwrites them, and
     * picking a new level for the second or third stage resets them to "".
     */
    private var firstUniversityId: String? = ""
    private var secondUniversityId: String? = ""
    private var thirdUniversityId: String? = ""

    /**
     * Registered as a field initializer, so it is in place before the activity is started, as
     * AndroidX requires; every school pick launches through this single launcher.
     */
    private val schoolPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleSchoolPicked(result)
        }

    /**
     * Routes a ChooseSchoolActivity result into the section recorded in pickTarget; results that
     * are not RESULT_OK, such as back-out, leave the fields untouched.
     */
    private fun handleSchoolPicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        // A missing intent or missing extra becomes "", so the section ends up with an empty id
        // and an empty name instead of null.
        val universityId = result.data?.getStringExtra("universityId") ?: ""
        val universityName = result.data?.getStringExtra("universityName") ?: ""
        when (pickTarget) {
            1 -> {
                firstUniversityId = universityId
                binding.textView17.text = universityName
            }

            2 -> {
                secondUniversityId = universityId
                binding.textView18.text = universityName
            }

            3 -> {
                thirdUniversityId = universityId
                binding.textView19.text = universityName
            }
        }
    }

    /**
     * Wires each section control to its own listener; every listener gets the same 1000 ms
     * debounce window and a reference back to this activity.
     */
    private fun bindClickListeners() {
        binding.relativeLayout3.setOnClickListener(EducationDialogClickListener(binding.relativeLayout3, 1000L, this))

        binding.relativeLayout1.setOnClickListener(EduTypeClickListener1(binding.relativeLayout1, 1000L, this))

        binding.relativeLayout2.setOnClickListener(EduTypeClickListener2(binding.relativeLayout2, 1000L, this))

        binding.relativeLayout4.setOnClickListener(UniversityClickListener1(binding.relativeLayout4, 1000L, this))

        binding.relativeLayout5.setOnClickListener(UniversityClickListener2(binding.relativeLayout5, 1000L, this))

        binding.relativeLayout6.setOnClickListener(UniversityClickListener3(binding.relativeLayout6, 1000L, this))

        binding.textView7.setOnClickListener(StartTime1ClickListener(binding.textView7, 1000L, this))

        binding.textView9.setOnClickListener(StartTime2ClickListener(binding.textView9, 1000L, this))

        binding.textView12.setOnClickListener(StartTime3ClickListener(binding.textView12, 1000L, this))

        binding.textView8.setOnClickListener(EndTime1ClickListener(binding.textView8, 1000L, this))

        binding.textView11.setOnClickListener(EndTime2ClickListener(binding.textView11, 1000L, this))

        binding.textView13.setOnClickListener(EndTime3ClickListener(binding.textView13, 1000L, this))

        binding.boldTextView.setOnClickListener(SubmitClickListener(binding.boldTextView, 1000L, this))
    }

    /**
     * Each listener class below first runs the same debounce: if the click comes within delay ms
     * of the last click time ViewUtils holds for the target, it is dropped. For example, with
     * clicks at 4400 and 5000 ms the gap is 600, which is 1000 or less, so the second click is
     * dropped, while a click at 5600 would run. Views that are Checkable are never dropped.
     */
    class EducationDialogClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            // The new time is recorded only for clicks that pass, so a burst of rapid taps is
            // measured from the last accepted tap, not the last attempt.
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as RelativeLayout
            // Opens the highest-degree chooser; its callback resets the lower sections and decides
            // which sections are visible.
            activity.showEducationDialog()
        }
    }

    /**
     * Picks the level for the second stage from secondDictList; it is attached to relativeLayout1
     * and writes to textView2.
     */
    class EduTypeClickListener1(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as RelativeLayout

            // secondDictList is filled only by resolveSecondEduType or the prefill, so this tap
            // does nothing until a highest degree has been chosen or loaded.
            val list = activity.secondDictList
            if (list == null) {
                return
            }

            // The current text of textView2 is passed as the preselected value; the callback
            // stores the key as the level code and the shown value as both the label and its
            // description.
            LoopViewBottomDialog.show(
                activity.context, activity.supportFragmentManager,
                "学历类型", activity.binding.textView2.text.toString(), list, true
            ) { key, value, _ ->
                activity.secondEduLevel = key as String?
                activity.binding.textView2.text = value as String?
                activity.secondEduLevelDesc = value as String?

                activity.secondUniversityId = ""
                // After a level change, the school picked earlier for this stage is dropped along
                // with its id, so a school from the old level cannot be submitted.
                activity.binding.textView18.text = ""
            }
        }
    }

    /**
     * Same as EduTypeClickListener1, but for the third stage: it uses thirdDictList, writes to
     * textView3, and clears the third school.
     */
    class EduTypeClickListener2(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as RelativeLayout

            val list = activity.thirdDictList
            if (list == null) {
                return
            }

            LoopViewBottomDialog.show(
                activity.context, activity.supportFragmentManager,
                "学历类型", activity.binding.textView3.text.toString(), list, true
            ) { key, value, _ ->
                activity.thirdEduLevel = key as String?
                activity.binding.textView3.text = value as String?
                activity.thirdEduLevelDesc = value as String?

                activity.thirdUniversityId = ""
                activity.binding.textView19.text = ""
            }
        }
    }

    /**
     * Opens ChooseSchoolActivity for the first record. Unlike the second and third sections, no
     * level check is done here first.
     */
    class UniversityClickListener1(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as RelativeLayout

            // Search is on only if the type is none of junior_below, technical or senior_high and
            // the level is not "1". For example, bachelor_degree with level "2" gives true, while
            // senior_high gives false whatever the level.
            activity.searchEnabled =
                (activity.educationType != "junior_below" &&
                        activity.educationType != "technical" &&
                        activity.educationType != "senior_high") &&
                        activity.educationLevel != "1"
            val intent = Intent(activity.context, ChooseSchoolActivity::class.java)
            // The current id and the shown name go along as extras, so the picker can show the
            // existing choice.
            intent.putExtra("isSearch", activity.searchEnabled)
            intent.putExtra("universityId", activity.firstUniversityId)
            intent.putExtra("universityName", activity.binding.textView17.getText())

            // Set before launch so that handleSchoolPicked writes the result into the first
            // section.
            activity.pickTarget = 1
            activity.schoolPickerLauncher.launch(intent)
        }
    }

    /**
     * School picker for the second stage; a second level must have been chosen first.
     */
    class UniversityClickListener2(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as RelativeLayout

            // A level of null or empty stops here with a toast asking the user to choose the
            // education type.
            if (TextHelper.isEmpty(activity.secondEduLevel)) {
                activity.showToast("请选择学历类型")
                return
            }
            // The same search rule as the first section, applied to the second-stage type and
            // level.
            activity.searchEnabled =
                (activity.secondEduType != "junior_below" &&
                        activity.secondEduType != "technical" &&
                        activity.secondEduType != "senior_high") &&
                        activity.secondEduLevel != "1"
            val intent = Intent(activity.context, ChooseSchoolActivity::class.java)
            intent.putExtra("isSearch", activity.searchEnabled)
            intent.putExtra("universityId", activity.secondUniversityId)
            intent.putExtra("universityName", activity.binding.textView18.getText())

            activity.pickTarget = 2
            activity.schoolPickerLauncher.launch(intent)
        }
    }

    /**
     * School picker for the third stage; it mirrors UniversityClickListener2 with the third*
     * fields, textView19 and pickTarget 3.
     */
    class UniversityClickListener3(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as RelativeLayout

            // Needs a third level, set through EduTypeClickListener2 or the prefill, before the
            // picker opens.
            if (TextHelper.isEmpty(activity.thirdEduLevel)) {
                activity.showToast("请选择学历类型")
                return
            }
            activity.searchEnabled =
                (activity.thirdEduType != "junior_below" &&
                        activity.thirdEduType != "technical" &&
                        activity.thirdEduType != "senior_high") &&
                        activity.thirdEduLevel != "1"
            val intent = Intent(activity.context, ChooseSchoolActivity::class.java)
            intent.putExtra("isSearch", activity.searchEnabled)
            intent.putExtra("universityId", activity.thirdUniversityId)
            intent.putExtra("universityName", activity.binding.textView19.getText())

            activity.pickTarget = 3
            activity.schoolPickerLauncher.launch(intent)
        }
    }

    /**
     * The six start-time and end-time listeners differ only in which TextView they pass to
     * showDatePicker. The picked month is written straight into that view, and submit reads it
     * back from the view.
     */
    class StartTime1ClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as TextView
            // Start time of the first record.
            activity.showDatePicker(activity.binding.textView7)
        }
    }

    class StartTime2ClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as TextView
            activity.showDatePicker(activity.binding.textView9)
        }
    }

    class StartTime3ClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as TextView
            activity.showDatePicker(activity.binding.textView12)
        }
    }

    /**
     * End-time listeners for the first, second and third records, pointing at textView8,
     * textView11 and textView13.
     */
    class EndTime1ClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as TextView
            activity.showDatePicker(activity.binding.textView8)
        }
    }

    class EndTime2ClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as TextView
            activity.showDatePicker(activity.binding.textView11)
        }
    }

    class EndTime3ClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as TextView
            activity.showDatePicker(activity.binding.textView13)
        }
    }

    /**
     * Validates the visible sections in order, builds one EducationListBean for each, then asks
     * the presenter to save.
     */
    class SubmitClickListener(private val target: View, private val delay: Long, private val activity: AddEduExperiencedActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastTime <= delay && target !is Checkable) {
                return
            }
            ViewUtils.setLastClickTime(target, currentTime)
            @Suppress("UNUSED_VARIABLE")
            val view = target as SmallBoldTextView

            val mBinding = activity.binding
            // Cleared first so that an earlier attempt that failed part-way cannot leave stale or
            // duplicate entries in the list.
            activity.educationList.clear()
            // The first record checks in this order: highest degree, school, start month, end
            // month. The first empty field stops the submit with a matching toast.
            if (TextHelper.isEmpty(activity.educationType)) {
                activity.showToast("请选择最高学历")
                return
            }

            // School and dates are checked through the TextView text, not through the id fields,
            // so a school shown with an empty id still passes.
            if (TextHelper.isEmpty(mBinding.textView17.getText().toString())) {
                activity.showToast("请选择学校")
                return
            }
            if (TextHelper.isEmpty(mBinding.textView7.getText().toString())) {
                activity.showToast("请选择开始教育时间")
                return
            }
            if (TextHelper.isEmpty(mBinding.textView8.getText().toString())) {
                activity.showToast("请选择结束教育时间")
                return
            }
            // When the level is "1" the university id is sent as "", even if an id was picked; the
            // dates go through DateUtils2.convertYearMonth, not as the raw displayed text.
            activity.educationList.add(
                EducationListBean(
                    if (activity.educationLevel == "1") "" else activity.firstUniversityId,
                    mBinding.textView17.getText().toString(),  // 学校
                    activity.educationType,  // 学历代码
                    activity.educationTypeDesc,
                    activity.educationLevel,  // 学历类型代码
                    activity.educationLevelDesc,
                    DateUtils2.convertYearMonth(mBinding.textView7.getText().toString()),  // 开始时间
                    DateUtils2.convertYearMonth(mBinding.textView8.getText().toString())  // 结束时间
                )
            )

            // Section visibility alone decides whether the second record is validated and added;
            // updateEduFieldVisibility and the prefill set it.
            if (mBinding.linearLayout3.getVisibility() == View.VISIBLE) {
                if (TextHelper.isEmpty(mBinding.textView2.getText().toString())) {
                    activity.showToast("请选择学历类型")
                    return
                }
                if (TextHelper.isEmpty(mBinding.textView18.getText().toString())) {
                    activity.showToast("请选择学校")
                    return
                }
                if (TextHelper.isEmpty(mBinding.textView9.getText().toString())) {
                    activity.showToast("请选择开始教育时间")
                    return
                }
                if (TextHelper.isEmpty(mBinding.textView11.getText().toString())) {
                    activity.showToast("请选择结束教育时间")
                    return
                }
                activity.educationList.add(
                    EducationListBean(
                        if (activity.secondEduLevel == "1") "" else activity.secondUniversityId,
                        mBinding.textView18.getText().toString(),  // 学校
                        activity.secondEduType,  // 学历代码
                        activity.secondEduTypeDesc,
                        activity.secondEduLevel,  // 学历类型代码
                        activity.secondEduLevelDesc,
                        DateUtils2.convertYearMonth(mBinding.textView9.getText().toString()),  // 开始时间
                        DateUtils2.convertYearMonth(mBinding.textView11.getText().toString())  // 结束时间
                    )
                )
            }

            // The third record follows the same rule. A failure here returns after the first two
            // records have already been added, but nothing is saved.
            if (mBinding.linearLayout4.getVisibility() == View.VISIBLE) {
                if (TextHelper.isEmpty(mBinding.textView3.getText().toString())) {
                    activity.showToast("请选择学历类型")
                    return
                }
                if (TextHelper.isEmpty(mBinding.textView19.getText().toString())) {
                    activity.showToast("请选择学校")
                    return
                }
                if (TextHelper.isEmpty(mBinding.textView12.getText().toString())) {
                    activity.showToast("请选择开始教育时间")
                    return
                }
                if (TextHelper.isEmpty(mBinding.textView13.getText().toString())) {
                    activity.showToast("请选择结束教育时间")
                    return
                }
                activity.educationList.add(
                    EducationListBean(
                        if (activity.thirdEduLevel == "1") "" else activity.thirdUniversityId,
                        mBinding.textView19.getText().toString(),  // 学校
                        activity.thirdEduType,  // 学历代码
                        activity.thirdEduTypeDesc,
                        activity.thirdEduLevel,  // 学历类型代码
                        activity.thirdEduLevelDesc,
                        DateUtils2.convertYearMonth(mBinding.textView12.getText().toString()),  // 开始时间
                        DateUtils2.convertYearMonth(mBinding.textView13.getText().toString())  // 结束时间
                    )
                )
            }

            // The highest degree and its level go in next to the full list; the presenter builds
            // the request parameters and performs the save.
            activity.presenter.saveEducation(
                activity.presenter.buildEducationParams(activity.educationType, activity.educationLevel, activity.educationList)
            )
        }
    }

    /**
     * 在学历字典中查找给定学历的前一项，记录其子项列表和名称并返回其 key
     */
    private fun resolveSecondEduType(educationType: String?): String? {
        // A null or empty type, a dictionary that is not loaded, or an empty dictionary all return
        // null and change no fields.
        if (educationType.isNullOrEmpty()) {
            return null
        }
        val dicts = dictList ?: return null
        if (dicts.isEmpty()) {
            return null
        }
        // Scans from the end, so if the key occurs twice, the later occurrence wins. With keys [A,
        // B, C] and type C, the match is at i=2, so entry B's dicts go into secondDictList, B's
        // value into secondEduTypeDesc, and "B" is returned.
        for (i in dicts.indices.reversed()) {
            val entry = dicts[i]
            if (entry.key == educationType) {
                // Sets fields as a side effect, so callers read secondEduTypeDesc only after this
                // returns; with no match, the earlier values stay.
                secondDictList = dicts[i - 1].dicts
                secondEduTypeDesc = dicts[i - 1].value
                return dicts[i - 1].key
            }
        }
        return null
    }

    /**
     * 同上，结果写入第三段学历的字段
     */
    private fun resolveThirdEduType(educationType: String?): String? {
        if (educationType.isNullOrEmpty()) {
            return null
        }
        val dicts = dictList ?: return null
        if (dicts.isEmpty()) {
            return null
        }
        // With keys [A, B, C], passing B (itself the result of resolving C) matches at i=1 and
        // yields entry A for the third stage.
        for (i in dicts.indices.reversed()) {
            val entry = dicts[i]
            if (entry.key == educationType) {
                thirdDictList = dicts[i - 1].dicts
                thirdEduTypeDesc = dicts[i - 1].value
                return dicts[i - 1].key
            }
        }
        return null
    }

    /**
     * Gives the presenter this activity as its view, which receives the dictionary and university
     * callbacks.
     */
    override fun createPresenter(): EducationPresenter {
        return EducationPresenter(context, this)
    }

    override fun initPresenter() {
        // Starts the dictionary load right away; its result arrives in onDictLoaded, which also
        // drives the prefill.
        presenter?.let { it.loadDictionary(it.buildDictParams(2, "education_type"), true) }
    }

    /**
     * Sets up the title bar and then attaches all click listeners; this reads binding, so it must
     * come after createViewBinding.
     */
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        this.setTitleText("添加教育经历")

        bindClickListeners()
    }

    /**
     * Both overrides only delegate to the default behaviour of the view interface or superclass
     * and add nothing.
     */
    override fun showUniversityLoading() {
        super.showUniversityLoading()
    }

    override fun onUniversityLoaded(universityData: UniversityBean?) {
        super.onUniversityLoaded(universityData)
    }

    /**
     * Stores the dictionary, then, if the session user already has a highest degree, switches to
     * edit mode and fills the sections from user.educationList.
     */
    override fun onDictLoaded(dictBean: DictBean?) {
        if (dictBean == null) {
            return
        }
        // A null bean or null list returns early and keeps any dictionary stored earlier.
        val newList = dictBean.dictList ?: return
        this.dictList = newList.toMutableList()

        // 将 UserBean 的学历信息预填入表单
        val user = UserSession.currentUser()
        // Users without a highest degree get only the dictionary, and the form stays in add mode.
        if (!TextHelper.isNotEmpty(user.educationType)) {
            return
        }
        setTitleText("编辑教育经历")
        educationType = user.educationType
        educationLevel = user.educationLevel
        educationTypeDesc = user.educationTypeDesc
        educationLevelDesc = user.educationLevelDesc
        binding.textView10.text = "${educationTypeDesc}·${educationLevelDesc}"

        val eduList = user.educationList
        // Sections are filled by list size: 3 shows all sections, 2 hides the third, 1 shows only
        // the first. A null list or any other size leaves visibility and the other fields as the
        // layout has them.
        if (eduList != null && eduList.size == 3) {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.VISIBLE
            binding.linearLayout4.visibility = View.VISIBLE

            secondEduType = eduList[1].educationType
            secondEduLevel = eduList[1].educationLevel
            secondEduTypeDesc = eduList[1].educationTypeDesc
            secondEduLevelDesc = eduList[1].educationLevelDesc

            thirdEduType = eduList[2].educationType
            thirdEduLevel = eduList[2].educationLevel
            thirdEduTypeDesc = eduList[2].educationTypeDesc
            thirdEduLevelDesc = eduList[2].educationLevelDesc

            // Matches the stored type codes against dictionary keys to restore the level options;
            // a code with no matching key leaves its list null, so its level picker cannot open.
            for (item in dictList!!) {
                if (item.key == secondEduType) {
                    secondDictList = item.dicts
                } else if (item.key == thirdEduType) {
                    thirdDictList = item.dicts
                }
            }

            binding.textView4.text = educationTypeDesc
            binding.textView1.text = educationLevelDesc
            binding.textView5.text = secondEduTypeDesc
            binding.textView6.text = thirdEduTypeDesc
            binding.textView2.text = secondEduLevelDesc
            binding.textView3.text = thirdEduLevelDesc

            // A null university id becomes "", so submit never sends null here.
            firstUniversityId = eduList[0].universityId ?: ""
            secondUniversityId = eduList[1].universityId ?: ""
            thirdUniversityId = eduList[2].universityId ?: ""

            binding.textView17.text = eduList[0].universityName
            binding.textView18.text = eduList[1].universityName
            binding.textView19.text = eduList[2].universityName
            // Stored dates are formatted as the year-month pattern that showDatePicker parses and
            // that submit converts.
            binding.textView7.text = DateUtils2.convertDateFormat(
                eduList[0].startTime, "yyyy年MM月"
            )
            binding.textView9.text = DateUtils2.convertDateFormat(
                eduList[1].startTime, "yyyy年MM月"
            )
            binding.textView12.text = DateUtils2.convertDateFormat(
                eduList[2].startTime, "yyyy年MM月"
            )

            binding.textView8.text = DateUtils2.convertDateFormat(eduList[0].endTime, "yyyy年MM月")
            binding.textView11.text = DateUtils2.convertDateFormat(eduList[1].endTime, "yyyy年MM月")
            binding.textView13.text = DateUtils2.convertDateFormat(eduList[2].endTime, "yyyy年MM月")
        } else if (eduList != null && eduList.size == 2) {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.VISIBLE
            binding.linearLayout4.visibility = View.GONE

            secondEduType = eduList[1].educationType
            secondEduLevel = eduList[1].educationLevel
            secondEduTypeDesc = eduList[1].educationTypeDesc
            secondEduLevelDesc = eduList[1].educationLevelDesc

            for (item in dictList!!) {
                if (item.key == secondEduType) {
                    secondDictList = item.dicts
                }
            }

            binding.textView4.text = educationTypeDesc
            binding.textView1.text = educationLevelDesc
            binding.textView2.text = secondEduLevelDesc
            binding.textView5.text = secondEduTypeDesc

            firstUniversityId = eduList[0].universityId ?: ""
            secondUniversityId = eduList[1].universityId ?: ""

            binding.textView17.text = eduList[0].universityName
            binding.textView18.text = eduList[1].universityName
            binding.textView7.text = DateUtils2.convertDateFormat(
                eduList[0].startTime, "yyyy年MM月"
            )
            binding.textView9.text = DateUtils2.convertDateFormat(
                eduList[1].startTime, "yyyy年MM月"
            )
            binding.textView8.text = DateUtils2.convertDateFormat(eduList[0].endTime, "yyyy年MM月")
            binding.textView11.text = DateUtils2.convertDateFormat(eduList[1].endTime, "yyyy年MM月")
        } else if (eduList != null && eduList.size == 1) {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.GONE
            binding.linearLayout4.visibility = View.GONE
            binding.textView4.text = educationTypeDesc
            binding.textView1.text = educationLevelDesc
            firstUniversityId = eduList[0].universityId ?: ""
            binding.textView17.text = eduList[0].universityName
            binding.textView7.text = DateUtils2.convertDateFormat(
                eduList[0].startTime, "yyyy年MM月"
            )
            binding.textView8.text = DateUtils2.convertDateFormat(eduList[0].endTime, "yyyy年MM月")
        }
    }

    /**
     * Any university error closes the screen and reports RESULT_OK to the caller.
     */
    override fun onUniversityError(data: Any?) {
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }

    /**
     * The dialog starts from the current dictionary and descriptions; its callback replaces the
     * highest degree and rebuilds the lower sections.
     */
    private fun showEducationDialog() {
        ChooseEduDialog.show(
            this.context,
            this.supportFragmentManager,
            this.dictList,
            this.educationTypeDesc,
            this.educationLevelDesc,
            false
        ) { newEduType, newEduLevel, newEduTypeDesc, newEduLevelDesc ->
            clearEducationFields()

            // These are assigned only after clearEducationFields, since the clear step touches the
            // lower sections and the shared text views.
            educationType = newEduType
            educationLevel = newEduLevel
            educationTypeDesc = newEduTypeDesc
            educationLevelDesc = newEduLevelDesc
            binding.textView10.text = "${educationTypeDesc}·${educationLevelDesc}"

            updateEduFieldVisibility()
        }
    }

    /**
     * Empties the codes and descriptions of the second and third stages, plus every level, school
     * and date label, including the first record's school and dates. Ids and level lists are not
     * touched here.
     */
    private fun clearEducationFields() {
        secondEduType = ""
        secondEduLevel = ""
        secondEduTypeDesc = ""
        secondEduLevelDesc = ""
        thirdEduType = ""
        thirdEduLevel = ""
        thirdEduTypeDesc = ""
        thirdEduLevelDesc = ""
        binding.textView2.text = ""
        binding.textView3.text = ""
        binding.textView17.text = ""
        binding.textView18.text = ""
        binding.textView19.text = ""
        binding.textView7.text = ""
        binding.textView9.text = ""
        binding.textView12.text = ""
        binding.textView8.text = ""
        binding.textView11.text = ""
        binding.textView13.text = ""
    }

    /**
     * Decides from the highest degree how many sections apply, and derives the lower stages' types
     * by stepping back through the dictionary.
     */
    private fun updateEduFieldVisibility() {
        // master, or bachelor_degree with level "3", needs two records. For example,
        // bachelor_degree with level "2" falls to the else branch and shows only one.
        if (educationType == "master" ||
            (educationType == "bachelor_degree" && educationLevel == "3")
        ) {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.VISIBLE
            binding.linearLayout4.visibility = View.GONE
            binding.textView4.text = educationTypeDesc
            binding.textView1.text = educationLevelDesc

            // resolveSecondEduType sets secondEduTypeDesc as a side effect, so it has to run
            // before textView5 is filled.
            secondEduType = resolveSecondEduType(educationType)
            binding.textView5.text = secondEduTypeDesc
        } else if (educationType == "doctorate") {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.VISIBLE
            binding.linearLayout4.visibility = View.VISIBLE
            binding.textView4.text = educationTypeDesc
            binding.textView1.text = educationLevelDesc

            secondEduType = resolveSecondEduType(educationType)
            binding.textView5.text = secondEduTypeDesc

            // Chained on the result of the second stage: for doctorate the third stage is two
            // dictionary entries before it. If the second stage came back null,
            // resolveThirdEduType also returns null.
            thirdEduType = resolveThirdEduType(secondEduType)
            binding.textView6.text = thirdEduTypeDesc
        } else {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.GONE
            binding.linearLayout4.visibility = View.GONE
            binding.textView4.text = educationTypeDesc
            binding.textView1.text = educationLevelDesc
        }
    }

    // 日期选择
    fun showDatePicker(text: TextView) {
        // The upper bound of the range is the server time from DateUtils2, not the device clock.
        val time = DateUtils2.getServerTimeMillis()
        val startCal = Calendar.getInstance()
        // Calendar months are zero-based, so (1950, 0, 1) is 1 January 1950, the earliest month
        // that can be picked.
        startCal.set(1950, 0, 1)
        val endCal = Calendar.getInstance()
        endCal.setTimeInMillis(time!!)
        val selectedCal = Calendar.getInstance()
        // Non-empty text must parse with the year-month pattern, because that is the pattern this
        // picker writes back.
        if (TextHelper.isNotEmpty(text.getText().toString())) {
            val date = DateUtils2.parseDate(
                text.getText().toString(),
                "yyyy年MM月"
            )
            selectedCal.setTime(date)
        } else {
            // An empty field opens at January 2000.
            selectedCal.set(2000, 0, 1)
        }
        // The callback writes the chosen date back into the same TextView in year-month form.
        // setType shows only the year and month wheels, and setRangDate clamps the choice to 1950
        // through the server time.
        val picker = TimePickerBuilder(
            this.context
        ) { date: Date, v: View ->
            text.setText(
                DateUtils2.formatDate(
                    date,
                    "yyyy年MM月"
                )
            )
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .setOutSideCancelable(true)
            .setTitleColor(
                ViewUtils.getColor(
                    this.context,
                    R.color.app_theme_color
                )
            )
            .setSubmitColor(
                ViewUtils.getColor(
                    this.context,
                    R.color.black
                )
            )
            .setCancelColor(
                ViewUtils.getColor(
                    this.context,
                    R.color.colorPrimary_F9FAFB
                )
            )
            .setRangDate(startCal, endCal)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // The initial selection is applied after build, right before show.
        picker?.setDate(selectedCal)
        picker?.show()
    }

    /**
     * Inflates the layout and assigns the lateinit binding that every other method reads.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityAddEduBinding.inflate(layoutInflater)
        return binding
    }
}
