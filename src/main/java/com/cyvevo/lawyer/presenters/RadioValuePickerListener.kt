/*
 * Fills a single-choice dialog with a title and a list of KeyValueBean options. The adapter gets
 * the initial value and label as its selection first, then the list. The confirm button reads the
 * adapter's selected key and value, passes them to the listener and closes the dialog, while the
 * close icon only dismisses it. Both buttons drop taps that come within 1000 ms of their last
 * accepted tap.
 */
package com.cyvevo.lawyer.presenters

import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseValueChooseAdapter
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.ViewUtils

class RadioValuePickerListener(
    private val title: String,
    private val presenter: LawyerDutyPresenter,
    private val initialValue: String,
    private val initialLabel: String,
    private val list: List<*>,
    private val listener: LawyerDutyPresenter.ValueSelectListener
) :
    ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvTitle = holder.convertView.findViewById<TextView>(R.id.tv_case_value_title)
        val submitBtn = holder.convertView.findViewById<TextView>(R.id.tv_case_value_sure)
        val iv_case_value_close = holder.convertView.findViewById<ImageView>(R.id.iv_case_value_close)
        val rvChoices = holder.convertView.findViewById<RecyclerView>(R.id.rv_case_value_list)
        tvTitle.text = title
        // The layout manager uses the presenter's context, not the dialog's.
        rvChoices.layoutManager = LinearLayoutManager(presenter.context)
        val adapter = CaseValueChooseAdapter(R.layout.item_case_choose)
        rvChoices.adapter = adapter
        adapter.setSelected(initialValue, initialLabel)
        // Unchecked cast: an element that is not a KeyValueBean fails only when the adapter reads
        // it.
        adapter.setNewData(list as List<KeyValueBean>)

        // Ignore repeated clicks within 1000 ms
        submitBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with a last accepted tap at 5000 ms, a tap at 6001 passes but one at 5800
            // is dropped; a Checkable view always passes.
            if (currentTimeMillis - ViewUtils.getLastClickTime(submitBtn) > 1000L || submitBtn is Checkable) {
                ViewUtils.setLastClickTime(submitBtn, currentTimeMillis)
                val value: String = adapter.getSelectedKey()
                val label: String = adapter.getSelectedValue()
                listener.onValueSelected(value, label)
                dialog.dismiss()
            }
        }
        iv_case_value_close.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The close icon uses the same 1000 ms rule, with its own stored last-click time.
            if (currentTimeMillis - ViewUtils.getLastClickTime(iv_case_value_close) > 1000L || iv_case_value_close is Checkable) {
                ViewUtils.setLastClickTime(iv_case_value_close, currentTimeMillis)
                dialog.dismiss()
            }
        }
    }
}
