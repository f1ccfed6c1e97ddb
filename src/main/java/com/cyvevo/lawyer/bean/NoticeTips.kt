package com.cyvevo.lawyer.bean

/**
 * 活动弹窗. showType "1" limits showTimes per day, other types over all time.
 */
data class NoticeTips(
    val id: Int,
    val showType: String?,
    val showTimes: Int,
    val tipsText: String,
    val imageUrl: String?,
    val jumpUrl: String?
)
