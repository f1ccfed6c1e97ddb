package com.cyvevo.lawyer.bean

/**
 * desc: PushMessageBean
 *
 */
data class PushMessageBean(
    val id: Int,
    val role: String,
    val param: String?,
    val startTime: String?,
    val objectId: Int,
    val jumpType: String
)
