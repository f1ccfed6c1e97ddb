/*
 * Click listeners and a text watcher for AddEditArrivalActivity's form, each reading and writing
 * the activity's fields and binding views directly. Every click listener first debounces through
 * ViewUtils' stored last-click time for its target view: the click is handled only when more than
 * the interval has passed since the last handled click, or the view is Checkable. Most picker
 * listeners then open a dialog if the activity already holds that field's options, or ask
 * CustomerInvitationPresenter to load a dictionary. Some listeners set a pending flag on the
 * activity before that load. SubmitClickListener gathers the whole form into one parameter map for
 * the presenter.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import com.jalvonor.common_lib.widget.SmallBoldTextView
import com.umeng.analytics.MobclickAgent
import util.ViewUtils
import androidx.appcompat.widget.AppCompatImageView

/**
 * Sends the form when the submit view is clicked and the activity's isFormValid() agrees; the
 * other listeners fill in the fields read here.
 */
internal class SubmitClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // Ignore repeated clicks inside the interval, except on checkable views
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    // The click time is stored before validation, so a click that fails isFormValid() still starts
    // a new interval. With a 1000 ms interval, a retry 800 ms later is ignored.
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    // The target must be a SmallBoldTextView, or this cast throws ClassCastException before any
    // field is touched.
    targetView as SmallBoldTextView
    // On invalid input nothing below runs: no activity field changes and nothing is submitted.
    if (!activity.isFormValid()) return
    // These three fields are overwritten from the binding on every valid submit, so earlier values
    // set elsewhere do not survive.
    activity.customerName = activity.binding.o.text.toString()
    activity.customerCount = activity.binding.i1.text.toString()
    activity.caseSummary = activity.binding.m.text.toString()
    // Joins two views' text with a space and appends seconds. U0 is the view
    // HoursPickerClickListener passes to showTimePicker, so if it shows 14:30 the value ends in "
    // 14:30:00".
    activity.meetingTime = StringBuilder()
      .append(activity.binding.D1.text)
      .append(' ')
      .append(activity.binding.U0.text)
      .append(":00").toString()

    // Each start or end pair of views goes through activity.joinDateTime to form one string for
    // the parameter map.
    val startTime = activity.binding.O0.text.toString()
    val startTimeStr = activity.joinDateTime(startTime, activity.binding.N0.text.toString())

    val endTime = activity.binding.T0.text.toString()
    val endTimeStr = activity.joinDateTime(endTime, activity.binding.S0.text.toString())

    // Records an analytics event before the request is built, so it counts submit attempts that
    // passed validation, not successful saves.
    MobclickAgent.onEvent(activity.context, "onAddEditArrival")
    val presenter = activity.presenter as CustomerInvitationPresenter
    // The arguments are positional and many share a type, so their order must match
    // buildAssignParams exactly. Swapping two String or id arguments still compiles but sends
    // values under the wrong keys.
    val paramsMap = presenter.buildAssignParams(
      activity.invitationId,
      activity.customerName2,
      activity.meetingTime,
      activity.caseTypeId,
      activity.caseSubTypeId,
      activity.lawFirmId2,
      activity.teamId,
      activity.invitationAddressId,
      activity.subjectValueId,
      activity.customerCount,
      activity.caseSummary,
      activity.binding.k.text.toString(),
      activity.visitCountId,
      activity.followUpStatusId,
      activity.customerName,
      activity.lawsuitCode,
      activity.onlineTypeCode,
      startTimeStr,
      endTimeStr,
      activity.binding.i.text.toString(),
      activity.binding.j.text.toString(),
      activity.binding.l.text.toString(),
      activity.binding.p.text.toString(),
      activity.customerSituationCode,
      activity.leadLawyer1Id,
      activity.leadLawyer1Name,
      activity.leadLawyer2Id,
      activity.leadLawyer2Name,
      activity.jointLawyer1Id,
      activity.jointLawyer1Name,
      activity.jointLawyer2Id,
      activity.jointLawyer2Name,
      activity.assistant1Id,
      activity.assistant1Name,
      activity.assistant2Id,
      activity.assistant2Name,
      activity.arrangeMode,
      activity.binding.e.text.toString(),
      activity.proxyFlag,
      activity.binding.b.text.toString(),
      activity.binding.f.text.toString(),
      activity.binding.c.text.toString(),
      activity.binding.P0.text.toString(),
      activity.matterCloseCategoryId,
      activity.matterCloseSubCategoryId,
      activity.matterCloseKey,
      activity.matterCloseCategoryName,
      activity.matterCloseSubCategoryName,
      activity.binding.h.text.toString(),
      activity.riskLevelId,
      activity.riskCategoryId,
      activity.proxyMethodId,
      activity.proxyProgramKeys,
      activity.proxySourceId
    )
    // The request goes out through the presenter; any result handling happens there, not in this
    // listener.
    presenter.submitInvitation(paramsMap)
  }
}

