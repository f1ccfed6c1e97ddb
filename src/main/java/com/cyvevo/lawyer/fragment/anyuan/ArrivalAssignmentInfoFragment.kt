/*
 * Shows one customer's arrival and assignment details, read from a CustomerInvitationInfoBean and
 * a jump status string stored in the fragment arguments. newInstance puts both into a Bundle, and
 * the argument delegates read them back under the same keys. createViewBinding inflates the layout
 * and stores the binding, which initView needs before it runs. initView then fills four blocks in
 * turn: lawyer-change info (only when customerInvitationExt is non-null), the assignment block,
 * the lead assistant or transfer block, and the talk-time row.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.FragmentArrivalAssignmentInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.TextHelper
import util.argument

class ArrivalAssignmentInfoFragment(): BaseFragment() {

    /**
     * Set only in createViewBinding; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentArrivalAssignmentInfoBinding //延迟初始化
    //对象代理
    private val mData by argument<CustomerInvitationInfoBean>(paramDataKey)
    /**
     * initView shows the talk-time row only when this equals "1".
     */
    val jumpStatus by argument<String>(jumpStatusKey)  // jumpStatus 从参数中获取

    companion object {
        // newInstance writes with these keys and the delegates read with them, so both sides must
        // keep the same values.
        var paramDataKey = "param_data"
        var jumpStatusKey = "jumpStatus"
        // Apply puts the arguments on the new instance before it is returned, so the delegates can
        // find both values once the fragment runs.
        fun newInstance(data: CustomerInvitationInfoBean,jumpStatus:String): ArrivalAssignmentInfoFragment {
            return ArrivalAssignmentInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(paramDataKey, data)
                    putString(jumpStatusKey, jumpStatus)
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentArrivalAssignmentInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {}


    override fun initView() {
        // A local copy reads the delegated property once, and the many reads below all use it.
        val mData = mData
        if (mData.customerInvitationExt != null) {
            binding.layoutChangeInfo.visibility = View.VISIBLE
            // 上一次邀请码
            binding.tvPrevInvitationCode.text = mData.prevInvitationCode
            // When either name is empty, only name1 or "无" is shown. For example, name1 "A" with
            // name2 "" gives "A", and name1 "" with name2 "B" gives "无". Only when both are filled
            // is "A、B" shown. The same rule is used for the other three lawyer pairs below.
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.oldLeadLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.oldLeadLawyerName2)) {
                binding.tvOldLeadLawyer.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.oldLeadLawyerName1)) mData.customerInvitationExt?.oldLeadLawyerName1 else "无"
            } else {
                binding.tvOldLeadLawyer.text = "${mData.customerInvitationExt?.oldLeadLawyerName1}、${mData.customerInvitationExt?.oldLeadLawyerName2}"
            }
            // Flag 1 hides the whole change row. The text below is set anyway, so it has no
            // visible effect in that case.
            if(mData.customerInvitationExt?.leadLawyerChangeFlag!=null && mData.customerInvitationExt?.leadLawyerChangeFlag==1){
                binding.layoutLeadLawyerChange.visibility=View.GONE
            }
            // Only 0 gives "是". A flag of 1, any other number or null gives "否".
            binding.tvLeadLawyerChange.text = if(mData.customerInvitationExt?.leadLawyerChangeFlag==0)"是"else "否"

            //现主办对接律师
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.expectLeadLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.expectLeadLawyerName2)) {
                binding.tvExpectLeadLawyer.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.expectLeadLawyerName1)) mData.customerInvitationExt?.expectLeadLawyerName1 else "无"
            } else {
                binding.tvExpectLeadLawyer.text = "${mData.customerInvitationExt?.expectLeadLawyerName1}、${mData.customerInvitationExt?.expectLeadLawyerName2}"
            }
            // 上一次协办对接律师
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerName2)) {
                binding.tvOldJointLawyer.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerName1)) mData.customerInvitationExt?.oldJointLawyerName1 else "无"
            } else {
                binding.tvOldJointLawyer.text = "${mData.customerInvitationExt?.oldJointLawyerName1}、${mData.customerInvitationExt?.oldJointLawyerName2}"
            }
            // Same flag rule as for the lead lawyer: 1 hides the row, and only 0 reads "是".
            if(mData.customerInvitationExt?.jointLawyerChangeFlag!=null && mData.customerInvitationExt?.jointLawyerChangeFlag==1){
                binding.layoutJointLawyerChange.visibility=View.GONE
            }
            binding.tvJointLawyerChange.text = if(mData.customerInvitationExt?.jointLawyerChangeFlag==0)"是"else "否"
            //现协办对接律师
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerName2)) {
                binding.tvExpectJointLawyer.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerName1)) mData.customerInvitationExt?.expectJointLawyerName1 else "无"
            } else {
                binding.tvExpectJointLawyer.text = "${mData.customerInvitationExt?.expectJointLawyerName1}、${mData.customerInvitationExt?.expectJointLawyerName2}"
            }

            // 上一次协办助理
            binding.tvOldJointLawyerAssistant.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerAssistantName)) mData.customerInvitationExt?.oldJointLawyerAssistantName else "无"
            // Same flag rule as above, here for the assistant change row.
            if(mData.customerInvitationExt?.jointLawyerAssistantChangeFlag!=null && mData.customerInvitationExt?.jointLawyerAssistantChangeFlag==1){
                binding.layoutJointLawyerAssistantChange.visibility=View.GONE
            }
            binding.tvJointLawyerAssistantChange.text = if(mData.customerInvitationExt?.jointLawyerAssistantChangeFlag==0)"是"else "否"
            //现协办助理
            binding.tvExpectJointLawyerAssistant.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerAssistantName)) mData.customerInvitationExt?.expectJointLawyerAssistantName else "无"
        } else {
            // Without the extension data the whole change section is hidden, and none of its texts
            // are set.
            binding.layoutChangeInfo.visibility = View.GONE
        }
        binding.tvInvitationCode.text = mData.invitationCode
        val assignmentStatus = mData.assignmentStatus
        // The block is hidden only when customerSituation is not "1" and assignmentStatus is
        // exactly 1. For example, situation "2" with status 1 hides it, while situation "1" with
        // status 1 shows it.
        if (mData.customerSituation == "1" || assignmentStatus == null || assignmentStatus != 1) {
            binding.tvRoomName.text = mData.roomName
            val isLeadLawyerName1 = TextHelper.isNotEmpty(mData.leadLawyerName1)
            val isLeadLawyerName2 = TextHelper.isNotEmpty(mData.leadLawyerName2)
            // The separate first and second rows stay hidden; both names go into the combined row
            // instead.
            binding.layoutLeadLawyerFirst.visibility = View.GONE
            binding.layoutLeadLawyerSecond.visibility = View.GONE
            binding.layoutLeadLawyer.visibility = View.VISIBLE
            // Only when both numbered names are empty does the code fall back to leadLawyerName,
            // and then to "无".
            if (!isLeadLawyerName1 && !isLeadLawyerName2) {
                //都为空时
                binding.tvLeadLawyer.text = if (TextHelper.isEmpty(mData.leadLawyerName)) "无" else mData.leadLawyerName
            } else {
                // Collects only the non-empty names in order. For example, an empty name1 and
                // name2 "B" gives "B", with no leading "、". The ?: "" only satisfies the String
                // type here, since both names were already checked as non-empty.
                val arrayList = arrayListOf<String>()
                if (isLeadLawyerName1) {
                    arrayList.add(mData.leadLawyerName1 ?: "")
                }
                if (isLeadLawyerName2) {
                    arrayList.add(mData.leadLawyerName2 ?: "")
                }
                binding.tvLeadLawyer.text = arrayList.joinToString("、")
            }


            val isJointLawyerName1 = TextHelper.isNotEmpty(mData.jointLawyerName1)
            val isJointLawyerName2 = TextHelper.isNotEmpty(mData.jointLawyerName2)
            binding.layoutJointLawyerFirst.visibility = View.GONE
            binding.layoutJointLawyerSecond.visibility = View.GONE
            binding.layoutJointLawyer.visibility = View.VISIBLE
            // Unlike the first pair above, this block keeps whichever names are filled, then falls
            // back to jointLawyerName.
            if (!isJointLawyerName1 && !isJointLawyerName2) {
                //都为空时
                binding.tvJointLawyer.text = if (TextHelper.isEmpty(mData.jointLawyerName)) "无" else mData.jointLawyerName
            } else {
                val arrayList = arrayListOf<String>()
                if (isJointLawyerName1) {
                    arrayList.add(mData.jointLawyerName1 ?: "")
                }
                if (isJointLawyerName2) {
                    arrayList.add(mData.jointLawyerName2 ?: "")
                }
                binding.tvJointLawyer.text = arrayList.joinToString("、")
            }

            // Here the first assistant name is jointLawyerAssistantName, without a 1. When both
            // names are empty the text is "无", with no single-name fallback.
            val isJointLawyerAssistantName1 = TextHelper.isNotEmpty(mData.jointLawyerAssistantName)
            val isJointLawyerAssistantName2 = TextHelper.isNotEmpty(mData.jointLawyerAssistantName2)
            if (!isJointLawyerAssistantName1 && !isJointLawyerAssistantName2) {
                //都为空时
                binding.tvJointLawyerAssistant.text ="无"
            } else {
                val arrayList = arrayListOf<String>()
                if (isJointLawyerAssistantName1) {
                    arrayList.add(mData.jointLawyerAssistantName ?: "")
                }
                if (isJointLawyerAssistantName2) {
                    arrayList.add(mData.jointLawyerAssistantName2 ?: "")
                }
                binding.tvJointLawyerAssistant.text = arrayList.joinToString("、")
            }
        } else {
            // Hiding layoutAssignment leaves the room and lawyer texts unset.
            binding.layoutAssignment.visibility = View.GONE
        }

        val leadLawyerAssistantName = mData.leadLawyerAssistantName
        val transferStatus = mData.transferStatus
        // Status 3 marks a transfer. In that case tvLeadLawyerAssistant shows the pre-transfer
        // assistant, and the extra row shows the current one. Any other status, or null, hides
        // that row.
        if (transferStatus == null || transferStatus != 3) {
            binding.layoutTransferAssistant.visibility = View.GONE
            // Empty or null gives "无".
            binding.tvLeadLawyerAssistant.text = if (TextHelper.isEmpty(leadLawyerAssistantName)) "无" else mData.leadLawyerAssistantName

        } else {
            binding.layoutTransferAssistant.visibility = View.VISIBLE
            binding.tvLeadLawyerAssistant.text = mData.transferBeforeLawyerAssistantName
            // Only null gives "无" here; an empty string is shown as empty.
            binding.tvTransferLeadLawyerAssistant.text = leadLawyerAssistantName ?: "无"
        }


        // The row is shown only when both conditions hold. For example, jumpStatus "1" with an
        // empty time hides it.
        if (jumpStatus=="1" && TextHelper.isNotEmpty(mData.lawyerTalksTime)){
            binding.layoutTalksTime.visibility=View.VISIBLE
            //沟通时长
            binding.tvTalksTime.text=mData.lawyerTalksTime
        }else{
            binding.layoutTalksTime.visibility=View.GONE
        }
    }
}
