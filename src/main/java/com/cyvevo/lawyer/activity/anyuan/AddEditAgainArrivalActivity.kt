/*
 * Runs a form screen that either adds another arrival visit to an existing customer invitation or
 * edits one. The "isAdd" extra from the launching intent picks the mode. init reads the extras and
 * wires the listeners, and initPresenter asks the presenter for dictionaries, the category list
 * and, when an id was passed, the invitation itself. Each answer comes back through a
 * CustomerInvitationView callback that fills fields and views, and a pending flag lets a
 * dictionary that arrives late open the picker that needed it. Switches toggle change flags and
 * sections, while EventBus and activity results deliver category and lawyer choices.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.databinding.ActivityAddAgainArrivalDetailsBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.presenter.CustomerInvitationPresenter
import app.lawyer.view.CustomerInvitationView
import widget.EditTextScrollTouchListener
import util.DateUtils2
import util.StatusBarUtils
import util.TextHelper
import util.getDrawableCompat
import util.setDrawablePaddingDp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps the whole form as mutable fields: each picker choice is held as a key or id field, and its
 * label goes into a TextView of the binding. invitationInfo keeps the loaded record so
 * onBackPressed can tell whether the form differs from it.
 */
@Suppress("SpellCheckingInspection")
class AddEditAgainArrivalActivity : BaseMvpActivity<CustomerInvitationPresenter>(),
    CustomerInvitationView {
    /**
     * Read from the "isAdd" extra in init. True selects the add-visit mode: the "再次到所" title, the
     * server visit count plus one, and no edit-only prefill. False selects the edit mode.
     */
    var isAdd = false
    /**
     * Main-thread handler used only for the delayed bottom-bar restore. handleLayoutChange clears
     * it whenever the keyboard shows, so a restore queued earlier is dropped.
     */
    val delayHandler = Handler(Looper.getMainLooper())
    lateinit var binding: ActivityAddAgainArrivalDetailsBinding
    /**
     * Null until showInvitationInfo receives a non-null record. onBackPressed compares the form
     * against it and simply finishes while it is still null.
     */
    var invitationInfo: CustomerInvitationInfoBean? = null
    /**
     * Taken from the "id" extra and 0 when none was passed. With 0, initPresenter requests no
     * invitation details.
     */
    var invitationId = 0
    /**
     * Starts at 1. showInvitationInfo replaces it with the server count (plus one in add mode),
     * and showInviteResult returns it as a string.
     */
    var visitCount = 1
    var customerName = ""             // 客户名称
    var meetingTime = ""              // 约见时间
    var category = ""
    var customerSituation = ""        // 客户情况
    /**
     * Key of the online-type choice. updateArrivalVisibility forces it to "1" while
     * customerSituation is "1".
     */
    var onlineType = ""               // 是否线上
    var followUpStatus = ""           // 跟进状态标签


    // 预期安排
    var expectLeadLawyerId1: String = "";         //谈案律师1ID
    /**
     * These expected-arrangement pairs are set from onActivityResult and, in edit mode, from the
     * record's ext. Each role holds up to two id/name pairs, an empty string means no choice, and
     * a null entry in a result becomes the text "null".
     */
    var expectLeadLawyerName1: String = "";       //谈案律师1
    var expectLeadLawyerId2: String = "";         //谈案律师2ID
    var expectLeadLawyerName2: String = "";       //谈案律师2
    var expectJointLawyerId1: String = "";        //协办律师1ID
    var expectJointLawyerName1: String = "";      //协办律师1
    var expectJointLawyerId2: String = "";        //协办律师2ID
    var expectJointLawyerName2: String = "";      //协办律师2
    var expectAssistantId: String = "";           //协办律助ID
    var expectAssistantId2: String = "";
    var expectAssistantName: String = "";         //协办律助
    var expectAssistantName2: String = "";

    /**
     * Current lawyers behind the summaries in textView29, textView27 and textView45.
     * showInvitationInfo fills them from the record and, when editing, overwrites them with the
     * ext's old values.
     */
    var leadLawyerId1 = ""
    var leadLawyerName1 = ""
    var leadLawyerId2 = ""
    var leadLawyerName2 = ""
    var jointLawyerId1 = ""
    var jointLawyerName1 = ""
    var jointLawyerId2 = ""
    var jointLawyerName2 = ""
    var jointAssistantId = ""
    var jointAssistantName = ""
    var jointAssistantId2 = ""
    var jointAssistantName2 = ""

    // 修改标记：0->已修改,1->未修改
    var leadLawyerChangeFlag: Int = 1
    /**
     * This flag and the lead and assistant flags next to it mirror switch3, switch4 and switch5:
     * checking a switch sets 0 and shows its picker row, unchecking sets 1. onBackPressed compares
     * them with the ext flags of the record.
     */
    var jointLawyerChangeFlag: Int = 1
    var assistantChangeFlag: Int = 1
    /**
     * Set by any lawyer result in onActivityResult, even an empty one. Once set, onBackPressed
     * asks for confirmation instead of leaving silently.
     */
    var lawyerChanged = false

    // 是否成案
    var unsettledFlag = 1

    // 是否到场
    var arrivalStatusFlag = "1"

    /**
     * Key picked in showUnsettledReasonDialog, or loaded from the record when editing.
     */
    var matterFailureType = ""            // 未成案原因
    /**
     * Set from the record or from onCategoryEvent, where the event's parentId becomes the first
     * level and its id the second.
     */
    var matterFirstCategory = ""          // 案件分类一级目录ID
    var matterSecondCategory = ""         // 案件分类二级目录ID
    /**
     * Filled together with the matter category in onCategoryEvent. When both names are known, they
     * form the "first>second" label in textView12.
     */
    var matterCloseFirstCategory = ""     // 结案分类一级目录ID
    var matterCloseSecondCategory = ""    // 结案分类二级目录ID
    /**
     * Written by the record and by showSubjectValueDialog, which stores the same key in
     * subjectValueKey too.
     */
    var matterCloseKey = ""               // 结案分类Key
    var matterCloseFirstCategoryName = "" // 结案分类一级目录名称
    var matterCloseSecondCategoryName = ""// 结案分类二级目录名称
    var riskLevel = ""                    // 风险等级
    var riskCategory = ""                 // 风险类型
    var proxyMethod = ""                  // 代理方式
    var proxySource = ""                  // 代理何方

    /**
     * Roots with parentId "0", each carrying its children. showCategoryList rebuilds it on every
     * non-null load.
     */
    var categoryTree = ArrayList<CategoryList>()

    var subjectValueKey = ""

    var extraKey = ""

    // 代理方式字典列表
    var proxyMethodList: List<KeyValueBean>? = null
    /**
     * Children of the last picked proxy method, handed over by the picker callback. They are
     * replaced on every pick.
     */
    var proxyMethodChildren: List<KeyValueBean>? = null
    /**
     * When true, the next showProxyMethodDict call clears it and opens the method picker.
     * Otherwise the callback only caches the list.
     */
    var pendingProxyMethodDialog = false

    /**
     * Also decides where showLevelDict stores its list: in subjectValueList while true, in
     * levelDictList otherwise.
     */
    var pendingSubjectValueDialog = false

    // 风险等级字典列表
    var riskLevelList: List<KeyValueBean>? = null
    /**
     * Children of the picked risk level. showRiskLevelDialog replaces them on every pick and
     * clears riskCategory at the same time.
     */
    var riskLevelChildren: List<KeyValueBean>? = null
    var pendingRiskLevelDialog = false

    // 代理方案
    var proxyProgramKeys: List<String?>? = null

    /**
     * showFollowUpStatusDict only caches this list and opens nothing when it arrives.
     */
    var phaseDictList: List<KeyValueBean>? = null

    var onlineTypeList: List<KeyValueBean>? = null

    /**
     * Filled by showArrivalState. showCustomerSituationDialog returns without a dialog while it is
     * null.
     */
    var customerSituationList: List<KeyValueBean>? = null

    // 标的/案值字典列表
    var subjectValueList: List<KeyValueBean>? = null

    var levelDictList: List<KeyValueBean>? = null

    /**
     * Lets showArrivalState open the customer-situation picker once its list arrives, then resets
     * to false.
     */
    var pendingCustomerSituationDialog = false

    // 未成案原因列表
    var unsettledReasonList: List<KeyValueBean>? = null

    // 代理何方字典列表
    var proxyWhoList: List<KeyValueBean>? = null
    /**
     * Consumed by showStatusProxyWhoDict in the same way as the other pending flags.
     */
    var pendingProxyWhoDialog = false

    /**
     * Closes the screen without extras, using result code 888 when customerSituation is "1" and
     * RESULT_OK otherwise. The data argument is not read.
     */
    override fun showInviteDetail(data: Any?) {
        if (customerSituation == "1") {
            setResult(888)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Builds a two-level tree in one pass. An entry with parentId "0" becomes a root with an empty
     * child list, and every entry is then appended to any root already in categoryTree whose id
     * equals its parentId. So a child attaches only if its parent came earlier: [A(id 1, parent
     * 0), B(id 2, parent 1)] gives A→[B], while the reverse order leaves B out. A null list keeps
     * the old tree.
     */
    override fun showCategoryList(data: List<CategoryList>?) {
        if (data != null) {
            categoryTree.clear()
            for (category in data) {
                if (category.parentId == "0") {
                    category.childCategoryList = ArrayList<CategoryList>()
                    categoryTree.add(category)
                }
                for (parent in categoryTree) {
                    if (parent.id == category.parentId) {
                        (parent.childCategoryList as MutableList<CategoryList>).add(category)
                    }
                }
            }
        }
    }

    /**
     * Returns id, customerName, meetingTime, visitCount and category to the caller, with the same
     * 888/RESULT_OK choice as showInviteDetail. A visitCount of 4 travels as the string "4".
     */
    override fun showInviteResult(data: Any?) {
        // id、客户名称、约见时间、到场次数、客户类别
        val intent = Intent()
        val bundle = Bundle().apply {
            putInt("id", invitationId)
            putString("customerName", customerName)
            putString("meetingTime", meetingTime)
            putString("visitCount", visitCount.toString())
            putString("category", category)
        }
        intent.putExtras(bundle)
        if (customerSituation == "1") {
            setResult(888, intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Copies a loaded record into fields and views, and ignores a null record. Values shared by
     * both modes come first. The edit-only block then swaps the lawyer fields for the ext's old
     * values and fills amounts, categories and risk/proxy data. The three summaries at the end are
     * built from whatever lawyer names remain.
     */
    override fun showInvitationInfo(invitationInfo: CustomerInvitationInfoBean?) {
        if (invitationInfo == null) {
            return
        }
        this.invitationInfo = invitationInfo
        // setText fires the remarks TextWatcher, so the counter in textView34 follows the loaded
        // text.
        binding.appCompatEditText1.setText(invitationInfo.remarks)    // 备注信息
        customerName = invitationInfo.customerName ?: ""
        category = invitationInfo.category ?: ""

        // 跟进状态标签
        if (!isAdd) {
            // Only edit mode restores the follow-up status. In add mode followUpStatus stays
            // empty, which onBackPressed reads as untouched.
            if (TextHelper.isNotEmpty(invitationInfo.followUpStatusName)) {
                val status = invitationInfo.followUpStatus
                followUpStatus = status ?: ""
                binding.textView30.text = invitationInfo.followUpStatusName
            }
        }

        // 到场次数
        if (invitationInfo.visitCount == null) {
            // A missing count starts at 1. A numeric count becomes count+1 when adding and count
            // when editing, so "3" gives 4 or 3. Text that does not parse as Int falls back to 1.
            visitCount = 1
        } else {
            val count = invitationInfo.visitCount?.toIntOrNull()
            if (count != null) {
                visitCount = if (isAdd) {
                    count + 1           // 增加场次直接加1
                } else {
                    count
                }
            } else {
                visitCount = 1
            }
        }
        // Shown as the number followed by 次, e.g. 4 shows "4次".
        binding.textView47.text = "$visitCount" + "次"

        // 是否线上
        if (TextHelper.isNotEmpty(invitationInfo.onlineType)) {
            val type = invitationInfo.onlineType
            onlineType = type ?: ""
            binding.textView25.text = invitationInfo.onlineTypeName
        }

        // 谈案、协办律师及律助
        leadLawyerId1 = invitationInfo.leadLawyerId1 ?: ""
        // These record values stand in add mode. In edit mode the block below replaces all twelve
        // with the ext's old values, which are "" when customerInvitationExt is null.
        leadLawyerName1 = invitationInfo.leadLawyerName1 ?: ""
        leadLawyerId2 = invitationInfo.leadLawyerId2 ?: ""
        leadLawyerName2 = invitationInfo.leadLawyerName2 ?: ""
        jointLawyerId1 = invitationInfo.jointLawyerId1 ?: ""
        jointLawyerName1 = invitationInfo.jointLawyerName1 ?: ""
        jointLawyerId2 = invitationInfo.jointLawyerId2 ?: ""
        jointLawyerName2 = invitationInfo.jointLawyerName2 ?: ""
        jointAssistantId = invitationInfo.jointLawyerAssistantId ?: ""
        jointAssistantName = invitationInfo.jointLawyerAssistantName ?: ""
        jointAssistantId2 = invitationInfo.jointLawyerAssistantId2 ?: ""
        jointAssistantName2 = invitationInfo.jointLawyerAssistantName2 ?: ""

        // Edit mode only. The meeting time is split into a date ("yyyy-MM-dd") and a time
        // ("HH:mm") view, which onBackPressed later joins with a space to compare against the
        // record.
        if (!isAdd) {   // 修改字段显示
            // 约见时间
            binding.textView48.text =
                DateUtils2.convertDateFormat(invitationInfo.meetingTime, "yyyy-MM-dd")
            binding.textView24.text =
                DateUtils2.convertDateFormat(invitationInfo.meetingTime, "HH:mm")

            // 预期安排律师
            val ext2 = invitationInfo.customerInvitationExt
            // A null ext leaves every expect field empty and every change flag at 1.
            expectLeadLawyerId1 = ext2?.expectLeadLawyerId1 ?: ""
            expectLeadLawyerName1 = ext2?.expectLeadLawyerName1 ?: ""
            expectLeadLawyerId2 = ext2?.expectLeadLawyerId2 ?: ""
            expectLeadLawyerName2 = ext2?.expectLeadLawyerName2 ?: ""

            expectJointLawyerId1 = ext2?.expectJointLawyerId1 ?: ""
            expectJointLawyerName1 = ext2?.expectJointLawyerName1 ?: ""
            expectJointLawyerId2 = ext2?.expectJointLawyerId2 ?: ""
            expectJointLawyerName2 = ext2?.expectJointLawyerName2 ?: ""

            expectAssistantId = ext2?.expectJointLawyerAssistantId ?: ""
            expectAssistantName = ext2?.expectJointLawyerAssistantName ?: ""

            leadLawyerChangeFlag = ext2?.leadLawyerChangeFlag ?: 1
            jointLawyerChangeFlag = ext2?.jointLawyerChangeFlag ?: 1
            assistantChangeFlag = ext2?.jointLawyerAssistantChangeFlag ?: 1

            // 原谈案律师
            leadLawyerId1 = ext2?.oldLeadLawyerId1 ?: ""
            leadLawyerName1 = ext2?.oldLeadLawyerName1 ?: ""
            leadLawyerId2 = ext2?.oldLeadLawyerId2 ?: ""
            leadLawyerName2 = ext2?.oldLeadLawyerName2 ?: ""
            jointLawyerId1 = ext2?.oldJointLawyerId1 ?: ""
            jointLawyerName1 = ext2?.oldJointLawyerName1 ?: ""
            jointLawyerId2 = ext2?.oldJointLawyerId2 ?: ""
            jointLawyerName2 = ext2?.oldJointLawyerName2 ?: ""
            jointAssistantId = ext2?.oldJointLawyerAssistantId ?: ""
            jointAssistantName = ext2?.oldJointLawyerAssistantName ?: ""
            jointAssistantId2 = ext2?.oldJointLawyerAssistantId2 ?: ""
            jointAssistantName2 = ext2?.oldJointLawyerAssistantName2 ?: ""

            // When the state changes, setting isChecked fires the switch listeners from
            // setupListeners, which set the same flags and row visibility again, so both paths
            // agree.
            binding.switch3.isChecked = leadLawyerChangeFlag == 0
            binding.relativeLayout7.visibility = if (leadLawyerChangeFlag == 0) View.VISIBLE else View.GONE
            binding.switch4.isChecked = jointLawyerChangeFlag == 0
            binding.relativeLayout6.visibility = if (jointLawyerChangeFlag == 0) View.VISIBLE else View.GONE
            binding.switch5.isChecked = assistantChangeFlag == 0
            binding.relativeLayout15.visibility = if (assistantChangeFlag == 0) View.VISIBLE else View.GONE

            // 预期谈案
            binding.textView15.text =
                if (TextHelper.isNotEmpty(expectLeadLawyerName1) && TextHelper.isNotEmpty(expectLeadLawyerName2)) {
                    "$expectLeadLawyerName1、$expectLeadLawyerName2"
                } else {
                    // Two non-empty names are joined with 、. Otherwise the first name alone is
                    // shown.
                    expectLeadLawyerName1
                }

            // 预期协办
            binding.textView19.text =
                if (TextHelper.isNotEmpty(expectJointLawyerName1) && TextHelper.isNotEmpty(expectJointLawyerName2)) {
                    "$expectJointLawyerName1、$expectJointLawyerName2"
                } else {
                    expectJointLawyerName1
                }

            // 预期协办律助
            if (TextHelper.isNotEmpty(expectAssistantName)) {
                binding.textView18.text = expectAssistantName
            }

            // 客户情况
            if (TextHelper.isNotEmpty(invitationInfo.customerSituation)) {
                // updateArrivalVisibility runs only when a situation is present. For "1" it locks
                // the switches and the online type, and the edit-mode lines below then apply the
                // same switch locks again.
                val situation = invitationInfo.customerSituation
                customerSituation = situation ?: ""
                binding.textView16.text = invitationInfo.customerSituationName ?: ""
                updateArrivalVisibility()
            }

            // 是否成案
            unsettledFlag = 0
            // Edit mode always marks the case as settled (unsettledFlag 0) and disables switch2 at
            // half opacity, so it cannot be turned off.
            binding.switch2.isChecked = true
            binding.switch2.isEnabled = false
            binding.switch2.alpha = 0.5F
            binding.roundRelativeLayout2.visibility = View.VISIBLE

            // 报价金额
            if (TextHelper.isNotEmpty(invitationInfo.quotedAmount)) {
                binding.amountInput3.setText(invitationInfo.quotedAmount)
            }

            // 是否到场
            arrivalStatusFlag = "0"
            // In the same way, arrival is fixed to "0": switch1 is locked on, relativeLayout9 is
            // hidden and roundLinearLayout4 is shown.
            binding.switch1.isChecked = true
            binding.switch1.isEnabled = false
            binding.switch1.alpha = 0.5F
            binding.relativeLayout9.visibility = View.GONE
            binding.roundLinearLayout4.visibility = View.VISIBLE

            // 合同金额
            if (TextHelper.isNotEmpty(invitationInfo.contractAmount)) {
                // amountInput1 and then amountInput4 each trigger calculateFinalAmount through
                // their watchers. finalAmount is written after both, so a non-empty server value
                // replaces the computed one.
                binding.amountInput1.setText(invitationInfo.contractAmount)
            }

            // 已收金额
            if (TextHelper.isNotEmpty(invitationInfo.receivedAmount)) {
                binding.amountInput4.setText(invitationInfo.receivedAmount)
            }

            // 尾款金额
            if (TextHelper.isNotEmpty(invitationInfo.finalAmount)) {
                binding.textView1.text = invitationInfo.finalAmount
            }

            // 尾款收费时间
            if (TextHelper.isNotEmpty(invitationInfo.finalAmountTime)) {
                // The stored timestamp is shown as a date only, in the same format
                // showArriveDatePicker writes.
                binding.textView21.text =
                    DateUtils2.convertDateFormat(invitationInfo.finalAmountTime, "yyyy-MM-dd")
            }

            // 未成案原因
            if (TextHelper.isNotEmpty(invitationInfo.matterFailureType)) {
                val failureType = invitationInfo.matterFailureType
                matterFailureType = failureType ?: ""
                binding.textView32.text = invitationInfo.matterFailureTypeName ?: ""
            }

            // 案件分类一级目录ID
            if (TextHelper.isNotEmpty(invitationInfo.matterFirstCategory)) {
                // The first and second category ids are kept without a label here. textView12 gets
                // its text from the close-category names below or from onCategoryEvent.
                val firstCategory = invitationInfo.matterFirstCategory
                matterFirstCategory = firstCategory ?: ""
            }

            // 案件分类二级目录ID
            if (TextHelper.isNotEmpty(invitationInfo.matterSecondCategory)) {
                val secondCategory = invitationInfo.matterSecondCategory
                matterSecondCategory = secondCategory ?: ""
            }

            // 结案分类一级目录ID
            if (TextHelper.isNotEmpty(invitationInfo.matterCloseMatterFirstCategory)) {
                val closeFirstCategory = invitationInfo.matterCloseMatterFirstCategory
                matterCloseFirstCategory = closeFirstCategory ?: ""
                matterCloseFirstCategoryName =
                    invitationInfo.matterCloseMatterFirstCategoryName ?: ""
            }

            // 结案分类二级目录ID
            if (TextHelper.isNotEmpty(invitationInfo.matterCloseMatterSecondCategory)) {
                val closeSecondCategory = invitationInfo.matterCloseMatterSecondCategory
                matterCloseSecondCategory = closeSecondCategory ?: ""
                matterCloseSecondCategoryName = invitationInfo.matterCloseMatterSecondCategoryName ?: ""
                if (TextHelper.isNotEmpty(matterCloseSecondCategoryName)) {
                    // With first name "A" and second "B" the label is "A>B". With no first name,
                    // only "B" is shown.
                    binding.textView12.text = if (TextHelper.isNotEmpty(matterCloseFirstCategoryName)) {
                        "$matterCloseFirstCategoryName>$matterCloseSecondCategoryName"
                    } else {
                        matterCloseSecondCategoryName
                    }
                }
            }

            // 结案分类Key
            if (TextHelper.isNotEmpty(invitationInfo.matterCloseMatterKey)) {
                // The key goes to matterCloseKey and its value to textView11, the same pair that
                // showSubjectValueDialog writes later.
                val closeMatterKey = invitationInfo.matterCloseMatterKey
                matterCloseKey = closeMatterKey ?: ""
                binding.textView11.text = invitationInfo.matterCloseMatterValue ?: ""
            }

            // 结案备注
            if (TextHelper.isNotEmpty(invitationInfo.matterCloseRemarks)) {
                binding.editText1.setText(invitationInfo.matterCloseRemarks)
            }


            // 成案
            if (invitationInfo.matterSuccessful == "0") {

                // 风险等级
                if (TextHelper.isNotEmpty(invitationInfo.riskLevel)) {
                    // Risk and proxy fields are restored only when the record's matterSuccessful
                    // is "0".
                    val level = invitationInfo.riskLevel
                    riskLevel = level ?: ""
                    binding.textView43.text = invitationInfo.riskLevelDesc ?: ""
                }

                // 风险类型
                if (TextHelper.isNotEmpty(invitationInfo.riskCategory)) {
                    val riskType = invitationInfo.riskCategory
                    riskCategory = riskType ?: ""
                    binding.textView41.text = invitationInfo.riskCategoryDesc ?: ""
                }

                // 代理方式
                if (TextHelper.isNotEmpty(invitationInfo.proxyMethod)) {
                    val method = invitationInfo.proxyMethod
                    proxyMethod = method ?: ""
                    binding.textView33.text = invitationInfo.proxyMethodDesc ?: ""
                }

                // 代理方式具体代理方案
                invitationInfo.proxyProgramData.let {
                    if (it != null && it.isNotEmpty()) {
                        // Program keys keep list order, and their labels joined with 、 go to
                        // textView35. A null or empty list leaves both untouched.
                        proxyProgramKeys = it.map { bean -> bean.key }
                        binding.textView35.text = it.joinToString("、") { it.value }
                    }
                }

                // 代理何方
                if (TextHelper.isNotEmpty(invitationInfo.proxySource)) {
                    val source = invitationInfo.proxySource
                    proxySource = source ?: ""
                    binding.textView37.text = invitationInfo.proxySourceDesc ?: ""
                }
            }
        }

        // 谈案律师
        mutableListOf<String>().apply {
            // Each summary keeps only non-empty names, joins them with 、 and shows 无 when none
            // remain. For example, names "A" and "" give "A".
            if (TextHelper.isNotEmpty(leadLawyerName1)) {
                add(leadLawyerName1)
            }
            if (TextHelper.isNotEmpty(leadLawyerName2)) {
                add(leadLawyerName2)
            }
        }.let {
            binding.textView29.text = if (it.isNotEmpty()) it.joinToString("、") else "无"
        }

        // 协办律师
        mutableListOf<String>().apply {
            if (TextHelper.isNotEmpty(jointLawyerName1)) {
                add(jointLawyerName1)
            }
            if (TextHelper.isNotEmpty(jointLawyerName2)) {
                add(jointLawyerName2)
            }
        }.let {
            binding.textView27.text = if (it.isNotEmpty()) it.joinToString("、") else "无"
        }

        // 协办律助
        mutableListOf<String>().apply {
            if (TextHelper.isNotEmpty(jointAssistantName)) {
                add(jointAssistantName)
            }
            if (TextHelper.isNotEmpty(jointAssistantName2)) {
                add(jointAssistantName2)
            }
        }.let {
            binding.textView45.text = if (it.isNotEmpty()) it.joinToString("、") else "无"
        }
    }

    /**
     * Caches the list, and opens the proxy-side picker only if pendingProxyWhoDialog was set.
     * Clearing the flag first keeps a later reload from reopening the picker.
     */
    override fun showStatusProxyWhoDict(data: DictBean?) {
        proxyWhoList = data?.dictList
        if (pendingProxyWhoDialog) {
            pendingProxyWhoDialog = false
            showProxyWhoDialog()
        }
    }

    /**
     * Same pending pattern for proxy methods. Only a flagged request opens the picker.
     */
    override fun showProxyMethodDict(data: DictBean?) {
        proxyMethodList = data?.dictList
        if (pendingProxyMethodDialog) {
            pendingProxyMethodDialog = false
            showProxyMethodDialog()
        }
    }

    /**
     * Same pending pattern for risk levels.
     */
    override fun showRiskLevelDict(data: DictBean?) {
        riskLevelList = data?.dictList
        if (pendingRiskLevelDialog) {
            pendingRiskLevelDialog = false
            showRiskLevelDialog()
        }
    }

    /**
     * Only caches the follow-up status list. No dialog is opened here.
     */
    override fun showFollowUpStatusDict(data: DictBean?) {
        phaseDictList = data?.dictList
    }

    /**
     * Unlike the pending-flag callbacks, this one and showOnlineTypeDict open their picker on
     * every call, even when the list is null.
     */
    override fun showMatterFailureTypeDict(data: DictBean?) {
        unsettledReasonList = data?.dictList
        showUnsettledReasonDialog()
    }

    override fun showOnlineTypeDict(data: DictBean?) {
        onlineTypeList = data?.dictList
        showOnlineTypeDialog()
    }

    /**
     * One callback serves two lists. A pending subject-value request receives the list and opens
     * its picker. Any other call only fills levelDictList.
     */
    override fun showLevelDict(data: DictBean?) {
        if (pendingSubjectValueDialog) {
            subjectValueList = data?.dictList
            pendingSubjectValueDialog = false
            showSubjectValueDialog()
        } else {
            levelDictList = data?.dictList
        }
    }

    /**
     * Caches the customer-situation list, and opens its picker only when
     * pendingCustomerSituationDialog was set.
     */
    override fun showArrivalState(data: DictBean?) {
        customerSituationList = data?.dictList
        if (pendingCustomerSituationDialog) {
            pendingCustomerSituationDialog = false
            showCustomerSituationDialog()
        }
    }

    /**
     * Every error is shown as a toast. Only code "711" also closes the screen, with result code
     * 711.
     */
    override fun showInviteError(errorCode: String, errorMessage: String) {
        showToast(errorMessage)
        if (errorCode == "711") {
            setResult(711)
            finish()
        }
    }

    /**
     * Reports that this screen uses EventBus. onCategoryEvent is its subscriber method.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Shows fixed explanatory text about the two customer-situation choices and changes no state.
     */
    fun showNoticeDialog() {
        ConfirmDialog.show(
            context, supportFragmentManager, "提示",
            message = "1、若「客户情况」选择「直接成案」，需要调派员审核后才算到所量、谈案量等\n\n2、若「客户情况」选择「需要调派」，则表示需要调派员分配律师、谈案人。",
            cancelable = true
        )
    }

    /**
     * Reads the "id" and "isAdd" extras, which are 0 and false when missing or when there are no
     * extras. It sets the title from the mode and then registers the listeners, so later data
     * loads already drive the watchers and switch listeners.
     */
    override fun init() {
        StatusBarUtils.setStatusBarColor(this, com.just.agentweb.R.color.white)
        StatusBarUtils.setStatusBarMode(this, true, isTranslucentStatus())
        val bundle = intent.extras
        invitationId = bundle?.getInt("id") ?: 0

        val bundle2 = intent.extras
        isAdd = bundle2?.getBoolean("isAdd") ?: false

        if (isAdd) {
            binding.textView40.text = "再次到所"
        } else {
            binding.textView40.text = "修改到所"
        }

        setupListeners()
    }

    override fun initPresenter() {
        // Requests the follow-up status and client-state dictionaries and the category list. The
        // invitation itself is requested only for a non-zero invitationId.
        presenter.getFollowUpStatusDict(presenter.buildDictParams(1, "follow_up_status"), false)
        presenter.getClientStateDict(presenter.buildDictParams(1, "arrive_client_state"), false)
        presenter.getCategoryList()
        if (invitationId != 0) {
            presenter.getInvitationInfo(presenter.buildIdParams(invitationId), true)
        }
    }

    // 注册相关监听器
    private fun setupListeners() {
        // Registers every view listener. Most click handlers are separate classes built with the
        // view, 1000L and this activity. The TextWatchers and switch lambdas call the private
        // handlers below, and both amount watchers lead to calculateFinalAmount.
        val rootView = window.decorView.rootView
        val activity = this
        // Runs on every global layout pass of the window to follow the soft keyboard.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            handleLayoutChange(rootView, activity)
        }

        binding.imageView7.setOnClickListener(BackClickListener(binding.imageView7, 1000L, this))

        binding.relativeLayout16.setOnClickListener(
            AgainArrivalSubmitClickListener(binding.relativeLayout16, 1000L, this))

        binding.appCompatEditText1.setOnTouchListener(
            EditTextScrollTouchListener(binding.appCompatEditText1))

        binding.textView48.setOnClickListener(
            YearsClickListener(binding.textView48, 1000L, this))

        binding.textView24.setOnClickListener(
            HoursClickListener(binding.textView24, 1000L, this))

        binding.appCompatEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = binding.appCompatEditText1.text.toString()
                // Counts only non-whitespace characters out of 1000. The close-remarks counter
                // below uses the raw length instead.
                binding.textView34.text = "${TextHelper.countNonWhitespace(text)}/1000"
            }
        })

        binding.switch3.setOnCheckedChangeListener { compoundButton, isChecked ->
            onLeadLawyerChecked(activity, compoundButton, isChecked)
        }

        binding.switch4.setOnCheckedChangeListener { compoundButton, isChecked ->
            onJointLawyerChecked(activity, compoundButton, isChecked)
        }

        binding.switch5.setOnCheckedChangeListener { compoundButton, isChecked ->
            onAssistantChecked(activity, compoundButton, isChecked)
        }

        binding.switch2.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSubjectValueChecked(activity, compoundButton, isChecked)
        }

        binding.switch1.setOnCheckedChangeListener { buttonView, isChecked ->
            onArrivalModeChanged(activity, buttonView, isChecked)
        }

        binding.relativeLayout9.setOnClickListener(CaseReasonClickListener(binding.relativeLayout9, 1000L, this))
        binding.textView21.setOnClickListener(ActionClickListener(binding.textView21, 1000L, this))

        binding.amountInput1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                calculateFinalAmount()
            }
        })

        binding.amountInput4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                calculateFinalAmount()
            }
        })

        binding.relativeLayout2.setOnClickListener(CategoryClickListener(binding.relativeLayout2, 1000L, this))
        binding.imageView1.setOnClickListener(NoticeClickListener(binding.imageView1, 1000L, this))

        binding.editText1.setOnTouchListener(EditTextScrollTouchListener(binding.editText1))

        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows the raw character count of editText1, whitespace included.
                binding.textView13.text = binding.editText1.length().toString()
            }
        })

        binding.relativeLayout4.setOnClickListener(RiskLevelClickListener(binding.relativeLayout4, 1000L, this))
        binding.relativeLayout5.setOnClickListener(RiskCategoryClickListener(binding.relativeLayout5, 1000L, this))
        binding.relativeLayout8.setOnClickListener(ProxyMethodClickListener(binding.relativeLayout8, 1000L, this))
        binding.relativeLayout10.setOnClickListener(ProxyProgramClickListener(binding.relativeLayout10, 1000L, this))
        binding.relativeLayout11.setOnClickListener(ProxySourceClickListener(binding.relativeLayout11, 1000L, this))
        binding.relativeLayout7.setOnClickListener(LeadLawyerClickListener(binding.relativeLayout7, 1000L, this))
        binding.relativeLayout6.setOnClickListener(JointLawyerClickListener(binding.relativeLayout6, 1000L, this))
        binding.relativeLayout15.setOnClickListener(AssistantClickListener(binding.relativeLayout15, 1000L, this))
        binding.textView17.setOnClickListener(OnlineTypeClickListener(binding.textView17, 1000L, this))
        binding.textView14.setOnClickListener(SubjectValueClickListener(binding.textView14, 1000L, this))
        binding.relativeLayout12.setOnClickListener(MatterCategoryClickListener(binding.relativeLayout12, 1000L, this))
        binding.relativeLayout13.setOnClickListener(FollowUpStatusClickListener(binding.relativeLayout13, 1000L, this))
        binding.linearLayout3.setOnClickListener(BottomBarClickListener(binding.linearLayout3, 1000L, this))
    }

    // 根据软键盘显隐切换底部栏
    private fun handleLayoutChange(rootView: View, context: AddEditAgainArrivalActivity) {
        // Infers the soft keyboard from the visible frame: the part of the root below rect.bottom
        // counts as keyboard when it exceeds 15% of the root height. With a root 2000 px tall and
        // a bottom of 1200, 800 > 300 hides the bottom bar at once and drops any queued restore.
        // With a bottom of 1900, 100 ≤ 300 queues a restore 200 ms later, once per layout pass.
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        val keypadHeight = screenHeight - rect.bottom

        if (keypadHeight > screenHeight * 0.15) {
            // 键盘弹出
            context.delayHandler.removeCallbacksAndMessages(null)
            context.binding.linearLayout3.visibility = View.GONE
        } else {
            // 键盘收起
            context.delayHandler.postDelayed({ restoreSubmitBar(context) }, 200L)
        }
    }

    // 恢复底部栏可见性
    private fun restoreSubmitBar(context: AddEditAgainArrivalActivity) {
        // Only undoes the hide. Repeated calls leave the bar visible.
        context.binding.linearLayout3.visibility = View.VISIBLE
    }

    // 处理到场模式切换
    private fun onArrivalModeChanged(context: AddEditAgainArrivalActivity,
                                    buttonView: CompoundButton, isChecked: Boolean) {
        // Checked sets arrivalStatusFlag "0" and swaps relativeLayout9, the row bound to
        // CaseReasonClickListener, for roundLinearLayout4. Unchecked sets "1" and reverses both.
        context.arrivalStatusFlag = if (isChecked) "0" else "1"
        if (isChecked) {
            context.binding.relativeLayout9.visibility = View.GONE
            context.binding.roundLinearLayout4.visibility = View.VISIBLE
        } else {
            context.binding.relativeLayout9.visibility = View.VISIBLE
            context.binding.roundLinearLayout4.visibility = View.GONE
        }
    }

    // 处理谈案律师修改
    private fun onLeadLawyerChecked(context: AddEditAgainArrivalActivity,
                                   buttonView: CompoundButton, isChecked: Boolean) {
        // Checked sets the flag to 0 and reveals relativeLayout7, the row bound to
        // LeadLawyerClickListener. The joint-lawyer and assistant handlers below follow the same
        // pattern for relativeLayout6 and relativeLayout15.
        if (isChecked) {
            context.leadLawyerChangeFlag = 0
            context.binding.relativeLayout7.visibility = View.VISIBLE
        } else {
            context.leadLawyerChangeFlag = 1
            context.binding.relativeLayout7.visibility = View.GONE
        }
    }

    // 处理协办律师修改
    private fun onJointLawyerChecked(context: AddEditAgainArrivalActivity,
                                    buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            context.jointLawyerChangeFlag = 0
            context.binding.relativeLayout6.visibility = View.VISIBLE
        } else {
            context.jointLawyerChangeFlag = 1
            context.binding.relativeLayout6.visibility = View.GONE
        }
    }

    // 处理律助修改
    private fun onAssistantChecked(context: AddEditAgainArrivalActivity,
                                  buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            context.assistantChangeFlag = 0
            context.binding.relativeLayout15.visibility = View.VISIBLE
        } else {
            context.assistantChangeFlag = 1
            context.binding.relativeLayout15.visibility = View.GONE
        }
    }

    // 处理是否成案切换
    private fun onSubjectValueChecked(context: AddEditAgainArrivalActivity,
                                     buttonView: CompoundButton, isChecked: Boolean) {
        // Checked gives unsettledFlag 0 and shows roundRelativeLayout2. Unchecked gives 1 and
        // hides it.
        context.unsettledFlag = if (isChecked) 0 else 1
        if (isChecked) {
            context.binding.roundRelativeLayout2.visibility = View.VISIBLE
        } else {
            context.binding.roundRelativeLayout2.visibility = View.GONE
        }
    }

    /**
     * Handles only requestCode 2001. Result codes 1001, 1002 and 1003 carry a Serializable
     * "nameList" for the expected lead lawyers, joint lawyers and assistant. For lawyers, one
     * entry fills slot 1 and clears slot 2, two entries fill both slots, an empty list clears
     * both, and other sizes change nothing. Each of the three results sets lawyerChanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2001) {
            when (resultCode) {
                1001 -> { // 预期谈案
                    lawyerChanged = true
                    // 律师数组对象
                    val bundle = data?.extras
                    val nameList = bundle?.getSerializable("nameList") as List<LawyerList?>
                    if (nameList.isNotEmpty()) {
                        if (nameList.size == 1) {
                            // A null entry or field becomes the literal text "null", not an empty
                            // string.
                            expectLeadLawyerId1 = nameList[0]?.id?.toString() ?: "null"
                            expectLeadLawyerName1 = nameList[0]?.lawyerName?.toString() ?: "null"
                            expectLeadLawyerId2 = ""
                            expectLeadLawyerName2 = ""
                            binding.textView15.text = expectLeadLawyerName1
                        }
                        if (nameList.size == 2) {
                            expectLeadLawyerId1 = nameList[0]?.id?.toString() ?: "null"
                            expectLeadLawyerName1 = nameList[0]?.lawyerName?.toString() ?: "null"
                            expectLeadLawyerId2 = nameList[1]?.id?.toString() ?: "null"
                            expectLeadLawyerName2 = nameList[1]?.lawyerName?.toString() ?: "null"
                            val lawyers = StringBuffer()
                                .append(expectLeadLawyerName1).append("、")
                                .append(expectLeadLawyerName2)
                            binding.textView15.text = "$lawyers"
                        }
                    } else {
                        expectLeadLawyerId1 = ""
                        expectLeadLawyerName1 = ""
                        expectLeadLawyerId2 = ""
                        expectLeadLawyerName2 = ""
                        binding.textView15.text = ""
                    }
                }
                1002 -> { // 预期协办
                    lawyerChanged = true
                    // 律师数组对象
                    val bundle = data?.extras
                    val nameList = bundle?.getSerializable("nameList") as List<LawyerList?>
                    if (nameList.isNotEmpty()) {
                        if (nameList.size == 1) {
                            expectJointLawyerId1 = nameList[0]?.id?.toString() ?: "null"
                            expectJointLawyerName1 = nameList[0]?.lawyerName?.toString() ?: "null"
                            expectJointLawyerId2 = ""
                            expectJointLawyerName2 = ""
                            binding.textView19.text = expectJointLawyerName1
                        }
                        if (nameList.size == 2) {
                            expectJointLawyerId1 = nameList[0]?.id?.toString() ?: "null"
                            expectJointLawyerName1 = nameList[0]?.lawyerName?.toString() ?: "null"
                            expectJointLawyerId2 = nameList[1]?.id?.toString() ?: "null"
                            expectJointLawyerName2 = nameList[1]?.lawyerName?.toString() ?: "null"
                            val lawyers = StringBuffer()
                                .append(expectJointLawyerName1).append("、")
                                .append(expectJointLawyerName2)
                            binding.textView19.text = "$lawyers"
                        }
                    } else {
                        expectJointLawyerId1 = ""
                        expectJointLawyerName1 = ""
                        expectJointLawyerId2 = ""
                        expectJointLawyerName2 = ""
                        binding.textView19.text = ""
                    }
                }
                1003 -> { // 预期协办律助
                    lawyerChanged = true
                    // 律助数组对象
                    val bundle = data?.extras
                    val nameList = bundle?.getSerializable("nameList") as List<LawyerList?>
                    if (nameList.isNotEmpty()) {
                        // Only the first entry is used, and its name property rather than
                        // lawyerName.
                        expectAssistantId = nameList[0]?.id?.toString() ?: "null"
                        expectAssistantName = nameList[0]?.name?.toString() ?: "null"
                        binding.textView18.text = expectAssistantName
                    } else {
                        expectAssistantId = ""
                        expectAssistantName = ""
                        binding.textView18.text = ""
                    }
                }
            }
        }
    }

    /**
     * Chooses between leaving and asking through showExitConfirm, and finishes at once while no
     * record is loaded. In add mode it leaves directly only when date and time are empty, remarks
     * equal the record's, no follow-up status is picked and all three flags are 1. In edit mode,
     * the date and time text, remarks, status and flags must all match the record and its ext. A
     * lawyer result (lawyerChanged) forces the confirmation in either mode.
     */
    override fun onBackPressed() {
        if (invitationInfo == null) finish()

        invitationInfo?.let { info ->
            val remarks = binding.appCompatEditText1.text.toString()
            if (isAdd) {
                if (!TextHelper.isNotEmpty(binding.textView48.text.toString())
                    && !TextHelper.isNotEmpty(binding.textView24.text.toString())
                    && info.remarks == remarks
                    && !TextHelper.isNotEmpty(followUpStatus)
                    && leadLawyerChangeFlag == 1
                    && jointLawyerChangeFlag == 1
                    && assistantChangeFlag == 1) {

                    if (lawyerChanged) {
                        showExitConfirm()
                        return
                    }
                    finish()
                    return
                }
                showExitConfirm()
                return
            }

            // 编辑时间戳需要格式化方便与接口返回数据进行比较
            if (DateUtils2.convertDateFormat(invitationInfo?.meetingTime, "yyyy-MM-dd HH:mm") == binding.textView48.text
                .toString() + " " + binding.textView24.text.toString()) {
                // Reached only when the record's time in "yyyy-MM-dd HH:mm" equals the two views
                // joined by a space. A null ext counts as a difference and leads to the prompt.
                val ext = info.customerInvitationExt
                if (info.remarks == remarks && (info.followUpStatus ?: "") == followUpStatus
                    && ext != null
                    && ext.leadLawyerChangeFlag == leadLawyerChangeFlag
                    && ext.jointLawyerChangeFlag == jointLawyerChangeFlag
                    && ext.jointLawyerAssistantChangeFlag == assistantChangeFlag
                ) {
                    if (lawyerChanged) {
                        showExitConfirm()
                        return
                    }
                    finish()
                    return
                }
                showExitConfirm()
                return
            }
            showExitConfirm()
        }
    }

    /**
     * Passes the current label and the list to the picker. A pick stores the key in
     * matterFailureType and the value as the label, with null becoming empty.
     */
    fun showUnsettledReasonDialog() {
        LoopViewBottomDialog.show(
            context, supportFragmentManager, "选择未成案原因",
            binding.textView32.text.toString(), unsettledReasonList
        ) { key, value, _ ->
            matterFailureType = key?.toString() ?: ""
            binding.textView32.text = value?.toString() ?: ""
        }
    }

    /**
     * Returns silently until customerSituationList is loaded. A pick stores the new key and label
     * and then reruns updateArrivalVisibility, so choosing "1" locks the related switches at once.
     */
    fun showCustomerSituationDialog() {
        val list = customerSituationList ?: return
        RadioBottomDialog.show(
            context, supportFragmentManager, "选择客户情况", customerSituation,
            binding.textView16.text.toString(), list.toMutableList(),
            function = { key, value ->
                customerSituation = key ?: ""
                binding.textView16.text = value?.toString() ?: ""
                updateArrivalVisibility()
            }
        )
    }

    /**
     * The picked key goes to both subjectValueKey and matterCloseKey. Its label replaces the
     * close-matter value in textView11.
     */
    fun showSubjectValueDialog() {
        LoopViewBottomDialog.show(
            context, supportFragmentManager, "选择标的/案值",
            binding.textView11.text.toString(), subjectValueList
        ) { key, value, _ ->
            subjectValueKey = key?.toString() ?: ""
            binding.textView11.text = value?.toString() ?: ""
            matterCloseKey = key?.toString() ?: ""
        }
    }

    /**
     * Shows a year/month/day picker whose range runs from the server's current day to the same
     * month and day ten years later, starting at the current day. The chosen date goes to
     * textView21 as "yyyy-MM-dd". Calendar.set(year, month, day) keeps the time of day taken from
     * the server time.
     */
    fun showArriveDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.timeInMillis = DateUtils2.getServerTime().time
        endDate.timeInMillis = DateUtils2.getServerTime().time
        endDate.set(startDate[Calendar.YEAR] + 10,
            startDate[Calendar.MONTH],
            startDate[Calendar.DAY_OF_MONTH]
        )
        startDate.set(startDate[Calendar.YEAR],
            startDate[Calendar.MONTH],
            startDate[Calendar.DAY_OF_MONTH]
        )
        TimePickerBuilder(context) { date: Date, _: View? ->
            binding.textView21.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
        }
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
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .build()
            .show()
    }

    /**
     * Only the message differs by mode. Confirming finishes the screen without saving the form.
     */
    fun showExitConfirm() {
        ConfirmDialog.show(
            context, supportFragmentManager, "确定返回吗？",
            message = if (isAdd) "一旦返回，新增的数据不会保留，请确定是否返回。"
            else "一旦返回，修改的数据不会保留，请确定是否返回。",
            confirmText = "确定",
            cancelText = "取消",
            onConfirm = { finish() }
        )
    }

    /**
     * Returns silently while proxyWhoList is null. A pick stores the key in proxySource and shows
     * its label.
     */
    fun showProxyWhoDialog() {
        val list = proxyWhoList ?: return
        LoopViewBottomDialog.show(
            context, supportFragmentManager, "选择代理何方",
            binding.textView37.text.toString(), list
        ) { key, value, _ ->
            proxySource = key?.toString() ?: ""
            binding.textView37.text = value?.toString() ?: ""
        }
    }

    /**
     * Passes one more boolean argument, true, than the other pickers do. A pick stores the key in
     * onlineType and shows its label.
     */
    fun showOnlineTypeDialog() {
        LoopViewBottomDialog.show(
            context, supportFragmentManager, "是否线上",
            binding.textView25.text.toString(), onlineTypeList, true
        ) { key, value, _ ->
            onlineType = key?.toString() ?: ""
            binding.textView25.text = value?.toString() ?: ""
        }
    }

    /**
     * Returns silently while riskLevelList is null. A pick stores the level, keeps its children
     * for the category picker, and clears riskCategory and its label so no category from another
     * level stays selected.
     */
    fun showRiskLevelDialog() {
        val list = riskLevelList ?: return
        LoopViewBottomDialog.show(
            context, supportFragmentManager, "选择风险等级",
            binding.textView43.text.toString(), list
        ) { key, value, children ->
            riskLevel = key?.toString() ?: ""
            binding.textView43.text = value?.toString() ?: ""
            riskLevelChildren = children as List<KeyValueBean>?
            riskCategory = ""
            binding.textView41.text = ""
        }
    }

    /**
     * Sticky subscriber on the main thread. The event is removed at once so it is not delivered
     * again, and the category fills both the matter and close-category ids. The close first name
     * is cleared, so later labels show only the picked name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCategoryEvent(category: CategoryList?) {
        category?.let { cat ->
            EventBus.getDefault().removeStickyEvent(cat)
            matterFirstCategory = cat.parentId
            matterSecondCategory = cat.id
            binding.textView12.text = cat.name
            matterCloseFirstCategory = cat.parentId
            matterCloseSecondCategory = cat.id
            matterCloseFirstCategoryName = ""
            matterCloseSecondCategoryName = cat.name
        }
    }

    /**
     * Returns silently while proxyMethodList is null. A pick stores the method, keeps its
     * children, and clears proxyProgramKeys and textView35 so no program from another method stays
     * selected.
     */
    fun showProxyMethodDialog() {
        val methods = proxyMethodList ?: return
        LoopViewBottomDialog.show(
            context, supportFragmentManager, "选择代理方式",
            binding.textView33.text.toString(), methods
        ) { key, value, children ->
            proxyMethod = key?.toString() ?: ""
            binding.textView33.text = value?.toString() ?: ""
            proxyMethodChildren = children as List<KeyValueBean>?
            proxyProgramKeys = null
            binding.textView35.text = ""
        }
    }


    // 处理字段权限限制
    fun showEditRestrictionDialog() {
        // Shows fixed text only and changes no state.
        ConfirmDialog.show(
            context, supportFragmentManager, "提示",
            message = "该字段若是增加过「再次到所」，那么该字段不可修改")
    }

    // 更新到场相关UI显隐
    private fun updateArrivalVisibility() {
        // For customerSituation "1" it shows linearLayout1 and linearLayout2, hides the three
        // round sections, drops the required icons, resets all change flags to 1, locks switch2
        // and switch1 on, and fixes online type to key "1" labelled 否 with its picker disabled.
        // Any other value reverses the layout, restores the icons with 3 dp padding and re-enables
        // the controls. It leaves flags, switch states and onlineType as they are.
        val isSituationOne = customerSituation == "1"
        if (isSituationOne) {
            binding.linearLayout1.visibility = View.VISIBLE
            binding.linearLayout2.visibility = View.VISIBLE
            binding.roundLinearLayout3.visibility = View.GONE
            binding.roundLinearLayout1.visibility = View.GONE
            binding.roundLinearLayout2.visibility = View.GONE
            binding.tvLeadLawyerNameDesc.setCompoundDrawables(null, null, null, null)
            binding.tvLeadLawyerNameDesc.compoundDrawablePadding = 0
            binding.tvJointLawyerNameDesc.setCompoundDrawables(null, null, null, null)
            binding.tvJointLawyerNameDesc.compoundDrawablePadding = 0
            binding.tvTanAnRenNameDesc.setCompoundDrawables(null, null, null, null)
            binding.tvTanAnRenNameDesc.compoundDrawablePadding = 0
            leadLawyerChangeFlag = 1
            jointLawyerChangeFlag = 1
            assistantChangeFlag = 1
            unsettledFlag = 0
            // setChecked fires the switch listeners, which set the same unsettledFlag and section
            // visibility again.
            binding.switch2.setChecked(true)
            binding.switch2.setEnabled(false)
            binding.switch2.setAlpha(0.5f)
            binding.roundRelativeLayout2.setVisibility(View.VISIBLE)
            arrivalStatusFlag = "0"
            binding.switch1.setChecked(true)
            binding.switch1.setEnabled(false)
            binding.switch1.setAlpha(0.5f)
            binding.relativeLayout9.setVisibility(View.GONE)
            binding.roundLinearLayout4.setVisibility(View.VISIBLE)
            onlineType = "1"
            binding.textView25.setText("否")
            binding.textView17.setEnabled(false)
            binding.imageView5.setVisibility(View.INVISIBLE)
        } else {
            binding.linearLayout1.setVisibility(View.GONE)
            binding.linearLayout2.setVisibility(View.GONE)
            binding.roundLinearLayout3.setVisibility(View.VISIBLE)
            binding.roundLinearLayout1.setVisibility(View.VISIBLE)
            binding.roundLinearLayout2.setVisibility(View.VISIBLE)
            binding.tvLeadLawyerNameDesc.setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawableCompat(R.mipmap.icon_required), null, null, null)
            binding.tvLeadLawyerNameDesc.setDrawablePaddingDp(3)
            binding.tvJointLawyerNameDesc.setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawableCompat(R.mipmap.icon_required), null, null, null)
            binding.tvJointLawyerNameDesc.setDrawablePaddingDp(3)
            binding.tvTanAnRenNameDesc.setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawableCompat(R.mipmap.icon_required), null, null, null)
            binding.tvTanAnRenNameDesc.setDrawablePaddingDp(3)
            binding.switch2.setEnabled(true)
            binding.switch2.setAlpha(1.0f)
            binding.switch1.setEnabled(true)
            binding.switch1.setAlpha(1.0f)
            binding.textView17.setEnabled(true)
            binding.imageView5.setVisibility(View.VISIBLE)
        }
    }

    // 计算尾款金额
    private fun calculateFinalAmount() {
        // Final amount is amountInput1 minus amountInput4, formatted with two decimals, HALF_UP
        // rounding and Locale.US symbols, so the separator is always '.'. For example, "1000" and
        // "250.5" give "749.50", "100" and "33.335" give "66.67", and "100" and "150" give
        // "-50.00". An empty field, or text BigDecimal cannot parse such as ".", shows "0.00".
        val t1 = String.format("%s", binding.amountInput1.text)
        val t2 = String.format("%s", binding.amountInput4.text)
        if (t1.isEmpty() || t2.isEmpty()) {
            binding.textView1.text = "0.00"
            return
        }
        try {
            val price1 = BigDecimal(t1)
            val price2 = BigDecimal(t2)
            val result = price1.subtract(price2)
            val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            df.setRoundingMode(RoundingMode.HALF_UP)
            binding.textView1.text = df.format(result)
        } catch (e: Exception) {
            binding.textView1.text = "0.00"
        }
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        // Hands this activity to the presenter as its CustomerInvitationView, together with the
        // context.
        return CustomerInvitationPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        // binding is lateinit, so any access to it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ActivityAddAgainArrivalDetailsBinding.inflate(layoutInflater)
        return binding
    }

    companion object
}
