package com.cyvevo.lawyer.bean

/**
 * 描述：律师列表分页返回类
 */
data class LawyerListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<LawyerList>
)
