/*
 * Lets the user edit or view a list of opposing parties passed in through the launching intent,
 * and returns the edited list as the activity result. init reads the "is_view" flag and the
 * "partyList" extra, adding one empty party when the list is missing or empty. setupRecyclerView
 * then picks a read-only or an editable adapter, and bindListeners wires up the add, delete,
 * confirm and keyboard handling. All of these work on the shared partyDataList. A typed name of
 * two or more characters triggers a presenter duplicate check, whose answer arrives in
 * showReportFlag.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CaseReportView
import app.presenter.CaseReportPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.OpposingPartyAdapter
import com.cyvevo.lawyer.adapter.anyuan.ViewOpposingPartyListAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.ActivityOpposingPartyBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.KeyboardVisibilityHelper
import util.isNotEmpty
import util.StatusBarUtils
import util.StringUtils
import util.lastClickTime

class OpposingPartyActivity : BaseMvpActivity<CaseReportPresenter>(), CaseReportView {

    companion object {
    }

    private lateinit var binding: ActivityOpposingPartyBinding

    //对方当事人
    private var opposingPartyAdapter: OpposingPartyAdapter? = null
    //是否查看
    private var isView = false

    private val partyDataList = ArrayList<CaseReportBean.Party>()

    /**
     * Set to the adapter position of the name field that last gained focus.
     */
    private var currentEt = 0  //当前输入框-当事人姓名

    /**
     * Closes the soft keyboard for the whole window, then redraws every row from partyDataList.
     */
    private fun hideKeyboardAndRefresh() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        opposingPartyAdapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        if (isView) {
            // 查看模式
            binding.firstText.visibility = View.GONE
            binding.secondText.visibility = View.GONE

            // 使用查看模式的适配器
            val opposingPartyViewAdapter =
                ViewOpposingPartyListAdapter(R.layout.adapter_view_opposing_party_list)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
            binding.recyclerView.adapter = opposingPartyViewAdapter
            opposingPartyViewAdapter.setNewData(partyDataList)
        } else {
            // 编辑模式
            binding.firstText.visibility = View.VISIBLE
            binding.secondText.visibility = View.VISIBLE

            binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
            opposingPartyAdapter = OpposingPartyAdapter(R.layout.adapter_opposing_party_list)
            binding.recyclerView.adapter = opposingPartyAdapter
            opposingPartyAdapter?.setNewData(partyDataList)
        }
    }

    /**
     * Must run after setupRecyclerView, because it reads opposingPartyAdapter. In view mode that
     * adapter stays null, so every adapter listener below is skipped.
     */
    private fun bindListeners() {
        // 软键盘监听
        KeyboardVisibilityHelper.observe(this, ::onLoadingChanged)

        //当事人名称输入监听
        opposingPartyAdapter?.setOnItemPartyNameListener(object : OpposingPartyAdapter.OnItemPartyNameListener {
            override fun onFocusGained(position: Int) {
                currentEt = position
            }

            override fun onTextCommitted(position: Int, name: String) {
                // Only names of at least two characters are checked. For example, "A" sends no
                // request, while "AB" does.
                if (name.isNotEmpty() && name.length > 1) {
                    presenter?.let { it.checkDuplicate(it.buildNameTypeParams(name, 2)) }
                }
            }
        })

        // item中的删除等事件
        opposingPartyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onDeleteItemClick(adapter, view, position)
        }

        val addView = binding.firstText
        addView.setOnClickListener {
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks less than 1000 ms after the last accepted one are ignored. For example, a
            // click at 4600 ms after one at 4000 ms does nothing. Checkable views are never
            // throttled.
            if (currentTimeMillis - addView.lastClickTime > 1000L || addView is Checkable) {
                addView.lastClickTime = currentTimeMillis
                // 添加一个当事人，但是要逐一判定，台前字段是否填写完整
                partyDataList.forEach {
                    if (it.partyName.isNullOrEmpty()) {
                        showToast("请输入对方当事人姓名")
                        return@setOnClickListener
                    }
                }
                partyDataList.add(CaseReportBean.Party())
                opposingPartyAdapter?.setNewData(partyDataList)
            }
        }

        val confirmView = binding.secondText
        confirmView.setOnClickListener {
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmView.lastClickTime > 1000L || confirmView is Checkable) {
                confirmView.lastClickTime = currentTimeMillis
                // 验证所有数据
                val validationError = partyDataList.firstNotNullOfOrNull { partyData ->
                    when {
                        partyData.partyName.isNullOrEmpty() -> "请输入对方当事人姓名"
                        partyData.partyIdCard.isNotEmpty() && !StringUtils.isIdCardNumber(
                            partyData.partyIdCard
                        ) -> "请输入正确的身份证号码"

                        partyData.partyPhone.isNotEmpty() && !StringUtils.isPhoneNumber(
                            partyData.partyPhone
                        ) -> "请输入正确的手机号码"

                        else -> null
                    }
                }

                if (validationError != null) {
                    showToast(validationError)
                    return@setOnClickListener
                }
                // 返回数据
                intent.putParcelableArrayListExtra("partyList", partyDataList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    // 键盘监听
    private fun onLoadingChanged(isOpen: Boolean) {
        // Hides the confirm button while the keyboard is open so it cannot be tapped mid-edit.
        if (isOpen) {
            binding.secondText.visibility = View.GONE
        } else {
            if (!isView) {
                // 键盘关闭
                hideKeyboardAndRefresh()
                // In edit mode the button reappears 100 ms after the keyboard closes. In view mode
                // it is never restored, since it stays hidden there.
                stateHelper.postDelayed(this::showListDelayed, 100)
            }
        }
    }

    // 恢复显示提交按钮
    private fun showListDelayed() {
        binding.secondText.visibility = View.VISIBLE
    }

    private fun onDeleteItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        when (view?.id) {
            // The last remaining party cannot be deleted. The row is removed only in the dialog's
            // confirm callback, using the position captured when the icon was clicked.
            R.id.ivRemove -> if (partyDataList.size > 1) {
                ConfirmDialog.show(
                    this, supportFragmentManager, "提示",
                    null, "确定删除吗？", null, null,
                    Gravity.CENTER, "确定", "取消",
                    null, false, false, {
                        partyDataList.removeAt(position)
                        opposingPartyAdapter?.setNewData(partyDataList)
                    }, null
                )
            }
        }
    }

    override fun showReportFlag(data: Boolean?) {
        // Only an explicit true shows the conflict warning. Null or false does nothing.
        if (data == true) {
            ConfirmDialog.show(
                this, supportFragmentManager, "提示",
                null, "可能存在利益冲突案件，请咨询前台或主任办核实案件情况。", null, null,
                Gravity.CENTER, "确定", "取消",
                null, false, false, null, null
            )
        }
    }

    override fun createPresenter(): CaseReportPresenter =
        CaseReportPresenter(context, this)

    override fun initPresenter() {
    }

    override fun init() {
        StatusBarUtils.setStatusBarMode(this, true, false)
        setTopPadding(0, 0, 0, 0)
        bindBackClick()
        hideLines()
        setTitleText("对方当事人信息")

        isView = intent.getBooleanExtra("is_view", false)
        // 当事人信息
        val parties = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("partyList", CaseReportBean.Party::class.java)
        } else {
            intent.getParcelableArrayListExtra<CaseReportBean.Party>("partyList")
        }
        // An empty or missing extra still leaves one blank party, so the list always starts with
        // at least one row.
        if (!parties.isNullOrEmpty()) {
            partyDataList.addAll(parties)
        } else {
            // 默认添加一个当事人对象
            partyDataList.add(CaseReportBean.Party())
        }

        setupRecyclerView()
        bindListeners()
    }

    /**
     * init reaches binding through setupRecyclerView, and the lateinit field throws if it is read
     * before this assignment.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityOpposingPartyBinding.inflate(layoutInflater)
        return binding
    }
}
