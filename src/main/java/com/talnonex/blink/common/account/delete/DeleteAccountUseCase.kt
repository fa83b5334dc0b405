/*
 * Deletes the account through AccountApi on the IO dispatcher, then on success wipes local app
 * data and navigates to login. The API's Result goes back to the caller as it was, with failures
 * logged but not thrown.
 */
package com.talnonex.blink.common.account.delete

import com.talnonex.blink.common.account.AccountApi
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
class DeleteAccountUseCase @Inject constructor(
    private val accountApi: AccountApi,
    private val wipeAppData: WipeAppDataUseCase,
    private val globalNavigation: GlobalNavigation,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(password: String): Result<Unit> {
        return withContext(ioDispatcher) {
            // apply runs the success steps but returns the API result itself, so onFailure and the
            // caller see the original outcome.
            accountApi.deleteAccount(DeleteAccountBody(password)).apply {
                if (isSuccess) {
                    wipeAppData()
                    globalNavigation.navigate(Destination.Login())
                }
            }.onFailure {
                Timber.e(it, "Account deletion failure")
            }
        }
    }
}
