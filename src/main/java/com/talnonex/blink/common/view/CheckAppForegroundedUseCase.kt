/*
 * Reports whether this app's own process is in the foreground. It scans the processes
 * ActivityManager lists for one whose name equals the package name at IMPORTANCE_FOREGROUND. The
 * answer is logged and returned, and a null process list counts as not foregrounded.
 */
package com.talnonex.blink.common.view

import android.app.ActivityManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CheckAppForegroundedUseCase @Inject constructor(
    private val activityManager: ActivityManager,
    @ApplicationContext private val app: Context
) {
    operator fun invoke(): Boolean {
        val foregroundProcess =
            activityManager.runningAppProcesses?.firstOrNull { process ->
                process.processName == app.packageName &&
                    process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        return (foregroundProcess != null).also {
            if (it) {
                Timber.d("Blink is foregrounded")
            } else {
                Timber.d("Blink is not foregrounded")
            }
        }
    }
}
