/*
 * One schedule entry whose begin and end times stay unparsed strings.
 */
package com.cyvevo.lawyer.bean

data class DeptLawyerScheduleChild(
        val beginTime:String,
        val endTime:String,
        val userName:String
)
