/*
 * Pairs a certify id with a certify URL, both mutable strings.
 */
package com.cyvevo.lawyer.bean

data class VerifyPreInfoBean(
    var certifyId:String,
    var certifyUrl:String
) {
}
