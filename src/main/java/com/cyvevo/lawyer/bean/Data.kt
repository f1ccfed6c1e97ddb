/*
 * A titled, dated item with a url, a current value and a list of image strings.
 */
package com.cyvevo.lawyer.bean

data class Data(
        val id: Int,
        val title: String,
        val date: String,
        val url: String,
        val current: Int,
        val imgList: ArrayList<String>
)
