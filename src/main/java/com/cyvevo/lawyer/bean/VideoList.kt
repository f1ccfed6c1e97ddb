/*
 * Immutable entry for one video; its duration is kept as a string, not a number.
 */
package com.cyvevo.lawyer.bean

data class VideoList(
    val id:Int,
    val questionCategory:Int,
    val questionCategoryDesc:String,
    val title:String,
    val videoUrl:String,
    val videoCoverUrl:String,
    val duration:String
)
