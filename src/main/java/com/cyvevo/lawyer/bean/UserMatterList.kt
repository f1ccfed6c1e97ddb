/*
 * One matter entry held as strings plus an Int id; only negotiateLawyer and lawyer can be
 * reassigned after construction.
 */
package com.cyvevo.lawyer.bean

data class UserMatterList(
    val id: Int,
    val title: String,
    val caseCode: String,
    var negotiateLawyer: String,//任调查员id
    var lawyer: String,//承办律师id
    val consignor: String,
    val caseStatus: String,
    val caseProgress: String,
    val proxyMethod: String,
    val proxyMethodDesc: String,
    val matterSecondCategoryDesc: String,
    val lawyerHandleTime: String
)
