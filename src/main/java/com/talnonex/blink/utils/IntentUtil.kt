/*
 * Reports whether any activity on the device can take an intent, trying the default resolution
 * first and then every matching activity.
 */
package com.talnonex.blink.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object IntentUtil {

    @JvmStatic
    fun canDeviceHandleIntent(intent: Intent, context: Context): Boolean {
        val packageManager = context.packageManager
        return intent.resolveActivity(packageManager) != null ||
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL).isNotEmpty()
    }
}
