package com.cyvevo.lawyer.bean

/**
 * newCase is an Int flag, not a Boolean: 1 means new cases exist, 0 none.
 */
data class LawCasePromptBean(
    var newCase: Int,   //是否有新案源 1 有 0无
    var msg: String     //提示内容
)
