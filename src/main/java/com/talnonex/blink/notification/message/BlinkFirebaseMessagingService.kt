/*
 * Handles Firebase Cloud Messaging deliveries and token refreshes, and resolves its dependencies
 * through a Hilt early entry point on every callback. A message is ignored unless the user is
 * authenticated. Braze then gets the first chance to claim it; otherwise its data map is copied
 * into a Bundle and passed to ProcessNotification along with the sender. Refreshed tokens are
 * uploaded to the backend on the app scope without blocking.
 */
package com.talnonex.blink.notification.message

import android.os.Bundle

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.client.UpdateClientUseCase
import com.talnonex.blink.notification.ProcessNotification

import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class BlinkFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) = withEntryPoint {
        Timber.d("FCM message received")

        // runBlocking holds the callback thread until the credential check returns, so no message
        // is handled before authentication is known.
        val authenticated = runBlocking { it.credentialRepository.isAuthenticated() }
        if (authenticated) {
            if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this@BlinkFirebaseMessagingService, message)) return@withEntryPoint
            // Each data entry becomes a string extra, so the payload reaches ProcessNotification
            // as a Bundle, the same type the ADM handler passes.
            val bundle = Bundle().apply {
                message.data.forEach { (k, v) -> putString(k, v) }
            }
            it.processNotification.onMessageReceived(message.from, bundle)
        }
    }

    override fun onNewToken(token: String) = withEntryPoint {
        Timber.d("FCM token refreshed: $token")
        it.appScope.launch {
            // make sure we send this new token to Blink
            it.updateClient(token).fold({
                Timber.d("New FCM token $token sent to cloud")
            }, {
                Timber.e(it, "Error sending FCM token $token to cloud")
            })
        }
    }

    /**
     * EarlyEntryPoints reads Hilt's early singleton component, meant for entry points that may be
     * used before the usual application component is available, such as under tests.
     */
    private fun withEntryPoint(block: (EntryPoint) -> Unit) {
        block(EarlyEntryPoints.get(application, EntryPoint::class.java))
    }

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        val processNotification: ProcessNotification
        val appScope: CoroutineScope
        val credentialRepository: CredentialRepository
        val updateClient: UpdateClientUseCase
    }
}
