/*
 * Stores account fields in accountPreferences under fixed string keys and reads each key back as a
 * Flow. Writes run on the injected IO dispatcher. Blocking wrappers let Java callers reach the
 * same suspend writes and flow reads through runBlocking. A key written by a setter and read by a
 * stream must use the same string in both places. Only the client ID also reads the separate
 * SharedPreferences, as a fallback.
 */
package com.talnonex.blink.common.account.auth

import android.content.SharedPreferences
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.inject.IoDispatcher
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class AccountRepository @Inject constructor(
    @AccountPreferences val accountPreferences: PreferencesRepository,
    internal val sharedPreferences: SharedPreferences,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Writes six keys but not VERIFIED, which is written only through setVerified.
     */
    suspend fun setAccount(account: Account) = withContext(ioDispatcher) {
        accountPreferences.put("ACCOUNT_ID", account.accountId)
        accountPreferences.put("CLIENT_ID", account.clientId)
        accountPreferences.put("USER_ID", account.user.userId)
        accountPreferences.putNullable("COUNTRY", account.user.country)
        accountPreferences.put("TIER", account.tier)
        accountPreferences.put("AMAZON_ACCOUNT_LINKED", account.amazonAccountLinked)
        // Makes the withContext block, and so setAccount, return Unit, whatever the last put
        // returns.
        Unit
    }

    suspend fun setCountry(country: String?): Unit = withContext(ioDispatcher) {
        accountPreferences.putNullable("COUNTRY", country)
    }

    suspend fun setAmazonAccountLinked(linked: Boolean): Unit = withContext(ioDispatcher) {
        accountPreferences.put("AMAZON_ACCOUNT_LINKED", linked)
    }

    suspend fun setVerified(verified: Boolean): Unit = withContext(ioDispatcher) {
        accountPreferences.put("VERIFIED", verified)
    }

    fun isInCountryStream(locale: Locale): Flow<Boolean> {
        // Matches the stored code against the locale's country, ignoring case: "us" with Locale.US
        // gives true. A null stored country gives false for any non-null locale country.
        return countryStream.map { country -> country.equals(locale.country, ignoreCase = true) }
    }

    // Blocking wrappers

    fun isInCountryBlocking(locale: Locale): Boolean {
        // Blocks the calling thread until the first value arrives. It uses the same match as
        // isInCountryStream, and first() throws if the flow completes without emitting.
        return runBlocking {
            countryStream
                .map { country -> country.equals(locale.country, ignoreCase = true) }
                .first()
        }
    }

    // Java compatibility
    fun setAccountBlocking(account: Account) { runBlocking { setAccount(account) } }

    /** Stores the keys [setAccount] stores, from the common Account the v5 login response holds. */
    fun setAccountBlocking(account: com.talnonex.blink.common.account.Account) {
        // Repeats setAccount's key list, taking the user ID from account.userId. Any key added or
        // renamed in setAccount must change here too.
        runBlocking {
            withContext(ioDispatcher) {
                accountPreferences.put("ACCOUNT_ID", account.accountId)
                accountPreferences.put("CLIENT_ID", account.clientId)
                accountPreferences.put("USER_ID", account.userId)
                accountPreferences.putNullable("COUNTRY", account.user.country)
                accountPreferences.put("TIER", account.tier)
                accountPreferences.put("AMAZON_ACCOUNT_LINKED", account.amazonAccountLinked)
            }
        }
    }

    @Deprecated("Java compatibility", ReplaceWith("accountIdStream"))
    fun getAccountIdBlocking(): Long? { return runBlocking { accountIdStream.firstOrNull() } }

    @Deprecated("Java compatibility", ReplaceWith("clientIdStream"))
    fun getClientIdBlocking(): Long? { return runBlocking { clientIdStream.firstOrNull() } }

    @Deprecated("Java compatibility", ReplaceWith("verifiedStream"))
    fun isVerifiedBlocking(): Boolean { return runBlocking { verifiedStream.first() } }
    @Deprecated("Java compatibility", ReplaceWith("setVerified()"))
    fun setVerifiedBlocking(verified: Boolean) { runBlocking { setVerified(verified) } }

    // Reactive derived fields

    /**
     * Returns an account ID stream.
     */
    val accountIdStream: Flow<Long?> get() {
        // Each access of these getters builds a new flow from accountPreferences.
        return accountPreferences.get<Long>("ACCOUNT_ID")
    }

    /**
     * Returns a client ID stream, falling back to the shared preferences value.
     */
    val clientIdStream: Flow<Long?> get() {
        return accountPreferences.get<Long>("CLIENT_ID")
            .map { clientId -> clientId ?: sharedPreferences.getLong("CLIENT_ID", 0L) }
    }

    /**
     * Returns a user ID stream.
     */
    val userIdStream: Flow<Long?> get() {
        return accountPreferences.get<Long>("USER_ID")
    }

    /**
     * Returns a country stream. Defaults to `null`.
     */
    val countryStream: Flow<String?> get() {
        // No fallback here, so null passes through to isInCountryStream and isInCountryBlocking.
        return accountPreferences.get<String>("COUNTRY")
    }

    /**
     * Returns an Amazon account linked stream. Defaults to `false`.
     */
    val amazonAccountLinkedStream: Flow<Boolean> get() {
        return accountPreferences.get<Boolean>("AMAZON_ACCOUNT_LINKED")
            .map { linked -> linked ?: false }
    }

    /**
     * Returns a verified stream. Defaults to `false`.
     */
    val verifiedStream: Flow<Boolean> get() {
        return accountPreferences.get<Boolean>("VERIFIED")
            .map { verified -> verified ?: false }
    }
}
