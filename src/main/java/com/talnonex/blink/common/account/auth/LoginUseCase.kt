/*
 * Signs a user in with email and password. It builds a login request that also carries the
 * notification token, the device unique ID and the client name, then posts it. On success it
 * stores the credentials, account, phone and registration token, and then enables Braze with the
 * account's external ID. All work runs on the IO dispatcher, and the API's Result is returned to
 * the caller as is.
 */
package com.talnonex.blink.common.account.auth

import android.content.Context
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class LoginUseCase @Inject constructor(
    private val authApi: AuthApi,
    private val credentialRepository: CredentialRepository,
    private val notificationToken: NotificationTokenDataSource,
    private val getDeviceUniqueId: GetDeviceUniqueIdUseCase,
    private val accountRepository: AccountRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
    private val brazeManager: BrazeManager,
    @ApplicationContext private val app: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(email: String, password: String): Result<AuthenticationResponse> {
        // Runs the request build, the network call and every write on the injected IO dispatcher,
        // and the caller suspends until they finish.
        return withContext(ioDispatcher) {
            val postBody = LoginPostBody(
                email = email,
                password = password,
                notificationKey = notificationToken(),
                uniqueId = getDeviceUniqueId(),
                clientName = app.clientName
            )
            // Writes happen only when the post succeeds; on failure nothing is stored and the
            // failed Result is returned unchanged.
            authApi.postLogin(postBody).onSuccess { response ->
                credentialRepository.setCredentials(email, password)
                accountRepository.setStaticallyOwnedAccount(response.account)
                phoneNumberRepository.setPhone(response.phone)
                credentialRepository.setRegistrationToken(response.auth.authToken)
                brazeManager.enable(response.account.brazeExternalId)
            }
        }
    }
}
