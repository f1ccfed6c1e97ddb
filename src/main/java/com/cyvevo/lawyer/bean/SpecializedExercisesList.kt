/*
 * Groups child practice categories under one parent category id and name.
 */
package com.cyvevo.lawyer.bean

data class SpecializedExercisesList(
    val categoryId: Int,
    val categoryName: String,
    val specializedExercisesList: List<SpecializedExercisesChildList>
)
