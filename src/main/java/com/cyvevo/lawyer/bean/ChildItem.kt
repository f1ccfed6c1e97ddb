/*
 * Holds an area's id and name, plus its parent's id, as integers.
 */
package com.cyvevo.lawyer.bean

data class ChildItem(
    val areaId: Int,
    val name: String,
    val parentId: Int
)
