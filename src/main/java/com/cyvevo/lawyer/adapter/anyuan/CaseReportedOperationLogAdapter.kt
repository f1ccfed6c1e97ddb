/*
 * Fills one operation-log row with creation time, operator, process node, result and remark. An
 * empty time or remark shows 无 and an empty operator shows - -, while a null node or result
 * becomes an empty string; each field comes straight from the item with no other logic.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import util.TextHelper

class CaseReportedOperationLogAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportBean.OperationLogs, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.OperationLogs?) {
        helper?.run {
            setText(R.id.tv_gmt_created,if (TextHelper.isNotEmpty(item?.gmtCreated)) item?.gmtCreated else "无")
            setText(R.id.tv_operator,if (TextHelper.isNotEmpty(item?.operationUserName)) item?.operationUserName else "- -")
            setText(R.id.tv_operation_node,item?.processNode?:"")
            setText(R.id.tv_operation_result,item?.result?:"")
            setText(R.id.tv_remarks,if (TextHelper.isNotEmpty(item?.remark)) item?.remark else "无")
        }
    }
}
