package com.cyvevo.lawyer.bean

/**
 * id (string): id ,
 * name (string): 学校名称 ,
 * code (string): 学校编码
 */
data class UniversityListBean(
    val id: String,
    val name: String,
    val code: String
)
