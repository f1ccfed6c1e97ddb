/*
 * Drives a form for creating, editing or copying an arrival record, and submits it through
 * CustomerInvitationPresenter. init reads the id and copy flag from the intent and binds every
 * listener. initPresenter then requests the category tree, the law-firm list, the dictionaries
 * and, when an id is present, the saved record. Each view callback either caches its result in a
 * field, fills the form, or opens a picker that a tap was waiting for. Picker callbacks, the
 * category EventBus event, the user-picker result and text recognition all write into the same id
 * fields; validateForm checks these and the submit handler packs them into one parameter map.
 * Customer situation code "1" turns on extra sections, and their fields are validated and sent
 * only in that case.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.ActivityAddArrivalDetailsBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.CustomerInvitationView
import widget.EditTextScrollTouchListener
import app.presenter.CustomerInvitationPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.UserSession
import util.DateUtils2
import com.bigkoo.pickerview.builder.TimePickerBuilder
import util.StatusBarUtils
import util.TextHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Form state lives in plain fields. For most pickers, an id field is stored for submission
 * alongside the label written to a TextView, so validateForm checks the id rather than the visible
 * text. The pending… flags link lazy dictionary loading to dialogs. A tap that finds no cached
 * list sets its flag and requests the list. The matching show… callback then clears the flag and
 * opens the picker once.
 */
class AddEditArrivalActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView {

    companion object

    /** view绑定 */
    private lateinit var binding: ActivityAddArrivalDetailsBinding

    /** 到所详情id，新增时为0 */
    private var invitationId = 0

    /** 是否复制 */
    private var isCopy = false

    /** 到所详情信息 */
    private var invitationInfo: CustomerInvitationInfoBean? = null

    /** 律所列表（含团队） */
    private var categoryItems: MutableList<KeyValueBean> = ArrayList()

    /** 当前律所下的团队 */
    private var teams: MutableList<KeyValueBean>? = null

    /** 分类树 */
    private var categoryTree: MutableList<CategoryList> = ArrayList()

    /** 分类选择结果是否用于成案类型 */
    private var pendingCloseCategoryPick = false

    /* ==================== 字典数据缓存 ==================== */

    /** 性别字典列表 */
    private var sexOptions: List<KeyValueBean>? = null

    /** 标的/案值字典列表 */
    private var caseValueOptions: List<KeyValueBean>? = null

    /** 成案标的/案值字典列表 */
    private var subjectValueOptions: List<KeyValueBean>? = null

    /** 到所次数字典列表 */
    private var visitCountOptions: List<KeyValueBean>? = null

    /** 跟进状态字典列表 */
    private var followUpOptions: List<KeyValueBean>? = null

    /** 是否涉诉字典列表 */
    private var lawsuitOptions: List<KeyValueBean>? = null

    /** 是否线上字典列表 */
    private var onlineTypeOptions: List<KeyValueBean>? = null

    /** 客户情况字典列表 */
    private var customerSituationOptions: List<KeyValueBean>? = null

    /** 客户情况字典加载后自动弹出 */
    private var pendingCustomerSituationPick = false

    /* ==================== 提交所需字段 ==================== */

    /** 客户姓名 */
    private var customerName = ""

    /** 预约到所时间 */
    private var meetingTime = ""

    /** 案件类型 */
    private var caseTypeId = ""

    /** 案件子类型 */
    private var caseSubTypeId = ""

    /** 所属律所 */
    private var lawFirmId = ""

    /** 所属团队 */
    private var teamId = ""

    /** 邀约地址 */
    private var invitationAddressId = ""

    /** 标的/案值 */
    private var subjectValueId = ""

    /** 到所次数 */
    private var visitCountId = ""

    /** 跟进状态 */
    private var followUpStatusId = ""

    /** 客户性别 */
    private var sexCode = ""

    /** 是否已经发起诉讼 */
    private var lawsuitCode = ""

    /** 是否线上 */
    private var onlineTypeCode = ""

    /** 客户情况 */
    private var customerSituationCode = ""

    /** 客户数量 */
    private var customerCount = ""

    /** 案由、委托事由 */
    private var caseSummary = ""

    /** 主谈律师 */
    private var leadLawyer1Id = ""
    /**
     * Display names kept beside the ids. The user-picker result fills slot 1 and slot 2 from the
     * first two selected people, and refreshLeadLawyers joins them into textView40.
     */
    private var leadLawyer1Name = ""
    private var leadLawyer2Id = ""
    private var leadLawyer2Name = ""

    /** 陪谈律师 */
    private var jointLawyer1Id = ""
    /**
     * Names for the joint-lawyer slots, filled the same way as the lead slots and joined by
     * refreshJointLawyers into textView38.
     */
    private var jointLawyer1Name = ""
    private var jointLawyer2Id = ""
    private var jointLawyer2Name = ""

    /** 助理 */
    private var assistant1Id = ""
    /**
     * Assistant names. There is no refresh helper for these; onActivityResult and
     * showInvitationInfo build the textView37 label themselves.
     */
    private var assistant1Name = ""
    private var assistant2Id = ""
    private var assistant2Name = ""

    /** switch2 的状态：0=打开，1=关闭 */
    private var arrangeMode = 1

    private var feeType = ""

    /** 是否成案 "0"=成案, "1"=未成案 */
    private var proxyFlag = "1"

    /**
     * Key of the chosen failure reason. Its option list is requested again on every tap of
     * relativeLayout17, and showMatterFailureTypeDict opens the picker each time that list
     * arrives.
     */
    private var matterFailureTypeId = ""
    private var matterFailureTypeOptions: List<KeyValueBean>? = null

    /** 成案标的/案值字典加载后自动弹出 */
    private var pendingSubjectValuePick = false

    /**
     * Ids of the closed-case category pair. They are set from onCategoryEvent while
     * pendingCloseCategoryPick is true, or from the loaded record. validateForm requires both when
     * customer situation is "1".
     */
    private var matterCloseMatterFirstCategory: String = ""
    private var matterCloseMatterSecondCategory: String = ""
    /**
     * Key of the closed-case value chosen in showSubjectValueDialog, sent as matterCloseMatterKey.
     * It is separate from subjectValueId, which the base case-value picker sets.
     */
    private var matterCloseMatterKey: String = ""
    /**
     * Names of the two closed-case categories, used only to build the label in textView18; they
     * are never submitted.
     */
    private var matterCloseMatterFirstCategoryValue: String = ""
    private var matterCloseMatterSecondCategoryValue: String = ""

    /**
     * Chosen risk level key. Choosing a new level clears riskCategoryId, because the category list
     * comes from the chosen level.
     */
    private var riskLevelId = ""
    /**
     * Risk category key, picked from riskSubOptions and sent as riskCategory.
     */
    private var riskCategoryId = ""
    /**
     * Chosen proxy method key. Changing it clears the program selection, because programs come
     * from the chosen method.
     */
    private var proxyMethodId = ""
    /**
     * Held as a list because a loaded record can carry several program keys, while the program
     * picker stores a one-element list. Null means nothing is chosen, and it is put into the map
     * as null.
     */
    private var proxyMethodSubKey: List<String>? = null
    /**
     * Key of the chosen represented party, sent as proxySource.
     */
    private var entrustSourceId = ""

    /** 风险等级字典列表 */
    private var riskLevelOptions: List<KeyValueBean>? = null

    /** 风险类别列表（随风险等级变化） */
    private var riskSubOptions: List<KeyValueBean>? = null

    /** 代理方式字典列表 */
    private var proxyMethodOptions: List<KeyValueBean>? = null

    /** 代理程序列表（随代理方式变化） */
    private var proxyMethodSubOptions: List<KeyValueBean>? = null

    /** 代理何方字典列表 */
    private var proxyPartyOptions: List<KeyValueBean>? = null

    /** 风险等级字典加载后自动弹出 */
    private var pendingRiskLevelPick = false

    /** 代理方式字典加载后自动弹出 */
    private var pendingProxyMethodPick = false

    /** 代理何方字典加载后自动弹出 */
    private var pendingProxyPartyPick = false

    /**
     * 显示代理方式选择器
     */
    private fun showProxyMethodDialog() {
        // Returns without showing a dialog while the list is not cached. The tap handler requests
        // the list first, and showProxyMethodDict calls back here once it arrives.
        val options = proxyMethodOptions ?: return

        // The current label is passed as the preselected value. The callback receives the option's
        // key, label and nested list as untyped values and converts them itself.
        LoopViewBottomDialog.show(
            context,
            supportFragmentManager,
            "选择代理方式",
            binding.textView49.text.toString(),
            options
        ) { idAny, labelAny, subAny ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                // The third callback value carries the chosen method's nested list, cast without a
                // check to the program options.
                @Suppress("UNCHECKED_CAST") val subOptions = subAny as List<KeyValueBean>?
            proxyMethodId = id
            binding.textView49.text = label
            // This list is what relativeLayout19 offers; that row ignores taps while the list is
            // null.
            proxyMethodSubOptions = subOptions
            // 重置代理程序
            proxyMethodSubKey = null
            binding.textView51.text = ""
        }
    }

    /**
     * 显示代理何方选择器
     */
    private fun showProxyPartyDialog() {
        // Same lazy pattern as the method picker; showStatusProxyWhoDict re-enters here after
        // loading the list.
        val options = proxyPartyOptions ?: return

        LoopViewBottomDialog.show(
            context,
            supportFragmentManager,
            "选择代理何方",
            binding.textView53.text.toString(),
            options
        ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
            entrustSourceId = id
            binding.textView53.text = label
        }
    }

    /**
     * 显示风险等级选择器
     */
    private fun showRiskLevelDialog() {
        // Lazy like the proxy pickers; showRiskLevelDict calls back here once pendingRiskLevelPick
        // has been served.
        val options = riskLevelOptions ?: return

        LoopViewBottomDialog.show(
            context,
            supportFragmentManager,
            "选择风险等级",
            binding.textView59.text.toString(),
            options
        ) { idAny, labelAny, subAny ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                @Suppress("UNCHECKED_CAST") val subOptions = subAny as List<KeyValueBean>?
            riskLevelId = id
            binding.textView59.text = label

            // The chosen level's nested list feeds the risk category picker on relativeLayout21,
            // which ignores taps until this is set.
            riskSubOptions = subOptions

            // 重置风险类别
            riskCategoryId = ""
            binding.textView57.text = ""
        }
    }

