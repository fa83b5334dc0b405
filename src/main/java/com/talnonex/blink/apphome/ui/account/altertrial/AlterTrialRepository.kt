/*
 * Passes trial cancel and renew requests straight to WriteSubscriptionApi, with one injected
 * instance shared across the app.
 */
package com.talnonex.blink.apphome.ui.account.altertrial

import com.talnonex.blink.common.subscription.WriteSubscriptionApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlterTrialRepository @Inject constructor(
    private val writeSubscriptionApi: WriteSubscriptionApi
) {

    /**
     * The view model reads isSuccess and exceptionOrNull from the returned value.
     */
    suspend fun cancelTrial() = writeSubscriptionApi.cancelTrial()

    suspend fun renewTrial() = writeSubscriptionApi.renewTrial()
}
