/*
 * Shows a read-only summary of one CustomerInvitationInfoBean: quote status, success or failure,
 * amounts, payment, closing category and proxy details. Build it through newInstance, which puts
 * the bean in the arguments under the same key that the mData delegate reads back. The view
 * binding is inflated first, and initView then fills it and sets visibility from quotedStatus and
 * matterSuccessful.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.FragmentArrivalAmountInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument
import util.DateUtils2
import util.TextHelper

class ArrivalAmountInfoFragment : BaseFragment() {
    private lateinit var binding:FragmentArrivalAmountInfoBinding
    /**
     * Read from the arguments under argumentKey, so the fragment must be created through
     * newInstance or given a bundle with that key.
     */
    private val mData: CustomerInvitationInfoBean by argument(argumentKey)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentArrivalAmountInfoBinding.inflate(inflater,container, false)
        return binding
    }

    override fun initData() {}


    override fun initView() {
       // Only quotedStatus 1 hides the quoted amount row. Any other value leaves it visible, while
       // the label below shows 是 only for 0.
       if ( mData.quotedStatus==1){
            binding.layoutQuotedAmount.visibility =View.GONE
        }

        // The string "0" means the matter succeeded. Any other value shows the failure type and
        // hides the refund, arbitration, add-words and supplement-contract rows.
        if (mData.matterSuccessful=="0"){
            binding.layoutMatterFailure.visibility =View.GONE
        }else{
            binding.layoutMatterFailure.visibility =View.VISIBLE
            binding.tvMatterFailureType.text =  mData.matterFailureTypeName
            binding.layoutInvolvesRefund.visibility =View.GONE
            binding.layoutRefundReason.visibility =View.GONE
            binding.layoutRefundAmount.visibility =View.GONE
            binding.layoutArbitration.visibility =View.GONE
            binding.layoutAddWords.visibility =View.GONE
            binding.layoutSupplementContract.visibility =View.GONE

        }

        binding.tvQuotedStatus.text = if (mData.quotedStatus==0) "是" else "否"

        binding.tvMatterSuccessful.text = if (mData.matterSuccessful=="0") "是" else "否"


        // Each amount string gets the 元 suffix, for example "500" becomes "500 元".
        binding.tvMatterAmount.text = mData.matterAmount+ " 元"

        binding.tvQuotedAmount.text = mData.quotedAmount+ " 元"

        binding.tvContractAmount.text = mData.contractAmount+ " 元"

        binding.tvReceivedAmount.text = mData.receivedAmount+ " 元"

        binding.tvFinalAmount.text = mData.finalAmount+ " 元"

        // An empty time leaves this field's text as it was inflated.
        if (TextHelper.isNotEmpty(mData.finalAmountTime)){
            binding.tvFinalAmountTime.text = DateUtils2.convertDateFormat(mData.finalAmountTime,"yyyy-MM-dd")
        }

        binding.tvPayType.text = if (TextHelper.isNotEmpty(mData.payType)) mData.payType else "无"

        // The category shows only when the second-level name is non-empty, for example first A and
        // second B give "A>B". Otherwise it is blank.
        binding.tvMatterCloseCategory.text = if (TextHelper.isNotEmpty(mData.matterCloseMatterSecondCategoryName)) mData.matterCloseMatterFirstCategoryName+">"+mData.matterCloseMatterSecondCategoryName else ""

        binding.tvMatterCloseValue.text = mData.matterCloseMatterValue

        binding.tvMatterCloseRemarks.text = mData.matterCloseRemarks

        // The same "0" test as above, so exactly one of the success and failure sections is
        // visible.
        if (mData.matterSuccessful=="0") {
            // 是
            binding.layoutMatterSuccess.visibility = View.VISIBLE

            binding.tvRiskLevel.text = mData.riskLevelDesc
            binding.tvRiskCategory.text = mData.riskCategoryDesc
            binding.tvProxyMethod.text = mData.proxyMethodDesc
            // The values of the proxy program entries are joined with commas. A null list gives
            // null text.
            binding.tvProxyProgram.text = mData.proxyProgramData?.joinToString(",") { it.value }
            binding.tvProxySource.text = mData.proxySourceDesc
        }else{
            //否
            binding.layoutMatterSuccess.visibility = View.GONE
        }


    }

    companion object {
        private var argumentKey = "param_data"
        fun newInstance(data: CustomerInvitationInfoBean): ArrivalAmountInfoFragment {
            val fragment = ArrivalAmountInfoFragment()

            val bundle = Bundle()
            bundle.putParcelable(getArgumentKey(), data)
            fragment.arguments = bundle
            return fragment
        }

        fun getArgumentKey(): String {
            return argumentKey
        }

    }
}
