/*
 * Edits or shows the list of consignors for a case report and returns it to the caller. init reads
 * the is_view flag and any incoming list from the intent and seeds consignors. setupList then
 * picks a read-only or an editable adapter, and setupListeners wires the editable one. consignors
 * is the single list shared with the adapters and the add, remove and submit helpers, which change
 * it and push it back through setNewData. Presenter callbacks supply the type dictionary and mark
 * rows verified or unverified, and validateConsignors gates both adding a row and submitting.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.widget.TextView
import android.widget.RelativeLayout
import callback.ConsignorInfoCallback
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import util.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.ClientManagementAdapter
import com.cyvevo.lawyer.adapter.anyuan.ViewClientListAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.CaseReportedListBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.ActivityClientManagementBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.CaseReportView
import util.KeyboardVisibilityHelper
import app.presenter.CaseReportPresenter
import util.StatusBarUtils
import util.StringUtils
import android.app.Activity
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import java.util.ArrayList

class ClientManagementActivity : BaseMvpActivity<CaseReportPresenter>(), CaseReportView {

    companion object

    /**
     * Set only in createViewBinding; every view access below reads through it.
     */
    private lateinit var binding: ActivityClientManagementBinding
    /**
     * Stays null in view mode because setupList creates it only in edit mode, so every adapter?.
     * call in this file does nothing there.
     */
    var adapter: ClientManagementAdapter? = null
    /**
     * The one list that both adapters, the validator and the helper classes read and change;
     * setNewData is always given this same instance.
     */
    val consignors: MutableList<CaseReportBean.Consignor> = mutableListOf()
    /**
     * Consignor type dictionary, null until showReportPhaseDict stores it; while null, a type
     * click requests the dictionary instead of opening the picker.
     */
    private var typeList: List<KeyValueBean>? = null
    /**
     * Read from the is_view extra in init; true means read-only.
     */
    private var isView = false
    /**
     * Closes the soft keyboard for the window, then redraws every row so it shows the current
     * consignor values.
     */
    private fun hideKeyboardAndRefresh() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        adapter?.notifyDataSetChanged()
    }

    private fun setupList() {
        // View mode hides the add and submit buttons and binds a separate read-only adapter, which
        // leaves adapter null.
        if (isView){
            binding.boldTextOne.visibility = View.GONE
            binding.boldTextTwo.visibility = View.GONE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val viewAdapter = ViewClientListAdapter(R.layout.item_add_plaintiff)
            binding.recyclerView.adapter = viewAdapter
            viewAdapter.setNewData(consignors)
        }else{
            binding.boldTextOne.visibility = View.VISIBLE
            binding.boldTextTwo.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // Edit mode keeps the buttons visible and stores the editable adapter in the field
            // that the helpers use.
            adapter = ClientManagementAdapter(R.layout.item_add_client)
            binding.recyclerView.adapter = adapter
            adapter?.setNewData(consignors)
        }

    }

    /**
     * In view mode only the keyboard observer and the listeners on the hidden buttons take effect,
     * because every adapter registration goes through a null adapter.
     */
    private fun setupListeners() {
        KeyboardVisibilityHelper.observe(this) { onKeyboardVisibilityChanged(it) }
        adapter?.setOnItemConsignorListener(object : ClientManagementAdapter.OnConsignorInputListener {
            override fun onFirstFocusLost(position: Int, name: String, consignorIdCard: String) {
                // A name needs at least two characters before any check runs; the duplicate check
                // receives the name together with 1.
                if (name.isNotEmpty() && name.length > 1) {
                    presenter?.let { it.checkDuplicate(it.buildNameTypeParams(name, 1)) }
                    // This evaluates as (non-empty and 15 long) or 18 long, so the identity
                    // request runs for 15- or 18-character ID text and carries the row position.
                    if (consignorIdCard.isNotEmpty() && consignorIdCard.length == 15 || consignorIdCard.length == 18) {
                        presenter!!.deleteCase(
                            presenter!!.buildIdentityParams(
                                name,
                                consignorIdCard
                            ), position
                        )
                    }
                }
            }

            // Works like the first focus callback, minus the duplicate-name check.
            override fun onSecondFocusLost(position: Int, name: String, consignorIdCard: String) {
                if (name.isNotEmpty() && name.length > 1) {
                    if (consignorIdCard.isNotEmpty() && consignorIdCard.length == 15 || consignorIdCard.length == 18) {
                        presenter!!.deleteCase(
                            presenter!!.buildIdentityParams(
                                name,
                                consignorIdCard
                            ), position
                        )
                    }
                }
            }
        })

        adapter?.consignorCallback = object : ConsignorInfoCallback {
            override fun onConsignorTypeClick(
                consignor: CaseReportBean.Consignor, textView: TextView, rlOpposingPartyName: RelativeLayout,
                rlOpposingPartyIdCard: RelativeLayout, rlCompanyName: RelativeLayout, rlOpposingPartyPhone: RelativeLayout
            ) {
            // Without a loaded type list the dictionary is requested instead of showing the picker
            typeList?.let {
                // Binds the picked key and value to this row's consignor and to its field layouts.
                val onPick = ConsignorTypeSelectListener(
                        textView,
                        consignor,
                        it,
                        rlOpposingPartyName,
                        rlOpposingPartyIdCard,
                        rlOpposingPartyPhone,
                        rlCompanyName
                    )
                // The picker gets the dictionary and the row's current label; null key or value
                // from the dialog becomes an empty string before it reaches onPick.
                LoopViewBottomDialog.show(
                    context,
                    supportFragmentManager,
                    "请选择类型",
                    textView.text.toString(),
                    it,
                    false
                ) { key, value, list ->
                    @Suppress("UNCHECKED_CAST")
                    onPick(key?.toString() ?: "", value?.toString() ?: "", list as List<KeyValueBean>?)
                    null
                }
            } ?: initPresenter()
            }
        }

        // Child clicks are routed to onItemChildClick, which acts only on the remove icon.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // Both buttons drop repeat clicks that come within 1000 ms of the last accepted one.
        binding.boldTextOne.let { view ->
            view.setOnClickListener(AddConsignorClickListener(view, 1000L, this))
        }

        binding.boldTextTwo.let { view ->
            view.setOnClickListener(SubmitClickListener(view, 1000L, this))
        }
    }

    /**
     * The submit button hides while the keyboard is up; when the keyboard closes in edit mode, the
     * rows are redrawn and the button comes back 100 ms later.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            binding.boldTextTwo.isGone = true
        } else if (!isView) {
            hideKeyboardAndRefresh()
            stateHelper.postDelayed({ showBoldTextTwo() }, 100L)
        }
    }

    private fun showBoldTextTwo() {
        binding.boldTextTwo.isVisible = true
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Removal is offered only while more than one consignor remains, so this path never
        // empties the list; with a single row the click does nothing.
        if (view?.id == R.id.ivRemove) {
            if (consignors.size > 1) {
                // The row position is captured now, and RemoveConsignorAction removes that index
                // only when the dialog runs it.
                ConfirmDialog.show(
                    this,
                    supportFragmentManager,
                    "提示",
                    null,
                    "确定删除吗？",
                    null,
                    null,
                    17,
                    "确定",
                    "取消",
                    null,
                    false,
                    false,
                    RemoveConsignorAction(this, position),
                    null
                )
            }
        }
    }

    override fun showReportLoading() {
        super.showReportLoading()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityClientManagementBinding.inflate(layoutInflater)
        return binding
    }

    override fun hideReportLoading() {
        super.hideReportLoading()
    }

    override fun showReportResult(data: Any?) {
        super.showReportResult(data)
    }

    /**
     * A failed check reported for a row marks it unverified, which makes validateConsignors reject
     * a type "0" entry; positions outside the list are ignored.
     */
    override fun showReportMessage(errorMessage: String, position: Int) {
        showToast(errorMessage)
        if (position in consignors.indices) {
            consignors[position].isVerified = false
        }
    }

    override fun showReportItems(items: List<Any>?) {
        super.showReportItems(items)
    }

    override fun showReportPair(key: String?, value: String?) {
        super.showReportPair(key, value)
    }

    override fun onReportSubmitted() {
        super.onReportSubmitted()
    }

    override fun showCaseFinish(bean: LawCaseFinishBean?) {
        super.showCaseFinish(bean)
    }

    override fun showReportStatusOptions(bean: DictBean?) {
        super.showReportStatusOptions(bean)
    }

    override fun onReportCleared() {
        super.onReportCleared()
    }

    /**
     * Requests the consignor_type dictionary; the type click in setupListeners also calls this
     * while typeList is still null.
     */
    override fun initPresenter() {
        presenter?.let { it.loadDictList(it.buildDictParams(1, "consignor_type"), true) }
    }

    /**
     * Only an explicit true opens the warning; null and false do nothing, and the dialog is given
     * no confirm action.
     */
    override fun showReportFlag(flag: Boolean?) {
        if (flag == true) {
            ConfirmDialog.show(
                this,
                supportFragmentManager,
                "提示",
                null,
                "可能存在利益冲突案件，请咨询前台或主任办核实案件情况。",
                null,
                null,
                Gravity.NO_GRAVITY,
                "确定",
                "取消",
                null,
                false,
                false,
                null,
                null
            )
        }
    }

    override fun showReportedCases(bean: CaseReportedListBean?) {
        super.showReportedCases(bean)
    }

    override fun showReportStatusDict(bean: DictBean?) {
        super.showReportStatusDict(bean)
    }

    override fun showReportRegionUsers(bean: UserListByRegionBean?) {
        super.showReportRegionUsers(bean)
    }

    override fun showCaseReport(bean: CaseReportBean?) {
        super.showCaseReport(bean)
    }

    override fun showReportLevelDict(bean: DictBean?) {
        super.showReportLevelDict(bean)
    }

    override fun showReportAreaDict(bean: DictBean?) {
        super.showReportAreaDict(bean)
    }

    override fun showReportOptions(options: List<Any>?) {
        super.showReportOptions(options)
    }

    override fun showReportDetail(data: Any?) {
        super.showReportDetail(data)
    }

    override fun showReportWatermark(bean: TextWatermarkBean?, text: String) {
        super.showReportWatermark(bean, text)
    }

    override fun createPresenter(): CaseReportPresenter {
        return CaseReportPresenter(context, this)
    }

    override fun init() {
        StatusBarUtils.setStatusBarMode(this, true, false)
        setTopPadding(0, 0, 0, 0)
        bindBackClick()
        hideLines()
        setTitleText("委托人信息")
        // Edit mode is the default when the extra is absent.
        isView = intent.getBooleanExtra("is_view", false)
        // API 33 and later use the typed overload; older versions use the untyped one, which was
        // deprecated in API 33.
        val consignorList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(
                "consignorList",
                CaseReportBean.Consignor::class.java
            ) else intent.getParcelableArrayListExtra<CaseReportBean.Consignor>("consignorList")
        // With no incoming list the screen starts with one blank type "0" consignor, so there is
        // always at least one row.
        if (consignorList.isNullOrEmpty()) {
            consignors.add(
                CaseReportBean.Consignor(
                    "0",
                    "个人"
                )
            )
        } else {
            consignorList.forEach {
                // validateConsignors stores a type "1" company name in consignorName, so here it
                // is copied back into companyName for editing.
                if (it.consignorType == "1") {
                    it.companyName = it.consignorName
                }
                // Incoming rows are marked verified, so type "0" entries pass validateConsignors
                // without a new identity check.
                it.isVerified = true
            }
            consignors.addAll(consignorList)
        }
        // setupList must run before setupListeners, because the listeners attach to the adapter it
        // creates.
        setupList()
        setupListeners()

    }

    /**
     * Marks the row at position as verified; out-of-range positions are ignored.
     */
    override fun showReportCount(position: Int) {
        if (position in consignors.indices) {
            consignors[position].isVerified = true
        }
    }

    override fun showReportCategoryDict(bean: DictBean?) {
        super.showReportCategoryDict(bean)
    }

    // Checks every consignor by its type and clears the fields that type does not use
    fun validateConsignors(): Boolean {
        // An empty list passes. Entries are checked in order, and the first failure shows its
        // toast and returns false; entries before it have already had their unused fields cleared.
        if (consignors.isNotEmpty()) {
            consignors.forEach { consignor ->
                if (consignor.consignorType.isNullOrEmpty()) {
                    showToast("请选择委托人类型")
                    return false
                }
                // Types other than "0", "1" and "2" pass unchecked. Example: for a named type "2"
                // entry followed by an unverified type "0" entry, the first loses its ID card and
                // phone, then the loop stops at the second with the ID card toast.
                when (consignor.consignorType) {
                    "0" -> {
                        if (consignor.consignorName.isNullOrEmpty()) {
                            showToast("请输入委托人姓名")
                            return false
                        }
                        if (consignor.consignorIdCard.isNullOrEmpty()) {
                            showToast("请输入委托人身份证号")
                            return false
                        }
                        // A non-empty phone that StringUtils.isPhoneNumber rejects gets the same
                        // toast as an empty one.
                        if (consignor.consignorPhone.isNullOrEmpty() || !StringUtils.isPhoneNumber(
                                consignor.consignorPhone
                            )
                        ) {
                            showToast("请输入委托人手机号")
                            return false
                        }
                        // Null counts as unverified; only true, set by init or showReportCount,
                        // passes.
                        if (consignor.isVerified == null || consignor.isVerified == false) {
                            showToast("请输入正确的身份证")
                            return false
                        }
                    }

                    "1" -> {
                        // The company name moves into consignorName, the field that init copies
                        // back into companyName for type "1".
                        if (!consignor.companyName.isNullOrEmpty()) {
                            consignor.consignorName = consignor.companyName
                            consignor.consignorIdCard = null
                            consignor.consignorPhone = null
                        } else {
                            showToast("请输入公司名称")
                            return false
                        }
                    }

                    "2" -> {
                        if (consignor.consignorName.isNullOrEmpty()) {
                            showToast("请输入委托人姓名")
                            return false
                        }
                        consignor.consignorIdCard = null
                        consignor.consignorPhone = null
                    }
                }

            }
        }
        return true
    }


    override fun showReportList(items: List<Any>?) {
        super.showReportList(items)
    }

    override fun showReportOriginDict(bean: DictBean?) {
        super.showReportOriginDict(bean)
    }

    override fun showReportPage(page: Int) {
        super.showReportPage(page)
    }

    override fun showReportData(items: List<Any>) {
        super.showReportData(items)
    }

    override fun showReportIndustryDict(bean: DictBean?) {
        super.showReportIndustryDict(bean)
    }

    override fun showReportDetailPair(key: String?, value: String?) {
        super.showReportDetailPair(key, value)
    }

    override fun showReportNotice(key: String?, value: String?) {
        super.showReportNotice(key, value)
    }

    /**
     * Stores the received dictionary as typeList for the type picker and gives the adapter its own
     * mutable copy; a null bean sets both to null.
     */
    override fun showReportPhaseDict(data: DictBean?) {
        typeList = data?.dictList
        adapter?.typeList = typeList?.toMutableList()

    }

    override fun showReportError(key: String, value: String) {
        super.showReportError(key, value)
    }

    override fun showReportTitle(value: String) {
        super.showReportTitle(value)
    }

    override fun showReportDictOptions(bean: DictBean?) {
        super.showReportDictOptions(bean)
    }

    /**
     * Uses the same click filter as AddConsignorClickListener; valid data is returned to the
     * caller and the screen closes.
     */
    class SubmitClickListener(
        private val target: View,
        private val interval: Long,
        private val activity: ClientManagementActivity
    ) : View.OnClickListener {

        // Ignores clicks repeated within the interval unless the view is checkable
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val validClick = now - ViewUtils.getLastClickTime(target) > interval
            if (validClick || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val btn = target as SmallBoldTextView
                val isDataValid = activity.validateConsignors()
                if (isDataValid) {
                    // The activity's own launch intent is reused as the result, so the extras it
                    // arrived with, such as is_view, go back as well.
                    val result = activity.intent
                    result.putParcelableArrayListExtra(
                        "consignorList",
                        activity.consignors as ArrayList<CaseReportBean.Consignor>
                    )
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
            }
        }
    }
}
