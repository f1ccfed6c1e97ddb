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

    private lateinit var binding: FragmentArrivalAssignmentInfoBinding //延迟初始化
    //对象代理
    private val mData by argument<CustomerInvitationInfoBean>(paramDataKey)
    val jumpStatus by argument<String>(jumpStatusKey)  // jumpStatus 从参数中获取

    companion object {
        var paramDataKey = "param_data"
        var jumpStatusKey = "jumpStatus"
        // The delegates read back these same keys, so the key values must not change between
        // building the bundle and reading it.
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
        // attachToRoot is false because the fragment host adds the returned root view itself.
        binding = FragmentArrivalAssignmentInfoBinding.c(inflater, container, false)
        return binding
    }

    override fun initView() {
        // Local copy, so the delegated argument is read once for the whole method.
        val mData = mData
        // Without the ext object the whole section c is hidden and none of its fields are set.
        if (mData.customerInvitationExt != null) {
            binding.c.visibility = View.VISIBLE
            // 上一次邀请码
            binding.L.text = mData.prevInvitationCode
            // The two names are joined with "、" only when both are non-empty; otherwise the first
            // name is shown alone, or "无" when it is empty. Example: "A" and "B" give "A、B".
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.oldLeadLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.oldLeadLawyerName2)) {
                binding.E.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.oldLeadLawyerName1)) mData.customerInvitationExt?.oldLeadLawyerName1 else "无"
            } else {
                binding.E.text = "${mData.customerInvitationExt?.oldLeadLawyerName1}、${mData.customerInvitationExt?.oldLeadLawyerName2}"
            }
            // A flag of 1 hides this row; null or any other value leaves it visible.
            if(mData.customerInvitationExt?.leadLawyerChangeFlag!=null && mData.customerInvitationExt?.leadLawyerChangeFlag==1){
                binding.g.visibility=View.GONE
            }
            // "是" only when the flag is exactly 0; 1 and null both give "否".
            binding.H.text = if(mData.customerInvitationExt?.leadLawyerChangeFlag==0)"是"else "否"

            //现主办对接律师
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.expectLeadLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.expectLeadLawyerName2)) {
                binding.u.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.expectLeadLawyerName1)) mData.customerInvitationExt?.expectLeadLawyerName1 else "无"
            } else {
                binding.u.text = "${mData.customerInvitationExt?.expectLeadLawyerName1}、${mData.customerInvitationExt?.expectLeadLawyerName2}"
            }
            // 上一次协办对接律师
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerName1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerName2)) {
                binding.D.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerName1)) mData.customerInvitationExt?.oldJointLawyerName1 else "无"
            } else {
                binding.D.text = "${mData.customerInvitationExt?.oldJointLawyerName1}、${mData.customerInvitationExt?.oldJointLawyerName2}"
            }
            if(mData.customerInvitationExt?.jointLawyerChangeFlag!=null && mData.customerInvitationExt?.jointLawyerChangeFlag==1){
                binding.f.visibility=View.GONE
            }
            binding.y.text = if(mData.customerInvitationExt?.jointLawyerChangeFlag==0)"是"else "否"
            //现协办对接律师
            if (!TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerId1) ||
                !TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerId2)) {
                binding.t.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerName1)) mData.customerInvitationExt?.expectJointLawyerName1 else "无"
            } else {
                binding.t.text = "${mData.customerInvitationExt?.expectJointLawyerName1}、${mData.customerInvitationExt?.expectJointLawyerName2}"
            }

            // 上一次协办助理
            binding.C.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.oldJointLawyerAssistantName)) mData.customerInvitationExt?.oldJointLawyerAssistantName else "无"
            if(mData.customerInvitationExt?.jointLawyerAssistantChangeFlag!=null && mData.customerInvitationExt?.jointLawyerAssistantChangeFlag==1){
                binding.e.visibility=View.GONE
            }
            binding.w.text = if(mData.customerInvitationExt?.jointLawyerAssistantChangeFlag==0)"是"else "否"
            //现协办助理
            binding.s.text = if(TextHelper.isNotEmpty(mData.customerInvitationExt?.expectJointLawyerAssistantName)) mData.customerInvitationExt?.expectJointLawyerAssistantName else "无"
        } else {
            binding.c.visibility = View.GONE
        }
        binding.v.text = mData.invitationCode
        val assignmentStatus = mData.assignmentStatus
        // Names and room are filled when customerSituation is "1" or assignmentStatus is anything
        // but 1, null included; otherwise section b is hidden and its views are left unset.
        if (mData.customerSituation == "1" || assignmentStatus == null || assignmentStatus != 1) {
            binding.M.text = mData.roomName
            val isLeadLawyerName1 = TextHelper.isNotEmpty(mData.leadLawyerName1)
            val isLeadLawyerName2 = TextHelper.isNotEmpty(mData.leadLawyerName2)
            binding.n.visibility = View.GONE
            binding.o.visibility = View.GONE
            binding.m.visibility = View.VISIBLE
            // With neither split name set, this falls back to the combined leadLawyerName, then to
            // "无". Otherwise only the non-empty names are joined, so only name2 "B" gives "B".
            if (!isLeadLawyerName1 && !isLeadLawyerName2) {
                //都为空时
                binding.I.text = if (TextHelper.isEmpty(mData.leadLawyerName)) "无" else mData.leadLawyerName
            } else {
                val arrayList = arrayListOf<String>()
                if (isLeadLawyerName1) {
                    arrayList.add(mData.leadLawyerName1 ?: "")
                }
                if (isLeadLawyerName2) {
                    arrayList.add(mData.leadLawyerName2 ?: "")
                }
                binding.I.text = arrayList.joinToString("、")
            }


            val isJointLawyerName1 = TextHelper.isNotEmpty(mData.jointLawyerName1)
            val isJointLawyerName2 = TextHelper.isNotEmpty(mData.jointLawyerName2)
            binding.j.visibility = View.GONE
            binding.k.visibility = View.GONE
            binding.i.visibility = View.VISIBLE
            if (!isJointLawyerName1 && !isJointLawyerName2) {
                //都为空时
                binding.z.text = if (TextHelper.isEmpty(mData.jointLawyerName)) "无" else mData.jointLawyerName
            } else {
                val arrayList = arrayListOf<String>()
                if (isJointLawyerName1) {
                    arrayList.add(mData.jointLawyerName1 ?: "")
                }
                if (isJointLawyerName2) {
                    arrayList.add(mData.jointLawyerName2 ?: "")
                }
                binding.z.text = arrayList.joinToString("、")
            }

            val isJointLawyerAssistantName1 = TextHelper.isNotEmpty(mData.jointLawyerAssistantName)
            val isJointLawyerAssistantName2 = TextHelper.isNotEmpty(mData.jointLawyerAssistantName2)
            // Unlike the lawyer lists above, there is no combined-name fallback here.
            if (!isJointLawyerAssistantName1 && !isJointLawyerAssistantName2) {
                //都为空时
                binding.x.text ="无"
            } else {
                val arrayList = arrayListOf<String>()
                if (isJointLawyerAssistantName1) {
                    arrayList.add(mData.jointLawyerAssistantName ?: "")
                }
                if (isJointLawyerAssistantName2) {
                    arrayList.add(mData.jointLawyerAssistantName2 ?: "")
                }
                binding.x.text = arrayList.joinToString("、")
            }
        } else {
            binding.b.visibility = View.GONE
        }

        val leadLawyerAssistantName = mData.leadLawyerAssistantName
        val transferStatus = mData.transferStatus
        // Only status 3 shows row q. G then holds the assistant before the transfer and N the
        // current one; any other value, null included, puts the current assistant in G.
        if (transferStatus == null || transferStatus != 3) {
            binding.q.visibility = View.GONE
            binding.G.text = if (TextHelper.isEmpty(leadLawyerAssistantName)) "无" else mData.leadLawyerAssistantName

        } else {
            binding.q.visibility = View.VISIBLE
            binding.G.text = mData.transferBeforeLawyerAssistantName
            // Only null falls back to "无" here; an empty name is shown as empty.
            binding.N.text = leadLawyerAssistantName ?: "无"
        }


        // The talk duration shows only when the caller passed jumpStatus "1" and a duration is
        // present.
        if (jumpStatus=="1" && TextHelper.isNotEmpty(mData.lawyerTalksTime)){
            binding.d.visibility=View.VISIBLE
            //沟通时长
            binding.F.text=mData.lawyerTalksTime
        }else{
            binding.d.visibility=View.GONE
        }
    }
}
