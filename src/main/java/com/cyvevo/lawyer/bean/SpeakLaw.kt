package com.cyvevo.lawyer.bean

/**
 * Every field is non-null, so the source data must supply all five.
 */
data class SpeakLaw(
    val coverPicture: String,// 图片封面
    val id: Int,// 讲法律列表ID
    val speckLawTime: String,//	讲法律时间
    val title: String,//	讲法律标题
    val type: Int//	类型（1 短视频  2图文 ）
)
