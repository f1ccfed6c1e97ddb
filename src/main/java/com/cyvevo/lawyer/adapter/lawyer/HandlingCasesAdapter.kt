/*
 * Binds a case row with its title, proxy method, assigned lawyers and progress, replacing each
 * missing value with a fixed placeholder. For cases with status 0 or 7, the assistance button
 * appears only when assistStatus is 1 and reads 查看援助 ("view assistance"). For any other status it
 * always appears and reads 办案援助 ("case assistance"). Child clicks are registered so the owner can
 * handle taps on cancel, assistance, assign, change lawyer, commit and progress.
 * updateCaseProgress lets the owner change one case's progress without reloading the list.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawCaseList
import util.TextHelper

class HandlingCasesAdapter(layoutResId: Int) : BaseQuickAdapter<LawCaseList,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: LawCaseList?) {
        if (item?.caseStatus == 0 || item?.caseStatus == 7) {
            helper?.setGone(R.id.rl_assist,item?.assistStatus == 1)
            helper?.setText(R.id.rl_assist,"查看援助")
        }else{ helper?.setGone(R.id.rl_assist,true)
            helper?.setText(R.id.rl_assist,"办案援助")
        }

        // The cancel view is always hidden here, though its click is still registered below.
        helper?.setGone(R.id.home_tv_cancelTheCase,false)

        helper?.setText(R.id.tv_dealWithRegulations,item?.proxyMethodDesc)
        helper?.setText(R.id.tv_value,item?.title)
        // When no front lawyer is set, the row shows 无 ("none"). The two unassigned lawyer fields
        // show 暂未分配 ("not yet assigned").
        helper?.setText(R.id.tv_assignUser,if(TextHelper.isNotEmpty(item?.frontLawyer))item?.frontLawyer else "无" )
        helper?.setText(R.id.tv_agent,if(TextHelper.isNotEmpty(item?.negotiateLawyer))item?.negotiateLawyer else "暂未分配")
        helper?.setText(R.id.tv_follow_up_adviser,if(TextHelper.isNotEmpty(item?.lawyer))item?.lawyer else "暂未分配")
        helper?.setText(R.id.tv_caseProcess,if(TextHelper.isNotEmpty(item?.caseProgress))item?.caseProgress else "--")

        helper?.addOnClickListener(R.id.home_tv_cancelTheCase)
        helper?.addOnClickListener(R.id.rl_assist)
        helper?.addOnClickListener(R.id.tv_assign_case)
        helper?.addOnClickListener(R.id.tv_change_lawyer, R.id.tv_commit, R.id.svProgress)
    }

    //选择添加数据更新
    fun updateCaseProgress(id:Int?,caseProgress:String?){
        // Every row with a matching id is updated and refreshed, not only the first. A null id
        // matches rows whose id is null. A null progress is stored as an empty string.
        val size = data.size
        for (index in 0 until size){
            val item = data[index]
            if(item?.id == id){
                data[index]?.caseProgress = caseProgress?:""
                notifyItemChanged(index)
            }
        }
    }
}
