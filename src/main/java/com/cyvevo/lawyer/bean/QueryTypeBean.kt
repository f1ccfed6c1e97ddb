package com.cyvevo.lawyer.bean

/**
 * desc: QueryTypeBean
 *
 */
data class QueryTypeBean(
    val id: String,
    val name: String,
    var post: List<QueryTypeBean>
)
