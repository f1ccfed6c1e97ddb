/*
 * Edits the lawyer roles of a case report held in a CaseReportBean. The lead, joint and tanAnRen
 * lawyers are stored as members with positions 3, 4 and 2, and the reported lawyers as position-1
 * members that also carry a department. populateData copies the bean's members into four in-memory
 * lists and the text views. Pickers started through two result launchers write their answers back
 * into those lists, and for the three single-row roles also straight into members. The save button
 * rewrites the position-1 members from the reported list and then moves the host activity to page
 * 2. Users who hold a performance share in amountLogs cannot be changed or removed in the reported
 * list, and editType 1 locks the three role rows.
 */
package com.cyvevo.lawyer.fragment.anyuan

import util.argument
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.SelectDeptActivity
import com.cyvevo.lawyer.activity.anyuan.SelectUserListByRegionActivity
import com.cyvevo.lawyer.adapter.anyuan.ReportedLawyerAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.FragmentReportedProjectInfoBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.ViewUtils
import util.TextHelper

/**
 * Build it through newInstance: the three delegated properties below read the argument keys that
 * newInstance writes.
 */
class ReportedProjectInfoFragment :
    BaseFragment() {

    companion object {
        /**
         * These keys are shared by newInstance and the argument delegates, so a changed value
         * changes both sides; the three values must stay distinct.
         */
        var paramDataKey = "param_data"
        var completedCaseKey = "is_completed_case"
        var editTypeKey = "edit_type"

        /**
         * Builds the fragment with its three arguments under the companion keys; this is the only
         * path shown here that supplies the bean.
         */
        fun newInstance(bean: CaseReportBean, editType: Int, isCompletedCase: Boolean): ReportedProjectInfoFragment {
            return ReportedProjectInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(paramDataKey, bean)
                    putBoolean(completedCaseKey, isCompletedCase)
                    putInt(editTypeKey, editType)
                }
            }
        }
    }

    /**
     * The bean is edited in place: bindSelectedLawyers, the delete confirmation and the save
     * button add and remove entries in its members list.
     */
    private val mCaseReportBean: CaseReportBean by argument(paramDataKey)
    private val isCompletedCase: Boolean by argument(completedCaseKey)
    /**
     * Value 1 puts the three role rows into read-only mode (see the end of populateData); any
     * other value leaves them editable.
     */
    val editType: Int by argument(editTypeKey)

    private lateinit var binding: FragmentReportedProjectInfoBinding
    /**
     * Assigned in setupRecyclerView, which must run before setupClickListeners registers the item
     * listener on it.
     */
    private lateinit var mReportedLawyerAdapter: ReportedLawyerAdapter
    
    // 数据列表
    private val leadLawyers = ArrayList<UserListByRegionBean.UserListByRegion>()
    /**
     * Together with leadLawyers above, these lists mirror members by position: jointLawyers 4,
     * tanAnRenLawyers 2, reportedLawyers 1.
     */
    private val jointLawyers = ArrayList<UserListByRegionBean.UserListByRegion>()
    private val tanAnRenLawyers = ArrayList<UserListByRegionBean.UserListByRegion>()
    /**
     * Rows of the reported-lawyer list. A row with a null id is an unfilled placeholder, and the
     * add and save buttons refuse to proceed while one exists. The add button offers at most five
     * rows.
     */
    private val reportedLawyers = ArrayList<UserListByRegionBean.UserListByRegion>()

    /**
     * One launcher serves all four lawyer pickers. The result carries selectType back, and
     * onLawyerSelected routes on it. Registration happens in a property initializer because
     * AndroidX requires it before the fragment is created.
     */
    private val selectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onLawyerSelected(result)
        }
    
    /**
     * A separate launcher for the department picker, so that its result reaches onDeptSelected.
     */
    private val deptSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onDeptSelected(result)
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentReportedProjectInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {}


    /**
     * Order matters here. populateData fills the lists that setupRecyclerView hands to the
     * adapter, and setupClickListeners registers on the adapter that setupRecyclerView creates;
     * swapping the last two would throw on the uninitialized lateinit.
     */
    override fun initView() {
        populateData()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mReportedLawyerAdapter = ReportedLawyerAdapter(R.layout.item_reported_lawyers).apply {
            binding.recyclerView.adapter = this
        }
        // populateData has already run, so the list holds at least one row, a blank one if no
        // position-1 member existed.
        mReportedLawyerAdapter.setNewData(reportedLawyers as List<UserListByRegionBean.UserListByRegion?>)
        // Five rows is the cap. The add button is hidden once the list reaches five, for example
        // when the bean already has five position-1 members.
        if (reportedLawyers.size >= 5) {
            binding.smallBoldTextView1.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        // 每个点击在上次响应后 1000ms 内不再响应（Checkable 控件除外）

        // 主谈律师选择
        binding.relativeLayout3.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The time is recorded only when a tap is accepted, so ignored taps do not extend the
            // window: of taps at 0, 900 and 1100 ms, the first and third run. Every button below
            // uses the same guard.
            if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                ViewUtils.setLastClickTime(it, currentTimeMillis)
                val intent = Intent(mActivity, SelectUserListByRegionActivity::class.java)
                // selectType 0 marks the lead role. The picker gets the current lead selection as
                // nameList and the joint selection as contrastDataList.
                intent.putExtra("selectType", "0")
                intent.putParcelableArrayListExtra(
                    "contrastDataList",
                    jointLawyers,
                )
                intent.putParcelableArrayListExtra(
                    "nameList",
                    leadLawyers,
                )
                selectLauncher.launch(intent)
            }
        }

        // 陪谈律师选择
        binding.relativeLayout2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                ViewUtils.setLastClickTime(it, currentTimeMillis)
                val intent = Intent(mActivity, SelectUserListByRegionActivity::class.java)
                // This mirrors the lead row with role 1, and the two lists are swapped.
                intent.putExtra("selectType", "1")
                intent.putParcelableArrayListExtra(
                    "contrastDataList",
                    leadLawyers,
                )
                intent.putParcelableArrayListExtra(
                    "nameList",
                    jointLawyers,
                )
                selectLauncher.launch(intent)
            }
        }

        binding.relativeLayout5.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                ViewUtils.setLastClickTime(it, currentTimeMillis)
                val intent = Intent(mActivity, SelectUserListByRegionActivity::class.java)
                // Role 2 sends only its own current selection, with no contrast list.
                intent.putExtra("selectType", "2")
                intent.putParcelableArrayListExtra(
                    "nameList",
                    tanAnRenLawyers,
                )
                selectLauncher.launch(intent)
            }
        }

        // 添加报案律师
        binding.smallBoldTextView1.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                ViewUtils.setLastClickTime(it, currentTimeMillis)
                // A row is added only when every existing row has a user. all is true on an empty
                // list, so after every row is deleted this button still adds one.
                if (reportedLawyers.all { lawyer -> lawyer.id != null }) {
                    reportedLawyers.add(UserListByRegionBean.UserListByRegion())
                    mReportedLawyerAdapter.setNewData(reportedLawyers as List<UserListByRegionBean.UserListByRegion?>)
                    if (reportedLawyers.size >= 5) {
                        binding.smallBoldTextView1.visibility = View.GONE
                    }
                    // The 500 ms delay gives the added row time to be laid out before the view
                    // scrolls toward the bottom.
                    stateHelper.postDelayed({
                        binding.scrollView.smoothScrollTo(0, binding.root.height)
                    }, 500L)
                } else {
                    showToast("请选择律师助理")
                }
            }
        }

        // 报案律师删除/选择
        mReportedLawyerAdapter.setOnItemChildClickListener { adapter, view, position: Int ->
            when (view?.id) {
                // The size check skips a click whose position no longer fits the list.
                R.id.iv_close -> if (reportedLawyers.isNotEmpty() && position < reportedLawyers.size) {
                    val delId = reportedLawyers[position].id
                    if (canModifyUser(delId ?: 0)) {
                        // The confirm action reuses the position captured at click time. After
                        // removing the row, it also drops the first member with that user id and
                        // position 1 from the bean, at once rather than on save; a row without an
                        // id removes no member.
                        ConfirmDialog.show(mActivity,
                            parentFragmentManager,
                            "提示",
                            message = "确定删除吗？",
                            gravity = Gravity.CENTER,
                            confirmText = "确定",
                            cancelText = "取消",
                            cancelable = false,
                            onConfirm = {
                                val removeId = reportedLawyers[position].id
                                reportedLawyers.removeAt(position)
                                mReportedLawyerAdapter.notifyDataSetChanged()
                                if (reportedLawyers.size < 5) {
                                    // Dropping below five rows brings the add button back, for
                                    // example after a deletion from a full list of five.
                                    binding.smallBoldTextView1.visibility = View.VISIBLE
                                }
                                // 同步删除成员中的该用户
                                mCaseReportBean.members?.also { list ->
                                    list.find { removeId != null && it.userId == removeId && it.position == 1 }?.also {
                                        // Only the first reported-lawyer member with this userId
                                        // is removed.
                                        list.remove(it)
                                    }
                                }
                            })
                    }
                }
                // Picks a user for one row. nameList holds the row's current user when it has one,
                // and contrastDataList holds the other filled rows, except those with the same id.
                // listPosition lets onLawyerSelected write the answer back into this row.
                R.id.tv_item_pick_legal -> {
                    val lawyer = reportedLawyers[position]
                    val delId = lawyer.id
                    // A blank row is checked as user 0. When canModifyUser refuses, it shows its
                    // own toast and no picker opens.
                    if (canModifyUser(delId ?: 0)) {
                        val leadLawyersList = ArrayList<UserListByRegionBean.UserListByRegion>()
                        val contrastList = ArrayList<UserListByRegionBean.UserListByRegion>()
                        if (lawyer.id != null) {
                            leadLawyersList.add(lawyer)
                        }
                        reportedLawyers.forEach {
                            if (it.id != null && it.id != lawyer.id) {
                                contrastList.add(it)
                            }
                        }
                        val intent = Intent(mActivity, SelectUserListByRegionActivity::class.java)
                        intent.putExtra("selectType", "3")
                        intent.putExtra("listPosition", position)
                        intent.putParcelableArrayListExtra(
                            "contrastDataList",
                            contrastList,
                        )
                        intent.putParcelableArrayListExtra(
                            "nameList",
                            leadLawyersList,
                        )
                        selectLauncher.launch(intent)
                    }
                }
                // The department picker gets the row position, which it echoes back for
                // onDeptSelected, and the row's current deptId, or 0 when unset. No canModifyUser
                // check applies here.
                R.id.tv_item_pick_region -> deptSelectLauncher.launch(Intent(mActivity, SelectDeptActivity::class.java)
                    .putExtra("listPosition", position).putExtra("id", reportedLawyers[position].deptId ?: 0))
            }
        }

        // Returns to page 0 of the host activity without writing anything to the bean.
        binding.smallBoldTextView3.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                ViewUtils.setLastClickTime(it, currentTimeMillis)
                // 切换到第一页
                switchToPage(0)
            }
        }

        // 保存按钮
        binding.smallBoldTextView2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                ViewUtils.setLastClickTime(it, currentTimeMillis)
                // 验证数据并保存律师信息
                if (TextHelper.isEmpty(binding.textView3.text) && TextHelper.isEmpty(binding.textView2.text)) {
                    showToast("主谈律师和陪谈律师至少一个有数据")
                    return@setOnClickListener
                }

                // Any placeholder row blocks saving, by the same rule as the add button.
                if (!reportedLawyers.all { lawyer -> lawyer.id != null }) {
                    showToast("请选择律师助理")
                    return@setOnClickListener
                }

                // 保存到CaseReportBean
                mCaseReportBean.members?.removeAll {
                    // Position-1 members are replaced wholesale: all of them are removed, then one
                    // per row is added with its department. This way rows deleted or edited since
                    // loading are reflected. When members is null, both calls are skipped and
                    // nothing is written.
                    member -> member.position == 1
                }
                // 添加报案律师
                mCaseReportBean.members?.addAll(reportedLawyers.map {
                    CaseReportBean.Member(it.id, it.name,1,it.deptId,it.deptName)
                })
                // Moves on to page 2 only after the bean has been updated.
                switchToPage(2)
            }
        }
    }
    
    /**
     * Fills the lists and text views from the bean, then applies read-only mode. It always leaves
     * reportedLawyers with at least one row, so the list shows a slot to fill.
     */
    private fun populateData() {
        // 当bean存在或者是已完成案件时，填充数据
        if (mCaseReportBean.id != null && mCaseReportBean.id!! > 0 || isCompletedCase) {
            // 清空列表数据
            leadLawyers.clear()
            // Clearing before refilling keeps repeated calls from duplicating entries. The
            // condition above groups as (id > 0) or isCompletedCase, so a report with id 0 that is
            // not completed takes the else branch and gets a single blank row.
            jointLawyers.clear()
            tanAnRenLawyers.clear()
            reportedLawyers.clear()

            // These hold names from assignedLawyers for display only; they are never written back
            // to members.
            val leadFrontFlagLawyers = ArrayList<String>()
            val jointFrontFlagLawyers = ArrayList<String>()
            // Members with any other position are ignored. The three role lists get only id and
            // name, while position 1 also keeps its department.
            mCaseReportBean.members?.forEach { member ->
                when (member.position) {
                    3 -> leadLawyers.add(
                        UserListByRegionBean.UserListByRegion(
                            member.userId, member.userName,
                        )
                    )
                    4 -> jointLawyers.add(
                        UserListByRegionBean.UserListByRegion(
                            member.userId, member.userName,
                        )
                    )
                    2 -> tanAnRenLawyers.add(
                        UserListByRegionBean.UserListByRegion(
                            member.userId, member.userName,
                        )
                    )
                    1 -> reportedLawyers.add(
                        UserListByRegionBean.UserListByRegion(
                            member.userId,
                            member.userName,
                            member.deptId, member.deptName
                        )
                    )
                }
            }

            // The assigned-lawyer block is shown only when assignedLawyers has entries.
            if (mCaseReportBean.assignedLawyers.isNullOrEmpty()){
                binding.firstLinearLayout.visibility = View.GONE
            }else{
                binding.firstLinearLayout.visibility = View.VISIBLE
            }

            mCaseReportBean.assignedLawyers?.forEach { lawyer ->
                when(lawyer.frontFlag){
                    // Names with frontFlag 0 go to textView1 and those with 1 to textView5; other
                    // flags and null names are skipped.
                    0 -> {
                        lawyer.userName?.also {
                            leadFrontFlagLawyers.add(it)
                        }
                    }
                    1 -> {
                        lawyer.userName?.also {
                            jointFrontFlagLawyers.add(it)
                        }
                    }
                }
            }

            // 设置UI显示
            if (leadLawyers.isNotEmpty()) {
                // Names are joined with 、, so A and B show as A、B, and a null name becomes an
                // empty segment. An empty list leaves the view's text as it was.
                binding.textView3.text = leadLawyers.joinToString("、") { it.name.orEmpty() }
            }

            if (jointLawyers.isNotEmpty()) {
                binding.textView2.text = jointLawyers.joinToString("、") { it.name.orEmpty() }
            }

            if (tanAnRenLawyers.isNotEmpty()) {
                binding.textView4.text = tanAnRenLawyers.joinToString("、") { it.name.orEmpty() }
            }

            // Guarantees a blank row to fill when the report has no position-1 members.
            if (reportedLawyers.isEmpty()) {
                reportedLawyers.add(UserListByRegionBean.UserListByRegion())
            }
            if (leadFrontFlagLawyers.isNotEmpty()) {
                binding.textView1.text = leadFrontFlagLawyers.joinToString("、")
            }

            if (jointFrontFlagLawyers.isNotEmpty()) {
                binding.textView5.text = jointFrontFlagLawyers.joinToString("、")
            }
        } else {
            reportedLawyers.add(UserListByRegionBean.UserListByRegion())
        }

        // Runs after the texts are set, so 无 replaces only empty values. The three rows lose their
        // compound drawables and are disabled so their click listeners do not fire; the reported
        // list and the save button stay active.
        if (editType == 1) {
            // editType 为 1 时禁用编辑
                binding.textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.textView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if(TextHelper.isEmpty(binding.textView3.text.toString())){
                binding.textView3.text = "无"
            }
            if(TextHelper.isEmpty(binding.textView2.text.toString())){
                binding.textView2.text = "无"
            }
            if(TextHelper.isEmpty(binding.textView4.text.toString())){
                binding.textView4.text = "无"
            }
            binding.relativeLayout3.isEnabled = false
            binding.relativeLayout2.isEnabled = false
            binding.relativeLayout5.isEnabled = false
        }
    }

    /**
     * Results other than RESULT_OK, or a result missing nameList or selectType, change nothing.
     * Types 0 to 2 replace a whole role through bindSelectedLawyers, and type 3 fills one reported
     * row.
     */
    private fun onLawyerSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selectType = result.data?.getStringExtra("selectType")

            val data = result.data!!
            val lawyerList: ArrayList<UserListByRegionBean.UserListByRegion>? =
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableArrayListExtra("nameList", UserListByRegionBean.UserListByRegion::class.java)
                } else {
                    data.getParcelableArrayListExtra("nameList")
                }
            if (lawyerList != null && selectType != null) {
                when (selectType) {
                    "0" -> bindSelectedLawyers(lawyerList, leadLawyers, 3, binding.textView3)
                    "1" -> bindSelectedLawyers(lawyerList, jointLawyers, 4, binding.textView2)
                    "2" -> bindSelectedLawyers(lawyerList, tanAnRenLawyers, 2, binding.textView4)
                    "3" -> {
                        // Only the first picked user is used, and the row keeps its department. A
                        // position that no longer fits the list is skipped.
                        val intPosition = result.data?.getIntExtra("listPosition", 0) ?: 0
                        if (intPosition < reportedLawyers.size) {
                            reportedLawyers[intPosition].id = lawyerList[0].id
                            reportedLawyers[intPosition].name = lawyerList[0].name
                            mReportedLawyerAdapter.notifyItemChanged(intPosition)
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Writes the picked department into the row at the echoed position. deptId falls back to 0,
     * and deptName is null if the picker omits it.
     */
    private fun onDeptSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val position = result.data?.getIntExtra("listPosition", 0) ?: 0
            val reportedLawyer = reportedLawyers[position]
            reportedLawyer.deptId = result.data?.getIntExtra("id", 0)
            reportedLawyer.deptName = result.data?.getStringExtra("name")
            mReportedLawyerAdapter.notifyItemChanged(position)
        }
    }
    
    /**
     * Does nothing when the host is any other activity. requireActivity throws if the fragment is
     * not attached.
     */
    private fun switchToPage(page: Int) {
        val mainFragment = requireActivity()
        if (mainFragment is AddEditCaseReportedActivity) {
            mainFragment.setCurrentPage(page)
        }
    }
    
    /**
     * Replaces one role completely, in its list and in the bean. All members of that position are
     * removed before the new ones are added, so choosing again never duplicates them, and a null
     * members list is first replaced by a new one stored on the bean. Example: picking A and B for
     * role 3 leaves two position-3 members and the text A、B; picking nobody clears both and sets
     * empty text.
     */
    fun bindSelectedLawyers(
        selectedList: List<UserListByRegionBean.UserListByRegion>,
        targetList: MutableList<UserListByRegionBean.UserListByRegion>,
        positionType: Int,
        textView: TextView) {
                targetList.clear()
                
                // 先移除已存在的同类型律师
                val members = mCaseReportBean.members ?: ArrayList<CaseReportBean.Member>().also {
                    mCaseReportBean.members = it
                }
                members.removeAll { it.position == positionType }
                
                // 添加新的选择
                targetList.addAll(selectedList)
                // These members carry no department, unlike the position-1 members written on
                // save.
                selectedList.forEach { lawyer ->
                            members.add(CaseReportBean.Member(lawyer.id, lawyer.name, positionType))
                }
                
                // 更新UI显示
                if (selectedList.isNotEmpty()) {
                    textView.text = selectedList.joinToString("、") { it.name.orEmpty() }
                } else {
                    textView.text = ""
                }
    }

    /**
     * 收费明细中有该用户的业绩分配时不允许修改或删除
     */
    fun canModifyUser(id: Int): Boolean {
        // Returns false at the first performance entry, in any amount log, whose userId matches,
        // after a long toast naming that user. With no logs, or no match, it returns true. Callers
        // pass 0 for a blank row.
        val amountLogs = mCaseReportBean.amountLogs
        if (amountLogs != null) {
            for (item in amountLogs) {
                val target = item.performanceList?.find { it.userId == id }
                if (target != null) {
                    showLongToast("${target.userName}在收费明细中有业绩分配，不允许修改或删除；" +
                            "若想修改或删除，请先修改或删除收费明细中的业绩分配")
                    return false
                }
            }
        }
        return true
    }
}
