/*
 * Stores feature flags in a preferences store shared by all three methods. updateFeatureFlags
 * fetches flags from the API and rewrites the store. get turns the stored value for a feature into
 * a Flow that falls back to the feature's default. setFlag writes one value directly.
 */
package com.talnonex.blink.common.flag

import com.talnonex.blink.common.persistence.PreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.talnonex.blink.core.persistence.FeatureFlagPreferences
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class FeatureFlagRepository @Inject constructor(
    private val featureFlagApi: FeatureFlagApi,
    private val brazeFeatureFlagDataSource: BrazeFeatureFlagDataSource,
    @FeatureFlagPreferences private val featureFlagPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    // A stored flag wins; otherwise the feature's own default applies.
    fun get(feature: Feature): Flow<Boolean> =
        featureFlagPreferences.get<Boolean>(feature.toString())
            .map { it ?: feature.defaultOn }

    /** Stores the flag's value under the feature's name, where [get] reads it; blocks until written. */
    fun setFlag(feature: Feature, enabled: Boolean) = runBlocking {
        featureFlagPreferences.put(feature.toString(), enabled)
    }

    /**
     * Runs on the IO dispatcher. On success the store is cleared first, so any value absent from
     * the new response is dropped, including one written by setFlag.
     */
    suspend fun updateFeatureFlags(): Result<List<FeatureFlag>> = withContext(ioDispatcher) {
        featureFlagApi.getFeatureFlags()
            .map { it.featureFlags }
            .onSuccess {
                featureFlagPreferences.clear()
                it.filterNot { it.feature == Feature.UNKNOWN }
                    .forEach { featureFlagPreferences.put(it.name, it.enabled) }
            }.onFailure {
                // A failure is only logged, leaves the store unchanged and is returned to the
                // caller as a failed Result.
                Timber.e(it, "Failed to update feature flags.")
            }
    }
}
