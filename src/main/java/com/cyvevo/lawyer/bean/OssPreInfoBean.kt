package com.cyvevo.lawyer.bean

/**
 * desc: OssPreInfoBean
 *
 */
data class OssPreInfoBean(
    var fileUrl: String,
    var domain: String,
    var bucketName: String,
    var region: String,
    var accessKeyId: String,
    var accessKeySecret: String,
    var securityToken: String
)
