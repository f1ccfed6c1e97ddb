package com.cyvevo.lawyer.bean

/**
 * 推荐案例 (RecommendBean.normalDocumentList)
 */
data class NormalDocument(
    val id: Int,
    val title: String?,
    val releaseTime: String?,
    val coverPicture: String?
)
