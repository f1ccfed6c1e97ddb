/*
 * Holds one file record: its name, URL, extension, show flag and owning lawyer.
 */
package com.cyvevo.lawyer.bean

data class FileList(
        var id: Int,
        var fileName: String,
        var fileUrl: String,
        var ext: String,
        var showFlag: Int,
        var lawyerName: String,
        var lawyerId: Int
)
