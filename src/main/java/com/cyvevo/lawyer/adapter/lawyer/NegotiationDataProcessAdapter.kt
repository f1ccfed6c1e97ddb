/*
 * Binds one month of a yearly timeline: a month label, a value bubble, a dot and two connector
 * lines. The value shown comes from the first non-empty of three fields on the item. The row's
 * year-month, built from mSelectYear and the digits of the month label, is compared as text with
 * today's yyyy-MM to style the row as current, past or future. Each branch sets every colour and
 * the dot size, so a recycled row never keeps another month's look. Both lines are then sized from
 * the label's measured width.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawStatisticsChildBean
import com.cyvevo.lawyer.views.RoundedWithPointView
import util.ViewUtils
import util.ScreenUtils
import util.isNotEmpty
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class NegotiationDataProcessAdapter(layoutResId: Int, var mSelectYear: String) :
    BaseQuickAdapter<LawStatisticsChildBean?, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: LawStatisticsChildBean?) {
        helper?.setText(R.id.tv_data_content, item?.month)
        var value: String? = null;
        // strValue wins, then decimalValue; intValue is used as it is, so it may still be null or
        // empty.
        if (item?.strValue.isNotEmpty()) {
            value = item?.strValue
        } else if (item?.decimalValue.isNotEmpty()) {
            value = item?.decimalValue
        } else {
            value =  item?.intValue
        }
        val timeText = helper?.getView<RoundedWithPointView>(R.id.tv_value)
        timeText?.text = value ?: ""
        // INVISIBLE rather than GONE keeps the bubble's space, so rows stay aligned when a month
        // has no value.
        timeText?.visibility = if (value.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        val line1 = helper?.getView<View?>(R.id.v_line1)
        val line2 = helper?.getView<View?>(R.id.v_line2)
        val ls = helper?.getView<View?>(R.id.ls)
        // Keeps only the digits and pads them to two, so a label holding 3 becomes 03; unpadded, a
        // key ending in -3 would sort after one ending in -12 in the text comparison below.
        val month = item?.month?.filter { it.isDigit() }?.toString()?.toIntOrNull()?.toString()?.padStart(2, '0')
        val currentMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
        // Plain string comparison follows date order only because both sides are a year, a dash
        // and a two-digit month.
        if ("$mSelectYear-$month" == currentMonth) {
            if (timeText != null) {
                timeText.setTextColor(ViewUtils.getColor(mContext, R.color.white))
            }
            timeText?.setBackgroundColorRes(R.color.blue01)
            var params = ls?.layoutParams
            params?.width = ScreenUtils.dpToPx(10f)
            params?.height = ScreenUtils.dpToPx(10f)
            ls?.setLayoutParams(params)
            ls?.setBackgroundResource(R.drawable.css_03)
            line1?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.blue01))
            line2?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.blue02))
        } else if ("$mSelectYear-$month" < currentMonth) {
            if (timeText != null) {
                timeText.setTextColor(ViewUtils.getColor(mContext, R.color.blue01))
            }
            timeText?.setBackgroundColorRes(R.color.blue03)
            var params = ls?.layoutParams
            params?.width = ScreenUtils.dpToPx(6f)
            params?.height = ScreenUtils.dpToPx(6f)
            ls?.setLayoutParams(params)
            ls?.setBackgroundResource(R.drawable.css_03)
            line1?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.blue01))
            line2?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.blue01))
        } else {
            if (timeText != null) {
                timeText.setTextColor(ViewUtils.getColor(mContext, R.color.gray_666666))
            }
            timeText?.setBackgroundColorRes(R.color.gray08)
            var params = ls?.layoutParams
            params?.width = ScreenUtils.dpToPx(6f)
            params?.height = ScreenUtils.dpToPx(6f)
            ls?.setLayoutParams(params)
            ls?.setBackgroundResource(R.drawable.css_04)
            line1?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.blue02))
            line2?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.blue02))
        }
        // Lines are 30dp wide unless the label is wider
        timeText?.measure(0, 0)
        var lineWidth = ScreenUtils.dpToPx(14f + 16f)
        // measure(0, 0) passes an unspecified spec, so measuredWidth is the label's natural width
        // for its current text.
        val mwd = timeText?.measuredWidth
        if (mwd != null) {
            if (mwd > lineWidth) {
                lineWidth = mwd - ScreenUtils.dpToPx(16f)
            }
        }
        var params: ViewGroup.LayoutParams? = line1?.layoutParams
        params?.width = lineWidth
        // params is the same object as the view's own LayoutParams, so the width is already set;
        // assigning it back makes the view lay out again.
        line1?.layoutParams = line1?.layoutParams

        params = line2?.layoutParams
        params?.width = lineWidth
        line2?.layoutParams = line2?.layoutParams
    }
}
