package com.cyvevo.lawyer.bean

/**
 * 律师值班查询条件 data class
 */
data class DutyLawyerQueryTypeBean(
    var dutyStatuses: MutableList<QueryTypeBean>,//值班状态
    var positions: MutableList<QueryTypeBean>,//职位
    var depts: MutableList<QueryTypeBean>,//部门
)
