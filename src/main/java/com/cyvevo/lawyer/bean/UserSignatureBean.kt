/*
 * Holds a single signature image value as a plain string.
 */
package com.cyvevo.lawyer.bean

data class UserSignatureBean (
    val signatureImage:String
)
