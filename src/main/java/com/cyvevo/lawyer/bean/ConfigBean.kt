/*
 * Mutable pair of a String and a Long, neither nullable.
 */
package com.cyvevo.lawyer.bean

data class ConfigBean (
    var h5BaseUrl: String,
    var currentTimeMillis: Long
)
