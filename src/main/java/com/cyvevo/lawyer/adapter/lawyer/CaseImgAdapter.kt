package com.cyvevo.lawyer.adapter.lawyer

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import util.ImageLoader

class CaseImgAdapter protected constructor() :
    BaseQuickAdapter<String?, BaseViewHolder?>(0) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // The item string is the image source; a null holder passes a null view.
        ImageLoader.loadImageWithPlaceholder(item, helper?.getView<ImageView?>(2131296777), 2131230931)
    }
}
