/*
 * Logs the user out on the IO dispatcher by calling the logout endpoint and, only when that
 * succeeds, wiping local app data, routing to the login destination and forcing a new tracking
 * session. A failure is logged and returned to the caller as is, with local data and navigation
 * left untouched.
 */
package com.talnonex.blink.common.account.auth

import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.log.event.SessionTracker
import com.talnonex.blink.common.navigation.Destination
import com.talnonex.blink.common.navigation.GlobalNavigation
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class LogoutUseCase @Inject constructor(
    private val accountApi: AccountApi,
    private val wipeAppData: WipeAppDataUseCase,
    private val globalNavigation: GlobalNavigation,
    private val sessionTracker: SessionTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Log out of the app, wipe data and return to the login flow.
     * Returns the logout result; a failure exception will be logged internally
     */
    suspend operator fun invoke(): Result<Unit> = withContext(ioDispatcher) {
        val result = accountApi.logout()
        // On failure none of these steps run, so the user stays signed in locally.
        if (result.isSuccess) {
            wipeAppData()
            globalNavigation.navigate(Destination.Login())
            sessionTracker.forceReCreateSession()
        }

        // A successful result yields null here, so only failures reach the log.
        result.exceptionOrNull()?.let {
            Timber.e(it, "Logout failure")
        }

        result
    }

}
