/*
 * Reads device details from Build constants, and the night-mode bits of the current resource
 * Configuration.
 */
package com.talnonex.blink.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/**
 * Device specific values based on build configuration
 */
object DeviceUtil {
    fun getDeviceIdentifier(): String {
        return Build.MANUFACTURER + " " + Build.MODEL + "," + Build.BRAND + "/" + Build.DEVICE
    }

    fun getDeviceColorMode(context: Context): Int {
        // Masking drops the UI type bits, leaving UI_MODE_NIGHT_YES, NO or UNDEFINED.
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    fun isDeviceInDarkMode(context: Context): Boolean {
        return getDeviceColorMode(context) == Configuration.UI_MODE_NIGHT_YES
    }
}
