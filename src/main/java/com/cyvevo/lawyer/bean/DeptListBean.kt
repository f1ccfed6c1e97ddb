/*
 * One tree node with id, label and type; children may be null.
 */
package com.cyvevo.lawyer.bean

data class DeptListBean(
	val id: Int,
	val label: String,
	val deptType: Int,
	val children: List<Children>?
)
