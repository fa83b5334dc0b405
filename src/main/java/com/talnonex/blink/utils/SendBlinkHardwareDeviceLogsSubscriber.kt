/*
 * Handles the outcome of uploading one device log body. When the upload succeeds, and on any error
 * except UnknownHostException, it can send a terminate-onboarding command for the stored network
 * and command ids. The terminateCommandAfterLogsSent flag gates both paths, so with it false the
 * subscriber only logs.
 */
package com.talnonex.blink.utils

import android.content.Context
import com.talnonex.blink.api.retrofit.LogsBody
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber
import java.net.UnknownHostException
import timber.log.Timber

class SendBlinkHardwareDeviceLogsSubscriber(private val deviceLogBody: LogsBody,
                                            private val terminateCommandAfterLogsSent: Boolean,
                                            private val syncManager: SyncManager,
                                            private val networkId: Long,
                                            private val commandId: Long,
                                            context: Context)
    : LoggingSubscriber<BlinkData>("javaClass", false, context) {

    override fun onNext(any: BlinkData) {
        // The body's tag only labels this debug line.
        Timber.d("%s logs sent", deviceLogBody.tag)
        if (terminateCommandAfterLogsSent) {
            syncManager.sendTerminateOnboardingCommand(networkId, commandId)
        }
    }

    override fun onError(e: Throwable) {
        // The base handler runs first, whether or not a terminate command follows.
        super.onError(e)
        // Skip the terminate command when the host could not be resolved
        if (e !is UnknownHostException && terminateCommandAfterLogsSent) {
            syncManager.sendTerminateOnboardingCommand(networkId, commandId)
        }
    }

}
