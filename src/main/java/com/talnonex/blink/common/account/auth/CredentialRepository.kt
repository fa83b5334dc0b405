/*
 * Keeps the sign-in email, password, access and refresh tokens and registration token in encrypted
 * shared preferences, with every read and write moved onto the injected IO dispatcher. Email and
 * password reads fall back to the first account of a fixed type in AccountManager and copy what
 * they find into the encrypted store, so later reads skip that lookup. The user counts as signed
 * in when a refresh token or a password can be found. The blocking variants wrap the suspending
 * methods in runBlocking for callers outside coroutines.
 */
package com.talnonex.blink.common.account.auth

import android.accounts.AccountManager
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class CredentialRepository @Inject constructor(
    private val encryptedSharedPreferences: Lazy<EncryptedSharedPreferences>,
    private val accountManager: AccountManager,
    private val blinkKeystoreManager: BlinkKeystoreManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    companion object {
        const val EMAIL_KEY = "emailKey"
        const val PASSWORD_KEY = "passwordKey"
        const val ACCESS_TOKEN_KEY = "accessTokenKey"
        const val REFRESH_TOKEN_KEY = "refreshTokenKey"
        const val REGISTRATION_TOKEN_KEY = "authTokenKey"
    }

    suspend fun setEmail(email: String?) = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().edit { putString(EMAIL_KEY, email) }
    }

    suspend fun getEmail(): String? = withContext(ioDispatcher) {
        // Falls back to the legacy account and migrates its name into the encrypted store
        encryptedSharedPreferences.get().getString(EMAIL_KEY, null)
            ?: accountManager.getAccountsByType("com.talnonex.android.blink").getOrNull(0)?.let { legacyAccount ->
                legacyAccount.name?.let { email ->
                    encryptedSharedPreferences.get().edit { putString(EMAIL_KEY, email) }
                    // Returns the copied name at once; an account with a null name makes the let
                    // give null, so the method returns null.
                    return@withContext email
                }
            }
    }

    suspend fun setCredentials(email: String?, password: String?) = withContext(ioDispatcher) {
        // Both keys are written in one editor, so they are applied together.
        encryptedSharedPreferences.get().edit { putString(EMAIL_KEY, email); putString(PASSWORD_KEY, password) }
    }

    suspend fun setTokens(accessToken: String?, refreshToken: String?) = withContext(ioDispatcher) {
        // One editor, so the access and refresh tokens are stored together.
        encryptedSharedPreferences.get().edit { putString(ACCESS_TOKEN_KEY, accessToken); putString(REFRESH_TOKEN_KEY, refreshToken) }
    }

    suspend fun getAccessToken(): String? = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().getString(ACCESS_TOKEN_KEY, null)
    }

    suspend fun getRefreshToken(): String? = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().getString(REFRESH_TOKEN_KEY, null)
    }

    suspend fun setRegistrationToken(token: String?) = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().edit { putString(REGISTRATION_TOKEN_KEY, token) }
    }

    suspend fun getRegistrationToken(): String? = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().getString(REGISTRATION_TOKEN_KEY, null)
    }

    suspend fun clearRegistrationToken() = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().edit { remove(REGISTRATION_TOKEN_KEY) }
    }

    suspend fun isAuthenticated(): Boolean {
        // getPassword runs only when no refresh token is stored, and it may copy a legacy password
        // into the store as a side effect. For example, no refresh token plus a decryptable
        // account password gives true.
        return getRefreshToken() != null || getPassword() != null
    }

    suspend fun clear() = withContext(ioDispatcher) {
        // Removes every key, registration token included, but leaves the legacy account, so a
        // later getEmail or getPassword can copy its data back in.
        encryptedSharedPreferences.get().edit { clear() }
    }

    @Deprecated("Only used for legacy token upgrade")
    suspend fun getPassword(): String? = withContext(ioDispatcher) {
        // Falls back to the legacy account password, decrypting it and migrating it into the encrypted store
        (encryptedSharedPreferences.get().getString(PASSWORD_KEY, null)
            ?: accountManager.getAccountsByType("com.talnonex.android.blink").getOrNull(0)?.let { legacyAccount ->
                try {
                    // A null result from decryptText writes nothing and gives null; any exception
                    // from reading or decrypting is logged below and also gives null.
                    blinkKeystoreManager.decryptText(accountManager.getPassword(legacyAccount))?.also { password ->
                        encryptedSharedPreferences.get().edit { putString(PASSWORD_KEY, password) }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error reading password")
                    null
                }
            })
    }

    suspend fun clearPassword() = withContext(ioDispatcher) {
        encryptedSharedPreferences.get().edit { remove(PASSWORD_KEY) }
        // Removing the legacy account stops getPassword from reading the old password back into
        // the store.
        accountManager.getAccountsByType("com.talnonex.android.blink").getOrNull(0)?.let { legacyAccount ->
            accountManager.removeAccountExplicitly(legacyAccount)
        }
    }

    @Deprecated("Use suspending function")
    fun getEmailBlocking(): String? = runBlocking {
        // runBlocking holds the calling thread until the IO work ends, even on the main thread.
        getEmail()
    }

    @Deprecated("Use suspending function")
    fun isAuthenticatedBlocking(): Boolean = runBlocking {
        isAuthenticated()
    }

    @Deprecated("Use suspending function")
    fun setCredentialsBlocking(email: String?, password: String?) = runBlocking {
        setCredentials(email, password)
    }

    @Deprecated("Use suspending function")
    fun getPasswordBlocking(): String? = runBlocking {
        getPassword()
    }

    /** The auth token of the older login: the token kept under authTokenKey (the registration token). */
    @Deprecated("Use suspending function")
    fun getAuthTokenBlocking(): String? = runBlocking {
        getRegistrationToken()
    }

    @Deprecated("Use suspending function")
    fun setAuthTokenBlocking(token: String?) = runBlocking {
        setRegistrationToken(token)
    }
}
