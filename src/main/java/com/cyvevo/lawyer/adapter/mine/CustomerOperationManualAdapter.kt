/*
 * Shows operation-manual cards with a picture, the person-type text and the question category. The
 * picture does not come from the item; getImageUrl picks it by row position.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.OperationManualList

import util.ImageLoader

class CustomerOperationManualAdapter(layoutResId: Int) :
    BaseQuickAdapter<OperationManualList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: OperationManualList?) {
        // A null holder falls back to index 0, which selects the first image.
        val url: String = getImageUrl(helper?.adapterPosition ?: 0)
        ImageLoader.loadImage(url, helper?.getView(R.id.iv))
        helper?.setText(R.id.title, item?.personTypeDesc);
        helper?.setText(R.id.question_title, item?.questionCategoryDesc);
    }


    /**
     * Returns one fixed image address for index 0 and a second fixed address for every other
     * index, including negative ones.
     */
    fun getImageUrl(index: Int): String {
        if (index == 0) {
            return "https://assets.example/images/2025/05/20/11/64032176-ee02-4c94-a136-7f42afec1248"
        } else {
            return "https://assets.example/images/2025/05/20/11/8465a0fb-91cb-4367-8511-a8f212973d67"
        }
    }

}
