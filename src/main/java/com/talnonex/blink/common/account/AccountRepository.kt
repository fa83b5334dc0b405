package com.talnonex.blink.common.account

import android.content.SharedPreferences
import com.talnonex.blink.common.persistence.PreferencesRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.inject.IoDispatcher

/**
 * Local storage of the current account details.
 */
@Singleton
class AccountRepository @Inject constructor(
    @AccountPreferences val accountPreferences: PreferencesRepository,
    private val sharedPreferences: SharedPreferences,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    // Account details

    /**
     * Stream of the stored Account ID
     */
    val accountIdStream: Flow<Long?>
        get() = accountPreferences.get<Long>(ACCOUNT_ID_KEY)

    /**
     * Stream of the stored Account ID for a user viewing another user's account
     */
    val sharedAccountIdStream: Flow<Long?>
        get() = accountPreferences.get<Long>(SHARED_ACCOUNT_ID_KEY)

    /**
     * Stream of the stored Client ID, falling back to the value kept in [sharedPreferences]
     */
    val clientIdStream: Flow<Long?>
        get() = accountPreferences.get<Long>(CLIENT_ID_KEY)
            .map { clientId -> clientId ?: sharedPreferences.getLong(CLIENT_ID_KEY, 0L) }

    /**
     * Stream of the stored Ring User ID
     */
    val ringUserIdStream: Flow<Long?>
        get() = accountPreferences.get<Long>(RING_USER_ID_KEY)

    // Everything else

    /**
     * Stream of the stored country
     */
    val countryStream: Flow<String?>
        get() = accountPreferences.get<String>(ACCOUNT_COUNTRY_KEY)

    /**
     * Stream of whether the Amazon account is linked
     */
    val amazonAccountLinkedStream: Flow<Boolean?>
        get() = accountPreferences.get<Boolean>(ACCOUNT_AMAZON_ACCOUNT_LINKED_KEY)
            .map { linked -> linked ?: false }

    /**
     * Stream of whether to show the Amazon account linking UI
     */
    val showAmazonAccountLinkingStream: Flow<Boolean?>
        get() = accountPreferences.get<Boolean>(ACCOUNT_SHOW_AMAZON_ACCOUNT_LINKING_KEY)
            .map { show -> show ?: false }

    /**
     * Stream of whether the account is verified
     */
    val verifiedStream: Flow<Boolean?>
        get() = accountPreferences.get<Boolean>(ACCOUNT_VERIFIED_KEY)
            .map { verified -> verified ?: false }

    /**
     * Stream of whether the account was newly created
     */
    val newAccountStream: Flow<Boolean?>
        get() = accountPreferences.get<Boolean>(ACCOUNT_NEW_ACCOUNT_KEY)

    // Updating

    /**
     * Set the account that the current user directly owns
     *
     * @param account the account the current user directly owns
     */
    suspend fun setStaticallyOwnedAccount(account: Account): Unit = withContext(ioDispatcher) {
        // Each key is written by its own put, so collectors of one stream can see the new account
        // before the later fields are written.
        accountPreferences.put(ACCOUNT_ID_KEY, account.accountId)
        // This key name is also the one clientIdStream falls back to in sharedPreferences. Once a
        // value is written here, the fallback stops applying; without either, the stream emits 0.
        accountPreferences.put(CLIENT_ID_KEY, account.clientId)
        accountPreferences.put(RING_USER_ID_KEY, account.ringUserId)
        accountPreferences.putNullable(ACCOUNT_COUNTRY_KEY, account.user.country)

        accountPreferences.put(ACCOUNT_TIER_KEY, account.tier)
        accountPreferences.put(ACCOUNT_AMAZON_ACCOUNT_LINKED_KEY, account.amazonAccountLinked)
        accountPreferences.put(ACCOUNT_NEW_ACCOUNT_KEY, account.newAccount)

        // Stored as the inverse of phoneVerificationRequired, so an account that needs phone
        // verification reads back as not verified.
        accountPreferences.put(ACCOUNT_VERIFIED_KEY, !account.phoneVerificationRequired)
    }

    /**
     * Set the account that the current user has chosen to view.
     *
     * @param accountId the id of the account the user wants to view
     * @param tier the tier of the account being viewed
     */
    suspend fun setDynamicallyViewedAccount(accountId: Long, tier: String): Unit = withContext(ioDispatcher) {
        // Kept under separate SHARED_ keys so viewing another account never overwrites the
        // directly owned account's ID or tier.
        accountPreferences.put(SHARED_ACCOUNT_ID_KEY, accountId)
        accountPreferences.put(SHARED_TIER_KEY, tier)
    }

    /**
     * Set the account's country
     *
     * @param country the country to set
     */
    suspend fun setCountry(country: String): Unit = withContext(ioDispatcher) {
        // Overwrites the country written by setStaticallyOwnedAccount; whichever write runs last
        // wins.
        accountPreferences.put(ACCOUNT_COUNTRY_KEY, country)
    }

    /**
     * Set the account's whether an Amazon account is linked
     *
     * @param linked whether an Amazon account is linked to this Blink account
     */
    suspend fun setAmazonAccountLinked(linked: Boolean): Unit = withContext(ioDispatcher) {
        accountPreferences.put(ACCOUNT_AMAZON_ACCOUNT_LINKED_KEY, linked)
    }

    /**
     * Set the account's whether the Amazon linking UI should be displayed when available
     * If this is false the amazon linking components should not be shown
     *
     * @param show whether the Amazon account linking UI should be shown when available
     */
    suspend fun setShowAmazonAccountLinking(show: Boolean): Unit = withContext(ioDispatcher) {
        accountPreferences.put(ACCOUNT_SHOW_AMAZON_ACCOUNT_LINKING_KEY, show)
    }

    /**
     * Set whether the Blink account is verified or not
     *
     * @param verified whether the user's Blink account has been verified
     */
    suspend fun setVerified(verified: Boolean): Unit = withContext(ioDispatcher) {
        accountPreferences.put(ACCOUNT_VERIFIED_KEY, verified)
    }

    /**
     * A flow which maps the countryStream to a boolean flow based on whether the current user's country matches the [locale] param
     */
    fun isInCountryStream(locale: Locale): Flow<Boolean?> =
        countryStream.map { country -> country.equals(locale.country, ignoreCase = true) }

    /**
     * A function which returns a boolean based on whether the current user's country matches the [locale] param
     */
    fun isInCountryBlocking(locale: Locale): Boolean =
        runBlocking {
            // Blocks the calling thread until the first country is read. A null country compares
            // unequal, so this returns false when no country is stored.
            countryStream.map { country -> country.equals(locale.country, ignoreCase = true) }.first()
        }

    /**
     * Whether the account was newly created; false when nothing is stored
     */
    fun isNewAccountBlocking(): Boolean = runBlocking { newAccountStream.firstOrNull() ?: false }

    /**
     * Get the user's account ID
     */
    @Deprecated(
        message = "Java compatibility",
        replaceWith = ReplaceWith("accountIdStream")
    )
    fun getAccountIdBlocking(): Long? = runBlocking {
        // Blocks the calling thread. Returns null both when no ID is stored and when the flow
        // completes without emitting.
        accountIdStream.firstOrNull()
    }

    /**
     * These strings are the persisted key names. Renaming one leaves values already stored under
     * the old name unread.
     */
    internal companion object {
        private const val ACCOUNT_ID_KEY = "ACCOUNT_ID"
        private const val CLIENT_ID_KEY = "CLIENT_ID"
        private const val RING_USER_ID_KEY = "RING_USER_ID"
        private const val ACCOUNT_COUNTRY_KEY = "COUNTRY"
        private const val SHARED_ACCOUNT_ID_KEY = "SHARED_ACCOUNT_ID"
        private const val SHARED_TIER_KEY = "SHARED_TIER"
        private const val ACCOUNT_TIER_KEY = "TIER"
        private const val ACCOUNT_AMAZON_ACCOUNT_LINKED_KEY = "AMAZON_ACCOUNT_LINKED"
        private const val ACCOUNT_SHOW_AMAZON_ACCOUNT_LINKING_KEY = "SHOW_AMAZON_ACCOUNT_LINKING"
        private const val ACCOUNT_VERIFIED_KEY = "VERIFIED"
        private const val ACCOUNT_NEW_ACCOUNT_KEY = "NEW_ACCOUNT"
    }
}
