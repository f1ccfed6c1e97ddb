/*
 * Binds message summaries into swipe-to-reveal rows with an icon, type name, formatted time,
 * content and an unread badge. The adapter tracks the row last swiped open in swipeLayout. Opening
 * another row closes the tracked one, binding closes any other recycled row, and closeSwipe lets
 * callers close it. Taps on the row body and on the revealed delete button go to the callbacks set
 * through the two setters.
 */
package com.cyvevo.lawyer.adapter.main

import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserMessageSummary
import util.DateUtils2
import util.ImageLoader

class MessageAdapter(layoutResId : Int) : BaseQuickAdapter<UserMessageSummary, BaseViewHolder>(layoutResId) {
    
    /**
     * Holds the row whose swipe last opened, or null after closeSwipe.
     */
    private var swipeLayout: SwipeRevealLayout? = null
    
    /**
     * 关闭当前已展开的SwipeRevealLayout
     */
    fun closeSwipe()
    {
        if (swipeLayout != null) {
            swipeLayout?.close(true)
        }
        swipeLayout = null
    }

    private var onItemClickListener: ((UserMessageSummary?) -> Unit)? = null

    /**
     * Receives the adapter position read at click time, together with the bound item.
     */
    private var onItemActionListener: ((Int, UserMessageSummary?) -> Unit)? = null

    fun setOnItemClickListener(listener: (UserMessageSummary?) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemActionListener(listener: (Int, UserMessageSummary?) -> Unit) {
        onItemActionListener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: UserMessageSummary?) {

        val rowLayout = helper?.getView<SwipeRevealLayout>(R.id.swipe_layout)
        //头像
        val iv_icon = helper?.getView<ImageView>(R.id.iv_icon)

        ImageLoader.loadImageWithPlaceholder(item?.icon,iv_icon,R.mipmap.ic_app)

        helper?.setText(R.id.tv_message_type_name, item?.messageTypeName)

        helper?.setText(R.id.tv_gmt_created, DateUtils2.convertDateFormat(item?.gmtCreated, "yyyy-MM-dd HH:mm"))

        helper?.setText(R.id.tv_message_content, item?.messageContent)

        // The badge is capped at two digits, so 5 shows as 5 and 150 shows as 99+. A count of zero
        // or a null item hides the badge.
        if (item != null && item.unreadCount > 0) {
            helper?.setGone(R.id.con_number, true)
            helper?.setText(R.id.con_number, if (item?.unreadCount!! > 99) "99+" else item.unreadCount.toString())
        } else {
            helper?.setGone(R.id.con_number, false)
        }
        // A recycled view can still be open from an earlier row, so any row other than the tracked
        // open one is closed when it is bound.
        if (rowLayout != swipeLayout) {
            if (rowLayout != null) {
                rowLayout.close(true) // 关闭（抽屉收起）
            }
        }

        if (rowLayout != null) {
            rowLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {

                override fun onOpened(layout: SwipeRevealLayout) {
                    // Closes the previously tracked row first, so swiping keeps at most one row
                    // open.
                    if (swipeLayout != rowLayout) swipeLayout?.close(true)
                    swipeLayout = rowLayout
                }

                override fun onSlide(layout: SwipeRevealLayout, f: Float) {
                    
                }

                override fun onClosed(layout: SwipeRevealLayout) {
                
                }
            })
        }
        val delete_container = helper?.getView<RelativeLayout>(R.id.item_container)
        delete_container?.setOnClickListener {
            onItemClickListener?.invoke(item)
        }

        val btn_delete = helper?.getView<Button>(R.id.btn_delete)
        btn_delete?.setOnClickListener {
            // The position is read on click, not at bind time, because removals above this row
            // shift it. NO_POSITION means the holder is not currently tied to an item, so the
            // click is dropped.
            val pos = helper!!.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemActionListener?.invoke(pos, item)
            }
        }
    }
}
