/*
 * Cancels a posted notification by id through NotificationManagerCompat, treating -1 as "no id".
 * It logs instead of throwing when cancelling fails.
 */
package com.talnonex.blink.notification

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DismissNotificationUseCase @Inject constructor(
    private val notificationManager: NotificationManagerCompat
) {

    operator fun invoke(notificationId: Int) {
        try {
            // Only -1 is rejected; any other id, even one never posted, is passed to cancel.
            if (notificationId != -1) {
                notificationManager.cancel(notificationId)
                Timber.d("Dismissed notification with ID: %d", notificationId)
            } else {
                Timber.w("Invalid notification ID, cannot dismiss notification")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to dismiss notification")
        }
    }
}
