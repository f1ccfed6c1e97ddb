/*
 * Holds one user's account and profile fields as a data class, whose equality, hashing, copy and
 * toString Kotlin generates from every constructor property listed here.
 */
package com.cyvevo.lawyer.bean

/**
 * All properties are var, so changing one after construction also changes the instance's hashCode
 * and equality; properties typed with ? accept null, and the others need non-null values when
 * constructed.
 */
data class UserBean constructor(
    var userId: Int,
    var mobilePhone: String,
    var isIdentityVerified: Boolean?,
    var role: Int,
    var userName: String,
    var name: String,
    var lawFirmId: String?,
    var idCard: String,
    var userAlias: String?,
    var menuPermissions: List<String>,
    var province: Int?,
    var provinceName: String?,
    var city: Int?,
    var cityName: String?,
    var birthTime: String?,
    var educationType: String?,
    var educationTypeDesc: String?,
    var educationLevel: String?,
    var educationLevelDesc: String?,
    var universityName: String?,
    var workCardFlag: Int?,
    var workCard: String?,
    var startPracticeTime: String?,
    var practicePlace: String?,
    var practicePlaceName: String?,
    var educationList: List<EducationListBean>?
)
