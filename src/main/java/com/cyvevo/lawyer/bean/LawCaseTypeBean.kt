/*
 * Holds three read-only KeyValueBean lists side by side, one per category kind.
 */
package com.cyvevo.lawyer.bean

data class LawCaseTypeBean(
    val riskLevels: List<KeyValueBean>,  // 风险等级分类
    val proxyMethods: List<KeyValueBean>,   // 办理途径分类
    val proxySources: List<KeyValueBean>   // 案源类型
)
