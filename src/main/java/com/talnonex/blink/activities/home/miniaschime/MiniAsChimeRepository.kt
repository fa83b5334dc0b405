/*
 * Wraps the two doorbell-chime calls of BlinkWebService. Each call's outcome is folded into the
 * michaelbull Result type, so callers branch on Ok or Err instead of the service's own type. The
 * repository holds no state and is shared as a singleton.
 */
package com.talnonex.blink.activities.home.miniaschime

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.talnonex.blink.api.retrofit.BlinkWebService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MiniAsChimeRepository @Inject constructor(private val webService: BlinkWebService) {

    suspend fun getMinis(networkId: Long, doorbellId: Long): Result<MiniAsChimeResponse, Throwable> {
        return webService.getMinisListForDoorbellChime(networkId, doorbellId).fold({ Ok(it) }, { Err(it) })
    }

    /**
     * Returns Ok(Unit) when the update succeeds; any failure from the service comes back as Err
     * carrying the throwable.
     */
    suspend fun setMinis(networkId: Long, doorbellId: Long, miniAsChimePostBody: MiniAsChimePostBody): Result<Unit, Throwable> {
        return webService.setMinisForDoorbellChime(networkId, doorbellId, miniAsChimePostBody).fold({ Ok(it) }, { Err(it) })
    }

}
