/*
 * Read-only record of pool and practice counts plus specialized exercise entries.
 */
package com.cyvevo.lawyer.bean

data class LawyerQuestionInfoBean(
    val questionPoolCount: Int,
    val practiceCount: Int,
    val practiceIndex: Int,
    val specializedExercisesList: List<SpecializedExercisesList>
)
