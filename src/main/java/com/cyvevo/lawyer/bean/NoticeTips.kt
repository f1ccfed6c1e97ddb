package com.cyvevo.lawyer.bean

/**
 * One pop-up notice: showType "1" counts showTimes per day, others over all time. It shows tipsText
 * or imageUrl and opens jumpUrl when tapped.
 */
data class NoticeTips(
    var id: Int,
    var showType: String?,
    var showTimes: Int,
    var tipsText: String?,
    var imageUrl: String?,
    var jumpUrl: String?
)
