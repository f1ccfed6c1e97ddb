/*
 * Shows one row per push message type, with its name, description and an on/off switch image. Taps
 * on the switch go to the adapter's child-click listener. The caller then writes the new state
 * back with updateSwitchStatus, which redraws only the changed row.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.PushSwitchListBean
import com.umeng.message.PushAgent

class SettingNoticeAdapter(resId: Int) : BaseQuickAdapter<PushSwitchListBean, BaseViewHolder>(resId) {

    override fun convert(helper: BaseViewHolder?, item: PushSwitchListBean?) {
        helper?.setText(R.id.tvName, item?.messageTypeName)
        helper?.setText(R.id.tvContent, item?.messageTypeContent)
        // The switch is drawn on only when the item's switchStatus is 1 and the app's
        // notifications are enabled according to PushAgent. If notifications are off, every row
        // looks off, whatever its stored status.
        helper?.setImageResource(R.id.switch_btn, if (item?.switchStatus == 1 && PushAgent.getInstance(mContext).isNotificationEnabled) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off)
        helper?.addOnClickListener(R.id.switch_btn)
        // Only the last row hides its divider, because its position equals data.size - 1.
        if (helper?.adapterPosition == data.size - 1) {
            helper?.setGone(R.id.view_line, false)
        } else {
            helper?.setGone(R.id.view_line, true)
        }
    }

    /**
     * 手动更新item的状态
     */
    fun updateSwitchStatus(switchId: Int, switchStatus: Int) {
        // Updates the first row with a matching id and redraws only that row. An unknown id
        // changes nothing.
        for (position in mData.indices) {
            val item = mData[position]
            if (item?.id == switchId) {
                mData[position]?.switchStatus = switchStatus
                notifyItemChanged(position)
                break
            }
        }
    }
}
