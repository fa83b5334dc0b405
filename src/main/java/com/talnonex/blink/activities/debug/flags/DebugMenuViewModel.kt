/*
 * Builds the debug menu's list of feature flags with their current repository values, and lets
 * callers add or remove per-feature overrides kept in shared preferences. After each change the
 * whole stored override list is posted to debugFlags. Injection in init must finish before
 * featureFlags is computed, because that list reads the injected repository.
 */
package com.talnonex.blink.activities.debug.flags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.api.retrofit.FeatureFlag
import com.talnonex.blink.featureflag.Feature
import com.talnonex.blink.featureflag.FeatureFlagRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.viewmodels.BaseViewModel
import javax.inject.Inject

class DebugMenuViewModel : BaseViewModel() {

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    var featureFlags: List<FeatureFlag>

    private var _debugFlags: MutableLiveData<List<FeatureFlag>>? = MutableLiveData()
    val debugFlags: LiveData<List<FeatureFlag>>? = _debugFlags

    init {
        // This must run first: featureFlagRepository is lateinit, and the next statement reads it,
        // so swapping the two would throw.
        BlinkApp.getApp().applicationComponent.inject(this)
        // Every Feature except UNKNOWN is paired with its value, read once here, so this list does
        // not change when overrides are added or removed.
        featureFlags =
            Feature.values().filter { it != Feature.UNKNOWN }
                .map {
                    FeatureFlag(
                        it,
                        featureFlagRepository.getFeatureFlagValue(it)
                    )
                }
    }

    private fun getFeatureFlagOverrides(){
       // postValue can be called from any thread. Observers see nothing until the first startDebug
       // or clearDebug call, since init posts no value.
       _debugFlags?.postValue(SharedPrefsWrapper.debugFeatureFlagOverrides)
    }

    fun clearDebug(feature: Feature) {
        // The key is feature.name, the same key that startDebug writes.
        SharedPrefsWrapper.removeDebugFeatureFlagOverride(feature.name)
        getFeatureFlagOverrides()
    }

    fun startDebug(feature: Feature, value: Boolean) {
        SharedPrefsWrapper.addDebugFeatureFlagOverride(feature.name, value)
        getFeatureFlagOverrides()
    }
}
