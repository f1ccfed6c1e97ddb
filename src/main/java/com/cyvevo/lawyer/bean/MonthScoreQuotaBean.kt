package com.cyvevo.lawyer.bean

/**
 * Description:月度积分指标
 */
data class MonthScoreQuotaBean(
    val month: String? = null,

    val dispatchedToBranch: String? = null,//派驻支所的分值

    val majorContribution: String? = null,//转最重大贡献的分值

    val secondedToBranch: String? = null,//借调到支所的分值

    val outstandingCasePerformance: String? = null,//突出案件绩效的分值

    val dailyContribution: String? = null,//转最日常贡献的分值

    val finalAddition: String? = null,//月底增加的分值

    val refusedGo: String? = null,//拒绝去支所的分值

    val harmfulTeamBehavior: String? = null,//有害团队行为的分值

    val otherHarmfulBehavior: String? = null, //其他有害行为的分值

    val refusedCases: String? = null,//拒绝支所派发案件的分值

    val finalDeduction: String? = null,//月底扣减的分值

)
