/*
 * One labeled tree node; children holds nested nodes or null.
 */
package com.cyvevo.lawyer.bean

data class Children(
    val id: Int,
    val label: String,
    val deptType: Int,
    val lawFirmId: Int,
    val businessType: Int,
    val children: MutableList<Children>?
)
