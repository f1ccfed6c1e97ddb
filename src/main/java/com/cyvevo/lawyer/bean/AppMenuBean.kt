/*
 * Carries one menu record as mutable properties, with the flags isFrame, isCache and visible kept
 * as strings, not booleans.
 */
package com.cyvevo.lawyer.bean

/**
 * Data-class equality covers all fields, including menuAlias.
 */
data class AppMenuBean(
    var menuId: Int,
    var menuName: String,
    var parentId: Int,
    var orderNum: Int,
    var path: String,
    var component: String,
    var query: String,
    var isFrame: String,
    var isCache: String,
    var menuType: String,
    var visible: String,
    var perms: String,
    var icon: String,
    var menuAlias:String
)
