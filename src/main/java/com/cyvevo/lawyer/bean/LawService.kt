package com.cyvevo.lawyer.bean

/**
 * 首页服务分类 (KingKong): the categories of RecommendBean.categoryList under the name KingKongFragment uses.
 */
typealias LawService = Category
