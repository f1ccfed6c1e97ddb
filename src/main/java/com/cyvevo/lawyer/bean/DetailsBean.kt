/*
 * Holds seventeen non-null values: two Boolean flags, two Ints and thirteen strings, including all
 * time fields; generated equality compares every one.
 */
package com.cyvevo.lawyer.bean

data class DetailsBean(
	val like:Boolean,
	val collect: Boolean, val id: Int,
    val title: String,
    val type: Int,
    val lawFirmName: String,
    val releaseTime: String,
    val content: String,
    val author: String,
    val coverPicture: String,
    val materialUrl: String,
    val presenter:String,
    val previewTime:String,
    val firstReplayTime:String,
    val secondReplayTime: String,
    val broadcastChannel:String,
    val programmeName:String
)
