/*
 * Shows a refreshable list of lawyers from which at most two lead lawyers can be picked, with the
 * picks pushed back to the host SelectDutyLawyerActivity after every tap. initView must run first:
 * it takes the activity's pinned list and current selection before the adapter is built.
 * Department loads and pull-to-refresh ask the presenter for one page filtered by deptFilter. The
 * presenter answers through showBossDutyList, which puts matching pinned lawyers ahead of the
 * fetched rows, then updates the count text and scrolls to a selected row.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.SelectDutyLawyerActivity
import com.cyvevo.lawyer.adapter.lawyer.SelectDutyLawyerAdapter
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.databinding.FragmentSelectLawyerBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SelectLeadLawyerFragment : BaseMvpFragment<CustomerInvitationPresenter>(), CustomerInvitationView,
    OnRefreshListener {

    companion object {
        fun newInstance(): SelectLeadLawyerFragment = SelectLeadLawyerFragment()
    }

    private lateinit var binding: FragmentSelectLawyerBinding

    var lawyerCount = 0

    var adapter : SelectDutyLawyerAdapter? = null

    private val defaultDeptId = "0"

    private var deptFilter = "-1"
    /**
     * Nothing shown changes pageNum, so each request asks for page 1 with up to 300 rows.
     */
    private var pageNum = 1
    private var pageSize = 300
    var allLawyers :MutableList<LawyerList> = arrayListOf()

    override fun createPresenter(): CustomerInvitationPresenter = CustomerInvitationPresenter(context, this)


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentSelectLawyerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // Both lists come from the host activity, so the cast fails if the fragment is attached to
        // any other activity.
        allLawyers = (activity as SelectDutyLawyerActivity).topLeadLawyerList
        selectedLawyers  = (activity as SelectDutyLawyerActivity).selectLeadNameList
        setupRecyclerView()
        setupListeners()
    }

    override fun initData() {
    }


    override fun loadData() {

    }

    private fun setupRecyclerView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(context)


        adapter = SelectDutyLawyerAdapter(R.layout.item_select_duty_lawyer, defaultDeptId)
        binding.recyclerView.adapter = adapter
        // Passes the selection obtained in initView so existing picks show as soon as the list is
        // created.
        adapter?.setSelectedLawyers(selectedLawyers)
        setEmptyState()
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener(this@SelectLeadLawyerFragment)
        }

        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val selectedLawyer = quickAdapter.data[position] as LawyerList

            // The deselect check runs before the size check, so a lawyer who is already picked can
            // still be removed when two are selected.
            if (deselectIfSelected(selectedLawyer)) {
                adapter?.setSelectedLawyers(selectedLawyers)
            } else if (selectedLawyers.size > 1) {
                showToast("最多选择2人")
            } else {
                selectedLawyers.add(selectedLawyer)
                adapter?.setSelectedLawyers(selectedLawyers)
            }

            (activity as SelectDutyLawyerActivity).setSelectedLeadLawyers(selectedLawyers)
        }
    }

    private var selectedLawyers = mutableListOf<LawyerList>()

    /**
     * Matches by id rather than identity. Removing inside the loop is immediately followed by
     * return, so iteration never continues over the changed list. Returns false for a null item.
     */
    private fun deselectIfSelected(item: LawyerList?): Boolean {
        for (lawyer in selectedLawyers) {
            if (item != null && lawyer.id == item.id) {
                selectedLawyers.remove(lawyer)
                return true
            }
        }
        return false
    }

    private fun updateCountText() {
        // Counts what the adapter holds after showBossDutyList, including pinned lawyers that were
        // merged in.
        lawyerCount = adapter?.data?.size ?: 0
        if (lawyerCount == 0) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = "总共${lawyerCount}条"
        }


    }
    private fun setEmptyState() {
        val inflater = LayoutInflater.from(context)
        val emptyView: View = inflater.inflate(R.layout.layout_empty_with_padding, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    private fun scrollToSelected() {
        val data = adapter?.data ?: return
        if (selectedLawyers.isNotEmpty()) {
            for (i in data.indices) {
                val lawyer = data[i] as LawyerList?
                if (lawyer != null && (lawyer.id == selectedLawyers[0].id || (selectedLawyers.size > 1 && lawyer.id == selectedLawyers[1].id))) {
                    binding.recyclerView.smoothScrollToPosition(i)
                    break
                }
            }
        }
    }

    fun setSelectedLawyers(lawyers: MutableList<LawyerList>) {
        selectedLawyers = lawyers
        adapter?.setSelectedLawyers(lawyers)
    }


    fun loadLawyersByDept(deptId: String) {
        // Remembered so onRefresh and the pinned-lawyer merge use the same department.
        deptFilter = deptId
        presenter?.let {
            val query =
                it.buildDeptPageParams(
                    pageNum,
                    pageSize,
                    defaultDeptId,
                    deptId
                )
            it.loadLawyerListByType(
                query,
                true
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.let {
            val query =
                it.buildDeptPageParams(
                    pageNum,
                    pageSize,
                    defaultDeptId,
                    deptFilter
                )
            it.loadLawyerListByType(
                query, false
            )
        }
    }

    override fun hideInvitationLoading() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun showBossDutyList(data: List<LawyerList>?) {
        binding.smartRefreshLayout.finishRefresh()
        if (data != null) {
            // With no pinned lawyers, the fetched rows are shown unchanged.
            if (allLawyers.size > 0) {
                // 先放入当前部门的置顶律师，再追加列表中未重复的律师
                val temp = mutableListOf<LawyerList>()
                // "-1" keeps every pinned lawyer. Any other value keeps only pinned lawyers whose
                // deptId equals it.
                if (deptFilter == "-1") {
                    temp.addAll(allLawyers)
                } else {
                    allLawyers.forEach {
                        if (deptFilter == it.deptId) {
                            temp.add(it)
                        }
                    }
                }
                // Example: pinned A in dept "3" and B in dept "5", deptFilter "3", fetched [C, A].
                // temp is [A], ids is {A}, filteredItems is [C], and the list shows [A, C].
                val ids = temp.map { it.id }.toSet()
                val filteredItems = data.filter { item ->
                    !ids.contains(item.id)
                }
                temp.addAll(filteredItems)
                adapter?.setNewData(ArrayList<LawyerList?>(temp))
            }else{
                adapter?.setNewData(data)
            }
        }


        // Runs even when data is null, so the count then reflects whatever the adapter already
        // held.
        updateCountText()
        // 滚动到已选律师位置
        scrollToSelected()
    }

}
