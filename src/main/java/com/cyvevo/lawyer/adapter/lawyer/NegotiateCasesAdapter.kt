/*
 * Renders negotiation case cards. convert first settles the visibility and text of btn_recommended
 * and the visibility of tvStatusLabel. It then reads both visibilities back to toggle line1 and
 * pick the button style, so these blocks must stay in this order. Empty text fields fall back to
 * placeholders. Taps on the button and the label are registered as child clicks.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawCaseList
import util.AndroidUtils
import util.TextHelper
import util.ViewUtils

class NegotiateCasesAdapter(layoutResId: Int) : BaseQuickAdapter<LawCaseList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: LawCaseList?) {
        // --- 按钮显示逻辑开始 ---
        when {
            // Status 0 and 7 are tested before recommendContent, so the button stays hidden for
            // them even when a recommendation exists.
            item?.caseStatus == 0 -> {
                // 按钮隐藏
                helper?.setGone(R.id.btn_recommended, false)
            }

            item?.caseStatus == 7 -> {
                // 按钮隐藏
                helper?.setGone(R.id.btn_recommended, false)
            }

            TextHelper.isNotEmpty(item?.recommendContent) -> {
                // 已推荐状态，显示"查看推荐"按钮
                helper?.setGone(R.id.btn_recommended, true)
                helper?.setText(R.id.btn_recommended, "查看推荐")
            }

            else -> {
                // 其他状态根据canRecommend显示，按钮文本为"推荐办案"
                helper?.setGone(R.id.btn_recommended, item?.canRecommend == 1)
                helper?.setText(R.id.btn_recommended, "推荐办案")
            }
        }

        // --- 底部容器显示逻辑开始 ---
        val isProcessNodeOne = (item?.processNode == 1)
        helper?.setGone(R.id.tvStatusLabel, isProcessNodeOne)

        val tvStatusLabel = if (helper == null) {
            null
        } else {
            helper.getView<TextView>(R.id.tvStatusLabel)
        }

        // 检查推荐按钮
        val btnRecommended = if (tvStatusLabel?.visibility == View.GONE && helper != null) {
            helper.getView<TextView>(R.id.btn_recommended)
        } else {
            null
        }

        // 隐藏底部容器的条件：两个元素都不可见
        if (null != helper && tvStatusLabel?.visibility == View.GONE && btnRecommended?.visibility == View.GONE) {
            helper.setGone(androidx.media.R.id.line1, false)
        } else {
            helper?.setGone(androidx.media.R.id.line1, true)
        }

        // 父业务名称
        helper?.setText(R.id.tv_parent_category, item?.proxyMethodDesc)

        // 案件标题
        helper?.setText(R.id.tv_title, item?.title)

        // 前置经办律师
        helper?.setText(
            R.id.tv_previous_lawyer,
            if (TextHelper.isNotEmpty(item?.frontLawyer)) item?.frontLawyer else "无"
        )

        helper?.setText(
            R.id.tv_negotiate_lawyer,
            if (TextHelper.isNotEmpty(item?.negotiateLawyer)) item?.negotiateLawyer else "暂未分配"
        )

        // 承办律师
        if (TextHelper.isNotEmpty(item?.lawyer)) {
            helper?.setText(R.id.tv_lawyer, item?.lawyer)
        } else {
            // The unassigned text is built from HTML so that only this fallback is drawn in the
            // C67A00 colour.
            helper?.setText(
                R.id.tv_lawyer,
                AndroidUtils.fromHtml("<font color=\"#C67A00\">暂未分配</font>")
            )
        }

        // 办案进度
        helper?.setText(
            R.id.tv_case_progress,
            if (TextHelper.isNotEmpty(item?.caseProgress)) item?.caseProgress else "- -"
        )

        // 统一设置按钮样式：按钮可见且状态标签隐藏时 → btn_custom_blue_border，其它 → btn_custom_yellow
        val btnRecommend = if (null == helper)null else helper.getView<TextView>(R.id.btn_recommended)
        val tvLabel = if (null == helper)null else helper.getView<TextView>(R.id.tvStatusLabel)
        // Consider processNode 2 with recommendContent set and caseStatus neither 0 nor 7. The
        // label is gone and the "查看推荐" button is visible, so the row gets the blue border with
        // white text.
        val shouldUseRecommendedStyle = (btnRecommend?.visibility == View.VISIBLE) && (tvLabel?.visibility == View.GONE)
        if (shouldUseRecommendedStyle) {
            btnRecommend?.setBackgroundResource(R.drawable.btn_custom_blue_border)
            btnRecommend?.setTextColor(ViewUtils.getColor(mContext, com.just.agentweb.R.color.white))
        } else {
            btnRecommend?.setBackgroundResource(R.drawable.btn_custom_yellow)
            btnRecommend?.setTextColor(ViewUtils.getColor(mContext, R.color.colorPrimary))
        }

        helper?.addOnClickListener(R.id.btn_recommended)
        helper?.addOnClickListener(R.id.tvStatusLabel)
    }

    // 局部更新推荐信息并刷新该项
    fun updateRecommendation(id: Int, userName: String, content: String) {
        val count = mData.size
        for (i in 0 until count) {
            val item = mData[i]
            // Only the first item with this id is changed, and only that row is redrawn.
            if (item != null && item.id == id) {
                mData[i]?.recommendUserName = userName
                mData[i]?.recommendContent = content
                notifyItemChanged(i)
                break
            }
        }
    }

    // 局部更新办案进度并刷新该项
    fun updateCaseProgress(id: Int?, caseProgress: String?) {
        for (i in 0 until data.size) {
            val item = data[i]
            // This loop keeps scanning and updates every match. A null id matches rows whose item
            // or id is null. A null progress is stored as an empty string, which convert shows as
            // "- -".
            if (item?.id == id) {
                data[i]?.caseProgress = caseProgress ?: ""
                notifyItemChanged(i)
            }
        }
    }
}
