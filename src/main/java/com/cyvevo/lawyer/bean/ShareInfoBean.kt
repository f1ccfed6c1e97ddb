/*
 * Share entry data: id, type, title, description, image link and optional jump link.
 */
package com.cyvevo.lawyer.bean

data class ShareInfoBean(
    var id: Int,
    var type: Int,
    var title: String?, //	分享朋友圈标题
    var describe: String, //	分享朋友圈描述
    var imageUrl: String, //	分享朋友圈图片链接
    var jumpLink: String? //跳转链接
)
