/*
 * Fetches the account on the IO dispatcher and returns the api's Result unchanged. On success, it
 * stores the account and passes its phone, email and Braze id on to other components.
 */
package com.talnonex.blink.common.account

import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Gets an account from the api and saves it locally
 */
@Singleton
class GetAccountInfoUseCase @Inject constructor(
    private val accountApi: AccountApi,
    private val accountRepository: AccountRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val credentialRepository: CredentialRepository,
    private val brazeManager: BrazeManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Result<Account> = withContext(ioDispatcher) {
        accountApi.getAccountInfo().onSuccess {
            // The account is saved first, and then phone, email and brazeManager are updated in
            // that order.
            accountRepository.setStaticallyOwnedAccount(it)
            phoneNumberRepository.setPhone(it.phone)
            credentialRepository.setEmail(it.email)
            // Braze is enabled only after the local copies are written, and only when the fetch
            // succeeded.
            brazeManager.enable(it.brazeExternalId)
        }.onFailure { Timber.e(it, "Failed to get account info") }
    }
}
