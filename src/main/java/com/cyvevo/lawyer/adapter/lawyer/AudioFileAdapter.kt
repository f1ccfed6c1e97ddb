package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AudioList

/**
 * Shows each audio entry's file name as the row title.
 */
class AudioFileAdapter(layoutResId: Int) :
    BaseQuickAdapter<AudioList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: AudioList?) {
        helper?.setText(R.id.tv_title,item?.fileName)
    }
}
