package com.cyvevo.lawyer.bean

/**
 * Every field is a required non-null var. equals and hashCode compare all of them, including
 * photosUrls, so changing one changes the hash.
 */
data class UserMatterInfoBean(
    var litigant: String,//	委托人
    var litigantMobile: String,//	联系电话
    var categoryFullName: String,//	事项分类
    var entrustedMatters:String,//	委托事项
    var acceptDate:String,//受理时间
    var caseSummary:String,//委托事项摘要
    var caseRemarks:String,//	备注
    var agentLevel:String,//诉讼代理级别
    var currentPhase:String,//诉讼进展/后续流程
    var leadLawyer:String,//	主办律师
    var leadLawyerPhone:String,//	主办律师手机号
    var jointLawyer:String,//	协办律师
    var jointLawyerPhone:String,//	协办律师手机号
    var attachmentsUrl:String,//文件链接
    var attachmentsName:String,//文件名称
    var photosUrls:List<String>,//照片链接
    var remarks:String//照片备注
)
