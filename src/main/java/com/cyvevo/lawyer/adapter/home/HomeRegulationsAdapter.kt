/*
 * Binds law and regulation entries into rows with the title, the release time prefixed with 颁布 and
 * the effective time prefixed with 施行. It loads no images and sets no dividers.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawRegulationList

class HomeRegulationsAdapter(layoutId: Int) : BaseQuickAdapter<LawRegulationList, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: LawRegulationList?) {
        helper?.setText(R.id.hp_information_title_tv,item?.title)
        helper?.setText(R.id.hp_information_time_tv,"颁布："+item?.releaseTime)
        helper?.setText(R.id.hp_shixing_time_tv,"施行："+item?.executeTime)
    }

}
