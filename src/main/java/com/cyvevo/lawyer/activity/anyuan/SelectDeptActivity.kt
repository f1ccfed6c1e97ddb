/*
 * Lets the user pick a third-level department from a three-column tree and returns its id and
 * label. The presenter's list arrives in showReportOptions, which prunes the tree, fills the left
 * column, and highlights the path to an incoming id when one exists. Taps then drive the columns:
 * left refills the middle column and empties the right, middle refills the right, and right
 * records deptId and deptName. The confirm button hands these public fields, plus listPosition, to
 * ThrottleClickListener, which builds the result. init must run setupRecyclerViews before any
 * adapter call, because every adapter is reached through a safe call.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.Children
import com.cyvevo.lawyer.bean.DeptListBean
import com.cyvevo.lawyer.databinding.ActivitySelectDeptBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.just.agentweb.R as AgentWebR
import app.presenter.CaseReportPresenter
import util.ViewUtils
import app.lawyer.view.CaseReportView

/**
 * 选择律师助理归属部门
 */
class SelectDeptActivity : BaseMvpActivity<CaseReportPresenter>(), CaseReportView {
    private lateinit var binding: ActivitySelectDeptBinding
    /**
     * A value of 0 means no department is chosen. It is seeded from the "id" extra and read by
     * ThrottleClickListener.
     */
    var deptId = 0 // 所选部门id
    /**
     * Carried from the "listPosition" extra into the result unchanged.
     */
    var listPosition = 0
    /**
     * Compared on each left tap so that re-tapping the highlighted item does nothing.
     */
    private var leftSelectedId = 0
    private var middleSelectedId = 0
    /**
     * Holds the children of the first DeptListBean after third-level pruning.
     */
    private var deptTree: List<Children>? = null
    private var leftAdapter: LeftCategoryAdapter? = null
    private var middleAdapter: RightCategoryAdapter? = null
    private var rightAdapter: RightCategoryAdapter? = null
    private lateinit var middleLayoutManager: LinearLayoutManager
    private lateinit var rightLayoutManager: LinearLayoutManager
    private lateinit var leftLayoutManager: LinearLayoutManager
    private var title:String = ""
    var deptName:String = ""


    /**
     * 初始化数据
     */
    override fun initPresenter() {
        presenter?.loadDepartments(true)
    }

    override fun createPresenter(): CaseReportPresenter {
        return CaseReportPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySelectDeptBinding.inflate(layoutInflater)
        return binding
    }

