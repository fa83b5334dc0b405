/*
 * Receives Firebase Cloud Messaging messages and hands each message's sender and data to
 * ProcessNotification, together with the web service, HTTP client, sync, tier and repository
 * dependencies that Hilt injects into this service.
 */
package com.talnonex.blink.fcm

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MotionNotificationRepository
import com.talnonex.blink.notification.ProcessNotification
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.TierSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient

@AndroidEntryPoint
class BlinkFirebaseMessagingService : Hilt_BlinkFirebaseMessagingService() {

    @Inject
    lateinit var webService: BlinkWebService

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var motionNotificationRepository: MotionNotificationRepository

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var tierSelector: TierSelector

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message's string key-value data map is copied into a Bundle; an empty map gives an
        // empty Bundle.
        val data = Bundle().apply {
            remoteMessage.data.forEach { putString(it.key, it.value) }
        }

        // A new ProcessNotification is built on every call, so no processor instance is reused
        // from one message to the next.
        ProcessNotification(
            this, webService, okHttpClient,
            syncManager, tierSelector, motionNotificationRepository, keyValuePairRepository
        ).onMessageReceived(remoteMessage.from, data)
        // The base handler runs only after processing returns.
        super.onMessageReceived(remoteMessage)
    }
}
