/*
 * Wraps the version-status request so every caller runs it on the injected IO dispatcher; being a
 * singleton, one instance serves all injection points.
 */
package com.talnonex.blink.common.status

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class StatusRepository @Inject constructor(
    private val statusApi: StatusApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun getAppUpdateStatus(): Result<UpdateStatusResponse> = withContext(ioDispatcher) {
        statusApi.getAppUpdateStatus()
    }

}
