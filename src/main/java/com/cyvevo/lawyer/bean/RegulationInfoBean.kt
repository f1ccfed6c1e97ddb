/*
 * Carries an item's id, attachment URL and mutable like and collect flags.
 */
package com.cyvevo.lawyer.bean

data class RegulationInfoBean(
    var like: Boolean,
    var collect: Boolean,
    var id: Int,
    var attachmentUrl: String
)
