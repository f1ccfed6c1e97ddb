/*
 * One practice category's pool size, practice counters, type, name and icon link.
 */
package com.cyvevo.lawyer.bean

data class SpecializedExercisesChildList(
    val questionPoolCount: Int,
    val practiceCount: Int,
    val practiceIndex: Int,
    val type: String,
    val categoryId: Int,
    val categoryName: String?,
    val iconUrl: String
)
