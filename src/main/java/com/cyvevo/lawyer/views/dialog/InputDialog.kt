/*
 * Builds and shows a NiceDialog with an optional title and message, a length-limited text field
 * with a live character counter, and confirm and cancel buttons. show sets the layout, width and
 * outside-cancel flag, and the anonymous ViewConvertListener fills the views in convertView and
 * routes button clicks to onConfirmClick and onCancelClick. The typed text reaches the caller only
 * through onConfirm, and the returned BaseNiceDialog is already showing.
 */
package com.cyvevo.lawyer.views.dialog

import callback.Action
import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import util.TextHelper
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ScreenUtils

/**
 * 输入对话框
 */
object InputDialog {
	/**
	 * isTablet defaults to AndroidUtils.isTablet(context) and selects a fixed width of 300;
	 * cancelable only reaches setOutCancel and does not affect the cancel button.
	 */
	fun show(
		context: Context? = null,
		fragmentManager: FragmentManager,
		title: String? = null,
		message: String? = "",
		editContent: String? = "",
		editHint: String? = "",
		maxLength: Int = 30,
		gravity: Int = Gravity.START,
		confirmText: String? = "确定",
		cancelText: String? = "取消",
		showCancel: Boolean = true,
		isTablet: Boolean = AndroidUtils.isTablet(context),
		cancelable: Boolean = true,
		onConfirm: ((CharSequence) -> Unit)? = null,
		onCancel: Action? = null,
	): BaseNiceDialog {
		// On phones the width is 80% of the screen width passed through ScreenUtils.pxToDp, e.g. a
		// width of 1080 gives 864 before conversion.
		return NiceDialog.init()
				.setLayoutId(R.layout.layout_edit_message_view)
				.setConvertListener(object : ViewConvertListener() {
					// onConfirm receives the text whatever its length, including an empty string;
					// only the dismiss depends on the length.
					fun onConfirmClick(text: EditText,onConfirm: ((CharSequence) -> Unit)?,dialog: BaseNiceDialog,v: View) {
						var txt = text.text.toString()
						onConfirm?.invoke(txt)
						// Empty input keeps the dialog open
						if (txt.length > 0) {
							dialog.dismiss()
						}
					}

					fun onCancelClick(onCancel: Action?, dialog: BaseNiceDialog, v: View) {
						onCancel?.invoke()
						dialog.dismiss()
					}

					override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
						if (title != null) {
							holder.setText(androidx.media.R.id.title, title)
							holder.getView<TextView>(androidx.media.R.id.title).visibility = View.VISIBLE
						} else {
							holder.getView<TextView>(androidx.media.R.id.title).visibility = View.GONE
						}

						val messageView = holder.getView<TextView>(com.bumptech.glide.R.id.message)
						messageView.gravity = gravity
						if (TextHelper.isNotEmpty(message)) {
							// A message containing a closing font tag is rendered as legacy HTML;
							// any other message is set as plain text.
							if (message!!.contains("</font>")) {
								messageView.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
							} else {
								holder.setText(com.bumptech.glide.R.id.message, message)
							}
						} else {
							messageView.visibility = View.GONE
						}

						val text = holder.getView<EditText>(R.id.edit)
						val lenView = holder.getView<TextView>(R.id.len)
						val maxLengthView = holder.getView<TextView>(R.id.max_length)
						text.setText(editContent)
						text.hint = editHint
						// The LengthFilter replaces any existing filters and stops typing beyond
						// maxLength, and max_length shows the limit, "/30" by default.
						text.filters = arrayOf(
							InputFilter.LengthFilter(maxLength)
						)
						maxLengthView.text = "/$maxLength"

						val watcher = CounterTextWatcher(lenView)
						text.addTextChangedListener(watcher)
						holder.setText(R.id.confirm, confirmText ?: "确定")
						holder.setText(R.id.cancel, cancelText ?: "取消")
						holder.getView<TextView>(R.id.cancel).visibility = if (showCancel) View.VISIBLE else View.GONE
						holder.setOnClickListener(R.id.confirm, View.OnClickListener { v-> onConfirmClick(text, onConfirm, dialog, v) })
						// Without showCancel the hidden button gets no listener, so onCancel is
						// never called.
						if (showCancel) {
							holder.setOnClickListener(R.id.cancel, View.OnClickListener { v-> onCancelClick(onCancel, dialog, v) })
						}
					}
				})
				.setWidth(
					if (isTablet) 300 else ScreenUtils.pxToDp((ScreenUtils.getScreenWidth(context) * 0.8).toFloat())
				)
			.setOutCancel(cancelable)
			.show(fragmentManager)
	}
}
