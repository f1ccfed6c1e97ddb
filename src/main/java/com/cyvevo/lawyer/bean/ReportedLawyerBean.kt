package com.cyvevo.lawyer.bean

/**
 * 举报律师Bean
 */
data class ReportedLawyerBean(val id: Int)
