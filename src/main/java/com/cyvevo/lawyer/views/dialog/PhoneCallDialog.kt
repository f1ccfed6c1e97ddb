/*
 * Shows a bottom sheet offering to call a phone number, with a cancel button and a call button.
 * Each button runs its optional Action and then dismisses the sheet. The background is dimmed to
 * 0.3, the sheet is pinned to the bottom and shade_style animates it.
 */
package com.cyvevo.lawyer.views.dialog

import android.view.View
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Checkable
import androidx.fragment.app.FragmentManager
import callback.Action
import util.ViewUtils
import com.cyvevo.lawyer.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

object PhoneCallDialog{
    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        phone: String?,
        cancelable: Boolean = true,

        onCall: Action? = null,
        onCancel: Action? = null

    ): BaseNiceDialog {
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_phone_call_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // A null phone shows an empty title.
                    holder.setText(R.id.dialog_title,phone ?:"")
                    val cancelView = holder.getView<View>(R.id.dialog_cancel)
                    cancelView.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // ignore repeated taps within one second
                        if (currentTimeMillis - ViewUtils.getLastClickTime(cancelView) > 1000L || cancelView is Checkable) {
                            ViewUtils.setLastClickTime(cancelView, currentTimeMillis)
                            onCancel?.invoke()
                            dialog.dismiss()
                        }
                    }
                    val callView = holder.getView<View>(R.id.dialog_call)
                    callView.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // ignore repeated taps within one second
                        if (currentTimeMillis - ViewUtils.getLastClickTime(callView) > 1000L || callView is Checkable) {
                            ViewUtils.setLastClickTime(callView, currentTimeMillis)
                            // With no number, a call tap only dismisses. With a number,
                            // ACTION_DIAL opens the dialer filled in but does not place the call.
                            // onCall runs even when context is null and no dialer opened.
                            if (phone != null) {
                                context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                                onCall?.invoke()
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }).setDimAmount(0.3F)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(cancelable).setAnimStyle(R.style.shade_style)

        dialog.show(fragmentManager)


        return dialog
    }
}
