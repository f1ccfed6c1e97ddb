/*
 * show builds a bottom NiceDialog whose convertView sets the title, puts a CaseValueChooseAdapter
 * with the preset key and value on the RecyclerView, and wires confirm and close. While the dialog
 * is open, the current choice lives only in the adapter. Only the confirm tap reads it back and
 * hands it to the callbacks. Close, and any cancel allowed by the cancelable flag, report nothing.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.Gravity
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.TripleArgFunction
import util.ViewUtils
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseValueChooseAdapter
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * Bottom sheet for picking one entry from a KeyValueBean list, reporting the choice through either or
 * both callbacks.
 */
object RadioBottomDialog{
    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        title:String? = null,
        selectedKey:String? = null,
        selectedValue:String? = null,
        list:MutableList<KeyValueBean>? = null,
        cancelable:Boolean = true,
        function: ((key:String?,value:String?)->Unit)? = null,
        tripleFumction: TripleArgFunction? = null
    ): BaseNiceDialog {
        val dialog = NiceDialog.init().setLayoutId(R.layout.bottom_case_layout)
            .setConvertListener(object : ViewConvertListener(){
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // These casts assume the view types in bottom_case_layout and throw if they
                    // change.
                    val tvTitle = holder.convertView.findViewById(R.id.sc_case_value_title) as TextView
                    val tvConfirm = holder.convertView.findViewById(R.id.sc_case_value_choose_ok) as TextView
                    val ivClose = holder.convertView.findViewById(R.id.sc_case_value_choose_close) as ImageView
                    val recyclerView = holder.convertView.findViewById<RecyclerView>(R.id.case_details_recycler_view)

                    tvTitle.text = title

                    recyclerView.layoutManager = LinearLayoutManager(context)
                    val adapter = CaseValueChooseAdapter(R.layout.item_case_value_choose_layout)
                    recyclerView.adapter = adapter
                    // The preset key and value are handed over before setNewData, so the rows are
                    // bound with the selection already in place.
                    adapter.setSelected(selectedKey,selectedValue)
                    adapter.setNewData(list)

                    tvConfirm.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // ignore repeated taps within one second
                        if (currentTimeMillis - ViewUtils.getLastClickTime(tvConfirm) > 1000L || tvConfirm is Checkable) {
                            ViewUtils.setLastClickTime(tvConfirm, currentTimeMillis)
                            val childAdapter = adapter
                            // These locals shadow the parameters of show. They hold the adapter's
                            // choice at tap time, which may differ from the preset.
                            val selectedKey = childAdapter.getSelectedKey()
                            val selectedValue = childAdapter.getSelectedValue()
                            val dicts = childAdapter.getDicts()
                            // When both callbacks are given, both fire, the two-argument one
                            // first. dicts goes only to the three-argument one, and the dialog
                            // closes only after both return.
                            function?.invoke(selectedKey,selectedValue)
                            tripleFumction?.invoke(selectedKey,selectedValue,dicts)
                            dialog.dismiss()
                        }
                    }

                    // Closing dismisses without calling either callback, so the caller receives no
                    // choice.
                    ivClose.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // ignore repeated taps within one second
                        if (currentTimeMillis - ViewUtils.getLastClickTime(ivClose) > 1000L || ivClose is Checkable) {
                            ViewUtils.setLastClickTime(ivClose, currentTimeMillis)
                            dialog.dismiss()
                        }
                    }

                }
            }).setGravity(Gravity.BOTTOM)
            .setOutCancel(cancelable).setTheme(R.style.shade_style)

        dialog.show(fragmentManager)
        return dialog
    }
}
