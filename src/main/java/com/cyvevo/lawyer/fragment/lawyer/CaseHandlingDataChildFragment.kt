/*
 * Lists a lawyer's monthly score-quota items in a RecyclerView, grouped into an addition section
 * and a deduction section. initView must run first because it creates the lateinit adapter and
 * attaches an empty view. bindScoreQuota then rebuilds the shared dataList from a
 * MonthScoreQuotaBean and hands it to the adapter. The fragment also creates a LawyerDutyPresenter
 * with itself as the LawStatisticsView.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.NegotiationDataChildAdapter
import com.cyvevo.lawyer.bean.CaseHandlingDataChildBean
import com.cyvevo.lawyer.bean.MonthScoreQuotaBean
import com.cyvevo.lawyer.databinding.FragmentCaseHandlingDataChildBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import app.presenter.LawyerDutyPresenter
import app.lawyer.view.LawStatisticsView

class CaseHandlingDataChildFragment : BaseMvpFragment<LawyerDutyPresenter>(), LawStatisticsView {
    private lateinit var mAdapter: NegotiationDataChildAdapter
    private val dataList = mutableListOf<CaseHandlingDataChildBean>()
    private lateinit var binding: FragmentCaseHandlingDataChildBinding
    companion object{
        var paramDataKey = "param_data"

        fun newInstance(): CaseHandlingDataChildFragment {
            return CaseHandlingDataChildFragment()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentCaseHandlingDataChildBinding.inflate(inflater, container, false)
        return binding
    }
    override fun initView() {
        // The RecyclerView has to be set up before anything calls bindScoreQuota; otherwise the
        // lateinit mAdapter is still unassigned and accessing it throws.
        initRecyclerView()
        initListeners()
    }
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = NegotiationDataChildAdapter(R.layout.item_negotiation_data_child)
        binding.recyclerView.adapter = mAdapter
        // The empty view is inflated against the RecyclerView as parent but not attached, so the
        // adapter can place it itself when there are no rows.
        initEmptyView()
    }
    private fun initListeners() {

    }
    private fun initEmptyView() {
        val view = LayoutInflater.from(context).inflate(R.layout.common_empty_layout,
            binding.recyclerView, false)
        mAdapter.setEmptyView(view)
    }
    override fun initData() {


    }

    override fun loadData() {

    }
    override fun createPresenter(): LawyerDutyPresenter {
        // requireContext throws if the fragment is not attached to a context, so the presenter can
        // only be created while it is attached.
        return LawyerDutyPresenter(requireContext(),this)
    }
    fun bindScoreQuota(data: MonthScoreQuotaBean, year: String) {
        // Clearing first lets the method be called again for a new month without stacking rows.
        // The list ends with 13 rows: two single-argument section headers, 6 addition items and 5
        // deduction items.
        dataList.clear()
        // Header rows pass only one string. Item rows pass null first, then a label and the
        // matching quota field.
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            "加分项办案额度",
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "律师驻派到本所",
            data.dispatchedToBranch,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "为律所作出重大贡献",
            data.majorContribution,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "外派到分所",
            data.secondedToBranch,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "案件数据表现特别突出",
            data.outstandingCasePerformance,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "日常贡献",
            data.dailyContribution,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "政委决定最终裁量值",
            data.finalAddition,
        ))
        // This second header starts the deduction section. Its five items end with finalDeduction,
        // mirroring finalAddition above.
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            "减分项办案额度",
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "该派驻不去",
            data.refusedGo,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "做有损团队的行为",
            data.harmfulTeamBehavior,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "其他不利于律所的行为",
            data.otherHarmfulBehavior,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "拒接案件",
            data.refusedCases,
        ))
        dataList.add(com.cyvevo.lawyer.bean.CaseHandlingDataChildBean(
            null,
            "政委决定最终裁量值",
            data.finalDeduction,
        ))

        // Rows go to the adapter only if at least one row has a non-empty value. Otherwise the
        // adapter is cleared so the empty view from initEmptyView can show.
        if(dataList.any { !it.value.isNullOrEmpty() }){
            mAdapter.setNewData(dataList)
        }else{
            mAdapter.setNewData(null)
        }
    }

}
