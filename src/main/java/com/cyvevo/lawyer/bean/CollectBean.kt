/*
 * Plain mutable holder; all five fields are non-null and reassignable.
 */
package com.cyvevo.lawyer.bean

data class CollectBean(
    var id: Int,
    var type: Int,
    var title: String,
    var releaseTime: String,
    var coverPicture: String
)
