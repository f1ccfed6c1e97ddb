/*
 * Read-only record of a file's URL, name and extension, all strings.
 */
package com.cyvevo.lawyer.bean

data class WxUploadFileBean(
    val fileUrl:String,
    val fileName:String,
    val ext:String
)
