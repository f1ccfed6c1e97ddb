/*
 * Mutable data class of nine properties; the generated equals compares all of them, including the
 * fields list by content.
 */
package com.cyvevo.lawyer.bean

data class DirectorsBean(
    var id:Int,
    var name: String,
    var profilePictureUrl: String,
    var label: String,
    var identity: String,
    var fields: List<String>,
    var helpers: Int,
    var workYears: Int,
    var type: Int
) {
}
