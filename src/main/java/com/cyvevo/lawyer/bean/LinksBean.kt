/*
 * Mutable record holding an id, a title and a link string.
 */
package com.cyvevo.lawyer.bean

data class LinksBean(var id:Int,var title:String,var link:String)
