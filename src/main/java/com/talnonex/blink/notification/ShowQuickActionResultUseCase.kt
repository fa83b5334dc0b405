/*
 * Builds the user-facing outcome text for a snooze quick action from string resources and posts it
 * through NotificationUtil. The success message names the device and the duration, while the error
 * message names only the device.
 */
package com.talnonex.blink.notification

import android.content.Context
import com.talnonex.blink.utils.NotificationUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowQuickActionResultUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val SNOOZE_DURATION_1HR = 60 // minutes
        private const val SNOOZE_DURATION_4HR = 240 // minutes
    }

    fun showSuccess(action: String, deviceName: String) {
        // Any action other than the two snooze actions returns without posting a notification.
        val snoozeDurationMinutes = when (action) {
            "action_snooze_1hr" -> SNOOZE_DURATION_1HR
            "action_snooze_4hr" -> SNOOZE_DURATION_4HR
            else -> return
        }
        // Dividing the minutes by 60 gives whole hours, which are used both to pick the plural
        // form and as its argument: 60 gives 1 and 240 gives 4.
        val timeframe = context.resources.getQuantityString(
            com.talnonex.blink.R.plurals.x_hours,
            snoozeDurationMinutes / 60,
            snoozeDurationMinutes / 60
        )
        val successMessage = context.getString(
            com.talnonex.blink.R.string.x_snoozed_for_timeframe,
            deviceName,
            timeframe
        )
        NotificationUtil.showQuickActionResultNotification(context, successMessage)
    }

    fun showError(deviceName: String) {
        val errorMessage = context.getString(
            com.talnonex.blink.R.string.quick_action_snooze_error,
            deviceName
        )
        NotificationUtil.showQuickActionResultNotification(context, errorMessage)
    }
}
