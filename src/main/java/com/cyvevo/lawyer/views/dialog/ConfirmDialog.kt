/*
 * Shows a confirm/cancel dialog built on NiceDialog, with an optional title, message, icon, button
 * texts and colours, and returns it already shown on the given FragmentManager. convertView fills
 * the layout from the show arguments that the listener object captures. It wires the buttons to
 * onConfirmClick and onCancelClick, which run the matching action and then dismiss. The width is
 * chosen outside the listener: the explicit width if given, otherwise one based on device type and
 * screen width.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import callback.Action
import com.cyvevo.lawyer.R
import com.jalvonor.common_lib.widget.SmallBoldTextView
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.ViewUtils
import util.AndroidUtils
import util.ScreenUtils

object ConfirmDialog {

    /**
     * context may be null only when a title is given and titleColor is null.
     * Every other path dereferences it with !!.
     */
    fun show(
        context: Context? = null,
        manager: FragmentManager,
        title: String? = null,
        titleColor: Int? = null,
        message: String? = null,
        @DrawableRes iconResId: Int? = null,
        width: Int? = null,
        gravity: Int = Gravity.START,
        confirmText: String? = "确定",
        cancelText: String? = "取消",
        confirmColor: Int? = null,
        showCancel: Boolean = true,
        cancelable: Boolean = true,
        onConfirm: Action? = null,
        onCancel: Action? = null
    ): BaseNiceDialog {
        return NiceDialog.init().setLayoutId(R.layout.dialog_confirm)
            .setConvertListener(
                object : ViewConvertListener() {
                    override fun convertView(
                        holder: ViewHolder,
                        dialog: BaseNiceDialog
                    ) {
                        val titleTextView: TextView = holder.getView(androidx.media.R.id.title)
                        val messageView: SmallBoldTextView =
                            holder.getView(com.bumptech.glide.R.id.message)
                        titleTextView.visibility = if (title == null) View.GONE else View.VISIBLE
                        // Without a title the message stands alone, so it gets color_text and size
                        // 17. With a title it keeps its layout style and only gets a 0.5 stroke
                        // width.
                        if (title != null) {
                            holder.setText(androidx.media.R.id.title, title)
                            messageView.setStrokeWidth(0.5f)
                        } else {
                            messageView.setTextColor(ViewUtils.getColor(context!!, R.color.color_text))
                            messageView.setTextSize(17f)
                        }
                        // titleColor is a colour resource id resolved through the context, unlike
                        // confirmColor below.
                        titleColor?.let { titleTextView.setTextColor(ContextCompat.getColor(context!!, it)) }
                        // gravity only aligns the message text and defaults to START.
                        messageView.gravity = gravity
                        if (message == null) {
                            messageView.visibility = View.GONE
                        } else {
                            // A message that contains a closing font tag is parsed as legacy-mode
                            // HTML so inline colours show; any other text, even other HTML, is set
                            // as plain text. Example: "Pay <font color='red'>100</font>" shows 100
                            // in red.
                            if (message.contains("</font>")) {
                                messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
                            } else {
                                holder.setText(com.bumptech.glide.R.id.message, message)
                            }
                        }
                        val iconView = holder.getView<ImageView>(R.id.iv_icon)
                        // The icon view stays hidden unless a drawable resource id is passed.
                        if (iconResId != null){
                            iconView.visibility = View.VISIBLE
                            iconView.setImageResource(iconResId)
                        } else {
                            iconView.visibility = View.GONE
                        }
                        // The elvis fallbacks also cover callers that pass null explicitly, since
                        // parameter defaults apply only to omitted arguments.
                        holder.setText(R.id.btn_confirm, confirmText ?: "确定")
                        holder.setText(R.id.btn_cancel, cancelText ?: "取消")

                        val cancelTextView: TextView = holder.getView(R.id.btn_cancel)
                        // confirmColor is used as a colour value directly and only tints the
                        // confirm button. The cancel button always uses darkgray.
                        val confirmTextView: TextView = holder.getView(R.id.btn_confirm)
                        confirmColor?.let { confirmTextView.setTextColor(it) }
                        cancelTextView.setTextColor(ViewUtils.getColor(cancelTextView.context, R.color.color_darkgray))
                        cancelTextView.visibility = if (showCancel) View.VISIBLE else View.GONE

                        holder.setOnClickListener(
                            R.id.btn_confirm
                        ) { v ->
                            onConfirmClick(onConfirm, dialog, v)
                        }
                        // No listener is attached when the button is hidden. onCancel runs only
                        // from this button, and an outside tap does not call it here.
                        if (showCancel){
                            holder.setOnClickListener(
                                R.id.btn_cancel
                            ) { v ->
                                onCancelClick(onCancel, dialog, v)
                            }
                        }
                    }

                    // Runs the action first and dismisses afterwards, so the callback runs while
                    // the dialog is still showing. If the action throws, dismiss is not reached.
                    // Unlike the click handlers in ChooseEduDialog, this has no click debounce.
                    fun onConfirmClick(
                        onConfirm: Action?,
                        dialog: BaseNiceDialog,
                        v: View
                    ) {
                        if (onConfirm != null) {
                            onConfirm.invoke()
                        }
                        dialog.dismiss()
                    }

                    // Keeps the same order as onConfirmClick: onCancel first, then dismiss.
                    fun onCancelClick(
                        onCancel: Action?,
                        dialog: BaseNiceDialog,
                        v: View
                    ) {
                        if (onCancel != null) {
                            onCancel.invoke()
                        }
                        dialog.dismiss()
                    }
                }
            )
            // A given width is used; otherwise tablets use the fixed width of 300
            .setWidth(
                width ?: if (AndroidUtils.isTablet(context)) {
                    300
                } else {
                    // On phones the width is 80% of the screen width in pixels, converted to dp. A
                    // 1080 px screen gives 864 px before the conversion.
                    ScreenUtils.pxToDp((ScreenUtils.getScreenWidth(context) * 0.8).toFloat())
                }
            ).setOutCancel(cancelable).also {
                // The caller receives a dialog that is already showing.
                it.show(manager)
            }
    }
}
