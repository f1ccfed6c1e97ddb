package com.cyvevo.lawyer.bean

/**
 * The suffix is held in ext, apart from fileName; every field is mutable.
 */
data class FileData(
    var fileUrl: String, //文件下载url
    var fileName: String,//文件名

    var ext: String,//文件后缀
    var idCard: String,//身份证号
    var name: String//姓名

)
