/*
 * Keeps the account options returned by the account API in account preferences and exposes them as
 * flows. updateAccountOptions fetches them on the IO dispatcher, stores each one under its key's
 * string form and then resets breadcrumb "seen" client flags. get reads values back using the
 * option's string form, so stored keys and requested options must share that naming.
 */
package com.talnonex.blink.common.account.option

import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.breadcrumb.Breadcrumb
import com.talnonex.blink.common.breadcrumb.hasBreadcrumb
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class AccountOptionRepository @Inject constructor(
    private val accountApi: AccountApi,
    @AccountPreferences val accountPreferences: PreferencesRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Must be inline with a reified T so it can pass T to the reified preferences get. As a public
     * inline function it can only reach public members, so accountPreferences cannot be private.
     */
    inline fun <reified T> get(
        accountOption: AccountOption<T>,
    ): Flow<T?> {
        val accountOptionName = accountOption.toString()
        return accountPreferences.get<T>(accountOptionName)
    }

    suspend fun updateAccountOptions(): Result<AccountOptionsResponse> {
        return withContext(ioDispatcher) {
            // onSuccess runs only for a successful result and returns the same Result, so a
            // failure leaves stored options untouched and is passed to the caller.
            accountApi.getAccountOptions().onSuccess { response ->
                response.asAccountOptions.forEach { (key, value) ->
                    accountPreferences.put(key.toString(), value)
                }
                // Runs only after every fetched option has been stored.
                resetBreadcrumbs()
            }
        }
    }

    /** Removes every stored account option; blocks until they are gone. */
    fun clear() = runBlocking {
        accountPreferences.clear()
    }

    suspend fun isAmazonAccountLinkingAvailable(): Boolean {
        val availabilityFlow = get(AccountOption.AmazonAccountLinking).map {
            AmazonAccountLinkingViewState.get(it) == AmazonAccountLinkingViewState.AVAILABLE
        }
        // Uses only the first emitted value; if the flow completes without emitting, the answer is
        // false.
        return availabilityFlow.firstOrNull() ?: false
    }

    private suspend fun resetBreadcrumbs() {
        // clear the amazon linking "seen" flag once its breadcrumb is no longer present
        val amazonLinkingSeen = clientOptionRepository.clientPreferences
            .get<Boolean>(ClientOption.AccountLinkingBreadcrumbSeen.toString()).firstOrNull()
        // Resets only when the flag is exactly true and the breadcrumb is absent; a null or false
        // flag is left as it is.
        if (amazonLinkingSeen == true && !hasBreadcrumb(Breadcrumb.AMAZON_ACCOUNT_LINKING).first()) {
            clientOptionRepository.set(
                ClientOption.AccountLinkingBreadcrumbSeen,
                false,
                keyValuePairRepository.getAllKeyValuePair()
            )
        }
        // clear the unattached plans "seen" flag once its breadcrumb is no longer present
        val unattachedPlansSeen = clientOptionRepository.clientPreferences
            .get<Boolean>(ClientOption.UnattachedPlansBreadcrumbSeen.toString()).firstOrNull()
        // Same rule as above, applied to the unattached plans flag and its own breadcrumb.
        if (unattachedPlansSeen == true && !hasBreadcrumb(Breadcrumb.UNATTACHED_PLANS).first()) {
            clientOptionRepository.set(
                ClientOption.UnattachedPlansBreadcrumbSeen,
                false,
                keyValuePairRepository.getAllKeyValuePair()
            )
        }

    }
}
