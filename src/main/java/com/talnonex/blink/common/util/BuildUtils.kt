/*
 * Derives client identification strings from android.os.Build fields and the DEV_BUILD flag. Every
 * property is a getter, so each read recomputes its value; clientType builds on isAmazonDevice,
 * and versionCodeHeader builds on isDevBuild.
 */
package com.talnonex.blink.common.util

import android.os.Build
import com.talnonex.blink.BuildConfig

object BuildUtils {
    val isDevBuild: Boolean get() = BuildConfig.DEV_BUILD

    @JvmStatic
    val isAmazonDevice: Boolean
        get() = Build.MANUFACTURER == AMAZON_MANUFACTURER

    val clientType: String
        get() = if (isAmazonDevice) AMAZON_CLIENT_TYPE else ANDROID_CLIENT_TYPE

    val deviceId: String
        get() = Build.MANUFACTURER + " " + Build.MODEL + "," + Build.BRAND + "/" + Build.DEVICE

    val appVersion: String
        get() = "48.1 (29312391)"

    val androidOsVersion: String
        get() = Build.VERSION.RELEASE

    val userAgent: String
        get() = "Blink/48.1 (${Build.MANUFACTURER} ${Build.MODEL}; Android $androidOsVersion)"

    val versionCodeHeader: String
        get() {
            val version = if (isDevBuild) {
                DEV_BUILD_VERSION_CODE
            } else {
                29312391
            }
            return "ANDROID_$version"
        }

    private const val AMAZON_CLIENT_TYPE = "amazon"
    private const val ANDROID_CLIENT_TYPE = "android"
    private const val AMAZON_MANUFACTURER = "Amazon"
    /**
     * Int.MAX_VALUE / 2 is 1073741823, so dev builds send ANDROID_1073741823.
     */
    private const val DEV_BUILD_VERSION_CODE = Int.MAX_VALUE / 2
}
