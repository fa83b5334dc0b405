/*
 * Registers a new account and keeps the session data that registration returns. The call moves to
 * the injected IO dispatcher and sends the country code, email, password, notification token,
 * device unique id and client name to the auth API. Only when that request succeeds does it save
 * the email and registration token, store the returned account and set the account-linking flag.
 */
package com.talnonex.blink.account.registration

import android.content.Context
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.AuthenticationResponse
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.RegisterBody
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class CreateAccountUseCase @Inject constructor(
    private val authApi: AuthApi,
    private val credentialRepository: CredentialRepository,
    private val notificationToken: NotificationTokenDataSource,
    private val getDeviceUniqueId: GetDeviceUniqueIdUseCase,
    private val accountRepository: AccountRepository,
    @ApplicationContext private val app: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Suspends until registration finishes; a failed request comes back as the same failure Result
     * and nothing is stored.
     */
    suspend operator fun invoke(
        country: Country,
        email: String,
        password: String
    ): Result<AuthenticationResponse> {
        // The notification token, device id and network call are all evaluated inside this block,
        // so they run on the IO dispatcher.
        return withContext(ioDispatcher) {
            authApi.postRegister(
                body = RegisterBody(
                    country = country.countryCode,
                    email = email,
                    password = password,
                    notificationKey = notificationToken(),
                    uniqueId = getDeviceUniqueId(),
                    clientName = app.clientName
                )
            ).map {
                // Result.map runs this block only on success; an exception thrown inside it is not
                // caught and leaves invoke instead of becoming a failure Result.
                credentialRepository.apply {
                    setEmail(email)
                    setRegistrationToken(it.auth.authToken)
                }
                accountRepository.setStaticallyOwnedAccount(it.account)
                accountRepository.setShowAmazonAccountLinking(true)
                // The response is passed on unchanged, so callers get the same value the API
                // returned.
                return@map it
            }
        }
    }
}
