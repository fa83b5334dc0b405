/*
 * Read-only device and app details that Sys implements with live getters and reports under its
 * clientDevice section.
 */
package com.quarolor.android.eventstream.dtos

/**
 * Sys details
 */
interface SysES {
    val brand: String
    val buildType: String
    val appVersion: String
    val appVersionCode: Int
    val appLanguage: String
    val os: String
    val osVersion: String
    val deviceLanguage: String
    val deviceManufacturer: String
    val deviceModel: String
    val deviceName: String
    val connectionType: String
}
