/*
 * Shows a centered dialog about new cases from a LawCaseTipBean and, on phones, scales its three
 * sections to the screen width. show builds the NiceDialog and returns it so the caller can
 * dismiss it. The convertView callback binds the views later, once the dialog's view exists. A tap
 * on the details text goes through onDetailsClick, which reports the case id to the optional
 * callback, opens LawCaseDetailsActivity and closes the dialog.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity
import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ScreenUtils

object NewCasesDialog{
    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        bean: LawCaseTipBean? = null,
        cancelable: Boolean = true,
        function: ((id:Any?,role:Int)->Unit)? = null
    ): BaseNiceDialog {
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_new_cases_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // These casts throw ClassCastException if the layout's view types change, so
                    // the container, center and bottom sections must stay a RelativeLayout, a
                    // LinearLayout and a RelativeLayout.
                    val layout = holder.getView<View>(R.id.sc_new_cases_layout_container) as RelativeLayout

                    val layoutMarkLl = holder.getView<View>(R.id.sc_new_cases_layout_center) as LinearLayout

                    val layoutBottomLayout = holder.getView<View>(R.id.sc_new_cases_layout_bottom) as RelativeLayout

                    // Only when AndroidUtils.isTablet returns false do the three sections get one
                    // shared width, 88% of the screen, with each height in a fixed ratio to it;
                    // otherwise the sizes from the XML are left untouched.
                    if(!AndroidUtils.isTablet(context)){
                        val containerWidth = (0.88F*ScreenUtils.getScreenWidth(context)).toInt()
                        // Multiplying before dividing keeps integer division from losing the
                        // ratio: a 1000 px screen gives width 880, this height 880*207/690 = 264,
                        // the center 581 and the bottom 197.
                        val containerHeight = containerWidth*207/690

                        val markHeight = containerWidth*456/690

                        val bottomHeight =containerWidth*155/690

                        // Layout params are read, changed and assigned back, because assigning
                        // them is what requests a new layout pass.
                        val layoutParams = layout.layoutParams
                        layoutParams.width = containerWidth
                        layoutParams.height = containerHeight
                        layout.layoutParams = layoutParams


                        val markLayoutParams = layoutMarkLl.layoutParams
                        markLayoutParams.width = containerWidth
                        markLayoutParams.height = markHeight
                        layoutMarkLl.layoutParams = markLayoutParams

                        val bottomLayoutParams = layoutBottomLayout.layoutParams
                        bottomLayoutParams.width = containerWidth
                        bottomLayoutParams.height = bottomHeight
                        layoutBottomLayout.layoutParams = bottomLayoutParams

                    }


                    val tvTip = holder.getView<View>(R.id.sc_dialog_new_case_num_value) as TextView
                    val tvDetails = holder.getView<View>(R.id.sc_dialog_new_cases_layout_value) as TextView
                    // With no bean, both texts keep their layout defaults and the details text
                    // gets no click listener.
                    if(bean!=null) {
                        tvTip.text = "${bean.newCaseNum}"
                        // The label depends on whether newCaseNum is above 1, but either label
                        // opens the same bean.id.
                        tvDetails.text = if (bean.newCaseNum > 1) "当前第1个案件" else "查看详情"
                        tvDetails.setOnClickListener {tv->
                            onDetailsClick(function,bean,context,dialog,tv)
                        }
                    }
                }
            })
            .setOutCancel(cancelable)
        dialog.show(fragmentManager)
        return dialog
    }

    private fun onDetailsClick(
        function:((id:Any?,role:Int)->Unit)?,
        bean:LawCaseTipBean,
        context: Context?,
        dialog: BaseNiceDialog,
        tv: View?
    ) {
        // The callback runs before navigation, with role fixed at 1 to match
        // LawCaseDetailsActivity.start. The activity uses the tapped view's context when none was
        // passed and is skipped only if both are null.
        function?.invoke(bean.id, 1)
        (context ?: tv?.context)?.let { LawCaseDetailsActivity.start(it,bean.id, 1) }
        dialog.dismiss()
    }
}
