/*
 * Mutable record of category and team ids, display names and a cover image URL.
 */
package com.cyvevo.lawyer.bean

data class LawyerTeamBean(
    var categoryId: Int,
    var categoryName: String,
    var categoryShortName: String,
    var teamId: Int,
    var teamName: String,
    var lawyerNumName: String,
    var coverImageUrl: String,
    var tabName: String
)
