/*
 * Reports whether the server requires this build to be updated, running the check on the IO
 * dispatcher.
 */
package com.talnonex.blink.update

import com.talnonex.blink.common.network.PublicApi
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class AppUpdateRequiredUseCase @Inject constructor(
    private val publicApi: PublicApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(bypass: Boolean = false): Boolean {
        return withContext(ioDispatcher) {
            // Skips the network call when bypass is set or on dev builds.
            if (bypass || BuildUtils.isDevBuild) return@withContext false
            // A failed call maps to false, so a failed check does not force the update screen.
            publicApi.getAppVersionCheck().map { it.updateRequired }.getOrDefault(false)
        }
    }
}
