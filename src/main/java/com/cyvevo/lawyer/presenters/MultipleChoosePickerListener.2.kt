package com.cyvevo.lawyer.presenters

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.MultipleChooseAdapter
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceViewHolder
import com.shehuan.nicedialog.ViewConvertListener
import util.ViewUtils

/**
 * A null listener still lets the dialog open and close, but the selection is then discarded.
 */
class MultipleChoosePickerListener(
    private val title: String,
    private val presenter: LawyerDutyPresenter,
    private val choices: List<*>,
    private val selected: List<*>,
    private val listener: LawyerDutyPresenter.MultiChoiceListener?
) :
    ViewConvertListener() {
    override fun a(holder: NiceViewHolder, dialog: BaseNiceDialog) {
        val tvTitle = holder.b().findViewById<TextView>(R.id.tv_case_value_title)
        val llContractTatolayout = holder.b().findViewById<LinearLayout>(R.id.ll_contract_tatolayout)
        val submitBtn = holder.b().findViewById<TextView>(R.id.tv_case_value_sure)
        val iv_case_value_close = holder.b().findViewById<ImageView>(R.id.iv_case_value_close)
        val rvChoices = holder.b().findViewById<RecyclerView>(R.id.rv_case_value_list)
        tvTitle.text = title
        rvChoices.layoutManager = LinearLayoutManager(LawyerDutyPresenter.contextOf(presenter))
        val adapter = MultipleChooseAdapter(R.layout.item_case_choose)
        rvChoices.adapter = adapter
        adapter.setNewData(choices)
        // selected is applied after setNewData(choices), so it is matched against the list just
        // set.
        adapter.f(selected)

        // Exact string match on the title. Other titles leave the layout at its XML visibility,
        // and it is never hidden here.
        if ("选择代理程序" == title) {
            llContractTatolayout.visibility = View.VISIBLE
        }
        // Ignore repeated clicks within 1000 ms
        submitBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The gap must exceed 1000 ms, so exactly 1000 is rejected. A Checkable view skips the
            // check and always runs.
            if (currentTimeMillis - ViewUtils.getLastClickTime(submitBtn) > 1000L || submitBtn is Checkable) {
                ViewUtils.setLastClickTime(submitBtn, currentTimeMillis)
                if (listener != null) {
                    // The two adapter results are passed in this order.
                    listener.onChoicesSelected(adapter.d(), adapter.e())
                }
                // Dismisses whether or not a listener was given.
                dialog.dismiss()
            }
        }
        // Close only dismisses; the listener is never told, so the selection is dropped.
        iv_case_value_close.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(iv_case_value_close) > 1000L || iv_case_value_close is Checkable) {
                ViewUtils.setLastClickTime(iv_case_value_close, currentTimeMillis)
                dialog.dismiss()
            }
        }
    }
}
