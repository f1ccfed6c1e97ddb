/*
 * Shows the read-only basic details of one law case, taken from a LawCaseInfoBean passed in the
 * fragment arguments. An integer source, also passed in the arguments, decides whether the profile
 * and requirements block is visible. newInstance writes both values into the Bundle under the same
 * keys the argument delegates read, so the fragment should be created through it.
 * createViewBinding must run before initView, which copies bean fields into the bound views, joins
 * list fields with 、 and puts placeholder text where values are empty.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CustomerNameActivity
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCaseUserInfoBean
import com.cyvevo.lawyer.databinding.FragmentCaseBasicInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument
import util.lastClickTime
import util.TextHelper

class CaseBasicInfoFragment : BaseFragment() {
    /**
     * The key "source" matches the one newInstance writes. initView reads it to decide whether
     * infoLayout is shown.
     */
    val source: Int by argument("source")
    private val mData: LawCaseInfoBean by argument(paramDataKey)
    private lateinit var binding: FragmentCaseBasicInfoBinding
    companion object {
        /**
         * newInstance and the mData delegate both use this mutable key, so changing it after a
         * fragment is created would make the write key and the read key disagree.
         */
        var paramDataKey = "param_data"
        fun newInstance(data: LawCaseInfoBean, source: Int): CaseBasicInfoFragment {
            val bundle = Bundle().apply {
                putInt("source", source)

                putParcelable(paramDataKey, data)
            }
            return CaseBasicInfoFragment().apply { arguments = bundle }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // binding is lateinit and is assigned only here, so initView must not run before
        // createViewBinding.
        binding = FragmentCaseBasicInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        mData.apply {
            binding.textView10.text = caseCode
            val consignorNames = buildConsignorNames(consignors)
            binding.tvCustomerName.text = consignorNames
            // 绑定省略后的点击查看事件
            binding.tvCustomerName.post {
                // This check runs inside post because a TextView has no layout until it is
                // measured; run earlier, isTextEllipsized would return false and neither the arrow
                // nor the click handler would be set.
                if (binding.tvCustomerName.isTextEllipsized()) {
                    // 加箭头
                    binding.tvCustomerName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(context, R.drawable.allarrowsicon), null
                    )
                    val customerNameView = binding.tvCustomerName
                    customerNameView.setOnClickListener {
                        // 1000ms内的重复点击忽略
                        val currentTimeMillis = System.currentTimeMillis()
                        // The click is throttled through the view's lastClickTime: clicks at 0 ms
                        // and 600 ms open the screen once, and a third click at 1200 ms opens it
                        // again. The full joined name string is passed on.
                        if (currentTimeMillis - customerNameView.lastClickTime > 1000L || customerNameView is Checkable) {
                            customerNameView.lastClickTime = currentTimeMillis
                            CustomerNameActivity.start(context, consignorNames)
                        }
                    }
                } else {
                    // 清箭头
                    binding.tvCustomerName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }


            // If a second category exists, the two are joined with >, so first "A" and second "B"
            // show "A>B". Otherwise only the first category is shown.
            if (TextHelper.isNotEmpty(matterSecondCategoryDesc)) {
                binding.textView7.text = "$matterFirstCategoryDesc>$matterSecondCategoryDesc"
            } else {
                binding.textView7.text = matterFirstCategoryDesc
            }
            // Empty remarks fall back to 无 so the row is never blank. Closing remarks, profile and
            // requirements follow the same pattern.
            binding.textView20.text = if (TextHelper.isNotEmpty(remarks)) remarks else "无"
            binding.textView12.text = if (TextHelper.isNotEmpty(matterCloseRemarks)) matterCloseRemarks else "无"
            binding.textView24.text = riskLevelDesc
            binding.textView22.text = riskCategoryDesc
            binding.textView15.text = proxyMethodDesc

            val programData = proxyProgramData
            // Program values are joined with 、 and no trailing separator. A null list skips the
            // assignment, so textView17 keeps whatever text it already had.
            if (programData != null) {
                var proxyProgramName = ""
                for (i in programData.indices) {
                    if (i == programData.size - 1) {
                        proxyProgramName =
                            proxyProgramName + programData[i].value
                    } else {
                        proxyProgramName =
                            proxyProgramName + programData[i].value + "、"
                    }
                }
                binding.textView17.text = proxyProgramName
            }
            binding.textView19.text = proxySourceDesc
            binding.textView3.text = caseLawFirmDesc
            binding.textView4.text = caseRegion
            binding.textView6.text = caseSourceSourceDesc
            binding.textView8.text = consignorNum

            // Sources 1, 2 and 3 hide the profile and lawyer-requirements block. Any other value
            // shows it and fills its two fields.
            if (source == 1 || source == 2 || source == 3) {
                binding.infoLayout.visibility = View.GONE
            } else {
                binding.infoLayout.visibility = View.VISIBLE
                binding.textView25.text = if (TextHelper.isNotEmpty(userProfile)) userProfile else "无"
                binding.textView11.text = if (TextHelper.isNotEmpty(lawyerRequirements)) lawyerRequirements else "无"
            }
            // Notes use a different placeholder, 暂未填写, instead of 无.
            binding.textView13.text = if (TextHelper.isNotEmpty(notes)) notes else "暂未填写"
        }
    }

    /** 判断TextView是否被省略号截断 */
    fun TextView.isTextEllipsized(): Boolean {
        // A missing layout means the view has not been measured yet, so it counts as not
        // truncated. Otherwise any line with a nonzero ellipsis count makes the result true.
        val layout = this.layout ?: return false
        val lines = layout.lineCount
        for (i in 0 until lines) {
            if (layout.getEllipsisCount(i) > 0) return true
        }
        return false
    }
    /**
     * Names are joined with 、 and no trailing separator, so names "A" and "B" give "A、B". A null
     * or empty list yields an empty string, which is then replaced by 无.
     */
    private fun buildConsignorNames(consignors: List<LawCaseUserInfoBean>?): String {
        var consignorsNames = ""
        consignors?.let {
            for (i in it.indices) {
                consignorsNames = if (i == consignors.size - 1) {
                    consignorsNames + consignors[i].consignorName
                } else {
                    consignorsNames + consignors[i].consignorName + "、"
                }
            }
        }
        return if(!TextHelper.isNotEmpty(consignorsNames)) "无" else consignorsNames
    }

}
