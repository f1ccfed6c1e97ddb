/*
 * Holds four lists of DeptLawyerScheduleChild entries; each list may be null, which differs from
 * empty.
 */
package com.cyvevo.lawyer.bean

data class DeptLawyerSchedule(
        val leadLawyerMinisters: List<DeptLawyerScheduleChild>?,
        val leadLawyerGroups: List<DeptLawyerScheduleChild>?,
        val jointLawyerMinisters: List<DeptLawyerScheduleChild>?,
        val jointLawyerGroups: List<DeptLawyerScheduleChild>?

)
