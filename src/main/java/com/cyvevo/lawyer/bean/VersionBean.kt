/*
 * Describes one app version with mutable fields; forceUpgrade, remind and platform are plain
 * integers.
 */
package com.cyvevo.lawyer.bean

data class VersionBean(
    var versionCode:Int,
    var versionName:String,
    var uptime:String,
    var title:String,
    var forceUpgrade:Int,
    var remind:Int,
    var content:String,
    var platform:Int,
    var androidPackage:String
)
