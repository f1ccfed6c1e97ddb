/*
 * Carries three mutable verification flags; data class equality compares all three.
 */
package com.cyvevo.lawyer.bean

data class VerifyMatterBean(
   var isIdentityVerified:Boolean,
   var isUsernameAndIdCorrect:Boolean,
   var isVerified:Boolean
) {

}
