/*
 * Mutable category record holding an id, name, description and overview text.
 */
package com.cyvevo.lawyer.bean

data class SecondCategoryBean(
    var id: Int, var name: String, var description: String, var overview: String
)
