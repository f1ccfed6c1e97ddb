/*
 * Shows the people on a case report. Each entry in the report's members is sorted by its position
 * code: names go into lists that are joined with "、" into four text views, and position-1 members
 * go whole into a RecyclerView. Assigned lawyers are split by frontFlag into two more text lines,
 * and their block is hidden when there are none. The report and an add/edit flag arrive only
 * through fragment arguments set by newInstance. Two rows have throttled listeners that call
 * openPage, which switches pages only when the host is an AddEditCaseReportedActivity.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.adapter.anyuan.ReportedAssistantLawyerAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.FragmentCaseReportedDetailsMemberInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument

class CaseReportedDetailsMemberInfoFragment : BaseFragment() {

    private val mData: CaseReportBean by argument(dataKey)

    /**
     * Holds the position-1 members; it is rebuilt on each initView and handed to the adapter as
     * its whole data set.
     */
    private val memberList = mutableListOf<CaseReportBean.Member>()

    /**
     * Decides whether the emphasis text is shown.
     */
    private val isAddEdit: Boolean by argument(addEditKey)

    /**
     * Assigned in setupRecyclerView, so initView must call that before using the adapter.
     */
    private lateinit var adapter: ReportedAssistantLawyerAdapter

    private lateinit var binding: FragmentCaseReportedDetailsMemberInfoBinding

    companion object {
        private var dataKey = "param_data"

        /**
         * Arguments are the only way data and mode reach the fragment, so both keys must match the
         * argument delegates.
         */
        fun newInstance(data: CaseReportBean?, isAddEdit: Boolean): CaseReportedDetailsMemberInfoFragment {
            return CaseReportedDetailsMemberInfoFragment().also {
                val bundle = Bundle()
                bundle.putParcelable(dataKey, data)
                bundle.putBoolean(addEditKey, isAddEdit)
                it.arguments = bundle
            }
        }

        private var addEditKey = "is_add_edit"

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentCaseReportedDetailsMemberInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {}


    override fun initView() {

        if (isAddEdit) {

            binding.emphasisText.visibility = View.VISIBLE


        } else {

            binding.emphasisText.visibility = View.GONE

        }

        // 初始化RecyclerView
        setupRecyclerView()

        // The name row asks for page 0 and the status row for page 2, and each ignores repeat taps
        // within 1000 ms.
        binding.nameRow.setOnClickListener(MemberInfoPage0ClickListener(binding.nameRow, 1000L, this))

        binding.statusRow.setOnClickListener(MemberInfoPage2ClickListener(binding.statusRow, 1000L, this))

        val member = mData.members
        val lawyers = mData.assignedLawyers


        val recordMember = mutableListOf<String>()

        val assistantMember = mutableListOf<String>()

        val questionLawyerMember = mutableListOf<String>()

        val operationLawyerMember = mutableListOf<String>()
        val listeningMember = mutableListOf<String>()



        // Clearing first stops members from an earlier initView call from piling up in the list.
        memberList.clear()
        member?.let {

            // Each member lands in at most one place by position code, and null names are dropped
            // from the text lists. Codes other than 1 to 4 are ignored, so a member with position
            // 5 appears nowhere.
            it.forEach { member ->

                when(member.position) {

                    3 -> {

                        member.userName?.let { it1 -> recordMember.add(it1) }

                    }
                    4 -> {

                        member.userName?.let { it1 -> assistantMember.add(it1) }

                    }
                    2 -> {

                        member.userName?.let { it1 -> questionLawyerMember.add(it1) }

                    }
                    1 -> {

                        // Position-1 members are kept as whole objects, even with a null userName,
                        // because they become list rows rather than joined names.
                        memberList.add(member)

                    }

                }

            }
        }

        // A null list compares as not true here, so both null and empty hide the block.
        if (lawyers?.isNotEmpty() == true) {

            binding.infoContainer.visibility = View.VISIBLE

        } else {

            binding.infoContainer.visibility = View.GONE

        }

        lawyers?.let {

            // frontFlag 0 and 1 pick the two lawyer lines; other values and null names are
            // skipped.
            it.forEach { member ->

                when(member.frontFlag) {

                    0 -> {

                        member.userName?.let { it1 -> operationLawyerMember.add(it1) }

                    }
                    1 -> {

                        member.userName?.let { it1 -> listeningMember.add(it1) }

                    }

                }

            }
        }

        // Each text view is written only when its list has names, so an empty list leaves the
        // layout's own text. Names A and B show as "A、B".
        if (recordMember.isNotEmpty()) {

            binding.labelText.text = recordMember.joinToString("、")

        }


        if (assistantMember.isNotEmpty()) {

            binding.valueText.text = assistantMember.joinToString("、")

        }

        if (questionLawyerMember.isNotEmpty()) {

            binding.detailText.text = questionLawyerMember.joinToString("、")

        }

        if (operationLawyerMember.isNotEmpty()) {

            binding.remarkText.text = operationLawyerMember.joinToString("、")

        }

        if (listeningMember.isNotEmpty()) {

            binding.footerText.text = listeningMember.joinToString("、")

        }

        // 设置助理律师数据
        adapter.setNewData(memberList as List<CaseReportBean.Member?>)

    }

    // 初始化RecyclerView
    private fun setupRecyclerView() {
        binding.memberList.layoutManager = LinearLayoutManager(context)

        adapter = ReportedAssistantLawyerAdapter(R.layout.item_assistant_lawyer)

        binding.memberList.adapter = adapter
    }

    /**
     * Does nothing when the host is any other activity, because as? yields null.
     */
    internal fun openPage(position: Int) {

        (requireActivity() as? AddEditCaseReportedActivity)?.setCurrentPage(position)

    }


}
