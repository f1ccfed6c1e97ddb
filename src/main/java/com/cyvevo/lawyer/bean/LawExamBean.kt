package com.cyvevo.lawyer.bean

/*律师结业考试/日常考试试题列表信息*/
data class LawExamBean(
        /*试题的id*/
        var id: Int,
        /*考试开始时间*/
        var beginTime: String,
        /*考试结束时间*/
        var endTime: String,
        /*试题名称*/
        var name: String,
        /*考试试题当前时间*/
        var currentTime: String,
        /*试题列表*/
        var questions: MutableList<LawyerQuestion>
)
