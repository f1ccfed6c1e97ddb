package com.cyvevo.lawyer.bean

import java.io.Serializable

/**
 *
 * @Description:     服务分类
 */
data class CategoryList(
    var id: String,
    var name: String,
    var parentId: String,
    var childCategoryList: List<CategoryList>
):Serializable{
}
