/*
 * A statistics entry with optional title texts and child items; every field defaults to null.
 */
package com.cyvevo.lawyer.bean

data class CustomizationStatisticsBean(
        var isTitle: Boolean? = null,
        var title: String? = null,
        var titleDes: String? = null,
        var titleDesContent: String? = null,
        val list: List<LawStatisticsChildBean>? = null
)
