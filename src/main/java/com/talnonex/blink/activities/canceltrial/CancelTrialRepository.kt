/*
 * A singleton that forwards cancelling the trial for an account to BlinkWebService and hands back
 * its Result: Unit on success, or the Throwable.
 */
package com.talnonex.blink.activities.canceltrial

import com.github.michaelbull.result.Result
import com.talnonex.blink.api.retrofit.BlinkWebService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelTrialRepository @Inject constructor(private val webService: BlinkWebService) {
    suspend fun cancelTrial(accountId: Long): Result<Unit, Throwable> {
       return webService.cancelTrial(accountId)
    }
}
