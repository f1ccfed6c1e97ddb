/*
 * Groups VideoList rows with a total count and a hasNext flag; rows is a mutable list.
 */
package com.cyvevo.lawyer.bean

data class VideoListBean(
    var hasNext:Boolean,
    var total:Int,
    var rows:MutableList<VideoList>
) {
}
