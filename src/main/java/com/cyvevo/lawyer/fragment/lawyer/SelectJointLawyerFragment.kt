/*
 * Lists lawyers fetched by department and lets the user pick at most two as joint lawyers,
 * reporting each click to the host SelectDutyLawyerActivity. initView reads the pinned list and
 * the selection from that activity, so the fragment only works when attached to it. Both
 * searchByDeptId and pull-to-refresh call loadLawyerListByType. Results arrive in
 * showBossDutyList, which merges in the pinned lawyers, updates the count label and scrolls to a
 * selected row.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.activity.lawyer.SelectDutyLawyerActivity
import com.cyvevo.lawyer.adapter.lawyer.SelectDutyLawyerAdapter
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.databinding.FragmentSelectLawyerBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SelectJointLawyerFragment : BaseMvpFragment<CustomerInvitationPresenter>(),
    CustomerInvitationView,OnRefreshListener {

    private lateinit var binding: FragmentSelectLawyerBinding
    private var totalCount = 0
    private var adapter: SelectDutyLawyerAdapter? = null
    /**
     * "-1" means no department filter: showBossDutyList then keeps every pinned lawyer instead of
     * only those whose deptId matches.
     */
    private var deptId = "-1"
    private val lawyerType = "1"
    /**
     * pageIndex is never changed here, so each load asks for the first page of up to pageSize
     * (300) rows.
     */
    private var pageIndex = 1
    private var pageSize = 300
    private var allLawyers: MutableList<LawyerList> = ArrayList()
    private var selectedLawyers: MutableList<LawyerList> = ArrayList()

    companion object {
        fun create(): SelectJointLawyerFragment {
            return SelectJointLawyerFragment()
        }
    }



    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectDutyLawyerAdapter(R.layout.select_lawyer_item, lawyerType)
        binding.recyclerView.adapter = adapter
        adapter?.setSelectedLawyers(selectedLawyers)
        initEmptyView()
    }

    private fun initListeners() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        // Clicking a selected lawyer removes it. Clicking an unselected one adds it only while
        // fewer than two are selected; with two selected, a third click just shows the toast.
        adapter?.setOnItemClickListener{baseQuickAdapter, _, i ->
            val selectLawyer = baseQuickAdapter.data[i] as LawyerList
            if (toggleSelection(selectLawyer)) {
                adapter?.setSelectedLawyers(selectedLawyers)
            } else {
                if(selectedLawyers.size > 1){
                    showToast("最多选择2人")
                }else{
                    selectedLawyers.add(selectLawyer)
                    adapter?.setSelectedLawyers(selectedLawyers)
                }
            }
            (activity as SelectDutyLawyerActivity).setSelectedJointLawyers(selectedLawyers)
        }
    }

    /**
     * Returns true after removing the first entry whose id matches item, or false for a null item
     * or one that is not selected. The return right after remove stops the loop before it
     * continues over the changed list.
     */
    private fun toggleSelection(item: LawyerList?): Boolean {
        for (selectedLawyer in selectedLawyers) {
            if (item != null && selectedLawyer.id == item.id) {
                selectedLawyers.remove(selectedLawyer)
                return true
            }
        }
        return false
    }

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.view_empty, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun initView() {
        allLawyers =(activity as SelectDutyLawyerActivity).topJointLawyerList
        selectedLawyers =(activity as SelectDutyLawyerActivity).selectJointNameList
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
    }

    /**
     * Before initRecyclerView has run, adapter is null, so only the field is replaced;
     * initRecyclerView later passes this list to the new adapter.
     */
    fun setSelectedLawyers(lawyers: MutableList<LawyerList>) {
        selectedLawyers = lawyers
        adapter?.setSelectedLawyers(lawyers)
    }


    fun searchByDeptId(deptId: String) {
        this.deptId = deptId
        presenter?.let {
            it.loadLawyerListByType(it.buildDeptPageParams(pageIndex, pageSize,lawyerType,deptId),true)
        }
    }

    fun updateCountText() {
        // Counts every row in the adapter, including pinned lawyers merged in by showBossDutyList.
        totalCount = adapter?.data?.size ?: 0
        if (totalCount == 0) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = "总共" + totalCount + "条"
        }
    }

    override fun loadData() {
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        binding = FragmentSelectLawyerBinding.inflate(inflater, container, false)
        return binding
    }

    fun scrollToSelected() {
        val dataList = adapter?.data ?: return
        if (selectedLawyers.size > 0) {
            for (i in dataList.indices) {
                val item = dataList[i]
                // A row matches if its id equals either of the at most two selected ids, so the
                // scroll goes to whichever selected lawyer appears first in list order.
                val isMatch = (item?.id == selectedLawyers[0].id
                        || (selectedLawyers.size > 1 && item?.id == selectedLawyers[1].id))
                if (isMatch) {
                    binding.recyclerView.smoothScrollToPosition(i)
                    break
                }
            }
        }
    }

    /**
     * Only stops the refresh animation; the list keeps its previous rows.
     */
    override fun onAllInvitationsLoadFailed() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun showBossDutyList(list: List<LawyerList>?) {
        binding.smartRefreshLayout.finishRefresh()
        if (list != null) {
            // Example: pinned A and B in dept "5", deptId "5", fetched B and C gives A, B, C. The
            // fetched B is dropped because its id is already listed, so pinned rows keep first
            // place.
            if (allLawyers.size > 0) {
                // Pinned lawyers of the chosen department first, then fetched ones not already listed
                val allMinLawyers = ArrayList<LawyerList>()
                if (deptId == "-1") {
                    allMinLawyers.addAll(allLawyers)
                } else {
                    allLawyers.forEach {
                        if(deptId == it.deptId){
                            allMinLawyers.add(it)
                        }
                    }
                }
                val lawyers = allMinLawyers.map{
                    it.id
                }.toSet()
                val newLawyers = list.filter {
                    !lawyers.contains(it.id)
                }
                allMinLawyers.addAll(newLawyers)
                adapter?.setNewData(ArrayList<LawyerList?>(allMinLawyers))
            } else {
                // With no pinned lawyers, the fetched list is shown as it is.
                adapter?.setNewData(list)
            }
            updateCountText()
            scrollToSelected()
        }
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    /**
     * Reloads with the current deptId, so a refresh repeats the last department search.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.let {
            it.loadLawyerListByType(it.buildDeptPageParams(pageIndex,pageSize,lawyerType,deptId),false)
        }
    }
}
