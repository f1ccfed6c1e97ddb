/*
 * Lets the user split case performance among case members and hands the edited entries back to the
 * caller. It reads the members and any existing performance entries from the launching Intent and
 * shows them in a RecyclerView. In view mode the list is read-only and the add and submit buttons
 * are hidden. In edit mode, rows can pick a user, be deleted, or be added up to the member count.
 * Picking a user goes through SelectUserListByRegionActivity via resultLauncher. performanceList
 * is the one list shared by the adapter, the picker flow, filterMembers and the returned result.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.PerformanceListAdapter
import com.cyvevo.lawyer.adapter.anyuan.ViewPerformanceListAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.ActivityPerformanceListBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.KeyboardVisibilityHelper
import app.presenter.CaseReportPresenter
import util.ViewUtils
import app.lawyer.view.CaseReportView

class PerformanceListActivity : BaseMvpActivity<CaseReportPresenter>(), CaseReportView {

    companion object {
    }

    private lateinit var binding: ActivityPerformanceListBinding
    /**
     * Stays null in view mode, so every later `?.` call on it does nothing there.
     */
    private var performanceAdapter: PerformanceListAdapter? = null
    private var isView = false
    /**
     * The caller's own row index; it is not used here and is only echoed back in the result so the
     * caller knows which entry was edited.
     */
    private var listPosition = 0

    /**
     * Holds the rows being edited; the adapter is given this same list, so changes here show up
     * after a notify or setNewData.
     */
    private val performanceList = mutableListOf<CaseReportBean.AmountLog.Performance>()
    /**
     * Members available for assignment; its size caps how many performance rows can exist.
     */
    private val memberList = mutableListOf<CaseReportBean.Member>()

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val listPosition = data.getIntExtra("listPosition", 0)
            // API 33 added the typed getParcelableArrayListExtra; older versions need the untyped
            // form.
            val nameList: MutableList<UserListByRegionBean.UserListByRegion>? = if (android.os.Build.VERSION.SDK_INT >= 33) {
                data.getParcelableArrayListExtra("nameList", UserListByRegionBean.UserListByRegion::class.java)
            } else {
                data.getParcelableArrayListExtra<UserListByRegionBean.UserListByRegion>("nameList")
            }
            if (nameList == null) return@registerForActivityResult
            val performance = performanceList[listPosition]
            // Only the first picked user is used, so a row always holds a single user.
            performance.userId = nameList[0].id
            performance.userName = nameList[0].name
            // Refreshes just the edited row rather than the whole list.
            performanceAdapter?.notifyItemChanged(listPosition)
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityPerformanceListBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CaseReportPresenter {
        return CaseReportPresenter(context, this)
    }

    override fun initPresenter() {
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("业绩分配")

        // Missing extras default to edit mode and row 0.
        isView = intent.getBooleanExtra("is_view", false)
        listPosition = intent.getIntExtra("list_position", 0)

        val members: MutableList<CaseReportBean.Member>? = if (android.os.Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("memberList", CaseReportBean.Member::class.java)
        } else {
            intent.getParcelableArrayListExtra<CaseReportBean.Member>("memberList")
        }
        if (!members.isNullOrEmpty()) {
            memberList.addAll(members)
        }

        // With one member the single starting row already uses the whole quota, so the add button
        // is hidden from the start.
        if (memberList.size == 1) {
            binding.firstText.visibility = View.GONE
        }

        val performances: MutableList<CaseReportBean.AmountLog.Performance>? = if (android.os.Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("performanceList", CaseReportBean.AmountLog.Performance::class.java)
        } else {
            intent.getParcelableArrayListExtra<CaseReportBean.AmountLog.Performance>("performanceList")
        }
        if (!performances.isNullOrEmpty()) {
            performanceList.addAll(performances)
        } else {
            val performance = CaseReportBean.AmountLog.Performance()
            performanceList.add(performance)
        }

        setupRecyclerViews()
        setupListeners()
    }

    private fun setupRecyclerViews() {
        // View mode uses a separate read-only adapter and hides both buttons, so nothing can be
        // added or submitted.
        if (isView) {
            binding.firstText.visibility = View.GONE
            binding.secondText.visibility = View.GONE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val viewAdapter = ViewPerformanceListAdapter(R.layout.view_performance_list_item)
            binding.recyclerView.adapter = viewAdapter
            viewAdapter.setNewData(performanceList)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            performanceAdapter = PerformanceListAdapter(R.layout.performance_list_item)
            binding.recyclerView.adapter = performanceAdapter
            performanceAdapter?.setNewData(performanceList as List<CaseReportBean.AmountLog.Performance?>)
        }
    }

    private fun setupListeners() {
        // When the soft keyboard closes, it is dismissed and all rows are rebound through
        // hideKeyboardAndNotify.
        KeyboardVisibilityHelper.observe(this) { isOpen ->
            if (!isOpen) {
                hideKeyboardAndNotify()
            }
        }

        performanceAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val performance = adapter.data[position] as CaseReportBean.AmountLog.Performance
            when (view?.id) {
                R.id.tv_item_selectUser -> {
                    val intent = Intent(context, SelectUserListByRegionActivity::class.java)
                    // The picker gets the current selection in nameList and the allowed choices in
                    // dataList. It must return listPosition so the result callback can find the
                    // row.
                    intent.putExtra("selectType", "4")
                    intent.putExtra("listPosition", position)
                    val nameList = ArrayList<UserListByRegionBean.UserListByRegion>()
                    if (performance.userId != null) {
                        val region = UserListByRegionBean.UserListByRegion(
                            performance.userId, performance.userName ?: ""
                        )
                        nameList.add(region)
                    }
                    intent.putParcelableArrayListExtra("nameList", nameList)

                    // The candidates leave out members already assigned to other rows but keep
                    // this row's own user. This stops one member from being picked twice.
                    val dataList = filterMembers(memberList, performance.userId)
                    val dataListBean = ArrayList<UserListByRegionBean.UserListByRegion>()
                    for (member in dataList) {
                        dataListBean.add(
                            UserListByRegionBean.UserListByRegion(
                                member.userId, member.userName ?: ""
                            )
                        )
                    }
                    intent.putParcelableArrayListExtra("dataList", dataListBean)
                    resultLauncher.launch(intent)
                }
                R.id.iv_close -> {
                    // Deletion is only offered while more than one row exists, so the list never
                    // drops to zero rows.
                    if (performanceList.size > 1) {
                        ConfirmDialog.show(
                            context, supportFragmentManager,
                            title = "提示",
                            message = "确定删除吗？",
                            gravity = Gravity.CENTER,
                            confirmText = "确定",
                            cancelText = "取消",
                            cancelable = false,
                            onConfirm = {
                                performanceList.removeAt(position)
                                performanceAdapter?.setNewData(performanceList as List<CaseReportBean.AmountLog.Performance?>)
                                binding.firstText.visibility = View.VISIBLE
                            }
                        )
                    }
                }
            }
        }

        val addView = binding.firstText
        addView.setOnClickListener {
            // Ignores repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The click runs if more than 1000 ms have passed since the last accepted click, or if
            // the view implements Checkable. Only accepted clicks update the stored time.
            if (currentTimeMillis - ViewUtils.getLastClickTime(addView) > 1000L || addView is Checkable) {
                ViewUtils.setLastClickTime(addView, currentTimeMillis)
                // A new row can be added only when every existing row has both a user and a
                // non-empty amount. The first incomplete row stops the loop with a toast.
                for (i in 0 until performanceList.size) {
                    if (performanceList[i].userId == null) {
                        showToast("请选择律师助理")
                        return@setOnClickListener
                    }
                    val performanceAmount = performanceList[i].performanceAmount
                    if (performanceAmount.isNullOrEmpty()) {
                        showToast("请填写业绩金额")
                        return@setOnClickListener
                    }
                }
                // Rows are capped at the member count. For example, with 3 members the third add
                // hides the button.
                if (performanceList.size < memberList.size) {
                    performanceList.add(CaseReportBean.AmountLog.Performance())
                    performanceAdapter?.setNewData(performanceList as List<CaseReportBean.AmountLog.Performance?>)
                    if (performanceList.size == memberList.size) {
                        binding.firstText.visibility = View.GONE
                    }
                }
            }
        }

        val submitView = binding.secondText
        submitView.setOnClickListener {
            // Ignores repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Submit uses the same 1000 ms throttle and the same per-row checks as the add button.
            if (currentTimeMillis - ViewUtils.getLastClickTime(submitView) > 1000L || submitView is Checkable) {
                ViewUtils.setLastClickTime(submitView, currentTimeMillis)
                for (i in 0 until performanceList.size) {
                    if (performanceList[i].userId == null) {
                        showToast("请选择律师助理")
                        return@setOnClickListener
                    }
                    val performanceAmount = performanceList[i].performanceAmount
                    if (performanceAmount.isNullOrEmpty()) {
                        showToast("请填写业绩金额")
                        return@setOnClickListener
                    }
                }
                // The result is written into this activity's own launching Intent, so any extras
                // it arrived with are returned as well.
                intent.putExtra("list_position", listPosition)
                intent.putParcelableArrayListExtra(
                    "performanceList",
                    performanceList as ArrayList<CaseReportBean.AmountLog.Performance>
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun hideKeyboardAndNotify() {
        val inputMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        // Rebinds every row so the list reflects what was typed before the keyboard closed.
        performanceAdapter?.notifyDataSetChanged()
    }

    // Members not yet assigned to a performance entry, plus the currently selected one
    fun filterMembers(
        memberList: List<CaseReportBean.Member>,
        userId: Int?
    ): List<CaseReportBean.Member> {
        // The outer loop adds a member if its id matches userId. Otherwise it skips the member
        // when any row already holds that id. Example: members 1, 2, 3 with row user ids [1,
        // null]. Calling it with 1 gives [1, 2, 3]. Calling it with null gives [2, 3].
        val result = mutableListOf<CaseReportBean.Member>()
        outer@ for (member in memberList) {
            if (member.userId == userId) {
                result.add(member)
                continue
            }
            for (performance in performanceList) {
                if (performance.userId == member.userId) {
                    continue@outer
                }
            }
            result.add(member)
        }
        return result
    }
}
