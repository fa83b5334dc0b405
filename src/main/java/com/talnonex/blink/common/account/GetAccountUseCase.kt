/*
 * Fetches account info on the IO dispatcher and, on success, saves the account and its phone
 * number to their repositories, returning the onSuccess call's value.
 */
package com.talnonex.blink.common.account

import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class GetAccountUseCase @Inject constructor(
    private val accountApi: AccountApi,
    private val accountRepository: AccountRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() = withContext(ioDispatcher) {
        // A failed fetch leaves the stored account and phone number untouched.
        accountApi.getAccountInfo().onSuccess {
            accountRepository.setStaticallyOwnedAccount(it)
            phoneNumberRepository.setPhone(it.phone)
        }
    }
}