    /**
     * 显示编辑限制提示弹窗
     */
    private fun showEditWarningDialog() {
        // Shown instead of the visit-count picker when the loaded record has a
        // nextCustomerInvitationId. It offers only a confirm button.
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            "提示",
            message = "该字段若是增加过「再次到所」，那么该字段不可修改",
            showCancel = false
        )
    }

    /**
     * 清空可识别填充的表单字段
     */
    private fun clearFields() {
        // Runs just before recognition results are applied. Fields that the new text does not
        // mention therefore end up empty instead of keeping earlier values. Lawyer, amount and
        // other dictionary picks are left as they are.
        with(binding) {
            appCompatEditText7.setText("")
            textView63.text = ""
            visitCountId = ""
            appCompatEditText9.setText("")
            customerCount = ""
            textView65.text = ""
            textView34.text = ""
            textView28.text = ""
            textView33.text = ""
            textView27.text = ""
            textView32.text = ""
            appCompatEditText2.setText("")
            appCompatEditText3.setText("")
            appCompatEditText5.setText("")
            appCompatEditText6.setText("")
            textView22.text = ""
            caseTypeId = ""
            textView21.text = ""
            subjectValueId = ""
            textView35.text = ""
            lawsuitCode = ""
        }
    }

    /**
     * 更新尾款金额（合同金额 - 实收金额）
     */
    private fun updateDiffAmount() {
        // Both amounts are read as raw text. An empty side shows 0.00 rather than being treated as
        // zero.
        val text1 = binding.amountEditText1.text.toString()
        val text2 = binding.amountEditText4.text.toString()

        if (text1.isEmpty() || text2.isEmpty()) {
            binding.textView1.text = "0.00"
            return
        }

        try {
            // BigDecimal keeps decimal amounts exact. Text it cannot parse, such as a lone ".",
            // throws and falls back to 0.00 below. Example: 1000.5 minus 200 gives 800.5, which is
            // shown as 800.50.
            val diffResult = BigDecimal(text1).subtract(BigDecimal(text2))
            // Locale.US fixes the decimal separator to a dot whatever the device locale. HALF_UP
            // rounds 12.345 to 12.35, and a negative difference keeps its sign, e.g. -50.00.
            val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).apply {
                roundingMode = RoundingMode.HALF_UP
            }
            binding.textView1.text = decimalFormat.format(diffResult)
        } catch (e: Exception) {
            binding.textView1.text = "0.00"
        }
    }

    /**
     * 防止重复点击的点击监听
     */
    private inline fun <T : View> T.clickWithDebounce(interval: Long, crossinline block: (T) -> Unit) {
        // Each call creates its own listener object, so every view keeps a separate lastClickTime.
        // Clicks on one view never block another.
        setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first click always passes. With interval 1000,
                // clicks at t and t+500 run the block once, and a click at t+1001 runs it again.
                // Ignored clicks do not move the timer.
                if (now - lastClickTime > interval) {
                    lastClickTime = now
                    block(this@clickWithDebounce)
                }
            }
        })
    }

    /**
     * 绑定所有用户交互事件
     */
    private fun bindListeners() {
        // ========== 1. 键盘事件 ==========
        bindKeyboardListener()

        // ========== 2. 基础交互 ==========
        bindBasicInteractions()

        // ========== 3. 基本信息选择 ==========
        bindClientTimeSelectionListeners()

        // ========== 4. 其他表单事件 ==========
        bindFormFieldListeners()

        // ========== 5. 成案信息事件 ==========
        bindCategorySelectionListeners()

        // ========== 6. 风险和代理事件 ==========
        bindRiskAndEntrustListeners()

        // ========== 7. 提交 ==========
        bindSubmitAction()
    }

    /**
     * 键盘弹出时隐藏提交按钮
     */
    private fun bindKeyboardListener() {
        // The listener fires on every layout pass of the whole window, so the check below runs
        // often.
        val contentView = window.decorView.rootView
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = contentView.height
            // A hidden band larger than 15% of the root height counts as the soft keyboard.
            // Example: a height of 2000 and a visible bottom of 1200 leave 800 hidden, which is
            // above the 300 limit, so the submit button is hidden.
            if (screenHeight - rect.bottom > screenHeight * 0.15) {
                // Drops everything pending on stateHelper, including a show posted by an earlier
                // pass. This keeps the button from reappearing while the keyboard is still up.
                stateHelper.removeCallbacksAndMessages(null)
                binding.smallBoldTextView1.visibility = View.GONE
            } else {
                // Each layout pass without the keyboard posts another delayed show. showBottomBar
                // may therefore run several times, and each run only repeats the same visibility
                // change.
                stateHelper.postDelayed({ showBottomBar() }, 100L)
            }
        }
    }

    private fun showBottomBar() {
        binding.smallBoldTextView1.visibility = View.VISIBLE
    }

    /**
     * 基础交互事件
     */
    private fun bindBasicInteractions() {
        // 返回按钮
        binding.appCompatImageView15.clickWithDebounce(1000L) {
            // Goes through the overridden onBackPressed, so the unsaved-changes check also applies
            // to this back icon.
            onBackPressed()
        }

        binding.appCompatEditText6.setOnTouchListener(EditTextScrollTouchListener(binding.appCompatEditText6))

        // 预约到所日期
        binding.textView65.clickWithDebounce(1000L) {
            // The boolean array picks pickerview columns in year, month, day, hour, minute, second
            // order. Date and time are therefore chosen on two views and joined later by
            // hourMinute.
            showTimePicker(binding.textView65, booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd")
        }

        // 预约到所时间
        binding.textView34.clickWithDebounce(1000L) {
            showTimePicker(binding.textView34, booleanArrayOf(false, false, false, true, true, false), "HH:mm")
        }
    }

    /**
     * 基本信息选择事件
     */
    private fun bindClientTimeSelectionListeners() {
        // 案件类型
        binding.relativeLayout4.clickWithDebounce(1000L) {
            // Clearing the flag makes onCategoryEvent write the next category into the base case
            // type, not the closed-case type.
            pendingCloseCategoryPick = false
            // No request code is used. The choice is read in onCategoryEvent, whose branch depends
            // on the flag set just above.
            startActivity(Intent(context, SelectCategoryActivity::class.java))
        }

        // 预约律所
        binding.relativeLayout14.clickWithDebounce(1000L) {
            // categoryItems is filled by showInvitationList. Each entry carries that firm's team
            // list as its nested value, which the callback receives as its third argument.
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择预约律所",
                binding.textView39.text.toString(),
                categoryItems
            ) { idAny, labelAny, subAny ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                @Suppress("UNCHECKED_CAST") val subOptions = subAny as List<KeyValueBean>?
                lawFirmId = id
                binding.textView39.text = label
                // Picking a firm replaces the team list and clears the team choice, so a team from
                // another firm cannot remain selected. validateForm requires a team whenever teams
                // is non-null.
                teams = subOptions?.toMutableList()
                teamId = ""
                binding.textView62.text = ""
                // A firm whose team list is null hides the team row and leaves teams null, which
                // also turns off the team check.
                binding.relativeLayout25.visibility = if (subOptions != null) View.VISIBLE else View.GONE
            }
        }

        // 数据所属团队
        binding.relativeLayout25.clickWithDebounce(1000L) {
            // Does nothing until a firm with teams has been chosen or loaded.
            val options = teams ?: return@clickWithDebounce
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择数据所属团队",
                binding.textView62.text.toString(),
                options
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                teamId = id
                binding.textView62.text = label
            }
        }

        // 到所次数
        binding.relativeLayout3.clickWithDebounce(1000L) {
            // A record that already has a follow-up visit locks the visit count. The same
            // condition in showInvitationInfo swaps the picker row for a read-only label.
            if (TextHelper.isNotEmpty(invitationInfo?.nextCustomerInvitationId)) {
                showEditWarningDialog()
                return@clickWithDebounce
            }
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择到所次数",
                binding.textView63.text.toString(),
                visitCountOptions
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                visitCountId = id
                binding.textView63.text = label
            }
        }

        // 标的/案值
        binding.relativeLayout26.clickWithDebounce(1000L) {
            // Uses caseValueOptions, which showLevelDict fills while no closed-case pick is
            // pending. The closed-case value picker keeps its own list.
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择标的/案值",
                binding.textView21.text.toString(),
                caseValueOptions
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                subjectValueId = id
                binding.textView21.text = label
            }
        }

        // 跟进状态
        binding.relativeLayout8.clickWithDebounce(1000L) {
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择跟进状态",
                binding.textView31.text.toString(),
                followUpOptions
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                followUpStatusId = id
                binding.textView31.text = label
            }
        }

        // 客户性别
        binding.relativeLayout5.clickWithDebounce(1000L) {
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择客户性别",
                binding.textView24.text.toString(),
                sexOptions
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                sexCode = id
                binding.textView24.text = label
            }
        }

        // 是否线上
        binding.relativeLayout11.clickWithDebounce(1000L) {
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择是否线上",
                binding.textView36.text.toString(),
                onlineTypeOptions
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                onlineTypeCode = id
                binding.textView36.text = label
            }
        }

        // 是否已经发起诉讼
        binding.relativeLayout10.clickWithDebounce(1000L) {
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择是否涉诉",
                binding.textView35.text.toString(),
                lawsuitOptions
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                lawsuitCode = id
                binding.textView35.text = label
            }
        }

        // 客户情况说明
        binding.textView26.clickWithDebounce(1000L) {
            showCaseHintDialog()
        }

        // 客户情况
        binding.relativeLayout6.clickWithDebounce(1000L) {
            // Loads the dictionary on demand when the initial request has not delivered it yet.
            // pendingCustomerSituationPick makes showArrivalState open the picker once the data is
            // in.
            if (customerSituationOptions == null) {
                pendingCustomerSituationPick = true
                presenter.getClientStateDict(presenter.buildDictParams(1, "arrive_client_state"), true)
            } else {
                showCustomerSituationDialog()
            }
        }
    }

    /**
     * 其他表单字段事件
     */
    private fun bindFormFieldListeners() {
        // 主谈律师
        binding.relativeLayout15.clickWithDebounce(1000L) {
            // The string tells the user list which role is being picked. It comes back as
            // selectType in onActivityResult, which uses it to route the returned users.
            startPicker("0")
        }

        // 陪谈律师
        binding.relativeLayout13.clickWithDebounce(1000L) {
            startPicker("1")
        }

        // 助理
        binding.relativeLayout12.clickWithDebounce(1000L) {
            startPicker("2")
        }

        // 数据接待时间
        binding.textView28.clickWithDebounce(1000L) {
            showTimePicker(binding.textView28, booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd")
        }

        binding.textView27.clickWithDebounce(1000L) {
            showTimePicker(binding.textView27, booleanArrayOf(false, false, false, true, true, false), "HH:mm")
        }

        // 业务产生时间
        binding.textView33.clickWithDebounce(1000L) {
            showTimePicker(binding.textView33, booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd")
        }

        binding.textView32.clickWithDebounce(1000L) {
            showTimePicker(binding.textView32, booleanArrayOf(false, false, false, true, true, false), "HH:mm")
        }

        // 智能识别输入框
        binding.appCompatEditText1.setOnTouchListener(EditTextScrollTouchListener(binding.appCompatEditText1))

        // Keeps the recognize button's look in step with the rule used on tap. More than one
        // character highlights it: "a" stays plain, "ab" is highlighted.
        binding.appCompatEditText1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val inputLen = binding.appCompatEditText1.text.toString().length
                if (inputLen > 1) {
                    binding.smallBoldTextView2.setBackgroundResource(R.drawable.shape_base_r8_blue_selected)
                } else {
                    binding.smallBoldTextView2.setBackgroundResource(R.drawable.shape_base_r8_blue)
                }
                // The counter only displays the length against 1000; this watcher never shortens
                // the text.
                binding.textView48.text = "$inputLen/1000"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // 智能识别
        binding.smallBoldTextView2.clickWithDebounce(1000L) {
            // Recognition runs only for two or more characters, which matches the highlighted
            // state above.
            val content = binding.appCompatEditText1.text.toString()
            if (content.length > 1) {
                // The callback first clears the recognizable fields and then applies the returned
                // key–value map. The form therefore reflects only the latest result.
                presenter.recognizeArrivalText(content) { result ->
                    clearFields()
                    fillFromRecognitionResult(result)
                }
            }
        }

        // 输入字数计数
        binding.appCompatEditText6.bindMaxLengthCounter(binding.textView2, 1000)
        // These counters, like the one on appCompatEditText6 above, count every character
        // including spaces. validateForm measures appCompatEditText6 with
        // TextHelper.countNonWhitespace instead, so the two numbers can differ.
        binding.appCompatEditText4.bindMaxLengthCounter(binding.textView6, 100)
        binding.appCompatEditText2.bindMaxLengthCounter(binding.textView3, 100)
        binding.appCompatEditText3.bindMaxLengthCounter(binding.textView4, 100)
        binding.appCompatEditText5.bindMaxLengthCounter(binding.textView5, 100)

        // 开关切换
        binding.switch2.setOnCheckedChangeListener { _, isChecked ->
            arrangeMode = if (!isChecked) 1 else 0
            // Checked means arrangeMode 0 and shows relativeLayout27; unchecked means 1 and hides
            // it.
            binding.relativeLayout27.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Changes made in code through isChecked, as in applyCustomerSituationLayout, also reach
        // this listener whenever the state actually changes.
        binding.switch1.setOnCheckedChangeListener { _, isChecked ->
            proxyFlag = if (isChecked) "0" else "1"
            // Checked means the case was closed: the failure-reason row hides and the closed-case
            // block shows. Unchecked is the reverse.
            if (isChecked) {
                binding.relativeLayout17.visibility = View.GONE
                binding.generalRoundLinearLayout.visibility = View.VISIBLE
            } else {
                binding.relativeLayout17.visibility = View.VISIBLE
                binding.generalRoundLinearLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 成案信息事件
     */
    private fun bindCategorySelectionListeners() {
        // 未成案原因
        binding.relativeLayout17.clickWithDebounce(1000L) {
            // There is no cache here. Every tap requests the failure-reason dictionary, and
            // showMatterFailureTypeDict opens the picker each time the list arrives.
            presenter.getMatterFailureTypeDict()
        }

        // 收取尾款时间
        binding.textView29.clickWithDebounce(1000L) {
            showDateTimePicker()
        }

        // 合同金额、实收金额变化时重新计算尾款
        binding.amountEditText1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both amount fields recompute the balance on each edit, so textView1 follows the
                // current pair of values.
                updateDiffAmount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.amountEditText4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateDiffAmount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 成案案件类型
        binding.relativeLayout2.clickWithDebounce(1000L) {
            // Setting the flag makes onCategoryEvent write the chosen category into the
            // closed-case fields.
            pendingCloseCategoryPick = true
            startActivity(Intent(context, SelectCategoryActivity::class.java))
        }

        // 成案标的/案值
        binding.relativeLayout1.clickWithDebounce(1000L) {
            // subjectValueOptions is filled only through this path, because showLevelDict routes a
            // result to it only while pendingSubjectValuePick is true.
            if (subjectValueOptions == null) {
                pendingSubjectValuePick = true
                // Requests the same matter_type dictionary as initPresenter. The flag set just
                // above sends this copy to the closed-case list instead of caseValueOptions.
                presenter.getMatterTypeDict(presenter.buildDictParams(1, "matter_type"), true)
            } else {
                showSubjectValueDialog()
            }
        }

        // 谈案反馈
        binding.editText.setOnTouchListener(EditTextScrollTouchListener(binding.editText))

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the raw length, spaces included. validateForm separately requires at least
                // 30 non-whitespace characters and at most 600 in total.
                binding.textView19.text = binding.editText.length().toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 风险和代理事件
     */
    private fun bindRiskAndEntrustListeners() {
        // 风险等级
        binding.relativeLayout22.clickWithDebounce(1000L) {
            // Lazy load: showRiskLevelDict caches the list and opens the picker because
            // pendingRiskLevelPick is set.
            if (riskLevelOptions == null) {
                pendingRiskLevelPick = true
                presenter.getRiskLevelDict()
            } else {
                showRiskLevelDialog()
            }
        }

        // 风险类别
        binding.relativeLayout21.clickWithDebounce(1000L) {
            // This list is set only by the risk level dialog in this session. A loaded record
            // restores the ids and labels but not riskSubOptions, so the row ignores taps until a
            // level is picked again.
            val options = riskSubOptions ?: return@clickWithDebounce
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择风险类别",
                binding.textView57.text.toString(),
                options
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                riskCategoryId = id
                binding.textView57.text = label
            }
        }

        // 代理方式
        binding.relativeLayout18.clickWithDebounce(1000L) {
            // Same lazy pattern; showProxyMethodDict opens the method picker after caching the
            // list.
            if (proxyMethodOptions == null) {
                pendingProxyMethodPick = true
                presenter.getProxyMethodDict()
            } else {
                showProxyMethodDialog()
            }
        }

        // 代理程序
        binding.relativeLayout19.clickWithDebounce(1000L) {
            // Like the risk category row, this stays inert after a record load until a proxy
            // method is chosen in the dialog, because only that dialog sets proxyMethodSubOptions.
            val options = proxyMethodSubOptions ?: return@clickWithDebounce
            LoopViewBottomDialog.show(
                context,
                supportFragmentManager,
                "选择代理程序",
                binding.textView51.text.toString(),
                options
            ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
                // Wraps the single choice in a list to match the multi-key form a loaded record
                // may carry.
                proxyMethodSubKey = listOf(id)
                binding.textView51.text = label
            }
        }

        // 代理何方
        binding.relativeLayout20.clickWithDebounce(1000L) {
            // Lazy load of the represented-party dictionary; showStatusProxyWhoDict opens the
            // picker when it arrives.
            if (proxyPartyOptions == null) {
                pendingProxyPartyPick = true
                presenter.getProxySourceDict()
            } else {
                showProxyPartyDialog()
            }
        }
    }

    /**
     * 提交按钮事件
     */
    private fun bindSubmitAction() {
        // Copies the typed values into fields before validation. showSubmitSuccess later reads
        // those fields for the result bundle.
        binding.smallBoldTextView1.clickWithDebounce(1000L) {
            customerName = binding.appCompatEditText7.text.toString()
            customerCount = binding.appCompatEditText9.text.toString()
            caseSummary = binding.appCompatEditText6.text.toString()
            // meetingTime is empty unless both date and time are picked. For example, a yyyy-MM-dd
            // date plus "14:05" becomes that date followed by " 14:05:00".
            meetingTime = hourMinute(binding.textView65.text.toString(), binding.textView34.text.toString())
            // Nothing is sent when validation fails; validateForm has already shown a toast naming
            // the first missing item.
            if (!validateForm()) return@clickWithDebounce

            val params = HashMap<String, Any?>()
            // The id is included only when editing. Copy mode sets invitationId to 0 in
            // showInvitationInfo, so a copy is sent without the source id.
            if (invitationId != 0) params["id"] = invitationId
            params["customerName"] = customerName
            params["customerPhone"] = binding.appCompatEditText8.text.toString()
            params["meetingTime"] = meetingTime
            params["matterFirstCategory"] = caseTypeId
            params["matterSecondCategory"] = caseSubTypeId
            params["lawFirmId"] = lawFirmId
            params["teamId"] = teamId
            params["invitationAddress"] = invitationAddressId
            params["matterValueNew"] = subjectValueId
            params["customerNum"] = customerCount
            params["visitCount"] = visitCountId
            params["followUpStatus"] = followUpStatusId
            params["sex"] = sexCode
            params["lawsuit"] = lawsuitCode
            params["onlineType"] = onlineTypeCode
            params["customerSituation"] = customerSituationCode
            params["remarks"] = caseSummary
            params["notes"] = binding.appCompatEditText4.text.toString()
            params["receiveTime"] = hourMinute(binding.textView28.text.toString(), binding.textView27.text.toString())
            params["occurTime"] = hourMinute(binding.textView33.text.toString(), binding.textView32.text.toString())
            params["appeal"] = binding.appCompatEditText2.text.toString()
            params["controversy"] = binding.appCompatEditText3.text.toString()
            params["paymentAbility"] = binding.appCompatEditText5.text.toString()
            // Lawyers, amounts, closed-case values and risk/proxy values go into the map only when
            // customer situation is "1", which is also the only case validateForm checks them.
            // Otherwise they are left out even if set.
            if (customerSituationCode == "1") {
                params["leadLawyerId1"] = leadLawyer1Id
                params["leadLawyerId2"] = leadLawyer2Id
                params["jointLawyerId1"] = jointLawyer1Id
                params["jointLawyerId2"] = jointLawyer2Id
                params["jointLawyerAssistantId"] = assistant1Id
                params["jointLawyerAssistantId2"] = assistant2Id
                params["quotedAmount"] = binding.amountEditText3.text.toString()
                params["contractAmount"] = binding.amountEditText1.text.toString()
                params["receivedAmount"] = binding.amountEditText4.text.toString()
                params["finalAmount"] = binding.textView1.text.toString()
                params["finalAmountTime"] = binding.textView29.text.toString()
                params["matterSuccessful"] = proxyFlag
                params["matterFailureType"] = matterFailureTypeId
                params["matterCloseMatterFirstCategory"] = matterCloseMatterFirstCategory
                params["matterCloseMatterSecondCategory"] = matterCloseMatterSecondCategory
                params["matterCloseMatterKey"] = matterCloseMatterKey
                params["matterCloseRemarks"] = binding.editText.text.toString()
                params["riskLevel"] = riskLevelId
                params["riskCategory"] = riskCategoryId
                params["proxyMethod"] = proxyMethodId
                // May be null, either because no program was chosen or because a new proxy method
                // cleared it.
                params["proxyProgram"] = proxyMethodSubKey
                params["proxySource"] = entrustSourceId
            }
            presenter.saveCustomerInvitation(params)
        }
    }

    /**
     * 日期/时间选择并写入对应文本
     */
    private fun showTimePicker(target: TextView, type: BooleanArray, format: String) {
        // Writes the formatted pick straight into the target view. No id field is involved, so
        // these values are read back from the view text at submit time.
        TimePickerBuilder(context) { date, _ -> target.text = DateUtils2.formatDate(date, format) }
            .setType(type)
            .setCancelText("取消")
            .setSubmitText("确定")
            .build()
            .show()
    }

    /**
     * 收取尾款时间选择器
     */
    private fun showDateTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()

        // Both calendars start from the time DateUtils2.getServerTime returns rather than from the
        // device clock.
        selectedDate.timeInMillis = DateUtils2.getServerTime().time
        startDate.timeInMillis = DateUtils2.getServerTime().time
        // Kotlin's indexed assignment calls Calendar.set(year, month, day). This moves the end of
        // the allowed range ten years ahead on the same month and day, keeping the time of day.
        startDate[selectedDate[Calendar.YEAR] + 10, selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]
        // Sets selectedDate to its own year, month and day, so it stays at the current moment.
        selectedDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]

        // The range runs from now to ten years later, so earlier dates cannot be chosen. The
        // result is kept only as text in textView29 and is sent as finalAmountTime.
        TimePickerBuilder(context) { date, _ -> binding.textView29.text = DateUtils2.formatDate(date, "yyyy-MM-dd") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .isDialog(false)
            .setDate(selectedDate)
            .setRangDate(selectedDate, startDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .build()
            .show()
    }

    /**
     * 显示未成案原因选择器
     */
    private fun showUnsettledReasonDialog() {
        // matterFailureTypeOptions has just been replaced by the list from the latest tap (see
        // showMatterFailureTypeDict).
        LoopViewBottomDialog.show(
            context,
            supportFragmentManager,
            "选择未成案原因",
            binding.textView47.text.toString(),
            matterFailureTypeOptions
        ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
            matterFailureTypeId = id
            binding.textView47.text = label
        }
    }

    /**
     * 显示成案标的/案值选择器
     */
    private fun showSubjectValueDialog() {
        // Writes matterCloseMatterKey, the closed-case value, not subjectValueId, which the base
        // case-value picker uses.
        LoopViewBottomDialog.show(
            context,
            supportFragmentManager,
            "选择标的/案值",
            binding.textView17.text.toString(),
            subjectValueOptions
        ) { idAny, labelAny, _ ->
                val id = idAny?.toString() ?: ""
                val label = labelAny?.toString() ?: ""
            matterCloseMatterKey = id
            binding.textView17.text = label
        }
    }

    private fun showCaseHintDialog() {
        ConfirmDialog.show(
            context,
            supportFragmentManager,
            "提示",
            message = "1、若「客户情况」选择「直接成案」，需要调派员审核后才算到所量、谈案量等\n\n2、若「客户情况」选择「需要调派」，则表示需要调派员分配律师、谈案人。",
            showCancel = false,
            cancelable = true
        )
    }

    /** 显示客户情况选择器 */
    private fun showCustomerSituationDialog() {
        // Returns without a dialog if the list is still missing; both callers load it first.
        val options = customerSituationOptions ?: return

        // Picking an option stores the code and immediately re-applies the section layout, so the
        // extra sections follow the choice at once.
        RadioBottomDialog.show(
            context,
            supportFragmentManager,
            "选择客户情况",
            customerSituationCode,
            binding.textView25.text.toString(),
            options.toMutableList(),
            function = { id, label ->
                customerSituationCode = id ?: ""
                binding.textView25.text = label
                applyCustomerSituationLayout()
            }
        )
    }

    /**
     * 根据客户情况控制各分区显隐与开关状态，"1" 为直接成案。
     */
    fun applyCustomerSituationLayout() {
        // Code "1" shows the three extra sections and forces arrangement on, case closed and
        // online type "1". It disables those controls and dims both switches to half opacity.
        if (customerSituationCode == "1") {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.linearLayout1.visibility = View.VISIBLE
            binding.linearLayout3.visibility = View.VISIBLE

            // Setting arrangeMode and proxyFlag directly, as well as through isChecked, keeps them
            // correct when the switch was already checked and no change event fires.
            arrangeMode = 0
            binding.switch2.isChecked = true
            binding.switch2.isEnabled = false
            binding.switch2.alpha = 0.5f
            binding.relativeLayout27.visibility = View.VISIBLE

            proxyFlag = "0"
            binding.switch1.isChecked = true
            binding.switch1.isEnabled = false
            binding.switch1.alpha = 0.5f
            binding.relativeLayout17.visibility = View.GONE
            binding.generalRoundLinearLayout.visibility = View.VISIBLE

            // The online choice is fixed with a literal label instead of a dictionary lookup. Its
            // row is disabled and its arrow icon hidden.
            onlineTypeCode = "1"
            binding.textView36.text = "否"
            binding.relativeLayout11.isEnabled = false
            binding.appCompatImageView4.visibility = View.INVISIBLE
        } else {
            // Leaving code "1" hides the sections and re-enables the controls, but leaves the
            // switches' checked state and onlineTypeCode as they were.
            binding.linearLayout2.visibility = View.GONE
            binding.linearLayout1.visibility = View.GONE
            binding.linearLayout3.visibility = View.GONE
            binding.switch2.isEnabled = true
            binding.switch2.alpha = 1f
            binding.switch1.isEnabled = true
            binding.switch1.alpha = 1f
            binding.relativeLayout11.isEnabled = true
            binding.appCompatImageView4.visibility = View.VISIBLE
        }
    }

    /**
     * 打开人员选择页
     * @param selectType "0"=主谈律师，"1"=陪谈律师，"2"=助理
     */
    private fun startPicker(selectType: String) {
        // All three roles share request code 2001; the selectType extra returned in the result
        // tells them apart.
        val intent = Intent(context, UserListByRegionActivity::class.java).apply {
            putExtra("selectType", selectType)
        }
        startActivityForResult(intent, 2001)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only that message is shown.
     * The base fields are always required. Code "1" adds lawyer, amount, closed-case, feedback and
     * risk/proxy checks. The team check comes last and applies only while the chosen firm has a
     * team list.
     */
    fun validateForm(): Boolean {
        // 1. 客户姓名
        if (TextHelper.isEmpty(binding.appCompatEditText7.text.toString())) {
            showToast("请输入客户姓名"); return false
        }

        // 2. 预约到所日期
        if (TextHelper.isEmpty(binding.textView65.text.toString())) {
            showToast("请选择预约到所时间"); return false
        }

        // 3. 预约到所时间
        if (TextHelper.isEmpty(binding.textView34.text.toString())) {
            showToast("请选择预约到所时间"); return false
        }

        // 4. 案件类型
        if (TextHelper.isEmpty(caseTypeId)) {
            showToast("请选择案件类型"); return false
        }

        // 5. 标的/案值
        if (TextHelper.isEmpty(subjectValueId)) {
            showToast("请选择标的/案值"); return false
        }

        // 6. 预约律所
        if (TextHelper.isEmpty(lawFirmId)) {
            showToast("请选择预约律所"); return false
        }

        // 7. 到所次数
        if (TextHelper.isEmpty(visitCountId)) {
            showToast("请选择到所次数"); return false
        }

        // 8. 客户性别
        if (TextHelper.isEmpty(sexCode)) {
            showToast("请选择客户性别"); return false
        }

        // 9. 是否线上
        if (TextHelper.isEmpty(onlineTypeCode)) {
            showToast("请选择是否线上"); return false
        }

        // 10. 客户情况
        if (TextHelper.isEmpty(customerSituationCode)) {
            showToast("请选择客户情况"); return false
        }

        // 11. 案由、委托事由，至少100个字
        if (TextHelper.countNonWhitespace(binding.appCompatEditText6.text.toString()) < 100) {
            // The 100 limit is compared with TextHelper.countNonWhitespace, not with the raw
            // length the counter shows.
            showToast("请填写您的案由、委托事由（最少100字）")
            return false
        }

        // 直接成案时的额外校验
        if (customerSituationCode == "1") {
            // 主谈律师或陪谈律师至少选择1个
            if (TextHelper.isEmpty(leadLawyer1Id) && TextHelper.isEmpty(leadLawyer2Id) &&
                TextHelper.isEmpty(jointLawyer1Id) && TextHelper.isEmpty(jointLawyer2Id)) {
                // Any one of the four lead or joint slots is enough; assistants are not required.
                showToast("主谈律师或陪谈律师至少选择1个")
                return false
            }
            // 报价金额
            if (TextHelper.isEmpty(binding.amountEditText3.text.toString())) {
                showToast("请填写报价金额")
                return false
            }
            // 合同金额
            if (TextHelper.isEmpty(binding.amountEditText1.text.toString())) {
                showToast("请填写合同金额")
                return false
            }
            // 实收金额
            if (TextHelper.isEmpty(binding.amountEditText4.text.toString())) {
                showToast("请填写实收金额")
                return false
            }
            // 收取尾款时间
            if (TextHelper.isEmpty(binding.textView29.text.toString())) {
                showToast("请选择收取尾款时间")
                return false
            }

            // 成案类型（一级+二级必须都选）
            if (TextHelper.isEmpty(matterCloseMatterFirstCategory) || TextHelper.isEmpty(matterCloseMatterSecondCategory)) {
                // Both closed-case category ids are needed; having one without the other fails.
                showToast("请选择案件类型"); return false
            }

            // 成案标的/案值
            if (TextHelper.isEmpty(matterCloseMatterKey)) {
                showToast("请选择标的/案值"); return false
            }

            // 谈案反馈
            val feedback = binding.editText.text.toString()
            if (TextHelper.isEmpty(feedback)) {
                showToast("请填写谈案反馈"); return false
            }
            // Empty feedback gets its own message first. Then the text needs at least 30
            // characters by TextHelper.countNonWhitespace and at most 600 by raw length.
            if (TextHelper.countNonWhitespace(feedback) < 30) {
                showToast("谈案反馈不能少于30字"); return false
            }
            if (feedback.length > 600) {
                showToast("谈案反馈包含空格最多600字"); return false
            }

            // 风险等级
            if (TextHelper.isEmpty(riskLevelId)) {
                showToast("请选择风险等级"); return false
            }

            // 风险类别
            if (TextHelper.isEmpty(riskCategoryId)) {
                showToast("请选择风险类别"); return false
            }

            // 代理方式
            if (TextHelper.isEmpty(proxyMethodId)) {
                showToast("请选择代理方式"); return false
            }

            // 代理何方
            if (TextHelper.isEmpty(entrustSourceId)) {
                showToast("请选择代理何方"); return false
            }
        }

        // 团队
        if (teams != null && TextHelper.isEmpty(teamId)) {
            // teams is non-null only when the selected firm has a team list, so firms without
            // teams skip this check.
            showToast("请选择数据所属团队")
            return false
        }

        return true
    }

    /**
     * 创建Presenter
     */
    override fun createPresenter(): CustomerInvitationPresenter = CustomerInvitationPresenter(context, this)

    /**
     * 加载分类、律所、字典和详情
     */
    override fun initPresenter() {
        // Requests are only issued here. Each result arrives through its own show… callback, and
        // nothing in this method waits for them.
        presenter.getCategoryList()
        // For a new record, the firm list can be matched against the lawFirmId that init took from
        // the session. For an edit, the list is requested in showInvitationInfo after the record's
        // lawFirmId is set, because showInvitationList matches against that field.
        if (invitationId == 0) {
            presenter.getLawFirmList(false)
        }

        presenter.getSexDict(presenter.buildDictParams(1, "sys_user_sex"), false)
        // This matter_type result goes to caseValueOptions because pendingSubjectValuePick is
        // still false. The closed-case picker requests the same dictionary again with the flag
        // set.
        presenter.getMatterTypeDict(presenter.buildDictParams(1, "matter_type"), false)
        presenter.getVisitCountDict(presenter.buildDictParams(1, "daosuo_cishu"), false)
        presenter.getFollowUpStatusDict(presenter.buildDictParams(1, "follow_up_status"), false)
        presenter.getLawsuitDict(presenter.buildDictParams(1, "is_lawsuit"), false)
        presenter.getOnlineTypeDict(presenter.buildDictParams(1, "online_type"), false)
        presenter.getClientStateDict(presenter.buildDictParams(1, "arrive_client_state"), false)

        if (invitationId != 0) {
            // Loads the record for edit or copy; showInvitationInfo fills the form from it.
            presenter?.getInvitationInfo(presenter.buildIdParams(invitationId), true)
        }
    }

    /**
     * 客户情况字典
     */
    override fun showArrivalState(data: DictBean?) {
        // Stores the list even when it is null, so a later tap finds no list and requests it
        // again.
        customerSituationOptions = data?.dictList
        if (pendingCustomerSituationPick) {
            pendingCustomerSituationPick = false
            showCustomerSituationDialog()
        }
    }

    /**
     * binding is lateinit, so any method that touches it before this assignment would throw.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityAddArrivalDetailsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * 初始化View和UI组件
     */
    override fun init() {
        StatusBarUtils.setStatusBarColor(this, com.just.agentweb.R.color.white)
        StatusBarUtils.setStatusBarMode(this, true, false)

        // getInt returns 0 when the key is missing, and 0 means a new record throughout the class.
        // isCopy defaults to false the same way.
        invitationId = intent.extras?.getInt("id") ?: 0
        isCopy = intent.extras?.getBoolean("isCopy") ?: false

        // New records preset lawFirmId from the logged-in user, so showInvitationList can show
        // that firm's name and teams when the list arrives.
        if (invitationId == 0) {
            binding.mediumBoldTextView1.text = "新增到所"
            binding.relativeLayout24.visibility = View.VISIBLE
            if (UserSession.isLoggedIn()) {
                lawFirmId = UserSession.currentUser().lawFirmId ?: ""
            }
        } else {
            binding.relativeLayout24.visibility = View.GONE
            binding.mediumBoldTextView1.text = if (isCopy) "复制到所" else "修改到所"
        }

        // Listeners are bound last, after the mode and the firm are known.
        bindListeners()
    }

    /**
     * 判断整型数字是否在范围内
     * @param value 字符串类型数字
     * @param min 最小值（包含）
     * @param max 最大值（包含）
     */
    fun isIntInRange(value: String, min: Int, max: Int): Boolean {
        // Example: "2" with range 1..3 passes. "4" fails on range; "", " 2" and "2.0" fail because
        // they are empty or toIntOrNull rejects them.
        if (value.isEmpty()) return false
        val num = value.toIntOrNull() ?: return false
        return num in min..max
    }

    /**
     * 按二级分类名称匹配案件类型，并显示“一级>二级”
     * @param typeName 识别出的类型名称
     * @param categories 分类列表
     * @return Pair(一级分类id, 二级分类id)
     */
    fun matchCaseType(typeName: String, categories: List<CategoryList>): Pair<String, String> {
        if (typeName.isEmpty() || categories.isEmpty()) {
            return Pair("", "")
        }

        // Walks every parent's children and returns on the first name match. A child name that
        // appears under two parents resolves to the first parent in categoryTree order. On a match
        // the method also writes the "parent>child" label into textView22.
        for (parent in categories) {
            val children = parent.childCategoryList
            if (children != null) {
                for (child in children) {
                    // 忽略大小写和前后空格匹配
                    if (child.name.trim().equals(typeName.trim(), ignoreCase = true)) {
                        binding.textView22.text = "${parent.name}>${child.name}"
                        return Pair(parent.id, child.id)
                    }
                }
            }
        }
        return Pair("", "")
    }

    /**
     * 从案值列表中找到匹配的 key
     * @param recognizedValue 识别结果中的案值描述
     * @param valueList 案值列表
     */
    fun findMatchingValueKey(recognizedValue: String, valueList: List<KeyValueBean>?): String {
        // Empty input or an empty option list yields "", so the caller leaves subjectValueId
        // unchanged.
        if (recognizedValue.isEmpty() || valueList.isNullOrEmpty()) return ""

        // Both unknown-style inputs map to the option whose value is "不确定", if the list has one.
        if (recognizedValue == "不确定" || recognizedValue == "未知") {
            return valueList.find { it.value == "不确定" }?.key ?: ""
        }

        // Every other input is converted to 万 units. Zero, negative or unparsable amounts give 0.0
        // and return no match.
        val standardizedValue = parseAmountWan(recognizedValue)
        if (standardizedValue <= 0.0) return ""

        // The return inside forEach leaves findMatchingValueKey itself, giving the first option in
        // list order whose range holds the value. When bounds touch, e.g. 50 in both "10-50w" and
        // "50-100w", the earlier option wins.
        valueList.forEach { item ->
            if (isValueInRange(standardizedValue, item.value)) return item.key
        }
        return ""
    }

    /**
     * 判断金额（单位：万元）是否落在选项描述的区间内
     */
    fun isValueInRange(standardizedValue: Double, optionValue: String): Boolean {
        // Non-positive amounts never match any option, so every branch below sees a positive
        // value.
        if (standardizedValue <= 0.0) return false
        return when {
            optionValue == "不确定" -> standardizedValue == 0.0
            // This exact label is tested before the generic "以上" branch, which makes it exclusive:
            // 1000.0 fails here, while a generic "以上" option includes its bound.
            optionValue == "1000w以上" -> standardizedValue > 1000.0
            // Ranges split on "-" into exactly two parts, and each side goes through parseAmount.
            // So "10-50w" gives 10.0..50.0 and 30.0 matches, with both ends inclusive. A label
            // with two hyphens splits into three parts and never matches.
            optionValue.contains("-") -> {
                val parts = optionValue.split("-")
                if (parts.size != 2) {
                    false
                } else {
                    val min = parseAmount(parts[0])
                    val max = parseAmount(parts[1])
                    standardizedValue >= min && standardizedValue <= max
                }
            }
            // "以下" and "以上" are inclusive: "1w以下" matches 1.0 and "500w以上" matches 500.0.
            optionValue.contains("以下") -> standardizedValue <= parseAmount(optionValue.replace("以下", ""))
            optionValue.contains("以上") -> standardizedValue >= parseAmount(optionValue.replace("以上", ""))
            else -> standardizedValue == parseAmount(optionValue)
        }
    }

    /**
     * 解析金额为万元：带“万”或“w”时直接取数值，否则按元换算
     * @param value 原始金额字符串
     */
    fun parseAmountWan(value: String): Double {
        // Lowercasing makes "W" match "w". Examples: "50万" and "50W" give 50.0, and "300000" is
        // read as 元 and gives 30.0. "-5" and "abc" give 0.0, and so does "50万元", because the
        // leftover "元" makes the number unparsable.
        val cleanValue = value.lowercase(Locale.ROOT).trim()
        return when {
            "万" in cleanValue -> cleanValue.replace("万", "").toDoubleOrNull() ?: 0.0
            "w" in cleanValue -> cleanValue.replace("w", "").toDoubleOrNull() ?: 0.0
            else -> cleanValue.toDoubleOrNull()?.takeIf { it > 0.0 }?.div(10000.0) ?: 0.0
        }
    }

    /**
     * 去掉“w”“万”后解析选项中的数值
     */
    fun parseAmount(value: String): Double {
        // Unlike parseAmountWan, a plain number is taken as already being in 万, so "50" and "50w"
        // both give 50.0. Unparsable text gives 0.0, which a "以下" bound then compares against.
        val cleanValue = value.lowercase(Locale.ROOT)
        return cleanValue.replace("w", "").replace("万", "").toDoubleOrNull() ?: 0.0
    }

    /**
     * 截取时间字符串的前两段，如“HH:mm:ss”转为“HH:mm”
     */
    fun formatHourMinute(timeStr: String): String {
        // Example: "09:30:00" becomes "09:30". A value with fewer than two parts, such as "9", is
        // returned unchanged.
        return timeStr.split(":").take(2).joinToString(":")
    }

    /**
     * 拼接日期和时间为“yyyy-MM-dd HH:mm:00”，任一为空时返回空串
     */
    fun hourMinute(date: String, time: String): String {
        // The ":00" seconds suffix expects time in HH:mm form, as the time pickers produce.
        return if (TextHelper.isNotEmpty(date) && TextHelper.isNotEmpty(time)) "$date $time:00" else ""
    }

    /**
     * 输入字数计数
     */
    fun TextView.bindMaxLengthCounter(counterView: TextView, maxLength: Int) {
        // Counts this view's full text length on every change. maxLength only appears in the
        // label; nothing here enforces it.
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                counterView.text = "${this@bindMaxLengthCounter.text.length}/$maxLength"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 用识别结果填充各字段
     * @param data 识别结果
     */
    fun fillFromRecognitionResult(data: Map<String, String>) {
        // Keys outside this list are ignored, and each field is set only from its own key. In the
        // recognition path clearFields has already run, so a missing or rejected value leaves its
        // field empty.
        for ((key, value) in data) {
            when (key) {
                "receiveTime" -> {
                    // Date-times must parse as yyyy-MM-dd HH:mm:ss; otherwise the pair of views is
                    // left as it was.
                    if (DateUtils2.isValidDate(value, "yyyy-MM-dd HH:mm:ss")) {
                        binding.textView28.text = DateUtils2.convertDateFormat(value, "yyyy-MM-dd")
                        binding.textView27.text = DateUtils2.convertDateFormat(value, "HH:mm")
                    }
                }

                "visitCount", "visitCountText" -> {
                    // 到所次数只接受1-3次
                    if (isIntInRange(value, 1, 3)) {
                        // The number itself becomes visitCountId and the label is built from it,
                        // without consulting visitCountOptions.
                        binding.textView63.text = "${value}次"
                        visitCountId = value
                    }
                }

                "controversy" -> {
                    binding.appCompatEditText3.setText(value)
                }

                "appointmentTime" -> {
                    binding.textView34.text = formatHourMinute(value)
                }

                "caseSummary" -> {
                    binding.appCompatEditText6.setText(value)
                    caseSummary = value
                }

                "occurTime" -> {
                    if (DateUtils2.isValidDate(value, "yyyy-MM-dd HH:mm:ss")) {
                        binding.textView33.text = DateUtils2.convertDateFormat(value, "yyyy-MM-dd")
                        binding.textView32.text = DateUtils2.convertDateFormat(value, "HH:mm")
                    }
                }

                "arrivalDate" -> {
                    if (DateUtils2.isValidDate(value, "yyyy-MM-dd")) {
                        binding.textView65.text = value
                    }
                }

                "lawsuit" -> {
                    // Any value other than "是" is stored as code "0", while the label shows the
                    // recognized text as given.
                    lawsuitCode = if (value == "是") "1" else "0"
                    binding.textView35.text = value
                }

                "caseType" -> {
                    // Uses categoryTree as loaded so far. An empty tree gives no match and the
                    // case type stays cleared.
                    val (firstId, secondId) = matchCaseType(value, categoryTree)
                    if (firstId.isNotEmpty() && secondId.isNotEmpty()) {
                        caseTypeId = firstId
                        caseSubTypeId = secondId
                    } else {
                        caseTypeId = ""
                        caseSubTypeId = ""
                    }
                }

                "caseValue" -> {
                    // Needs caseValueOptions from the initial dictionary load; before that
                    // arrives, no key can match.
                    val matchedKey = findMatchingValueKey(value, caseValueOptions)
                    if (matchedKey.isNotEmpty()) {
                        // Looks the option up again only to get its display value for textView21.
                        val matchedValue = caseValueOptions?.find { it.key == matchedKey }
                        if (matchedValue != null) {
                            subjectValueId = matchedKey
                            binding.textView21.text = matchedValue.value
                        }
                    }
                }

                "customerName" -> {
                    binding.appCompatEditText7.setText(value)
                    customerName = value
                }

                "demands" -> {
                    binding.appCompatEditText2.setText(value)
                }

                "paymentAbility" -> {
                    binding.appCompatEditText5.setText(value)
                }

                "customerCount" -> {
                    // An empty count is skipped rather than written.
                    if (value.isNotEmpty()) {
                        binding.appCompatEditText9.setText(value)
                        customerCount = value
                    }
                }
            }
        }
    }

    /**
     * 提交成功
     */
    override fun showSubmitSuccess(data: Any?) {
        // When editing, the caller receives the id and summary values in a bundle. Customer
        // situation "1" uses result code 888 instead of RESULT_OK, both here and on the new-record
        // path. A copy has invitationId 0 by now and takes the no-bundle path.
        if (invitationId != 0) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt("id", invitationId)
            bundle.putString("customerName", customerName)
            bundle.putString("meetingTime", meetingTime)
            bundle.putString("visitCount", visitCountId)
            bundle.putString("category", binding.textView22.text.toString())
            intent.putExtras(bundle)
            if (customerSituationCode == "1") {
                setResult(888, intent)
            } else {
                setResult(RESULT_OK, intent)
            }
        } else if (customerSituationCode == "1") {
            setResult(888)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun showOnlineTypeDict(data: DictBean?) {
        onlineTypeOptions = data?.dictList
    }

    override fun showLawsuitDict(data: DictBean?) {
        lawsuitOptions = data?.dictList
    }

    override fun showVisitCountDict(data: DictBean?) {
        visitCountOptions = data?.dictList
    }

    override fun showFollowUpStatusDict(data: DictBean?) {
        followUpOptions = data?.dictList
    }

    override fun showSexDict(data: DictBean?) {
        sexOptions = data?.dictList
    }

    /**
     * 标的/案值字典：成案选择时弹出，否则作为普通案值列表
     */
    override fun showLevelDict(data: DictBean?) {
        // One callback serves both matter_type requests. pendingSubjectValuePick decides whether
        // the list goes to the closed-case picker, which then opens, or to the base case-value
        // list also used by recognition matching.
        if (pendingSubjectValuePick) {
            subjectValueOptions = data?.dictList
            pendingSubjectValuePick = false
            showSubjectValueDialog()
        } else {
            caseValueOptions = data?.dictList
        }
    }

    /**
     * 显示风险等级字典
     */
    override fun showRiskLevelDict(data: DictBean?) {
        // Caches the list, then serves a waiting tap once; later taps use the cache.
        riskLevelOptions = data?.dictList
        if (pendingRiskLevelPick) {
            pendingRiskLevelPick = false
            showRiskLevelDialog()
        }
    }

    /**
     * 显示代理方式字典
     */
    override fun showProxyMethodDict(data: DictBean?) {
        proxyMethodOptions = data?.dictList
        if (pendingProxyMethodPick) {
            pendingProxyMethodPick = false
            showProxyMethodDialog()
        }
    }

    /**
     * 显示代理何方字典
     */
    override fun showStatusProxyWhoDict(data: DictBean?) {
        proxyPartyOptions = data?.dictList
        if (pendingProxyPartyPick) {
            pendingProxyPartyPick = false
            showProxyPartyDialog()
        }
    }

    /**
     * Opens the picker on every delivery, because this list is requested only from the
     * failure-reason tap.
     */
    override fun showMatterFailureTypeDict(data: DictBean?) {
        matterFailureTypeOptions = data?.dictList
        showUnsettledReasonDialog()
    }

    /**
     * 显示到所详情信息
     */
    override fun showInvitationInfo(info: CustomerInvitationInfoBean?) {
        // A null record leaves the form as initialized and invitationInfo null, which makes
        // onBackPressed close without comparing.
        if (info == null) return

        // Kept as the baseline for the unsaved-changes comparison and for the follow-up visit
        // lock.
        invitationInfo = info

        binding.appCompatEditText7.setText(info.customerName)
        binding.appCompatEditText8.setText(info.customerPhone)

        // 预约到所时间
        binding.textView65.text = DateUtils2.convertDateFormat(info.meetingTime, "yyyy-MM-dd")
        binding.textView34.text = DateUtils2.convertDateFormat(info.meetingTime, "HH:mm")

        // 案件类型
        caseTypeId = info.matterFirstCategory ?: ""
        caseSubTypeId = info.matterSecondCategory ?: ""
        binding.textView22.text = info.category

        // 律所
        lawFirmId = info.lawFirmId ?: ""
        // Requested only now, so showInvitationList can compare firms with this record's
        // lawFirmId.
        presenter.getLawFirmList(false)

        invitationAddressId = info.invitationAddress ?: ""
        binding.textView39.text = info.lawFirmName

        // 团队
        teamId = info.teamId ?: ""
        binding.textView62.text = info.teamName ?: ""

        binding.textView61.text = info.invitationAddressName

        // 标的/案值
        subjectValueId = info.matterValueNew ?: ""
        binding.textView21.text = info.matterValue

        // 客户数量
        binding.appCompatEditText9.setText(info.customerNum)

        // 到所次数
        visitCountId = info.visitCount ?: ""
        binding.textView63.text = info.visitCountName

        // assignmentStatus 1 shows appCompatImageView5 and appCompatImageView7; any other value
        // hides them.
        when (info.assignmentStatus) {
            1 -> {
                binding.appCompatImageView5.visibility = View.VISIBLE
                binding.appCompatImageView7.visibility = View.VISIBLE
            }
            else -> {
                binding.appCompatImageView5.visibility = View.GONE
                binding.appCompatImageView7.visibility = View.GONE
            }
        }

        if (isCopy) {
            // 复制模式按新增处理，清空预约到所时间
            invitationId = 0
            // Copy mode keeps the loaded values but zeroes the id and clears the meeting date and
            // time. The copy must be scheduled again and is submitted without an id.
            binding.textView65.text = ""
            binding.textView34.text = ""
        } else if (TextHelper.isNotEmpty(info.nextCustomerInvitationId)) {
            // 已有再次到所记录，到所次数不可修改
            binding.appCompatImageView9.visibility = View.GONE
            // The locked label shows the raw visitCount value, while the picker label shows
            // visitCountName.
            binding.textView63.visibility = View.GONE
            binding.textView64.visibility = View.VISIBLE
            binding.appCompatImageView14.visibility = View.VISIBLE
            binding.textView64.text = info.visitCount
        } else {
            binding.appCompatImageView9.visibility = View.VISIBLE
            binding.textView63.visibility = View.VISIBLE
            binding.textView64.visibility = View.GONE
            binding.appCompatImageView14.visibility = View.GONE
            binding.textView63.text = info.visitCountName
        }

        // 案由、委托事由、备注
        binding.appCompatEditText6.setText(info.remarks)
        binding.appCompatEditText4.setText(info.notes)

        // 跟进状态
        followUpStatusId = info.followUpStatus ?: ""
        if (TextHelper.isNotEmpty(info.followUpStatusName)) {
            binding.textView31.text = info.followUpStatusName
        }
        // 客户性别
        if (TextHelper.isNotEmpty(info.sex)) {
            // The label comes from a fixed code mapping ("0", "1", anything else), not from
            // sexOptions.
            sexCode = info.sex ?: ""
            binding.textView24.text =
                if (info.sex == "0") "男" else if (info.sex == "1") "女" else "未知"
        }
        // 是否已经发起诉讼
        if (TextHelper.isNotEmpty(info.lawsuit)) {
            lawsuitCode = info.lawsuit ?: ""
            // Any code other than "0" shows the yes label.
            binding.textView35.text = if (info.lawsuit == "0") "否" else "是"
        }
        // 是否线上
        if (TextHelper.isNotEmpty(info.onlineType)) {
            onlineTypeCode = info.onlineType ?: ""
            binding.textView36.text = info.onlineTypeName
        }
        // 客户情况
        if (TextHelper.isNotEmpty(info.customerSituation)) {
            customerSituationCode = info.customerSituation ?: ""
            binding.textView25.text = info.customerSituationName
            // For code "1" this also overwrites the onlineTypeCode loaded just above with "1" and
            // fixes both switches. The block further down repeats the switch settings while
            // filling the closed-case data.
            applyCustomerSituationLayout()
        }
        // 数据接待时间和业务产生时间
        if (TextHelper.isNotEmpty(info.receiveTime)) {
            binding.textView28.text = DateUtils2.convertDateFormat(info.receiveTime, "yyyy-MM-dd")
            binding.textView27.text = DateUtils2.convertDateFormat(info.receiveTime, "HH:mm")
        }
        if (TextHelper.isNotEmpty(info.occurTime)) {
            binding.textView33.text = DateUtils2.convertDateFormat(info.occurTime, "yyyy-MM-dd")
            binding.textView32.text = DateUtils2.convertDateFormat(info.occurTime, "HH:mm")
        }
        // 诉求与争议
        if (TextHelper.isNotEmpty(info.appeal)) {
            binding.appCompatEditText2.setText(info.appeal)
        }
        if (TextHelper.isNotEmpty(info.controversy)) {
            binding.appCompatEditText3.setText(info.controversy)
        }
        // 付款能力
        if (TextHelper.isNotEmpty(info.paymentAbility)) {
            binding.appCompatEditText5.setText(info.paymentAbility)
        }

        // 直接成案时回显律师
        if (customerSituationCode == "1") {
            if (TextHelper.isNotEmpty(info.leadLawyerId1)) {
                leadLawyer1Id = info.leadLawyerId1 ?: ""
                leadLawyer1Name = info.leadLawyerName1 ?: ""
            }
            if (TextHelper.isNotEmpty(info.leadLawyerId2)) {
                leadLawyer2Id = info.leadLawyerId2 ?: ""
                leadLawyer2Name = info.leadLawyerName2 ?: ""
            }
            if (TextHelper.isNotEmpty(info.jointLawyerId1)) {
                jointLawyer1Id = info.jointLawyerId1 ?: ""
                jointLawyer1Name = info.jointLawyerName1 ?: ""
            }
            if (TextHelper.isNotEmpty(info.jointLawyerId2)) {
                jointLawyer2Id = info.jointLawyerId2 ?: ""
                jointLawyer2Name = info.jointLawyerName2 ?: ""
            }
            if (TextHelper.isNotEmpty(info.jointLawyerAssistantId)) {
                assistant1Id = info.jointLawyerAssistantId ?: ""
                assistant1Name = info.jointLawyerAssistantName ?: ""
            }
            if (TextHelper.isNotEmpty(info.jointLawyerAssistantId2)) {
                assistant2Id = info.jointLawyerAssistantId2 ?: ""
                assistant2Name = info.jointLawyerAssistantName2 ?: ""
            }

            // Runs after all slots are set; each display joins two names only when both ids are
            // present.
            refreshLeadLawyers()
            refreshJointLawyers()

            binding.textView37.text = if (TextHelper.isNotEmpty(assistant2Name)) {
                "$assistant1Name、$assistant2Name"
            } else {
                assistant1Name
            }
        }

        // 直接成案时回显签单数据
        if (customerSituationCode == "1") {
            // Repeats the switch state applyCustomerSituationLayout already set for this code,
            // next to the amounts it belongs to.
            arrangeMode = 0
            binding.switch2.isChecked = true
            binding.switch2.isEnabled = false
            binding.switch2.alpha = 0.5f
            binding.relativeLayout27.visibility = View.VISIBLE

            if (TextHelper.isNotEmpty(info.quotedAmount)) {
                binding.amountEditText3.setText(info.quotedAmount)
            }
            proxyFlag = "0"
            binding.switch1.isChecked = true
            binding.switch1.isEnabled = false
            binding.switch1.alpha = 0.5f
            binding.relativeLayout17.visibility = View.GONE
            binding.generalRoundLinearLayout.visibility = View.VISIBLE

            if (TextHelper.isNotEmpty(info.contractAmount)) {
                binding.amountEditText1.setText(info.contractAmount)
            }
            if (TextHelper.isNotEmpty(info.receivedAmount)) {
                binding.amountEditText4.setText(info.receivedAmount)
            }
            if (TextHelper.isNotEmpty(info.finalAmount)) {
                binding.textView1.text = info.finalAmount
            }
            if (TextHelper.isNotEmpty(info.finalAmountTime)) {
                binding.textView29.text = DateUtils2.convertDateFormat(info.finalAmountTime, "yyyy-MM-dd")
            }

            // 未成案原因
            if (TextHelper.isNotEmpty(info.matterFailureType)) {
                matterFailureTypeId = info.matterFailureType ?: ""
                binding.textView47.text = info.matterFailureTypeName ?: ""
            }

            if (TextHelper.isNotEmpty(info.matterCloseMatterFirstCategory)) {
                matterCloseMatterFirstCategory = info.matterCloseMatterFirstCategory ?: ""
                matterCloseMatterFirstCategoryValue = info.matterCloseMatterFirstCategoryName ?: ""
            }
            if (TextHelper.isNotEmpty(info.matterCloseMatterSecondCategory)) {
                matterCloseMatterSecondCategory = info.matterCloseMatterSecondCategory ?: ""
                matterCloseMatterSecondCategoryValue = info.matterCloseMatterSecondCategoryName ?: ""
                // The label is "first>second" when both names exist, otherwise the second name
                // alone. onCategoryEvent, by contrast, shows only the child name.
                if (TextHelper.isNotEmpty(matterCloseMatterSecondCategoryValue)) {
                    val value = if (TextHelper.isNotEmpty(matterCloseMatterFirstCategoryValue)) {
                        matterCloseMatterFirstCategoryValue + ">" + matterCloseMatterSecondCategoryValue
                    } else matterCloseMatterSecondCategoryValue
                    binding.textView18.text = value
                }
            }

            if (TextHelper.isNotEmpty(info.matterCloseMatterKey)) {
                matterCloseMatterKey = info.matterCloseMatterKey ?: ""
                binding.textView17.text = info.matterCloseMatterValue ?: ""
            }

            if (TextHelper.isNotEmpty(info.matterCloseRemarks)) {
                binding.editText.setText(info.matterCloseRemarks)
            }

            // Risk and proxy values are restored only for records saved with matterSuccessful "0".
            if (info.matterSuccessful == "0") {
                // 风险等级
                if (TextHelper.isNotEmpty(info.riskLevel)) {
                    riskLevelId = info.riskLevel ?: ""
                    binding.textView59.text = info.riskLevelDesc ?: ""
                }

                // 风险类别
                if (TextHelper.isNotEmpty(info.riskCategory)) {
                    riskCategoryId = info.riskCategory ?: ""
                    binding.textView57.text = info.riskCategoryDesc ?: ""
                }

                // 代理方式
                if (TextHelper.isNotEmpty(info.proxyMethod)) {
                    proxyMethodId = info.proxyMethod ?: ""
                    binding.textView49.text = info.proxyMethodDesc ?: ""
                }

                // 代理程序
                val programData = info.proxyProgramData
                if (programData != null && programData.isNotEmpty()) {
                    // A record can hold several program keys. They are kept in order, and their
                    // labels are joined with "、".
                    proxyMethodSubKey = programData.map { it.key }
                    binding.textView51.text = programData.joinToString("、") { it.value }
                }

                // 代理何方
                if (TextHelper.isNotEmpty(info.proxySource)) {
                    entrustSourceId = info.proxySource ?: ""
                    binding.textView53.text = info.proxySourceDesc ?: ""
                }
            }
        }
    }

    /**
     * 处理分类选择回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(objEvent: CategoryList?) {
        // sticky = true also delivers an event posted before this subscriber registered. Removing
        // it at once keeps it from being delivered again on a later registration.
        if (objEvent != null) {
            EventBus.getDefault().removeStickyEvent(objEvent)
            // The flag set by whichever row opened the category picker decides the destination. It
            // is then reset, so the next event defaults to the base case type.
            if (pendingCloseCategoryPick) {
                // 成案类型选择
                matterCloseMatterFirstCategory = objEvent.parentId
                matterCloseMatterSecondCategory = objEvent.id
                // Looks up the parent's name in categoryTree; if the tree lacks that parent, the
                // first-level name is empty.
                matterCloseMatterFirstCategoryValue = categoryTree.find { it.id == objEvent.parentId }?.name ?: ""
                matterCloseMatterSecondCategoryValue = objEvent.name
                binding.textView18.text = objEvent.name
            } else {
                // 案件类型选择
                caseTypeId = objEvent.parentId
                caseSubTypeId = objEvent.id
                binding.textView22.text = objEvent.name
            }

            // 重置标记
            pendingCloseCategoryPick = false
        }
    }

    /**
     * 律所列表（含团队）
     */
    override fun showInvitationList(list: List<Any>?) {
        // Casts the raw list without a check. A null list leaves categoryItems empty after the
        // clear.
        @Suppress("UNCHECKED_CAST") val lawFirmListBeans = list as List<CategoryBean>?
        categoryItems.clear()
        lawFirmListBeans?.forEach { firm ->
            val firmTeams = firm.teamList?.map {
                KeyValueBean(it.id, it.teamName)
            }?.toMutableList()

            // The firm whose id equals lawFirmId gets its name shown and its team list made
            // current. A matching firm without teams sets teams to null, and if no firm matches,
            // teams keeps its previous value.
            if (lawFirmId == firm.id) {
                binding.textView39.text = firm.name
                var currentTeams: MutableList<KeyValueBean>? = null
                if (firmTeams != null) {
                    binding.relativeLayout25.visibility = View.VISIBLE
                    currentTeams = firmTeams
                }
                teams = currentTeams
            }

            // Each firm entry carries its team list as the nested value that the firm picker
            // passes back as its third callback argument.
            categoryItems.add(KeyValueBean(firm.id, firm.name, firmTeams))
        }
    }

    /**
     * 分类列表，组装为一级分类及其子分类
     */
    override fun showCategoryList(data: List<CategoryList>?) {
        // Builds a two-level tree in one pass. Items with parentId "0" become roots with an empty
        // child list, and every item is appended to the root whose id equals its parentId. A child
        // is attached only if its root appeared earlier in data.
        if (data != null) {
            for (item in data) {
                if (item.parentId == "0") {
                    item.childCategoryList = ArrayList()
                    categoryTree.add(item)
                }
                for (parent in categoryTree) {
                    if (parent.id == item.parentId) {
                        // The + operator builds a new list on each append instead of changing the
                        // old one.
                        parent.childCategoryList = parent.childCategoryList + item
                    }
                }
            }
        }
    }

    /**
     * 处理结果，错误码 711 时关闭页面
     */
    override fun showInvitationResult(code: String, message: String) {
        showToast(message)
        // Only code "711" ends the screen, with 711 as the result code; any other code just shows
        // the message.
        if (code == "711") {
            setResult(711)
            finish()
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * 人员选择返回（requestCode=2001）
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from startPicker that carry RESULT_OK and data are handled; cancelling
        // leaves the current picks.
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            val type = data.getStringExtra("selectType")

            // API 33 added the typed getParcelableArrayListExtra; older versions use the untyped
            // form. A missing extra becomes an empty list, which clears that role.
            val userList: ArrayList<UserListByRegionBean.UserListByRegion> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableArrayListExtra("nameList", UserListByRegionBean.UserListByRegion::class.java) ?: arrayListOf()
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra("nameList") ?: arrayListOf()
            }

            // Each role keeps at most two people. The first two entries go to slots 1 and 2, later
            // entries are dropped, and a single entry empties slot 2.
            when (type) {
                "0" -> {
                    if (userList.isNotEmpty()) {
                        leadLawyer1Id = userList[0].id?.toString() ?: ""
                        leadLawyer1Name = userList[0].name ?: ""

                        if (userList.size >= 2) {
                            leadLawyer2Id = userList[1].id?.toString() ?: ""
                            leadLawyer2Name = userList[1].name ?: ""
                        } else {
                            leadLawyer2Id = ""
                            leadLawyer2Name = ""
                        }
                    } else {
                        leadLawyer1Id = ""
                        leadLawyer1Name = ""
                        leadLawyer2Id = ""
                        leadLawyer2Name = ""
                    }
                    refreshLeadLawyers()
                }
                "1" -> {
                    if (userList.isNotEmpty()) {
                        jointLawyer1Id = userList[0].id?.toString() ?: ""
                        jointLawyer1Name = userList[0].name ?: ""

                        if (userList.size >= 2) {
                            jointLawyer2Id = userList[1].id?.toString() ?: ""
                            jointLawyer2Name = userList[1].name ?: ""
                        } else {
                            jointLawyer2Id = ""
                            jointLawyer2Name = ""
                        }
                    } else {
                        jointLawyer1Id = ""
                        jointLawyer1Name = ""
                        jointLawyer2Id = ""
                        jointLawyer2Name = ""
                    }
                    refreshJointLawyers()
                }
                "2" -> {
                    if (userList.isNotEmpty()) {
                        assistant1Id = userList[0].id?.toString() ?: ""
                        assistant1Name = userList[0].name ?: ""

                        if (userList.size >= 2) {
                            assistant2Id = userList[1].id?.toString() ?: ""
                            assistant2Name = userList[1].name ?: ""
                        } else {
                            assistant2Id = ""
                            assistant2Name = ""
                        }

                        // Assistants have no refresh helper, so their label is built here, joining
                        // two names with "、".
                        binding.textView37.text = if (TextHelper.isNotEmpty(assistant2Name)) {
                            "$assistant1Name、$assistant2Name"
                        } else {
                            assistant1Name
                        }
                    } else {
                        assistant1Id = ""
                        assistant1Name = ""
                        assistant2Id = ""
                        assistant2Name = ""
                        binding.textView37.text = ""
                    }
                }
            }
        }
    }

    /**
     * 返回时检查是否有未保存的修改，有则弹出确认框
     */
    override fun onBackPressed() {
        // Reads the typed values into the fields before comparing, the same way submit does.
        customerName = binding.appCompatEditText7.text.toString()
        customerCount = binding.appCompatEditText9.text.toString()
        caseSummary = binding.appCompatEditText6.text.toString()

        val carriveTime = "${binding.textView65.text} ${binding.textView34.text}"
        // New or copied records are compared against empty values or against the copied source;
        // edited records are compared against the loaded record. Any difference opens
        // showCloseConfirm; otherwise the screen closes at once.
        if (invitationId == 0) {
            if (isCopy) {
                if (invitationInfo != null) {
                    // Compares name, category, address, value, count, summary, visit count and
                    // follow-up status with the source. orEmpty on nullable fields lets a null in
                    // the source equal an empty field here.
                    if (invitationInfo?.customerName == customerName && !TextHelper.isNotEmpty(carriveTime) && invitationInfo?.matterSecondCategory == caseSubTypeId && (invitationInfo?.invitationAddress.orEmpty() == invitationAddressId) && invitationInfo?.matterValueNew == subjectValueId && (invitationInfo?.customerNum.orEmpty() == customerCount) && invitationInfo?.remarks == caseSummary && (invitationInfo?.visitCount.orEmpty() == visitCountId) && (invitationInfo?.followUpStatus.orEmpty() == followUpStatusId)) {
                        finish()
                    } else {
                        showCloseConfirm()
                    }
                } else {
                    finish()
                }
            } else if (!TextHelper.isNotEmpty(customerName) && !TextHelper.isNotEmpty(carriveTime) && !TextHelper.isNotEmpty(
                    caseSubTypeId
                ) && !TextHelper.isNotEmpty(invitationAddressId) && !TextHelper.isNotEmpty(
                    subjectValueId
                ) && !TextHelper.isNotEmpty(customerCount) && !TextHelper.isNotEmpty(caseSummary) && !TextHelper.isNotEmpty(
                    visitCountId
                ) && !TextHelper.isNotEmpty(followUpStatusId)
            ) {
                finish()
            } else {
                showCloseConfirm()
            }
        } else {
            if (invitationInfo != null) {
                val arrTime = "${binding.textView65.text} ${binding.textView34.text}"
                // The loaded meetingTime is converted to "yyyy-MM-dd HH:mm" so it lines up with
                // the date and time texts joined by a space.
                if (invitationInfo?.customerName == customerName && DateUtils2.convertDateFormat(
                        invitationInfo?.meetingTime, "yyyy-MM-dd HH:mm"
                    ) == arrTime && invitationInfo?.matterSecondCategory == caseSubTypeId && (invitationInfo?.invitationAddress.orEmpty() == invitationAddressId) && invitationInfo?.matterValueNew == subjectValueId && (invitationInfo?.customerNum.orEmpty() == customerCount) && invitationInfo?.remarks == caseSummary && (invitationInfo?.visitCount.orEmpty() == visitCountId) && (invitationInfo?.followUpStatus.orEmpty() == followUpStatusId)) {
                    finish()
                } else {
                    showCloseConfirm()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * 放弃编辑确认框
     */
    private fun showCloseConfirm() {
        // Confirming closes the screen without saving. The message differs between id 0, which
        // includes copies, and an edit.
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            "确定返回吗？",
            message = if (invitationId == 0) "一旦返回，新增的数据不会保留，请确定是否返回。"
            else "一旦返回，修改的数据不会保留，请确定是否返回。",
            onConfirm = {
                finish()
            }
        )
    }

    /**
     * 刷新陪谈律师显示
     */
    fun refreshJointLawyers() {
        // Two names are joined only when both ids exist. Otherwise slot 1's name is shown, or
        // nothing if it is empty.
        val names = if (TextHelper.isNotEmpty(jointLawyer1Id) && TextHelper.isNotEmpty(jointLawyer2Id)) {
            "$jointLawyer1Name、$jointLawyer2Name"
        } else if (TextHelper.isNotEmpty(jointLawyer1Name)) {
            jointLawyer1Name
        } else {
            ""
        }
        binding.textView38.text = names
    }

    /**
     * 刷新主谈律师显示
     */
    fun refreshLeadLawyers() {
        // Same rule as refreshJointLawyers, applied to the lead slots and written to textView40.
        val names = if (TextHelper.isNotEmpty(leadLawyer1Id) && TextHelper.isNotEmpty(leadLawyer2Id)) {
            "$leadLawyer1Name、$leadLawyer2Name"
        } else if (TextHelper.isNotEmpty(leadLawyer1Name)) {
            leadLawyer1Name
        } else {
            ""
        }
        binding.textView40.text = names
    }
}
