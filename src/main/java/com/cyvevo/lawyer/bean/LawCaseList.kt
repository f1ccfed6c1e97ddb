package com.cyvevo.lawyer.bean

/**
 * 律师案源列表项目
 */
data class LawCaseList(
    val id: Int,   //案源id
    val caseStatus: Int,    //案源状态; 10待协商 20协商中 30协商失败 50待办理(协商成功-待入库) 60办理中 110待评价(结案待评价) 111已评价(结案已评价) 112已结案(拒绝评价)
    val title: String,   //案源名称
    val caseCode: String,   //案源编号
    var negotiateLawyer: String,             //协商律师
    var frontLawyer: String,               // 前端律师
    var lawyer: String,                    // 办理律师
    val consignor: String,     //委托人
    var caseProgress: String,   // 案件状态描述
    val proxyMethod: String, //办案途径 1电话 2上门 3法大大 4前端日程中待办理
    val proxyMethodDesc: String, //案源办理途径
    val matterSecondCategoryDesc: String,   //事项二级描述
    val lawyerHandleTime: String,   //协商投单时间/发单时间
    var recommendUserName: String,   // 推荐人名称
    var recommendContent: String,   // 推荐内容
    var canRecommend: Int,   //是否可以推荐
    var assistStatus: Int,   //1  可以协办2、协办中 3、协办成功,10、除以上
    var refundType: Int,  //0 无退款 1全部退款 2部分退款
    var processNode: Int    //申请退款流程进度：10 /  流程中 20/ 流程结束
)
