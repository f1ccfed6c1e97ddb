/*
 * Carries a mutable list of UniversityListBean rows with hasNext and total.
 */
package com.cyvevo.lawyer.bean

data class UniversityBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<UniversityListBean>
)
