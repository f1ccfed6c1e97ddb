package com.cyvevo.lawyer.bean

/*律大学堂信息*/
data class LawSchool(
                val coverPicture: String,//封面图片
                val id: Int,//法律文件id
                val releaseTime: String,//发布时间
                val title: String,//法律文件标题
                val type: Int,//法律文件类型 1图文  2视频
)
