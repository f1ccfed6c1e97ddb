/*
 * Mutable data class of ten properties; the generated equals, hashCode and copy cover all of them.
 */
package com.cyvevo.lawyer.bean

data class DirectorInfoBean(
    var id:Int,
    var name: String,
    var profilePictureUrl: String,
    var label: String,
    var fields: List<String>,
    var identity: String,
    var helpers: Int,
    var workYears: Int,
    var profile: String,
    var fieldDescribe: String
) {
}