/**
 * Keeps a "length/max" counter in step with a text view. For example, 12 characters with a
 * maxLength of 200 shows "12/200".
 */
internal class TextLengthWatcher(private val counterView: TextView, private val sourceView: TextView, private val maxLength: Int) : TextWatcher {
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
  override fun afterTextChanged(s: Editable) {
    // The length comes from sourceView's current text, not from the Editable passed in. It counts
    // UTF-16 chars, so some emoji count as two.
    counterView.text = StringBuilder().append(sourceView.text.toString().length).append('/').append(maxLength).toString()
  }
}

/**
 * Opens the presenter's time picker for the U0 view, whose text SubmitClickListener later puts
 * into meetingTime.
 */
internal class HoursPickerClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
      ViewUtils.setLastClickTime(targetView, currentTimeMillis)
      targetView as TextView
      val presenter = activity.presenter as CustomerInvitationPresenter
      val context = activity.context
      val timeView = activity.binding.U0
      presenter.showTimePicker(context, timeView)
    }
  }
}

/**
 * Shows the "客户性别" picker with feeDictList as its options, using the K0 text as the current
 * choice. SecondaryFieldSelectCallback receives the pick.
 */
internal class SexClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
      ViewUtils.setLastClickTime(targetView, currentTimeMillis)
      targetView as RelativeLayout
      // Options not loaded yet: request them instead of showing the dialog
      val dictList = activity.feeDictList ?: return run {
        // The elvis branch requests the "sex" dictionary, then returns from onClick because run
        // yields Unit. No dialog opens on this click.
        val presenter = activity.presenter as CustomerInvitationPresenter
        presenter.loadDictionaryG(presenter.buildDictParams(1, "sex"), true)
      }
      // When show returns null, the same dictionary load is requested as when the list is missing.
      if (LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "客户性别", activity.binding.K0.text.toString(), dictList, true, SecondaryFieldSelectCallback(activity)) == null) {
        val presenter = activity.presenter as CustomerInvitationPresenter
        presenter.loadDictionaryG(presenter.buildDictParams(1, "sex"), true)
      }
    }
  }
}

/**
 * Opens CaseCategoryActivity with the current type and subtype ids and the loaded category tree.
 */
internal class CaseCategoryClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
      ViewUtils.setLastClickTime(targetView, currentTimeMillis)
      targetView as RelativeLayout
      // Cleared on every handled click, whether or not the tree is loaded.
      activity.pendingCategoryPick = false
      // With no tree yet, the click only asks the presenter for the category lists, and the user
      // must tap again.
      if (activity.categoryTree.isEmpty()) {
        activity.let {
          val presenter = it.presenter as CustomerInvitationPresenter
          presenter.loadCategoryLists()
        }
        return
      }
      CaseCategoryActivity.navigator.start(activity.context, "案件类型", activity.caseTypeId, activity.caseSubTypeId, activity.categoryTree)
    }
  }
}

/**
 * Same flow as SexClickListener, but with sexOptions, the "online_type" dictionary and
 * DataReceptionSelectCallback. W0's text is the preselected value.
 */
