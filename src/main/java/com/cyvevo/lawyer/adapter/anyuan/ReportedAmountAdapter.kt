/*
 * Binds each fee-record row of a case report and changes its look by review status. A null status
 * or "1" is pending and editable, "2" is rejected but still editable, and any other value is
 * approved and locked. After the status block, every row gets its title, attachment count, payment
 * date and time, amount, pay type, fee type and joined performance names. The amount field edits
 * the record in place through a TextWatcher kept as a view tag. Child views are registered for the
 * adapter's item-child click handling.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import util.ViewUtils
import util.DateUtils2

class ReportedAmountAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportBean.AmountLog?, BaseViewHolder>(layoutResId) {

    /**
     * 移除之前通过 tag 绑定在该 EditText 上的 TextWatcher
     */
    private fun removeTextWatcher(et: AppCompatEditText?, viewId: Int) {
        if (et != null) {
            val oldWatcher = et.getTag(viewId) as? TextWatcher
            if (oldWatcher != null) {
                et.removeTextChangedListener(oldWatcher)
            }
        }
    }

    /**
     * 通用 EditText 绑定器，基于具体数据对象 item
     */
    fun bindAmountWatcher(
        et: AppCompatEditText?,
        item: CaseReportBean.AmountLog?,
        setter: (item: CaseReportBean.AmountLog?, text: String?) -> Unit,
        viewId: Int
    ) {
        // Removing the watcher left by an earlier bind stops a recycled row from writing typed
        // amounts into the record it showed before.
        removeTextWatcher(et, viewId)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setter(item, s?.toString())
            }
        }
        // Because convert attaches this watcher before setting the amount text, that setText also
        // runs setIncomeAmount, so a null incomeAmount is stored back as "".
        et?.addTextChangedListener(watcher)
        et?.setTag(viewId, watcher)
    }

    /**
     * Rows are recycled, so any view property one status branch changes must be set again in the
     * other branches, or it keeps the previous record's value.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder?,
        record: CaseReportBean.AmountLog?
    ) {

        // Fetched once up front because each status branch changes its background and focus
        // settings.
        val etIncomeAmount = helper?.getView<AppCompatEditText>(R.id.et_item_incomeAmount)

        // 有创建人时显示创建人
        if (TextHelper.isNotEmpty(record?.createUserName)) {
            // With a non-empty creator name, the review row is shown and the name is filled in;
            // otherwise the row is hidden.
            helper?.setGone(R.id.tv_item_review, true);
            helper?.setText(R.id.tv_item_createUserName, record?.createUserName ?: "")
        } else {
            helper?.setGone(R.id.tv_item_review, false);
        }

        // Pending covers both a missing status and "1"; any status other than null, "1" or "2",
        // for example "3", falls through to the approved branch.
        if (record?.status == null || record?.status == "1") {
            //(审核中)待审核
            helper?.setGone(R.id.tv_item_pendingReview, false);
            //审核拒绝
            helper?.setGone(R.id.tv_item_rejected, false);
            //审核通过
            helper?.setGone(R.id.tv_item_approved, false);
            // The remove button shows only when there are at least two records, so a sole record
            // shows no remove button.
            helper?.setGone(R.id.iv_close, data.size > 1);
            // Editable states show the separate date and time fields, which are registered as
            // clickable below, and hide the plain payment-time text deletion_date2.
            helper?.setGone(R.id.tv_item_deletion_date, true);
            helper?.setGone(R.id.tv_item_deletion_date1, true);
            helper?.setGone(R.id.tv_item_deletion_date2, false);
            //编辑背景
            etIncomeAmount?.setBackgroundResource(R.drawable.item_edittext_bg_stroke);
            //是否可以编辑
            etIncomeAmount?.isFocusable = true;
            // Together with the stroke background, these let the amount field take touch focus and
            // typing again after a recycled approved row turned them off.
            etIncomeAmount?.isFocusableInTouchMode = true;
            etIncomeAmount?.isClickable = true;

            // Both text views get a trailing icon_right drawable with dp_4 padding, and the
            // approved branch clears both again.
            val tvPaymentTimeName = helper?.getView<TextView>(R.id.tv_item_paymentTimeName);
            val tvAmountTypeName = helper?.getView<TextView>(R.id.tv_item_amountTypeName);
            //收款时间
            tvPaymentTimeName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.icon_right, 0
            );

            //线上收款 线下收款
            tvPaymentTimeName?.setCompoundDrawablePadding(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_4)
            );

            //收费类型
            tvAmountTypeName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.icon_right, 0
            );
            tvAmountTypeName?.setCompoundDrawablePadding(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_4)
            );
        } else if (record?.status == "2") {

            // All three review-status views are made visible here, while the pending branch hides
            // all three.
            helper?.setGone(R.id.tv_item_pendingReview, true);
            helper?.setGone(R.id.tv_item_rejected, true);
            helper?.setGone(R.id.tv_item_approved, true);
            helper?.setGone(R.id.iv_close, data.size > 1);

            //审核拒绝原因
            helper?.setText(R.id.tv_item_rejectionReason, record?.rejectionReason ?: "")
            //审核拒绝时间
            helper?.setText(R.id.tv_item_auditTime, "审核拒绝时间：" + record.auditTime)
            //审核
            helper?.getView<TextView>(R.id.tv_item_auditTime)?.setBackgroundResource(R.drawable.bg_0from6b7bff_30percent_to77dfff_30percent)
            // The rejected look is this text color, the gradient background and icon_bohui; the
            // approved branch sets its own color, background and icon.
            helper?.setTextColor(
                R.id.tv_item_auditTime,
                ViewUtils.getColor(mContext, R.color.color5C97FF)
            );
            //设置图标
            helper?.setImageResource(R.id.iv_item_review, R.mipmap.icon_bohui);
            //提交时间
            helper?.setText(R.id.tv_item_submitTime, record.submitTime)
            //是否显示
            helper?.setGone(R.id.tv_item_deletion_date1, true);
            helper?.setGone(R.id.tv_item_deletion_date, true);
            helper?.setGone(R.id.tv_item_deletion_date2, false);
            //编辑背景
            etIncomeAmount?.setBackgroundResource(R.drawable.item_edittext_bg_stroke);
            //是否可以编辑
            etIncomeAmount?.isFocusable = true;
            etIncomeAmount?.isFocusableInTouchMode = true;
            etIncomeAmount?.isClickable = true;

            val tvPaymentTimeName = helper?.getView<TextView>(R.id.tv_item_paymentTimeName);
            val tvAmountTypeName = helper?.getView<TextView>(R.id.tv_item_amountTypeName);
            //收款时间
            tvPaymentTimeName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.icon_right, 0
            );

            //收款时间
            tvPaymentTimeName?.setCompoundDrawablePadding(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_4)
            );

            //收费类型
            tvAmountTypeName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.icon_right, 0
            );
            //收费类型
            tvAmountTypeName?.setCompoundDrawablePadding(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_4)
            );
        } else { //审核通过
            //(审核中)待审核
            helper?.setGone(R.id.tv_item_pendingReview, true);
            //审核拒绝
            helper?.setGone(R.id.tv_item_rejected, false);
            //审核通过
            helper?.setGone(R.id.tv_item_approved, true);
            // Approved records show no remove button, whatever the list size.
            helper?.setGone(R.id.iv_close, false);

            //审核
            helper?.setTextColor(
                R.id.tv_item_auditTime,
                ViewUtils.getColor(mContext, R.color.color43C529)
            );
            //审核
            helper?.getView<TextView>(R.id.tv_item_auditTime)?.setBackgroundResource(R.drawable.bg_57c70f_year_10percent_to_97e328_year_10percent)
            //审核通过时间
            helper?.setText(R.id.tv_item_auditTime, "审核通过时间：" + record.auditTime)
            //设置图标
            helper?.setImageResource(R.id.iv_item_review, R.mipmap.icon_3);
            //提交时间
            helper?.setText(
                R.id.tv_item_submitTime,
                if (TextHelper.isNotEmpty(record.submitTime)
                ) record.submitTime else "--"
            )
            //是否显示
            helper?.setGone(R.id.tv_item_deletion_date1, false);
            // Approved rows hide the clickable date and time fields and show deletion_date2, which
            // is filled with paymentTime unformatted.
            helper?.setGone(R.id.tv_item_deletion_date, false);
            helper?.setGone(R.id.tv_item_deletion_date2, true);

            helper?.setText(R.id.tv_item_deletion_date2, record.paymentTime)
            //编辑背景
            etIncomeAmount?.setBackgroundResource(R.drawable.item_edittext_bg_stroke_disable);
            //是否可以编辑
            etIncomeAmount?.isFocusable = false;
            // With focus and clicks off, the field can't be edited, though the watcher bound below
            // is still attached.
            etIncomeAmount?.isClickable = false;


            // The arrow drawables are cleared and the padding is set from dp_0, so the editable
            // look doesn't remain on a row recycled from a pending or rejected record.
            val tvPaymentTimeName = helper?.getView<TextView>(R.id.tv_item_paymentTimeName);
            val tvAmountTypeName = helper?.getView<TextView>(R.id.tv_item_amountTypeName);

            //收款时间
            tvPaymentTimeName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            );

            //线上收款 线下收款
            tvPaymentTimeName?.setCompoundDrawablePadding(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_0)
            );

            //收费类型
            tvAmountTypeName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            );
            //收费类型
            tvAmountTypeName?.setCompoundDrawablePadding(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_0)
            );
        }

        // The title number is layoutPosition + 1, so the first row reads 收费明细1.
        helper?.setText(R.id.tv_item_amountTitle, "收费明细" + (helper.layoutPosition + 1))
        // 附件数量显示
        val attachmentList = record?.attachmentUrls ?: emptyList()
        // A null attachment list counts as 0.
        helper?.setText(R.id.tv_item_attachmentUrls_size, attachmentList.size.toString())

        // 注册子view点击事件
        helper?.addOnClickListener(R.id.tv_item_deletion_date)
        // Each id is only registered here; what a click on it does is decided by whoever sets the
        // adapter's child click listener.
        helper?.addOnClickListener(R.id.tv_item_deletion_date1)
        helper?.addOnClickListener(R.id.ll_item_payType)
        helper?.addOnClickListener(R.id.ll_item_amountType)
        helper?.addOnClickListener(R.id.ll_item_performance)
        helper?.addOnClickListener(R.id.btn_item_deletion_invoice)

        //移除按钮
        helper?.addOnClickListener(R.id.iv_close)
        //编辑金额
        bindAmountWatcher(
            etIncomeAmount, record,
            this::setIncomeAmount, R.id.et_item_incomeAmount
        )

        // 有收款时间时拆分为日期和时间显示
        if (record?.paymentTime != null) {
            // When paymentTime exists, it is reformatted into a date part and a time part with
            // these patterns, and both parts are also stored on the record.
            helper?.setText(
                R.id.tv_item_deletion_date,
                DateUtils2.convertDateFormat(record.paymentTime, "yyyy-MM-dd")
            )
            helper?.setText(
                R.id.tv_item_deletion_date1,
                DateUtils2.convertDateFormat(record.paymentTime, "HH:mm")
            )
            // 同时记录到业务字段
            record.paymentTimeY = DateUtils2.convertDateFormat(record.paymentTime, "yyyy-MM-dd")
            record.paymentTimeH = DateUtils2.convertDateFormat(record.paymentTime, "HH:mm")
        } else {
            // Without paymentTime, the row falls back to the stored date and time parts and shows
            // empty text when they are unset.
            helper?.setText(R.id.tv_item_deletion_date, record?.paymentTimeY ?: "")
            helper?.setText(R.id.tv_item_deletion_date1, record?.paymentTimeH ?: "")
        }
        // 设置收费金额（从数据中回显）
        helper?.setText(R.id.et_item_incomeAmount, record?.incomeAmount ?: "")

        // 设置支付方式（回显）
        helper?.setText(R.id.tv_item_paymentTimeName, record?.payTypeName ?: "")

        // 设置收费类型（回显）
        helper?.setText(R.id.tv_item_amountTypeName, record?.amountTypeName ?: "")

        // 设置业绩分配（回显）：从 data 模型列表构建顿号分隔的姓名字符串（仅用于显示）
        if (record?.performanceList != null) {
            // A null userName becomes an empty segment, so ["A", null, "B"] joins to "A、、B"; an
            // empty list gives an empty string.
            val names: List<String> =
                record.performanceList?.map { it.userName ?: "" } ?: emptyList()
            // 使用固定的中文标点“、”作为分隔符
            val separatorChar: Char = 0x3001.toChar()
            val nameList: String = names.joinToString(separator = separatorChar.toString())
            helper?.setText(R.id.tv_item_performanceList, nameList)
        } else {
            // A null list also clears the text, so a recycled row doesn't keep the previous
            // record's names.
            helper?.setText(R.id.tv_item_performanceList, "")
        }
    }

    // 更新收费金额
    fun setIncomeAmount(
        amountLog: CaseReportBean.AmountLog?,
        text: String?
    ) {
        // Called by the amount watcher on every edit; the text is stored exactly as entered.
        amountLog?.incomeAmount = text
    }

}
