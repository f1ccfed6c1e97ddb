package com.cyvevo.lawyer.bean

/**
 * coverPicture (string): 封面 ,
 * id (integer): id ,
 * moduleName (string): 模块名称 ,
 * title (string): 标题 ,
 * type (integer): 类型
 */
data class TopNews(
    val coverPicture: String,
    val id: Int,
    val moduleName: String,
    val title: String,
    val type: Int
)
