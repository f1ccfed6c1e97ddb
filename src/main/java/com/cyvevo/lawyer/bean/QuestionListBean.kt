package com.cyvevo.lawyer.bean

/**
 * desc: QuestionListBean
 *
 */
data class QuestionListBean(//問題列表信息
    var hasNext: Boolean,//是否有下一页
    var total: Int,//返回总数
    var rows: List<QuestionList>
)
