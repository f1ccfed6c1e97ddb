/*
 * Immutable data holder for an area: its id, parent id, name and child items.
 */
package com.cyvevo.lawyer.bean

data class AddressBean(
    val areaId: Int,
    val child: List<ChildItem>,
    val name: String,
    val parentId: Int
)