internal class OnlineTypeClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    targetView as RelativeLayout
    // A missing list only triggers loadDictionaryBasic, and the early return means no dialog this
    // time.
    val dictList = activity.sexOptions ?: return run {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryBasic(presenter.buildDictParams(1, "online_type"), true)
    }
    // A null result from show leads to the same reload.
    if (LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "是否线上", activity.binding.W0.text.toString(), dictList, true, DataReceptionSelectCallback(activity)) == null) {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryBasic(presenter.buildDictParams(1, "online_type"), true)
    }
  }
}

/**
 * Picks the law firm from categoryItems in a single-choice dialog. lawFirmId2 and Z0's text mark
 * the current choice, and CategorySelectionCallback handles the result.
 */
internal class LawyerClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    targetView as RelativeLayout
    // An empty list means nothing is loaded yet, so loadCategories(true) is called and the dialog
    // is skipped.
    if (activity.categoryItems.isEmpty()) {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadCategories(true)
      return
    }
    RadioBottomDialog.show(
      activity.context,
      activity.supportFragmentManager,
      "选择预约律所",
      activity.lawFirmId2,
      activity.binding.Z0.text.toString(),
      activity.categoryItems,
      listener = CategorySelectionCallback(activity)
    )
  }
}

/**
 * Uses followUpOptions as the options for the "是否诉讼" picker, with V0's text as current value and
 * ReceptionCallback for the result. A missing list or a null from show loads "is_lawsuit".
 */
internal class LawsuitClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    targetView as RelativeLayout
    val dictList = activity.followUpOptions ?: return run {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryDetail(presenter.buildDictParams(1, "is_lawsuit"), true)
    }
    if (LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "是否诉讼", activity.binding.V0.text.toString(), dictList, true, ReceptionCallback(activity)) == null) {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryDetail(presenter.buildDictParams(1, "is_lawsuit"), true)
    }
  }
}

/**
 * Asks the activity to show its case hint dialog.
 */
class ActionClickListener(
// 当前View
    private val target: View, // 不启用防双击的时间间隔
    private val interval: Long,
    private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        // Unlike the submit listener, the time is recorded only when the click is handled.
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            // The target must be a TextView, or the cast throws.
            target as TextView
            activity.triggerCaseHintDialog()
        }
    }
}

/**
 * Picks the agency method: opens the activity's dialog when proxyMethodOptions is set, otherwise
 * loads the "agency_method" dictionary with the first argument 2.
 */
class AgencyMethodClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            targetView as RelativeLayout
            // Checks only for null; an empty but non-null list still opens the dialog.
            if (activity.proxyMethodOptions != null) {
                activity.triggerProxyMethodDialog()
            } else {
                // The flag is set before the load is attempted. It stays set even if the presenter
                // is null or buildDictParams returns null, since then no load is made.
                activity.pendingProxyMethodPick = true
                (activity.presenter as CustomerInvitationPresenter?)?.let { presenter ->
                    (activity.presenter as CustomerInvitationPresenter?)?.buildDictParams(
                        2, "agency_method"
                    )
                        ?.let { presenter.loadDictionaryH(it, true) }
                }
            }
        }
    }
}

/**
 * Same pattern as AgencyMethodClickListener, for proxyPartyOptions and the "agency_object"
 * dictionary through loadDictionaryE.
 */
class AgencyObjectClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            targetView as RelativeLayout
            if (activity.proxyPartyOptions != null) {
                activity.triggerProxyPartyDialog()
            } else {
                // Set first, even when no load follows because the presenter or the params are
                // null.
                activity.pendingProxyPartyPick = true
                (activity.presenter as CustomerInvitationPresenter?)?.let {
                    (activity.presenter as CustomerInvitationPresenter?)?.buildDictParams(
                        1, "agency_object"
                    )
                        ?.let { it1 -> it.loadDictionaryE(it1, true) }
                }
            }
        }
    }
}

