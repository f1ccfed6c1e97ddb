package com.cyvevo.lawyer.bean

/**
 * data (object): 业务数据
 */
data class UpLoadBean(
    var code: Int,
    var message: String,
    var data: FileData
)
