package com.cyvevo.lawyer.event

import com.cyvevo.lawyer.bean.WxUploadFileBean

/**
 * 微信上传文件成功
 */
class WXUploadFileEvent(var data: MutableList<WxUploadFileBean>) {
}
