package com.cyvevo.lawyer.bean

/**
 * Times are plain strings, never parsed here; only startExamTime is var, so it can change after
 * construction.
 */
data class UserExamList(
    val id: Int,  //考试id
    val beginTime: String, // 试卷开始时间
    val endTime: String,  //试卷结束时间
    var startExamTime: String,  //试卷开始答题时间
    val issuePaperTime: String,  //出卷时间
    val name: String,  //试卷名称
    val rank: String,  //排名
    val userScore: Int,  //员工分数
    val relatedKnowledgePoints: String, //关联知识点
    val questionDepartment: String, //出题部门
    val totalScore: Int, //试卷总分
    val questionCount: Int, //试卷题目数量
    val submitNum: Int,  //提交人数
    val totalNum: Int  //总人数
)
