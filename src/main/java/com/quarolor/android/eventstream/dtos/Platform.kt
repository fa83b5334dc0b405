/*
 * Supported platforms, each carrying the string Sys reports as "os".
 */
package com.quarolor.android.eventstream.dtos

enum class Platform(val value: String) {
    ANDROID("android"),
    ANDROID_TV("androidTV"),
    ANDROID_WATCH("wearOS"),
    FIRE_OS("fire"),
    FIRE_TV("fireTV")
}
