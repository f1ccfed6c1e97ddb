/*
 * Shows a confirm dialog with an optional title and a remote image, built through NiceDialog and
 * returned after it is already shown. When the dialog creates its views, the convert listener
 * shows or hides the title, gives the image the caller's height and loads it with Glide, then
 * wires the buttons. Ok and cancel run their callbacks and then dismiss. Close only dismisses. The
 * cancel button can be hidden entirely.
 */
package com.cyvevo.lawyer.views.dialog

import callback.Action
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.bumptech.glide.Glide
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ImageLoader
import util.ScreenUtils

object SignImgDialog {

    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        title:String?=null,
        imgUrl:String?=null,
        imageHeight: Int = 0,
        confirmText: String = "确定",
        cancelText: String = "取消",
        showCancelBtn: Boolean = true,
        isTablet: Boolean = AndroidUtils.isTablet(context),
        cancelable:Boolean=true,
        onOkListener: Action? = null,
        onCancleListener: Action? = null): BaseNiceDialog {
        return NiceDialog.init()
            .setLayoutId(R.layout.item_dialog_stopinfo)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // A null title hides the view with GONE so it takes no space; any non-null
                    // title, even an empty one, keeps it visible.
                    if (title != null){
                        holder.setText(R.id.title, title)
                        holder.getView<TextView>(R.id.title).visibility = View.VISIBLE
                    }else{
                        holder.getView<TextView>(R.id.title).visibility = View.GONE
                    }
                    val imgView = holder.getView<ImageView>(R.id.img)
                    // The cast requires the image's parent in the layout to be a LinearLayout. The
                    // height is written as pixels, so the default 0 sets a zero height unless a
                    // caller passes one.
                    val para = imgView.layoutParams as LinearLayout.LayoutParams
                     para.height = imageHeight
                    imgView.layoutParams = para
                    Glide.with(context!!).load(ImageLoader.buildGlideUrl(imgUrl)).into(holder.getView<ImageView>(R.id.img))
                    holder.setText(R.id.ok, confirmText)
                    holder.setText(R.id.cancel, cancelText)
                    holder.getView<TextView>(R.id.cancel).visibility = if (showCancelBtn) View.VISIBLE else View.GONE
                    // Close dismisses without running either callback.
                    holder.setOnClickListener(R.id.close) { v ->
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.ok) { v ->
                        onOkListener?.invoke()
                        dialog.dismiss()
                    }
                    // When the cancel button is hidden no click listener is attached to it at all.
                    if (showCancelBtn)
                        holder.setOnClickListener(R.id.cancel) { v ->
                            onCancleListener?.invoke()
                            dialog.dismiss()
                        }
                }
            })
            .setWidth(if (isTablet) 300 else ScreenUtils.pxToDp((ScreenUtils.getScreenWidth(context) * 0.80).toFloat()))
            .setOutCancel(cancelable)
            .apply {
                // Showing inside apply still returns the builder, so callers get a dialog that is
                // already visible. The width set just above is 300 on tablets, otherwise 80% of
                // the screen width passed through pxToDp, e.g. 864 px on a 1080 px wide screen
                // before conversion.
                show(fragmentManager)
            }
    }
}
