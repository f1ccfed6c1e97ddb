/*
 * Shows a picture-backed tip dialog with a close button, choosing the background and whether the
 * text tip appears from type, and returns it after it is shown. On phones mainRl is resized to 80%
 * of the screen width, with a height that keeps the background picture's proportions for that
 * type.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ScreenUtils

object SteerDialog {

    fun show(
        context: Context?,
        fragmentManager: FragmentManager,
        type: Int?,
        cancelable:Boolean): BaseNiceDialog {
        return NiceDialog.init()
            .setLayoutId(R.layout.view_dialog_steer)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val mainRl = holder.getView<RelativeLayout>(R.id.mainRl)
                    val textTips= holder.getView<TextView>(R.id.textTips)
                    val close_btn= holder.getView<TextView>(R.id.close_btn)
                    // Tablets keep the layout's own size
                    if(!AndroidUtils.isTablet(context)) {
                        // Type 1 uses a 662:1047 ratio. For example, a 1080 px screen gives width
                        // 864 and height 864*1047/662 = 1366 after integer division.
                        if(type!=null&&type==1){
                            var width = (ScreenUtils.getScreenWidth(context)*0.80f).toInt()
                            var height = width*1047/662
                            val para = mainRl.layoutParams
                            para.width = width
                            para.height = height
                            mainRl.layoutParams = para
                        }else{
                            // Any other type, null included, uses 974:1185, so 864 gives 1051.
                            // Multiplying before dividing keeps the integer result from losing
                            // precision early.
                            var width = (ScreenUtils.getScreenWidth(context)*0.80f).toInt()
                            var height = width*1185/974
                            val para = mainRl.layoutParams
                            para.width = width
                            para.height = height
                            mainRl.layoutParams = para
                        }
                    }



                    // Types other than 1 and 2 leave the tip's visibility and the background as
                    // the layout defines them.
                    if(type!=null&&type==1){
                       textTips.visibility=View.GONE
                       mainRl.setBackgroundResource(R.mipmap.blackapp_bg)
                    }else if(type!=null&&type==2){
                        textTips.visibility=View.VISIBLE
                        mainRl.setBackgroundResource(R.mipmap.zjjk_tips_bg)
                    }

                    // The close button only dismisses; whether a tap outside also closes the
                    // dialog follows cancelable.
                    close_btn.setOnClickListener { dialog.dismiss() }




                }
            }).setOutCancel(cancelable).apply {
                show(fragmentManager)
            }
    }

}
