/*
 * Immutable record of seven non-null strings covering user, department and dictionary values.
 */
package com.cyvevo.lawyer.bean

data class DeptInfoBean(
        val userName:String,
        val lawfirmName:String,
        val occupation:String,
        val deptId:String,
        val deptName:String,
        val dictValue:String,
        val dictLabel:String
)
