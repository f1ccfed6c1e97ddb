/*
 * Pairs a source image link with its watermarked copy's link.
 */
package com.cyvevo.lawyer.bean

data class TextWatermarkBean(var fileUrl: String,//源图片
                             var newFileUrl: String//加水印后的图片
)
