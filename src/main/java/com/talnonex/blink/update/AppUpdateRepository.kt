/*
 * Asks the public API, on the IO dispatcher, whether the installed app must update.
 */
package com.talnonex.blink.update

import com.talnonex.blink.common.network.PublicApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class AppUpdateRepository @Inject constructor(
    private val publicApi: PublicApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun isAppUpdateRequired(): Boolean = withContext(ioDispatcher) {
        // A failed version check yields false, so an error never forces an update.
        publicApi.getAppVersionCheck().map { it.updateRequired }
            .getOrDefault(false)
    }
}
