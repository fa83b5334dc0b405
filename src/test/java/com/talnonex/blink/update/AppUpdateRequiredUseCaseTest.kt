/*
 * Runs AppUpdateRequiredUseCase against a hand-made PublicApi whose version check returns one
 * fixed Result and counts its calls, while every other endpoint throws, so touching them fails the
 * test. Each check runs inside runBlocking with Dispatchers.Unconfined and returns its Boolean
 * straight to the assertion.
 */
package com.talnonex.blink.update

import com.talnonex.blink.common.network.PublicApi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forced-update check that comes first at app start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateRequiredUseCaseTest {

    /**
     * The same answer comes back on every call; calls lets a test prove the check never reached
     * the server.
     */
    private class VersionApi(val answer: Result<AppVersionCheckResponse>) : PublicApi {
        var calls = 0
        override suspend fun getLinkManifest() = throw UnsupportedOperationException()
        override suspend fun getCountries() = throw UnsupportedOperationException()
        override suspend fun getRegions() = throw UnsupportedOperationException()
        override suspend fun getAppVersionCheck(): Result<AppVersionCheckResponse> {
            calls++
            return answer
        }
    }

    private fun check(api: VersionApi, bypass: Boolean = false) =
        runBlocking { AppUpdateRequiredUseCase(api, Dispatchers.Unconfined)(bypass) }

    @Test
    fun serverDecidesWhetherAnUpdateIsRequired() {
        assertTrue(check(VersionApi(Result.success(AppVersionCheckResponse(updateRequired = true)))))
        // updateAvailable alone gives false: a newer build on offer does not force the update.
        assertFalse(check(VersionApi(Result.success(AppVersionCheckResponse(updateAvailable = true)))))
    }

    @Test
    fun bypassSkipsTheCheckAndFailuresNeverBlock() {
        val api = VersionApi(Result.success(AppVersionCheckResponse(updateRequired = true)))
        assertFalse(check(api, bypass = true))
        // Zero calls shows that bypass answers false without asking the server.
        assertTrue(api.calls == 0)
        // A failed Result, such as being offline, gives false, so an unreachable server does not
        // hold the app at the update screen.
        assertFalse(check(VersionApi(Result.failure(IOException("offline")))))
    }
}
