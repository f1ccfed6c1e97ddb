package com.cyvevo.lawyer.bean

/**
 * Every field is nullable, so readers must handle any value being absent.
 */
data class EducationListBean(
    val universityId: String?,// 学校编号
    val universityName: String?,// 学校名称
    val educationType: String?,// 学历类型
    val educationTypeDesc: String?,// 学历类型名称
    val educationLevel: String?,// 学历编码
    val educationLevelDesc: String?,// 学历名称
    val startTime: String?,// 开始时间
    val endTime: String?,// 结束时间
)
