/*
 * Wraps the web service's snooze and unsnooze calls for one network, turning each outcome into an
 * Ok or Err result for the caller.
 */
package com.talnonex.blink.activities.home.snooze

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.SnoozeBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit

@Singleton
class SnoozeNotificationsRepository @Inject constructor(
    private val webService: BlinkWebService,
) {
    suspend fun snoozeSystem(networkId: Long, snoozeDuration: Int): Result<Unit, Throwable> {
        // The first lambda wraps a success value in Ok and the second wraps the failure Throwable
        // in Err; unSnoozeSystem follows the same shape.
        return webService.snoozeSystem(networkId, SnoozeBody(snoozeDuration)).fold({ Ok(it) }, { Err(it) })
    }

    suspend fun unSnoozeSystem(networkId: Long): Result<Unit, Throwable> {
        return webService.unSnoozeSystem(networkId).fold({ Ok(it) }, { Err(it) })
    }
}
