/*
 * Wraps the list of activity pop-ups, which may be null.
 */
package com.cyvevo.lawyer.bean

data class NoticeTipsBean(
    val noticeTipsList: List<NoticeTips>?
)
