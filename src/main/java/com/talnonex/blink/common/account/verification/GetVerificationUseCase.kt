/*
 * Restores a signed-in session by logging in again with the stored email and password. Everything
 * runs on the IO dispatcher: credentials are read first, then the notification token, device id,
 * client name and current client id are bundled into the login body and posted. A successful login
 * stores the returned account and auth token and enables Braze; missing credentials end with a
 * failure and no request.
 */
package com.talnonex.blink.common.account.verification

import android.content.Context
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.AuthenticationResponse
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.LoginPostBody
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class GetVerificationUseCase @Inject constructor(
    private val authApi: AuthApi,
    private val credentialRepository: CredentialRepository,
    private val notificationToken: NotificationTokenDataSource,
    private val getDeviceUniqueId: GetDeviceUniqueIdUseCase,
    private val accountRepository: AccountRepository,
    private val wipeAppData: WipeAppDataUseCase,
    private val brazeManager: BrazeManager,
    @ApplicationContext private val app: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Result<AuthenticationResponse> = withContext(ioDispatcher) {
        val authUserName = credentialRepository.getEmail()
        val password = credentialRepository.getPassword()
        // Either value missing is enough to wipe data, even if the other one is stored.
        if (authUserName == null || password == null) {
            // Without stored credentials the session cannot be restored, so local data is cleared
            wipeAppData()
            return@withContext Result.failure(Throwable("Unable to get verification status"))
        }
        val token = notificationToken()
        val uniqueId = getDeviceUniqueId()
        val model = app.clientName
        // Takes only the stream's first value, or null if it completes without emitting, so the
        // client id can be null here.
        val clientId = accountRepository.clientIdStream.firstOrNull()

        val body = LoginPostBody(authUserName, password, token, uniqueId, model, clientId)


        // The Result from postLogin is returned as it is; the block below runs only on success, so
        // a failed login leaves stored account, token and Braze state untouched.
        return@withContext authApi.postLogin(body).onSuccess {
            accountRepository.setStaticallyOwnedAccount(it.account)
            credentialRepository.setRegistrationToken(it.auth.authToken)
            brazeManager.enable(it.account.brazeExternalId)
        }
    }
}
