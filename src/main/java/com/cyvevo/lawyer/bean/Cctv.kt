/*
 * Holds one titled item with a cover picture, module name and integer type.
 */
package com.cyvevo.lawyer.bean

data class Cctv(
    val coverPicture: String,
    val id: Int,
    val moduleName: String,
    val title: String,
    val type: Int
)
