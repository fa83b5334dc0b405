/*
 * Keeps the selected backend tier and OAuth environment in two preference stores: account
 * preferences hold the user's tier and shared tier, and persistent client preferences hold the
 * default tier and OAuth environment. Reads fall back in a chain: shared tier, then account tier,
 * then default tier, then "prod". Every accessor and mutator runs its preference work on the
 * injected IO dispatcher. The companion holds the keys, a table of regression tier codes and a
 * tier-name format check.
 */
package com.talnonex.blink.common.network.tier

import com.talnonex.blink.common.account.TierInfo
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.network.AwsRegion
import com.talnonex.blink.core.network.OauthEnvironment
import com.talnonex.blink.core.network.tier.ProductionTier
import com.talnonex.blink.core.network.tier.Tier
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.core.persistence.PersistentClientPreferences
import com.talnonex.blink.inject.IoDispatcher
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
class TierRepository @Inject constructor(
    @AccountPreferences private val accountPreferences: PreferencesRepository,
    @PersistentClientPreferences private val persistentClientPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    //region Streams

    fun getTierStream(): Flow<String?> =
        accountPreferences.get<String>(TIER_KEY)

    private fun getSharedTierStream(): Flow<String?> =
        accountPreferences.get<String>(SHARED_TIER_KEY)

    fun getDefaultTierStream(): Flow<String> =
        persistentClientPreferences.get<String>(DEFAULT_TIER_KEY).map { it ?: "prod" }

    fun getOauthEnvStream(): Flow<OauthEnvironment> =
        persistentClientPreferences.get<String>(OAUTH_ENV_KEY).map { it ?: "production" }.map { OauthEnvironment.get(it) }

    //endregion

    //region Accessors

    suspend fun getTier(): String = withContext(ioDispatcher) {
        // firstOrNull reads only the current stored value, and an unset TIER falls back to the
        // default stream, which maps null to "prod"; with neither key set, the result is "prod".
        getTierStream().firstOrNull() ?: getDefaultTierStream().first()
    }

    suspend fun getSharedTier(): String = withContext(ioDispatcher) {
        // An unset shared tier falls back to the full getTier chain, so it can still end at
        // "prod".
        getSharedTierStream().firstOrNull() ?: getTier()
    }

    suspend fun getEnvSubdomain(): String = withContext(ioDispatcher) {
        // The environment's nullable subdomain becomes an empty string, so callers always get a
        // String.
        getOauthEnvStream().first().subdomain ?: ""
    }

    //endregion

    //region Mutators

    suspend fun setTier(tier: String) {
        withContext(ioDispatcher) {
            accountPreferences.put(TIER_KEY, tier)
        }
    }

    suspend fun setSharedTier(tier: String) {
        withContext(ioDispatcher) {
            accountPreferences.put(SHARED_TIER_KEY, tier)
        }
    }

    suspend fun setDefaultTier(tier: Tier) {
        withContext(ioDispatcher) {
            // The default tier and its OAuth environment are written together so getOauthEnvStream
            // stays matched to the stored default tier.
            persistentClientPreferences.put(DEFAULT_TIER_KEY, tier.tierName)
            persistentClientPreferences.put(OAUTH_ENV_KEY, tier.oauthEnvironment)
        }
    }

    suspend fun setTierInfo(tierInfo: TierInfo) {
        withContext(ioDispatcher) {
            // The account id is stored under a literal key that is not defined in the companion.
            accountPreferences.put("ACCOUNT_ID", tierInfo.accountId)
            accountPreferences.put(TIER_KEY, tierInfo.tier)
        }
    }

    //endregion

    @Deprecated("Use suspend function")
    fun getTierBlocking(): String = runBlocking { getTier() }

    //region Static

    companion object {

        const val TIER_KEY = "TIER"
        const val SHARED_TIER_KEY = "SHARED_TIER"
        private const val DEFAULT_TIER_KEY = "DEFAULT_TIER"
        private const val OAUTH_ENV_KEY = "OAUTH_ENV"

        // A valid tier name is exactly four letters or digits
        private val tierRegex = "[a-zA-Z\\d]{4}".toRegex()

        /**
         * Maps regression codes to tiers: "regression_sqa1" is an inline tier in US_EAST_1 using
         * the staging OAuth environment whose toString gives its tier name.
         */
        val tierCodes: Map<String, Tier> = mapOf(
            "regression_sqa1" to object : Tier {
                override val tierName = "sqa1"
                override val description = ""
                override val region = AwsRegion.US_EAST_1
                override val oauthEnvironment = OauthEnvironment.STAGING

                override fun toString(): String {
                    return tierName
                }
            },
            "regression_cemp" to ProductionTier.CEMP,
        )

        /**
         * The match must cover the whole string, so "sqa1" passes while "sqa12" and "sq1" fail.
         */
        fun isTierValid(tier: String) = tierRegex.matches(tier)
    }

    //endregion
}
