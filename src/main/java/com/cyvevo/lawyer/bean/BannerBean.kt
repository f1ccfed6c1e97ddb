package com.cyvevo.lawyer.bean

data class BannerBean(
    val title: String,  //标题
    val coverPicture: String,   //封面图片
    val id: Int,    //轮播图ID
    val linkUrl: String,// 链接

    //轮播图类型
    val type: Int
)
