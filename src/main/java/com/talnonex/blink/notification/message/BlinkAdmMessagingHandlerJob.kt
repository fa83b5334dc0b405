/*
 * Receives Amazon Device Messaging callbacks and takes its dependencies from the Hilt singleton
 * component through an entry point, since the class has no Hilt injection of its own. Incoming
 * messages go straight to ProcessNotification along with their intent extras. A new registration
 * ID is uploaded through UpdateClientUseCase on the app coroutine scope. Unregistration and
 * registration errors are only logged.
 */
package com.talnonex.blink.notification.message

import android.content.Context
import android.content.Intent

import com.amazon.device.messaging.ADMMessageHandlerJobBase
import com.talnonex.blink.common.account.client.UpdateClientUseCase
import com.talnonex.blink.notification.ProcessNotification

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal class BlinkAdmMessagingHandlerJob : ADMMessageHandlerJobBase() {
    override fun onMessage(context: Context, intent: Intent) {
        Timber.d("ADM message received")
        // The entry point is looked up afresh on each callback, using the application context.
        val processNotification = EntryPointAccessors.fromApplication(
            context.applicationContext,
            BlinkAdmMessagingHandlerJobEntryPoint::class.java
        ).processNotification

        // The constant label tells ProcessNotification which push channel the message came from;
        // intent.extras may be null.
        processNotification.onMessageReceived("AmazonDeviceMessaging", intent.extras)
    }

    override fun onRegistered(context: Context, newRegistrationId: String) {
        Timber.d("ADM registered with registration ID $newRegistrationId")
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            BlinkAdmMessagingHandlerJobEntryPoint::class.java
        )
        // The upload runs on the app scope, so the callback returns without waiting; fold logs
        // either outcome, so a failed upload is never thrown or retried here.
        entryPoint.appScope().launch {
            // make sure we send this new token to Blink
            entryPoint.updateClient(newRegistrationId).fold({
                Timber.d("New ADM token $newRegistrationId sent to cloud")
            }, {
                Timber.e(it, "Error sending ADM token $newRegistrationId to cloud")
            })
        }
    }

    override fun onUnregistered(context: Context, registrationId: String) {
        Timber.d("ADM unregistered for registration ID $registrationId")
    }

    override fun onRegistrationError(context: Context, errorId: String) {
        Timber.d("ADM registration error $errorId")
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BlinkAdmMessagingHandlerJobEntryPoint {
        val processNotification: ProcessNotification
        fun appScope(): CoroutineScope
        val updateClient: UpdateClientUseCase
    }
}