/**
 * Customer situation picker: shows the dialog when customerSituationOptions is set, otherwise sets
 * the pending flag and loads "arrive_client_state".
 */
class ArriveClientStateClickListener(
    /** 当前View  */
    private val target: View,
    /** 不启用防双击的时间间隔  */
    private val interval: Long,
    private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            target as RelativeLayout
            // Read once into a local, so the check sees one value of the activity field.
            val customerSituationOptions = activity.customerSituationOptions
            if (customerSituationOptions != null) {
                activity.triggerCustomerSituationDialog()
                return
            }
            activity.pendingCustomerSituationPick = true
            // activity.presenter is used without a cast here, so buildDictParams and
            // loadDictionaryJ are called on whatever type it is declared as. A null presenter
            // skips the load.
            activity.presenter?.run {
                // This return leaves onClick when the params are null, skipping loadDictionaryJ;
                // the pending flag is already set.
                val map = buildDictParams(1, "arrive_client_state") ?: return
                loadDictionaryJ(map, true)
            }

        }
    }
}

/**
 * 返回按钮点击监听器
 */
class BackClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    /**
     * Forwards a handled click to the activity's onBackPressed.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)
        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            // The target must be an AppCompatImageView, or this cast throws before going back.
            val view = targetView as AppCompatImageView
            activity.onBackPressed()
        }
    }
}

/**
 * 案件原因选择点击监听器
 */
class CaseReasonClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    /**
     * Shows the unsettled reason dialog or loads "no_case_reason". Unlike the other dictionary
     * listeners in this file that set a pending flag, it sets none before loading.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout

            // 已有原因选项时直接触发选择
            if (activity.unsettledReasonOptions != null) {
                activity.triggerUnsettledReasonDialog()
            } else {
                // 否则加载字典选项
                presenter?.loadCaseReasonDict(
                    presenter?.buildDictParams(1, "no_case_reason") ?: return,
                    true
                )
            }
        }
    }

    /**
     * Reads and casts the presenter on each access, so it reflects the activity's current
     * presenter and is null when that is null.
     */
    private val presenter get() = activity.presenter as CustomerInvitationPresenter?
}

/**
 * 法律事务类型选择点击监听器
 */
class LawMatterTypeClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    /**
     * Shows the subject value dialog, or sets pendingSubjectValuePick and loads "law_matter_type".
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout

            // 已有选项时直接触发选择
            if (activity.subjectValueOptions != null) {
                activity.triggerSubjectValueDialog()
            } else {
                // 否则加载字典选项
                activity.pendingSubjectValuePick = true
                // The elvis return leaves onClick without loading when buildDictParams gives null,
                // while the pending flag stays true.
                presenter?.loadMatterTypeDict(
                    presenter?.buildDictParams(1, "law_matter_type") ?: return,
                    true
                )
            }
        }
    }

    private val presenter get() = activity.presenter as CustomerInvitationPresenter?
}

/**
 * 风险等级选择点击监听器
 */
class RiskLevelClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    /**
     * Shows the risk level dialog, or sets pendingRiskLevelPick and loads "handle_case_risk_level"
     * with the first argument 2.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout

            // 如果已有风险等级选项，直接触发选择
            if (activity.riskLevelOptions != null) {
                activity.triggerRiskLevelDialog()
            } else {
                // 否则加载字典选项
                activity.pendingRiskLevelPick = true
                // The request runs only if both the presenter and its params are non-null.
                presenter?.loadRiskLevelDict(
                    presenter?.buildDictParams(2, "handle_case_risk_level") ?: return,
                    true
                )
            }
        }
    }

    private val presenter get() = activity.presenter as CustomerInvitationPresenter?
}

/**
 * Lets the presenter set the default date text on tvYears.
 */
class YearsClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)

            // The target must be a TextView, and the presenter cast is non-null here, so a null
            // presenter throws.
            targetView as TextView
            (activity.presenter as CustomerInvitationPresenter).updateDateTextDefault(activity.context, activity.binding.tvYears)
        }
    }
}
