/*
 * Binds director profiles into rows with name, label, identity, work years, helpers count and
 * photo, then an HTML motto line. Type 2 puts the label in grey in that line and removes the
 * separate label view. Other types show 擅长 followed by the joined fields. Taps on the call icon
 * and the consult area go to the adapter's child click listener.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DirectorsBean
import util.AndroidUtils
import util.ImageLoader
import util.TextHelper

class HomeDirectorAdapter(layoutId: Int) : BaseQuickAdapter<DirectorsBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: DirectorsBean?) {
        helper?.setText(R.id.hp_director_name_tv,item?.name)
        helper?.setText(R.id.hp_director_jd_tv,item?.label)
        helper?.setText(R.id.hp_director_type_tv,item?.identity)
        helper?.setText(R.id.director_year_tv,item?.workYears.toString())
        helper?.setText(R.id.director_anli_tv,item?.helpers.toString())
            helper?.setText(R.id.hp_director_type_tv,item?.identity)
            ImageLoader.loadImageWithPlaceholder(item?.profilePictureUrl,helper?.getView<ImageView>(R.id.hp_information_iv),R.drawable.bg_home_ts)
            // Only the row at itemCount - 1 hides its divider, and setVisible keeps that space as
            // invisible instead of removing it.
            if (helper != null && helper.adapterPosition == itemCount - 1) {
                helper.setVisible(R.id.bottom_line,false)
            }else{
                helper?.setVisible(R.id.bottom_line,true)
            }
            // Any type other than 2, including a null item, takes the 擅长 branch.
            if (item?.type == 2){
                helper?.setGone(R.id.hp_director_jd_tv, false)
                helper?.setVisible(R.id.jd_view, false)
                helper?.setText(R.id.hp_director_motto_tv, AndroidUtils.fromHtml("</font><font color=\"#999999\">"+item.label+"</font>"))
            }else{
                helper?.setGone(R.id.hp_director_jd_tv, true)
                helper?.setVisible(R.id.jd_view, true)
                // Fields are joined with 、, so fields [a, b] become "a、b" inside the second font
                // tag.
                val caseJoin = TextHelper.join(item?.fields, "、")
                val htmlText = "<font color=\"#222222\">擅长：</font><font color=\"#222222\">${caseJoin}</font>"
                helper?.setText(R.id.hp_director_motto_tv, AndroidUtils.fromHtml(htmlText))
            }
        // Registering both child ids lets the owner's child click listener tell a call tap from a
        // consult tap by view id.
        helper?.addOnClickListener(R.id.img_call)
        helper?.addOnClickListener(R.id.consult_rl)
    }


}
