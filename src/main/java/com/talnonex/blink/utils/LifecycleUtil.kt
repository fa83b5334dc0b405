/*
 * Reports whether an activity is non-null and neither finishing nor destroyed, as a static call
 * for Java callers.
 */
package com.talnonex.blink.utils

import android.app.Activity

object LifecycleUtil {
    @JvmStatic
    fun isActivityActive(activity: Activity?): Boolean {
        activity?.also {
            return !it.isFinishing && !it.isDestroyed
        }
        return false
    }
}
