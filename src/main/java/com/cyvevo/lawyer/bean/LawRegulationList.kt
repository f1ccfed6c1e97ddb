package com.cyvevo.lawyer.bean

/*法律法规列表数据*/
data class LawRegulationList(
        var id: Int,
        var title: String,//法规标题
        var releaseTime: String,//公布日期
        var executeTime: String,//施行日期
        var attachmentUrl: String//法律法规url
)
