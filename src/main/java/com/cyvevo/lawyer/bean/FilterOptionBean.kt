/*
 * Bundles five mutable option lists: categories, hot areas, document levels and material types as
 * CategoryBean entries, and years as plain strings.
 */
package com.cyvevo.lawyer.bean

data class FilterOptionBean(var  categoryList: MutableList<CategoryBean>,
                            var hotAreaList: MutableList<CategoryBean>,
                            var years: MutableList<String>,
                            var documentLevelList:MutableList<CategoryBean>,
                            var materialTypeList:MutableList<CategoryBean>)
