package com.cyvevo.lawyer.bean

/**
 * The pop-up notices for the current user, shown at start (user/noticeTips/selectNoticeTips).
 */
data class NoticeTipsBean(
    var noticeTipsList: List<NoticeTips>?
)
