package com.cyvevo.lawyer.bean

/**
 * Only proxyMethodDesc and lawyerName can be reassigned. As a data class, equality compares every
 * field, not just id.
 */
data class CaseAuditResultsList(
    val id: Int,
    val lawCaseId: Int,    //案件ID
    val lawCaseName: String,    //案件名称
    val frontLawyerName: String,    //前律师姓名
    val proxyMethod: String,   //代理方式
    var proxyMethodDesc: String,  //代理方式描述
    var lawyerName: String,    //律师姓名
    val caseLawyerName: String,    //案件负责人名称
    val agentLevelName: String,    //律师承办级别名称
    val matterAgentLevelId: Int,    //律师承办级别ID
    val reviewResult: Int,    //申请结果
    val reviewStatus: Int,    //流程状态
    val applyReason: String,    //申请理由
    val caseProgress: String,    //案件进展
    val caseCode: String,    //案件编号
    val invitationCode: String,    //邀请码
    val consignorName: String,    //委托人名称
    val matterFirstCategoryDesc: String,    //案件一级分类描述
    val matterSecondCategoryDesc: String    //案件二级分类描述
)
