/*
 * Lists case audit records for the source and negotiation roles, showing either an audit button or
 * a result stamp, plus case code, invitation code, consignor and matter categories. The audit
 * button is registered as a child click, and removeById drops a record by id, notifying the
 * removal and rebinding the rows after it so their positions stay correct.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseAuditResultsList
import util.TextHelper

/**
 * 案源人、洽谈人 审核-审核结果
 */
class SourceAndNegotiatorAuditCloseAdapter(layoutResId: Int) : BaseQuickAdapter<CaseAuditResultsList, BaseViewHolder>(layoutResId) {



    /**
     * reviewStatus 1 shows the audit button and hides the stamp; any other status, or a null item,
     * hides the button and shows a stamp, where only reviewResult 0 gives the approved stamp and
     * everything else, including a null item, gives the reject stamp.
     */
    override fun convert(helper: BaseViewHolder?, item: CaseAuditResultsList?) {
        // 待审核时，显示去审核按钮
        if(item!= null && item.reviewStatus == 1){
            helper?.setGone(R.id.llAudit,true)
            helper?.setGone(R.id.ivAuditResultStatus,false)
        }else{
            helper?.setGone(R.id.llAudit,false)
            helper?.setGone(R.id.ivAuditResultStatus,true)
            // 0 通过 1 拒绝 (as the review request sends it and the case screens read it)
            if(item != null && item.reviewResult == 0){
                helper?.setImageResource(R.id.ivAuditResultStatus,R.mipmap.approved_stamp)
            }else{
                helper?.setImageResource(R.id.ivAuditResultStatus,R.mipmap.icon_local_reject)
            }
        }
        helper?.setText(R.id.tvCaseCode,"案件编号: ${item?.caseCode}")

        // An empty invitation code shows "--"; the two category descriptions are joined by a slash
        // as given.
        helper?.setText(R.id.tvUserTypeName,if (TextHelper.isNotEmpty(item?.invitationCode)) item?.invitationCode else "--")
        helper?.setText(R.id.tvUserName,item?.consignorName)
        helper?.setText(R.id.tvBusinessName,"${item?.matterFirstCategoryDesc}/${item?.matterSecondCategoryDesc}")

        helper?.addOnClickListener(R.id.llAudit)

    }


    /**
     * 从适配器中移除匹配的元素
     * @param id 要移除的列表项的ID
     * @return 如果找到了元素并成功移除则返回 true，否则返回 false。
     */
    fun removeById(id: Int): Boolean {
        // 1. 首先安全地获取当前适配器的数据列表。
        val dataList = data ?: return false // 如果数据源为空，直接返回 false。

        // 2. 寻找要删除项目的索引。
        //    它通过遍历每一项，并使用 'it.id' 获取其ID进行比较。
        val index = dataList.indexOfFirst { it?.id == id }

        // 3. 检查元素是否被找到。
        if (index >= 0) {
            // 如果索引大于或等于0，说明已找到该元素。
            // 4. 将元素从本地数据源中移除。
            dataList.removeAt(index)

            // 5. 通知适配器数据已更改，以便RecyclerView可以更新UI。
            notifyItemRemoved(index)

            // 6. 更新所有后续项目，以确保它们的位置正确。
            notifyItemRangeChanged(index, dataList.size - index)

            // 7. 返回 true，表示操作成功。
            return true
        }

        // 8. 如果没有找到该元素，返回 false。
        return false
    }
}
