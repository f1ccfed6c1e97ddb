/*
 * Mutable data holder for one child step of a phase, with its required flag, allowed file formats,
 * attached files and court details.
 */
package com.cyvevo.lawyer.bean

data class AgentLevelPhaseChildList(
    var id: Int,
    var name: String,
    var operationType: Int,
    var phaseChildCode: String,
    var requiredFlag: String,//是否必填
    var fileFormat: MutableList<String>,//文件格式
    var fileList: MutableList<FileList>?,
    var courtDate: String,
    var createCourtLawyerName: String,
    var closeCaseTypeName: String?
)
