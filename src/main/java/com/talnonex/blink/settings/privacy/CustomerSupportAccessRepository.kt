/*
 * Reads and changes whether customer support may access the account by mirroring a locked flag
 * between the remote API and account preferences. setAccess stores the flag only from a successful
 * server response, and getAccessGranted then emits granted when that flag is false. PIN calls run
 * on the IO dispatcher and return the API results unchanged.
 */
package com.talnonex.blink.settings.privacy

import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.VerifyPinResponse
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class CustomerSupportAccessRepository @Inject constructor(
    private val customerSupportAccessApi: CustomerSupportAccessApi,
    @AccountPreferences val accountPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    // Access is granted only when the stored lock flag is explicitly false.
    fun getAccessGranted(): Flow<Boolean> =
        accountPreferences.get<Boolean>("TIV_LOCKED")
            .map { locked -> locked == false }

    suspend fun setAccess(enabled: Boolean): Result<TivLockStatus> = withContext(ioDispatcher) {
        // The request carries the inverse of enabled, so enabling access sends false. The stored
        // flag comes from the response status, not the request, and a failure is logged and leaves
        // preferences unchanged.
        customerSupportAccessApi.postTivLock(TivLockBody(!enabled))
            .map { it.tivLockStatus }
            .onSuccess { accountPreferences.put("TIV_LOCKED", it.locked) }
            .onFailure { Timber.e(it, "Failed to change TIV lock") }
    }

    suspend fun generatePin(resend: Boolean = false): Result<GeneratePinResponse> = withContext(ioDispatcher) {
        // When resend is true the resend endpoint is used; the default requests a fresh PIN.
        if (resend) {
            customerSupportAccessApi.postTivUnlockPinResend()
        } else {
            customerSupportAccessApi.postTivUnlockPinGenerate()
        }
    }

    suspend fun verifyPin(pin: String): Result<VerifyPinResponse> = withContext(ioDispatcher) {
        // The PIN is sent as given, with no local checks or stored state.
        customerSupportAccessApi.postTivUnlockPinVerify(
            VerifyPinPostBody(pin)
        )
    }
}
