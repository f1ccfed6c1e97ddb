package com.cyvevo.lawyer.bean

/*法律知识集合信息*/
data class LawRegulationBean(
        /*是否有下一页*/
        var hasNext: Boolean,
        /*总数*/
        var total: Int,
        /*法律法规列表数据*/
        var rows:MutableList<LawRegulationList>
)
