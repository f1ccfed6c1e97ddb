/*
 * Binds each String item as an image source into the row's ivCaseImg view through ImageLoader,
 * passing the case placeholder drawable along with it.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import util.ImageLoader

class CaseImgAdapter protected constructor() :
    BaseQuickAdapter<String?, BaseViewHolder?>(0) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        ImageLoader.loadImageWithPlaceholder(item, helper?.getView<ImageView?>(R.id.ivCaseImg), R.drawable.ic_case_img_placeholder)
    }
}
