/*
 * Shows a bottom dialog with a RecyclerView of KeyValueBean rows for multiple choice and returns
 * the chosen keys and values. show copies initialSelected into selectedKeys before building the
 * dialog; convertView hands items and these keys to a MultipleChooseAdapter, and confirm reads the
 * result back from that adapter. Confirm and close each ignore clicks arriving within a second of
 * their previous accepted click.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.MultipleChooseAdapter
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.ViewUtils

object MultipleBottomDialog {

	fun show(
		context: Context? = null,
		fragmentManager: FragmentManager,
		title: String? = null,
		showClose: Boolean = false,
		initialSelected: List<String>? = null,
		items: List<KeyValueBean>? = null,
		cancelable: Boolean = true,
		onConfirm: ((List<String>, List<String>) -> Unit)? = null,
	): BaseNiceDialog {
		// selectedKeys is a separate list from initialSelected; a null initialSelected leaves it
		// empty.
		val selectedKeys: MutableList<String> = mutableListOf()
		if (initialSelected != null) selectedKeys.addAll(initialSelected)
		val dialog = NiceDialog.init()
			.setLayoutId(R.layout.dialog_multiple_bottom)
			.setConvertListener(object : ViewConvertListener() {

				override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
					val titleView = holder.convertView.findViewById<TextView>(R.id.tv_title)
					val bottomLl = holder.convertView.findViewById<LinearLayout>(R.id.bottom_ll)
					// bottom_ll is only made visible when showClose is true; otherwise it keeps
					// the layout's own visibility.
					if (showClose) bottomLl.visibility = View.VISIBLE
					val confirm = holder.convertView.findViewById<TextView>(R.id.tv_confirm)
					val close = holder.convertView.findViewById<ImageView>(R.id.close)
					val recyclerView: RecyclerView = holder.convertView.findViewById(R.id.recyclerView)
					titleView.text = title
					recyclerView.layoutManager = LinearLayoutManager(context)
					val adapter = MultipleChooseAdapter(R.layout.item_dialog_multiple_choice)
					recyclerView.adapter = adapter
					adapter.setNewData(items)

					adapter.setSelectedKeys(selectedKeys)
					confirm.setOnClickListener(object : View.OnClickListener {
						override fun onClick(v: View?) {
							// Ignore repeated clicks within one second
							val curTime = System.currentTimeMillis()
							// Accepts a click only if more than 1000 ms passed since the last
							// accepted one, e.g. clicks at 0 and 600 ms run once; a Checkable view
							// skips the check.
							if (curTime - ViewUtils.getLastClickTime(confirm) > 1000 || confirm is Checkable) {
								ViewUtils.setLastClickTime(confirm, curTime)
								// Both lists come from the adapter at click time rather than from
								// selectedKeys.
								onConfirm?.invoke(adapter.getSelectedKeys(), adapter.getSelectedValues())
								dialog.dismiss()
							}

						}
					})

					close.setOnClickListener(object : View.OnClickListener {
						override fun onClick(v: View?) {
							val curTime = System.currentTimeMillis()
							// Same one-second guard, tracked on the close view itself; closing
							// dismisses without calling onConfirm.
							if (curTime - ViewUtils.getLastClickTime(close) > 1000 || close is Checkable) {
								ViewUtils.setLastClickTime(close, curTime)
								dialog.dismiss()
							}

						}
					})

				}
			})
			.setGravity(Gravity.BOTTOM)
			.setOutCancel(cancelable)
			.setTheme(R.style.AnimateBottomDialog)
		dialog.show(fragmentManager)
		return dialog
	}

}
