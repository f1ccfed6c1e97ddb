/*
 * Lets the user pick lead lawyers and accompanying lawyers, filtered by department, and hands both
 * picks back to the screen that opened it. start() packs four lawyer lists into the intent and
 * launches for result. init() reads those lists back and builds a two-tab pager of picker
 * fragments plus three horizontal lists: departments, chosen lead lawyers and chosen accompanying
 * lawyers. When the presenter delivers the categories, the first department is selected, which
 * passes its id to both fragments. Selections flow in through setSelected*Lawyers and out through
 * the delete icons and the confirm dialog, which returns result code 1001.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.SelectLawyerNameAdapter
import com.cyvevo.lawyer.adapter.lawyer.LawyerDeptAdapter
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.databinding.ActivitySelectLeadLawBinding
import com.cyvevo.lawyer.fragment.lawyer.SelectJointLawyerFragment
import com.cyvevo.lawyer.fragment.lawyer.SelectLeadLawyerFragment
import com.cyvevo.lawyer.views.dialog.SelectLawyerDialog
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.CustomerInvitationView
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter
import util.ClickThrottle
import java.io.Serializable

class SelectDutyLawyerActivity : BaseMvpActivity<CustomerInvitationPresenter>(),
    CustomerInvitationView {
    private lateinit var binding: ActivitySelectLeadLawBinding
    private var linearLayoutManager: CenterLayoutManager? = null
    private var deptAdapter: LawyerDeptAdapter? = null
    private var deptList: MutableList<CategoryBean>? = null
    private var leadLawyerFragment: SelectLeadLawyerFragment? = null

    private var jointLawyerFragment: SelectJointLawyerFragment? = null
    private var selectLeadNameAdapter: SelectLawyerNameAdapter? = null
    private var selectJointNameAdapter: SelectLawyerNameAdapter? = null
    /**
     * Empty until a department is selected; selectDept passes the stored id to both fragments.
     */
    private var selectDeptId: String = ""
    private val fragments = mutableListOf<Fragment>()
    /**
     * Order must match the fragments list built in initViewPager (lead first, then accompanying);
     * its size also sets the pager's offscreen limit.
     */
    private val tabTitle = mutableListOf("主谈律师", "陪谈律师")
    var topLeadLawyerList = mutableListOf<LawyerList>()
        private set
    var topJointLawyerList = mutableListOf<LawyerList>()
        private set
    /**
     * Unlike the other three lists, this one has a public setter; all four are replaced wholesale
     * in init() from the intent extras.
     */
    var selectLeadNameList = mutableListOf<LawyerList>()
    var selectJointNameList = mutableListOf<LawyerList>()
        private set

    companion object {
        fun start(
            context: Activity,
            topLeadLawyerList: MutableList<LawyerList>,
            topJointLawyerList: MutableList<LawyerList>,
            selectLeadNameList: MutableList<LawyerList>,
            selectJointNameList: MutableList<LawyerList>
        ) {
            // A throttled call launches nothing. The caller must match request code 2001. Each
            // list is cast to Serializable, so a list type that does not implement it throws
            // ClassCastException here.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, SelectDutyLawyerActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("topLeadLawyerList", topLeadLawyerList as Serializable)
                bundle.putSerializable("topJointLawyerList", topJointLawyerList as Serializable)
                bundle.putSerializable("selectLeadNameList", selectLeadNameList as Serializable)
                bundle.putSerializable("selectJointNameList", selectJointNameList as Serializable)
                intent.putExtras(bundle)
                context.startActivityForResult(intent, 2001)
            }
        }
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySelectLeadLawBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("选择律师")

        // The keys must match those written in start(). If a key is missing or extras are null,
        // casting null to the non-null list type throws, so the activity must be launched through
        // start().
        selectLeadNameList = intent.extras?.getSerializable("selectLeadNameList") as MutableList<LawyerList>
        selectJointNameList = intent.extras?.getSerializable("selectJointNameList") as MutableList<LawyerList>
        topLeadLawyerList =
            intent.extras?.getSerializable("topLeadLawyerList") as MutableList<LawyerList>
        topJointLawyerList =
            intent.extras?.getSerializable("topJointLawyerList") as MutableList<LawyerList>

        // Styles the confirm button from the incoming selections before the user does anything.
        updateConfirmButton()

        //init viewpager and bind to tab
        initViewPager()

        //init RecyclerViews
        initRecyclerViews()

        //bind listeners
        bindListeners()
    }

    override fun initPresenter() {
        presenter.loadAllCategories()
    }

    private fun initRecyclerViews() {
        // First RecyclerView - 部门列表
        linearLayoutManager = CenterLayoutManager(context)
        linearLayoutManager!!.setScrollSpeed(160F)
        linearLayoutManager?.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.recyclerViewFirst.layoutManager = linearLayoutManager
        // 初始化 Adapter
        deptAdapter = LawyerDeptAdapter(R.layout.layout_item_lawyer_dept)
        binding.recyclerViewFirst.adapter = deptAdapter

        // Third RecyclerView - 主谈律师
        val thirdLayoutManager = CenterLayoutManager(context)
        thirdLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.recyclerViewThird.layoutManager = thirdLayoutManager
        selectLeadNameAdapter = SelectLawyerNameAdapter(R.layout.layout_item_select_lawyer_name)
        binding.recyclerViewThird.adapter = selectLeadNameAdapter
        selectLeadNameAdapter?.setNewData(selectLeadNameList)

        // Second RecyclerView - 陪谈律师
        val secondLayoutManager = CenterLayoutManager(context)
        secondLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.recyclerViewSecond.layoutManager = secondLayoutManager
        selectJointNameAdapter = SelectLawyerNameAdapter(R.layout.layout_item_select_lawyer_name)
        binding.recyclerViewSecond.adapter = selectJointNameAdapter
        selectJointNameAdapter?.setNewData(selectJointNameList)
    }

    private fun bindListeners() {
        // Tapping a department selects it and smoothly scrolls the department strip to that
        // position.
        deptAdapter?.setOnItemClickListener { adapter, view, position ->
            selectDept(adapter.data[position] as CategoryBean)
            scrollDeptToPosition(linearLayoutManager, position)
        }

        selectLeadNameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.ivDelete) {
                val data = adapter.data[position] as LawyerList
                // remove() drops the first element equal to the tapped one. The fragment is then
                // resynced so its own selection state no longer includes that lawyer.
                selectLeadNameList.remove(data)
                selectLeadNameAdapter?.setNewData(selectLeadNameList)
                leadLawyerFragment?.setSelectedLawyers(selectLeadNameList)
                updateConfirmButton()
            }
        }

        selectJointNameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.ivDelete) {
                val data = adapter.data[position] as LawyerList
                // Mirrors the lead-lawyer delete: list, chip adapter, fragment and button style
                // are updated in that order.
                selectJointNameList.remove(data)
                selectJointNameAdapter?.setNewData(selectJointNameList)
                jointLawyerFragment?.setSelectedLawyers(selectJointNameList)
                updateConfirmButton()
            }
        }

        val confirmView: View = binding.boldTextView
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 1000 ms
            if (currentTimeMillis - ViewUtils.getLastClickTime(confirmView) > 1000L || confirmView is Checkable) {
                ViewUtils.setLastClickTime(confirmView, currentTimeMillis)
                // With both lists empty, confirm does nothing, which matches the inactive
                // background set by updateConfirmButton.
                if (selectLeadNameList.size > 0 || selectJointNameList.size > 0) {
                    showSelectLawyerDialog()
                }
            }
        }
    }

    private fun initViewPager() {
        // 初始化Fragments
        leadLawyerFragment = SelectLeadLawyerFragment.newInstance()
        jointLawyerFragment = SelectJointLawyerFragment.create()

        // Added in the same order as tabTitle so each tab label lines up with its fragment.
        fragments.add(leadLawyerFragment!!)
        fragments.add(jointLawyerFragment!!)

        // 设置ViewPager适配器
        val viewPageAdapter = ViewPagerAdapter(supportFragmentManager, tabTitle, fragments)
        binding.viewPager.adapter = viewPageAdapter
        val tabLayout = binding.tabLayout
        tabLayout.setViewPager(binding.viewPager)
        // With two tabs this limit is 2, so both fragments stay retained while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = tabTitle.size
    }

    /**
     * A null item is ignored. Otherwise the department strip highlights the id, then the lead
     * fragment and the accompanying fragment each load lawyers for it.
     */
    fun selectDept(itemData: CategoryBean?) {
        itemData?.apply {
            selectDeptId = id
            deptAdapter?.setSelectedCategoryId(selectDeptId)
            leadLawyerFragment?.loadLawyersByDept(selectDeptId)
            jointLawyerFragment?.searchByDeptId(selectDeptId)
        }
    }

    private fun scrollDeptToPosition(lm: CenterLayoutManager?, position: Int) {
        // Passes a fresh RecyclerView.State, since the layout manager's smoothScrollToPosition
        // requires one.
        lm?.smoothScrollToPosition(binding.recyclerViewFirst, RecyclerView.State(), position)
    }

    fun updateConfirmButton() {
        // One non-empty list is enough to show the active style.
        if (selectLeadNameList.size > 0 || selectJointNameList.size > 0) {
            binding.boldTextView.setBackgroundResource(R.drawable.selector_button_own)
        } else {
            binding.boldTextView.setBackgroundResource(R.drawable.selector_button_config)
        }
    }

    /**
     * Stores the given list itself, so later deletes in this activity modify the caller's list
     * object.
     */
    fun setSelectedLeadLawyers(list: MutableList<LawyerList>) {
        selectLeadNameList = list
        selectLeadNameAdapter?.setNewData(selectLeadNameList)
        updateConfirmButton()
    }

    /**
     * Same contract as setSelectedLeadLawyers, but for the accompanying-lawyer chips.
     */
    fun setSelectedJointLawyers(list: MutableList<LawyerList>) {
        selectJointNameList = list
        selectJointNameAdapter?.setNewData(selectJointNameList)
        updateConfirmButton()
    }

    /**
     * Shows both current selections in a dialog. Its confirm callback writes them into this
     * activity's own intent and returns it with result code 1001.
     */
    fun showSelectLawyerDialog() {
        SelectLawyerDialog.show(
            this,
            supportFragmentManager,
            selectLeadNameList,
            selectJointNameList,
            false,
            {
                // Return the chosen lawyers to the caller
                val bundle = Bundle()
                bundle.putSerializable("selectLeadNameList", selectLeadNameList as Serializable)
                bundle.putSerializable("selectJointNameList", selectJointNameList as Serializable)
                // putExtras merges into the launching intent, so the returned data still carries
                // the top lists that start() put there, along with the two updated selections.
                intent.putExtras(bundle)
                setResult(1001, intent)
                finish()
            }
        )
    }

    override fun showInvitationSummaryList(list: List<Any>?) {
        @Suppress("UNCHECKED_CAST")
        val invitationSummaryListBeans = (list as List<CategoryBean>?)?.toMutableList()
        invitationSummaryListBeans?.apply {
            deptList = this@apply
            deptAdapter?.setNewData(deptList)
            // Auto-selects the first department so both fragments load lawyers without a tap; an
            // empty category list leaves nothing selected.
            if (deptList!!.isNotEmpty()) {
                selectDept(deptList!![0])
            }
        }
    }
}
