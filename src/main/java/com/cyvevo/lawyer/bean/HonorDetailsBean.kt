package com.cyvevo.lawyer.bean

/**
 *
 * @Description: 荣誉详情
 */

data class HonorDetailsBean(
        var id :String,
        var title :String,
        var photoUrl :String,
        var honorTime :String,
        var directorName : String,
        var depict :String
)
