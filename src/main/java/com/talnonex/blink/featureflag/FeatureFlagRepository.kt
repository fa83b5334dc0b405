/*
 * Fetches feature flags from the web service, stores each as a boolean under a "FF_" key, and
 * reads them back with debug overrides taking precedence. The server response flows through a cold
 * Observable: the full list of keys is handed to the key-value store first, then each flag is
 * emitted, work-in-progress toggles are appended as disabled, unknown flags are dropped, and every
 * remaining flag is written to storage on the main thread. The getters all go through
 * getFeatureFlagValue, so a debug override in SharedPrefsWrapper beats the stored value, and a
 * missing value reads as false.
 */
package com.talnonex.blink.featureflag

import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.FeatureFlag
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class FeatureFlagRepository @Inject constructor(
    private val webService: BlinkWebService,
    private val keyValuePairRepository: KeyValuePairRepository
) {

    /**
     * Features listed here are forced off on every fetch, whatever the server says.
     */
    private val workInProgressToggles = listOf(Feature.SETTINGS_V2)

    /**
     * Nothing runs until the caller subscribes, and the store is only written as items reach the
     * subscriber.
     */
    fun fetchFeatureFlags(): Observable<FeatureFlag> {
        // The single response is first used as a whole, passing every listed key such as
        // "FF_ROSIE" to the store. Only then is it split into one emission per flag.
        return webService.featureFlags
            .doOnSuccess { featureData ->
                keyValuePairRepository.disableFeatureTogglesNotListedIn(
                    featureData
                        .featureFlags
                        .map { FEATURE_FLAG_PREFIX + it.name }
                )
            }
            .flatMapObservable { Observable.from(it.featureFlags) }
            .concatWith(
                // Always consider toggles for work in progress features disabled
                Observable.from(workInProgressToggles).map {
                    // Because concatWith emits these after all server flags, their false value is
                    // written last. It replaces any value the server sent for the same feature.
                    FeatureFlag(
                        name = it,
                        enabled = false,
                    )
                }
            )
            .filter {
                // Filtering happens before doOnNext, so UNKNOWN is never written to storage.
                val isKnown = it.name != Feature.UNKNOWN
                if (!isKnown) {
                    Timber.d("An unknown type feature flag not defined in our class is received by app")
                }
                isKnown
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because of the observeOn above. The key uses the enum
                // constant name, e.g. "FF_LIVE_VIEW_V2".
                keyValuePairRepository.putBoolean(FEATURE_FLAG_PREFIX + it.name, it.enabled, false, false)
            }
    }

    val owlAsChimeFeatureFlag: Boolean
        get() = getFeatureFlagValue(Feature.OWL_AS_CHIME)

    val lotusMotionLedFeatureFlag: Boolean
        get() = getFeatureFlagValue(Feature.LOTUS_MOTION_LED)

    val rosieFeatureFlag: Boolean
        get() = getFeatureFlagValue(Feature.ROSIE)

    val liveViewV2FeatureFlag: Boolean
        get() = getFeatureFlagValue(Feature.LIVE_VIEW_V2)

    val owlSnapshotFlag: Boolean
        get() = getFeatureFlagValue(Feature.OWL_SNAPSHOT)

    fun snoozeNotificationsFeatureFlag(): Boolean {
        return getFeatureFlagValue(Feature.SNOOZE_MOTION_NOTIFICATIONS)
    }

    fun getSettingsV2FeatureFlag(): Boolean {
        return getFeatureFlagValue(Feature.SETTINGS_V2)
    }

    fun clearDebugFeatureFlagOverrides() {
        SharedPrefsWrapper.clearDebugFeatureFlagOverrides()
    }

    fun getExtendedLiveViewUpsellFeatureFlag(): Boolean {
        return getFeatureFlagValue(Feature.EXTENDED_LIVE_VIEW_UPSELL)
    }

    fun getManageBlinkPlansFeatureFlag(): Boolean {
        return getFeatureFlagValue(Feature.MANAGE_BLINK_PLANS)
    }

    val primeDay2022FeatureFlag
        get() = getFeatureFlagValue(Feature.PRIME_DAY_2022)

    fun getOwlAsChimeUpsellFeatureFlag() = getFeatureFlagValue(Feature.OWL_AS_CHIME_UPSELL)

    /**
     * Reads one flag, returning the debug override if any exists, otherwise the stored value,
     * otherwise false.
     */
    fun getFeatureFlagValue(feature: Feature): Boolean {
        val debugOverride = SharedPrefsWrapper
            .getDebugFeatureFlagOverrides()
            .filter { it.name == feature }
        // If several overrides name the same feature, the first one in the list wins.
        if (debugOverride.isNotEmpty()) {
            return debugOverride.first().enabled
        }
        // String concatenation uses the enum name, giving the same key fetchFeatureFlags writes,
        // e.g. "FF_OWL_SNAPSHOT". A flag that was never stored reads as false.
        return (keyValuePairRepository.getBoolean(FEATURE_FLAG_PREFIX + feature) ?: false)
    }

    private companion object {
        @Deprecated("Should use the enum class for the key instead.")
        const val FEATURE_FLAG_PREFIX = "FF_"
    }
}
