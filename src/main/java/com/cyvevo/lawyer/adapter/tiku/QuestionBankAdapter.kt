/*
 * Binds a question-bank category tile with its name, question count and icon.
 */
package com.cyvevo.lawyer.adapter.tiku

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.SpecializedExercisesChildList
import util.ImageLoader

class QuestionBankAdapter(layoutResId: Int) :
    BaseQuickAdapter<SpecializedExercisesChildList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: SpecializedExercisesChildList?) {
        // A null name shows as empty text.
        val knowledgeName = item?.categoryName ?: ""
        helper?.setText(R.id.tv_title, knowledgeName)
        helper?.setText(R.id.tv_count, "${item?.questionPoolCount}道")

        // A null icon URL becomes an empty string, and icon_default is passed to the loader as the
        // placeholder.
        val imgUrl = item?.iconUrl ?: ""
        val imageView: ImageView? = helper?.getView(R.id.iv_top)
        ImageLoader.loadImageWithPlaceholder(imgUrl, imageView, R.mipmap.icon_default)
    }

}
