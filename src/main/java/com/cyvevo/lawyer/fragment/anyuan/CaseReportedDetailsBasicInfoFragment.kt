/*
 * Shows a case report read-only, built from a parcelable bean and a flag passed in through the
 * fragment arguments. newInstance writes both values into a Bundle under the companion keys, and
 * the argument delegates read them back under the same keys. createViewBinding must run before
 * initView, because initView uses the lateinit binding. initView copies the bean's fields into
 * text views, shows the detail section according to the flag, and sets up three click targets that
 * ignore repeated taps: two open list screens, and one switches the host activity's page.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity
import com.cyvevo.lawyer.activity.anyuan.OpposingPartyActivity
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.FragmentCaseReportedDetailsBasicInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.TextHelper
import util.argument
import util.lastClickTime

class CaseReportedDetailsBasicInfoFragment : BaseFragment() {

    /**
     * Read from the arguments under dataKey, the same key newInstance uses with putParcelable.
     */
    private val mData: CaseReportBean by argument(dataKey)
    val isAddEdit: Boolean by argument(addEditKey)

    /**
     * Assigned in createViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCaseReportedDetailsBasicInfoBinding

    companion object {
        /**
         * Both keys are mutable, so changing one after newInstance has run would make the
         * delegates look up a key that was never written.
         */
        var dataKey = "param_data"
        var addEditKey = "is_add_edit"

        fun newInstance(
            reportOf: CaseReportBean?, isAddEdit: Boolean
        ): CaseReportedDetailsBasicInfoFragment {
            // The values travel in the arguments Bundle rather than a constructor, so the
            // framework can restore them when it recreates the fragment.
            val fragment = CaseReportedDetailsBasicInfoFragment()
            val args = Bundle().apply {
                putParcelable(dataKey, reportOf)
                putBoolean(addEditKey, isAddEdit)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false because the framework attaches the returned root view itself.
        binding = FragmentCaseReportedDetailsBasicInfoBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Nothing is loaded here; everything displayed comes from the arguments.
     */
    override fun initData() {}


    override fun initView() {
        // Fields are filled only when a report is present. For categories "A" and "B", the case
        // type reads "A>B"; if either name is null, the string template writes the text "null" in
        // its place.
        mData?.let {
            binding.apply {
                /**
                 * 委托人
                 */
                sixthValueText.text = it.consignors?.joinToString("、") { consignor ->
                    consignor.consignorName ?: ""
                } ?: ""
                /**
                 * 对方当事人
                 */
                eighthValueText.text = it.parties?.joinToString("、") { party ->
                    party.partyName ?: ""
                } ?: ""
                /**
                 * 案件类型
                 */
                fifthValueText.text = "${it.matterFirstCategoryName}>${it.matterSecondCategoryName}"
                stageText.text = it.remarks
                courtText.text = it.matterCloseRemarks
                /**
                 * 风险等级
                 */
                eleventhValueText.text = it.riskLevelName
                /**
                 * 风险类别
                 */
                tenthValueText.text = it.riskCategoryName
                /**
                 * 委托方式
                 */
                firstValueText.text = it.proxyMethodName
                /**
                 * 委托项目
                 */
                secondValueText.text = TextHelper.join(it.proxyProgramName, "、")
                ninthValueText.text = it.proxySourceName
                /**
                 * 负责律所
                 */
                thirdValueText.text = it.caseLawFirmName ?: ""
                caseNumberText.text = it.caseRegion
                fourthValueText.text = it.caseSourceSourceName ?: ""
                // The consignor count is turned into text with toString before it is shown.
                caseNameText.text = it.consignorNum.toString()
                dateText.text = it.userProfile
                /**
                 * 律师要求
                 */
                caseTypeText.text = it.lawyerRequirements
                /**
                 * 备注
                 */
                judgeText.text = if (TextHelper.isNotEmpty(it.notes)) it.notes else "暂未填写"
            }
        }
        // The detail section is visible only when the fragment was created with isAddEdit set to
        // true.
        if (isAddEdit) {
            binding.detailLayout.visibility = View.VISIBLE
        } else {
            binding.detailLayout.visibility = View.GONE
        }
        binding.apply {
            // Clicks within 1000 ms of the previous one are ignored, except on Checkable views
            val consignorItem = sixthItemLayout
            consignorItem.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Each view keeps its own lastClickTime, so a tap on one item does not block a
                // tap on another within the same 1000 ms window.
                if (currentTimeMillis - consignorItem.lastClickTime > 1000L || consignorItem is Checkable) {
                    consignorItem.lastClickTime = currentTimeMillis
                    val intent = Intent(requireActivity(), ClientManagementActivity::class.java)
                    // The target activity receives the list under "consignorList" and an "is_view"
                    // flag set to true, so it must read these exact keys.
                    intent.putExtra("is_view", true)
                    intent.putParcelableArrayListExtra(
                        "consignorList",
                        mData?.consignors as ArrayList<CaseReportBean.Consignor>?
                    )
                    startActivity(intent)
                }
            }
            val partyItem = seventhItemLayout
            partyItem.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - partyItem.lastClickTime > 1000L || partyItem is Checkable) {
                    partyItem.lastClickTime = currentTimeMillis
                    val intent = Intent(requireActivity(), OpposingPartyActivity::class.java)
                    intent.putExtra("is_view", true)
                    // Same pattern as the consignor item, but it sends the parties under
                    // "partyList" to OpposingPartyActivity.
                    intent.putParcelableArrayListExtra(
                        "partyList",
                        mData?.parties as ArrayList<CaseReportBean.Party>?
                    )
                    startActivity(intent)
                }
            }
            val editText = seventhValueText
            editText.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - editText.lastClickTime > 1000L || editText is Checkable) {
                    editText.lastClickTime = currentTimeMillis
                    val hostActivity = requireActivity()
                    // The page switch happens only when the host is AddEditCaseReportedActivity.
                    // In any other host, an accepted tap only updates lastClickTime.
                    if (hostActivity is AddEditCaseReportedActivity) {
                        hostActivity.setCurrentPage(1)
                    }
                }
            }
        }
    }
}
