/*
 * Fetches the device's Amazon Device Messaging registration id as its push token, reading it on
 * the injected IO dispatcher.
 */
package com.talnonex.blink.notification.message.token

import android.content.Context
import com.amazon.device.messaging.ADM
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AdmNotificationTokenDataSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val appContext: Context
) : NotificationTokenDataSource {

    override suspend operator fun invoke(): String? = withContext(ioDispatcher) {
        // Each call builds a new ADM instance from the application context.
        ADM(appContext).registrationId
    }
}