    override fun showReportOptions(options: List<Any>?) {
        // Anything that is not a DeptListBean is dropped. If options is null, no column is
        // touched.
        val data = options?.filterIsInstance<DeptListBean>()
        if (data != null) {
            if (data.isNotEmpty()) {
                // Only the first root is pruned, and removeAll edits the third-level lists in
                // place. For example, a second-level item with children whose businessType is 1, 2
                // and 1 keeps two rows.
                data[0].children?.forEach { item ->
                    item.children?.let { u ->
                        // 第三级只保留 businessType 为 1 的部门
                        u.removeAll { thirdLevel -> thirdLevel.businessType != 1 }
                    }
                }
            }
            deptTree = data.firstOrNull()?.children

            leftAdapter?.setNewData(deptTree)

            // Only third-level ids are searched. For example, if deptId 42 sits under B, which is
            // under A, then A is highlighted, B's siblings fill the middle with B marked, B's
            // children fill the right with 42 marked, and deptName becomes 42's label. If nothing
            // matches, nothing is highlighted and deptId keeps its incoming value.
            if (deptId != 0) {
                deptTree?.forEach {
                    if (it.children != null) {
                        for (i1 in it.children) {
                            if (i1.children != null) {
                                for (i2 in i1.children) {
                                    if (i2.id == deptId) {
                                        deptName = i2.label
                                        leftSelectedId = it.id
                                        leftAdapter?.setSelectedId(it.id)
                                        middleAdapter?.setNewData(it.children)
                                        middleAdapter?.setSelectedId(i1.id)
                                        rightAdapter?.setNewData(i1.children)
                                        rightAdapter?.setSelectedId(i2.id)
                                        // Returns from showReportOptions entirely at the first
                                        // match.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Each column gets its own layout manager and adapter, and the middle and right columns share
     * RightCategoryAdapter.
     */
    private fun setupRecyclerViews() {
        // 初始化第一级
        leftLayoutManager = LinearLayoutManager(context)
        binding.recyclerViewFirst.layoutManager = leftLayoutManager
        leftAdapter = LeftCategoryAdapter(R.layout.item_dept_left)
        binding.recyclerViewFirst.adapter = leftAdapter

        // 初始化第二级
        middleLayoutManager = LinearLayoutManager(context)
        binding.recyclerViewSecond.layoutManager = middleLayoutManager
        middleAdapter = RightCategoryAdapter(R.layout.item_dept_right)
        binding.recyclerViewSecond.adapter = middleAdapter

        // 初始化第三级
        rightLayoutManager = LinearLayoutManager(context)
        binding.recyclerViewThird.layoutManager = rightLayoutManager
        rightAdapter = RightCategoryAdapter(R.layout.item_dept_right)
        binding.recyclerViewThird.adapter = rightAdapter
    }

    /**
     * 左侧科室分类
     */
    private class LeftCategoryAdapter(layoutResId: Int) :
        BaseQuickAdapter<Children, BaseViewHolder>(layoutResId) {
        /**
         * No id equals -1, so the left column starts with nothing highlighted.
         */
        private var selectedId = -1  // 用于记录选中项的id，默认是-1，表示没有选中

        override fun convert(helper: BaseViewHolder?, item: Children?) {
            helper?.setText(R.id.txtTitle, item?.label)
            // 根据 selectedId 来更新背景色
            if (item != null && selectedId == item.id) {
                // 选中的背景色
                helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, AgentWebR.color.white))
                // Both branches set background and boldness, so a recycled row never keeps the
                // previous row's style.
                helper?.getView<TextView>(R.id.txtTitle)?.paint?.isFakeBoldText = true
            } else {
                // 默认背景色
                helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.cl_F4F8FB))
                helper?.getView<TextView>(R.id.txtTitle)?.paint?.isFakeBoldText = false
            }
        }

        // 更新选中项的id，并刷新列表
        fun setSelectedId(id: Int) {
            selectedId = id
            // Rebinds every row so the old and new highlight both update.
            notifyDataSetChanged() // 刷新列表
        }
    }

    /**
     * 右侧科室分类
     */
    private class RightCategoryAdapter(layoutResId: Int) :
        BaseQuickAdapter<Children, BaseViewHolder>(layoutResId) {
        /**
         * The value 0 matches the "none" id that setupListeners passes to clear the middle
         * highlight.
         */
        private var selectedId = 0  // 用于记录选中项的id，默认是0，表示没有选中

        override fun convert(helper: BaseViewHolder?, item: Children?) {
            helper?.setText(R.id.txtDeptName, item?.label)

            // 根据 selectedId 来更新字体颜色
            if (item != null && selectedId == item.id) {
                // 选中的字体颜色
                helper?.setTextColor(R.id.txtDeptName, ViewUtils.getColor(mContext, R.color.cl_0059D6))

            } else {
                // 默认字体颜色
                helper?.setTextColor(R.id.txtDeptName, ViewUtils.getColor(mContext, R.color.cl_333333))
            }

        }

        // 更新选中项的id，并刷新列表
        fun setSelectedId(id: Int) {
            selectedId = id
            notifyDataSetChanged() // 刷新列表
        }
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        // Falls back to the default heading when the caller passes no "title".
        title = intent?.getStringExtra("title") ?: "选择律师助理归属部门"
        listPosition = intent.getIntExtra("listPosition",0)
        deptId = intent?.getIntExtra("id",0) ?: 0
        setTitleText(title)
        setupRecyclerViews()
        setupListeners()
    }

    /**
     * 交互类
     */
    private fun setupListeners() {
        leftAdapter?.setOnItemClickListener { _, _, position ->
            val item = leftAdapter?.data?.get(position) as Children
            // Re-tapping the current first-level item leaves the middle and right columns as they
            // are.
            if (leftSelectedId != item.id) {
                leftSelectedId = item.id
                // Switching first level discards the earlier final choice, so confirm asks for a
                // new pick.
                deptId = 0
                // The highlight is posted 100 ms later, while the column data below changes at
                // once.
                stateHelper.postDelayed({
                    leftAdapter?.setSelectedId(leftSelectedId)
                }, 100)
                // The middle highlight is cleared before the new children load, so no row appears
                // chosen.
                middleAdapter?.setSelectedId(0)
                middleAdapter?.setNewData(item.children)

                // The right column stays empty until a middle item is tapped.
                rightAdapter?.setNewData(null)
            }
        }
        middleAdapter?.setOnItemClickListener { _, _, position ->
            val item = middleAdapter?.data?.get(position) as Children
            // Unlike the left column, this runs even for the same item. It does not reset deptId,
            // so an earlier third-level choice still counts.
            middleSelectedId = item.id
            stateHelper.postDelayed({
                middleAdapter?.setSelectedId(middleSelectedId)
            }, 100)
            // rightAdapter keeps its selectedId, so a previously chosen id stays marked if it
            // appears in the new list.
            rightAdapter?.setNewData(item.children)
        }
        rightAdapter?.setOnItemClickListener { _, _, position ->
            val item = rightAdapter?.data?.get(position) as Children
            // A right tap fixes the result immediately, and its highlight is not delayed.
            deptId = item.id
            deptName = item.label
            rightAdapter?.setSelectedId(deptId)
        }

        // Accepts at most one confirm per 1000 ms. The listener reads deptId, deptName and
        // listPosition from this activity.
        binding.button.setOnClickListener(ThrottleClickListener(binding.button,1000,this))
    }

    companion object
}
