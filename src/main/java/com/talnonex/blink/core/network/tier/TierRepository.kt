/*
 * Tracks the API tier substituted into URLs: a chosen tier is stored in encrypted preferences and
 * cached in memory, with a default kept in plain preferences that falls back to "prod". Reads
 * prefer the chosen tier, and clearTier removes it so later reads use the default again.
 */
package com.talnonex.blink.core.network.tier

import android.content.SharedPreferences
import android.net.Uri

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TierRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val encryptedSharedPreferences: EncryptedSharedPreferences
) {
    /**
     * In-memory copy of the stored tier; null means it is not loaded yet or has been cleared.
     */
    private var _tier: String? = null

    /**
     * API URL tier.
     */
    var tier: String
        get() {
            // Only the first read after start or after clearTier goes to encrypted storage; if
            // nothing is stored, the cache stays null and each later read tries storage again.
            if (_tier == null) {
                _tier = encryptedSharedPreferences.getString(PREF_TIER, null)
            }
            return _tier ?: defaultTier
        }
        set(value) {
            _tier = value
            encryptedSharedPreferences.edit {
                putString(PREF_TIER, value)
            }
        }


    /**
     * Default tier
     */
    val defaultTier: String
        get() = sharedPreferences.getString(PREF_DEFAULT_TIER, null) ?: "prod"

    /**
     * Sets the default active tier
     */
    fun setDefaultTier(tier: Tier) {
        sharedPreferences.edit {
            putString(PREF_DEFAULT_TIER, tier.tierName)
        }
    }

    /**
     * Unlike the Tier overload, this writes synchronously with commit, so the value is on disk
     * before the method returns.
     */
    fun setDefaultTier(tier: String) {
        sharedPreferences.edit(commit = true) {
            putString(PREF_DEFAULT_TIER, tier)
        }
    }

    /**
     * Replaces the token, and optionally its URL-encoded form, in an API or web URL with the current tier.
     */
    fun injectTier(target: String, token: String, encode: Boolean = true): String {
        var tierUrl = target

        if (encode) {
            tierUrl = tierUrl.replace(Uri.encode(token), tier)
        }

        return tierUrl.replace(token, tier)
    }

    fun clearTier() {
        encryptedSharedPreferences.edit {
            remove(PREF_TIER)
        }
        _tier = null
    }

    companion object {

        /**
         * Preference key used for getting the API tier if there is one.
         */
        private const val PREF_TIER = "pref_tier"

        private const val PREF_DEFAULT_TIER = "pref_default_tier"

        val tierCodes: Map<String, String> = mapOf(
            "regression_sqa1" to "sqa1",
            "regression_cemp" to ProductionTier.CEMP.tierName
        )

        /**
         * The whole string must be exactly four letters or digits: "sqa1" passes,
         * "regression_sqa1" fails.
         */
        private val tierRegex = Regex("[a-zA-Z\\d]{4}")

        @JvmStatic
        fun isTierValid(tier: String): Boolean = tier.matches(tierRegex)
    }
}
