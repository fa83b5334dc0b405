/*
 * Forwards account and notification preference reads and writes to AccountApi and moves each call
 * onto the injected IO dispatcher with withContext. Nothing is cached, so every call reaches the
 * API and its Result is returned as it comes.
 */
package com.talnonex.blink.common.account.preference

import com.talnonex.blink.api.retrofit.NotificationPreferencesResponse
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class AccountPreferenceRepository @Inject constructor(
    private val accountApi: AccountApi,
    @AccountPreferences val accountPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getAccountPreferences(): Result<AccountPreferencesBody> = withContext(ioDispatcher) {
        accountApi.getAccountPreferences()
    }

    suspend fun updateAccountPreferences(accountPreferencesBody: AccountPreferencesBody): Result<AccountPreferencesBody> = withContext(ioDispatcher) {
         accountApi.postAccountPreferences(accountPreferencesBody)
    }

    suspend fun getNotificationPreferences(): Result<NotificationPreferencesResponse> = withContext(ioDispatcher) {
        accountApi.getNotificationPreferences()
    }

    /**
     * Wraps the single marketing flag in NotificationPreferencesResponse, which serves here as the
     * request body.
     */
    suspend fun setNotificationPreferences(marketingPushEnabled: Boolean): Result<Unit> = withContext(ioDispatcher) {
        accountApi.postNotificationPreferences(NotificationPreferencesResponse(marketingPushEnabled))
    }
}
