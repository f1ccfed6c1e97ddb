package com.cyvevo.lawyer.bean

/**
 *
 * @Description: 荣誉列表
 */

data class HonorListBean(
        var hasNext :Boolean,
        var rows : MutableList<HonorDetailsBean>
)
