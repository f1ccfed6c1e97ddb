package com.cyvevo.lawyer.adapter.lawyer

import util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AmountLogsBean

/**
 * Binds payment log rows: the payment time, the payment type, and the income amount with a yuan
 * suffix. The amount-type description falls back to a dash placeholder whenever TextHelper reports
 * it empty.
 */
class AmountLogAdapter(layoutResId: Int):
    BaseQuickAdapter<AmountLogsBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: AmountLogsBean?) {
        helper?.setText(R.id.tv_paymentTime,item?.paymentTime)
        helper?.setText(R.id.tv_amount,"${item?.incomeAmount}元")
        helper?.setText(R.id.tv_payType,item?.payTypeDesc)
        helper?.setText(R.id.tv_amountType,if(TextHelper.isNotEmpty(item?.amountTypeDesc)) item?.amountTypeDesc else "- -")
    }
}
