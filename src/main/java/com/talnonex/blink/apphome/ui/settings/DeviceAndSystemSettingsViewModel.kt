/*
 * Holds the settings screen's state as LiveData: the temperature unit, the network list from the
 * repository, and debug and tier values read once at construction from shared preferences and the
 * tier selector. Only onTemperatureUnitSelected updates both a LiveData and the stored preference;
 * onToggleDebugOverride writes the preference alone, so no LiveData here changes with it.
 */
package com.talnonex.blink.apphome.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.support.firebase.CrashlyticsManager
import com.talnonex.blink.tracking.TrackingRepository
import com.talnonex.blink.utils.TierSelector
import javax.inject.Inject

class DeviceAndSystemSettingsViewModel @Inject constructor(
    networkRepository: NetworkRepository,
    tierSelector: TierSelector,
    private val trackingRepository: TrackingRepository,
    private val crashlyticsManager: CrashlyticsManager
) : BaseViewModel() {

    private companion object {
        @Deprecated("Screen name constant")
        const val NAME = "device_and_system_settings"
    }

    private val _fahrenheit = MutableLiveData<Boolean>(SharedPrefsWrapper.isTempUnits())
    private val _networks = networkRepository.getAllNetworksLive()

    val fahrenheit: LiveData<Boolean>
        get() = _fahrenheit

    val networks: LiveData<List<Network>>
        get() = _networks

    /**
     * Exposed as MutableLiveData, so any holder of this field can set its value.
     */
    val debugModeEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(SharedPrefsWrapper.isDebugMode)

    /**
     * True when debug mode is stored on or any region override is set; for example, debug off with
     * a one-letter override still gives true.
     */
    private val _debug = MutableLiveData<Boolean>(
        SharedPrefsWrapper.isDebugMode || tierSelector.regionOverride.isNotEmpty()
    )

    private val _serverOverride = MutableLiveData<String>(tierSelector.regionOverride.uppercase())
    private val _currentTier = MutableLiveData<String>(tierSelector.selectTier().uppercase())

    val debug: LiveData<Boolean>
        get() = _debug

    val serverOverride: LiveData<String>
        get() = _serverOverride

    val currentTier: LiveData<String>
        get() = _currentTier

    fun onTemperatureUnitSelected(position: Int) {
        val fahrenheit = position == 0
        // setValue must run on the main thread; observers get the new value before the preference
        // is written.
        _fahrenheit.setValue(fahrenheit)
        SharedPrefsWrapper.setTempUnits(fahrenheit, true)
    }

    fun onToggleDebugOverride(enabled: Boolean) {
        SharedPrefsWrapper.setDebugMode(enabled)
    }

    fun onForceCrash() {
        crashlyticsManager.crash()
    }

    fun trackScreenView() {
        trackingRepository.trackScreenView(NAME)
    }
}
