/*
 * Holds one lawyer or department entry as a Serializable data class; every field but id, name and
 * lawyerName has a default.
 */
package com.cyvevo.lawyer.bean

import java.io.Serializable

/**
 * 描述：律师和部门的列表
 */
data class LawyerList(
    val id: Int,
    var name: String,
    val lawyerName: String,
    var deptId: String = "",
    var deptName: String = "",
    val postName: String = "",
    var expertiseArea: String = "",
    var expertiseTypeName: String = "",
    var todayCaseCount: Int = 0,
    var returnOrderCount:Int = 0,
    val positionDesc:String = "",
): Serializable{

    /**
     * Passes the same empty strings and zeros as the defaults, so the result matches the primary
     * constructor called with three arguments; positionDesc keeps its default.
     */
    constructor(id: Int, name: String,lawyerName:String ) : this(
        id,
        name,
        lawyerName,
        "",
        "",
        "",
        "",
        "",
        0,
        0,
    )
}
