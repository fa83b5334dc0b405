/*
 * Edits a floodlight camera's light settings: it fetches the camera's settings, fills the editable
 * LiveData fields from them and writes the edited values back. The first camera entry picks the
 * model: if it has a superior block, the superior path is used, otherwise the flat camera fields
 * are used. Whichever config was loaded is kept, and it decides both what changesMade compares
 * against and what shape of body onSave sends. load must finish before savedEnabled or onSave
 * reflect a real config. Loading and saving run on the IO dispatcher and report back through
 * postValue.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.retrofit.UpdateSuperiorBody
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.CameraConfig
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.models.SuperiorConfig
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DeviceSettingsFloodlightViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,

    ) : BaseViewModel() {

    val networkId = DeviceSettingsFloodlightFragmentArgs.fromSavedStateHandle(savedStateHandle)
        .networkId

    val cameraId = DeviceSettingsFloodlightFragmentArgs.fromSavedStateHandle(savedStateHandle)
        .cameraId

    val brightnessSliderMax = MutableLiveData<Int>(0)
    val brightnessSliderProgress = MutableLiveData<Int>(0)
    /**
     * The slider starts at zero while device brightness starts at BRIGHTNESS_MIN, so the value is
     * shifted up here. For example, progress 0 gives brightness 1.
     */
    val brightness = brightnessSliderProgress.map { it + BRIGHTNESS_MIN }

    val duskToDawnAvailable = MutableLiveData<Boolean>(false)
    val duskToDawnEnabled = MutableLiveData<Boolean>(false)
    val motionActivationEnabled = MutableLiveData<Boolean>(false)
    val motionActivationTimeout = MutableLiveData<Int>(0)
    val manualActivationTimeout = MutableLiveData<Int>(0)

    // shown only when dusk to dawn is turned off and motion activation is turned on
    val showMotionActivationTimeout: LiveData<Boolean> = MediatorLiveData<Boolean>(false).apply {
        // Each source reads the other's current value. For example, if dusk to dawn turns off
        // while motion activation is already true, the timeout row becomes visible.
        addSource(duskToDawnEnabled) {
            value = !it && motionActivationEnabled.value == true
        }
        addSource(motionActivationEnabled) {
            value = it && duskToDawnEnabled.value == false
        }
    }

    /**
     * The duration option lists are pushed once per successful load; the manual list arrives
     * sorted.
     */
    private val _motionTimeouts = SingleLiveEvent<List<Int>>()
    private val _manualTimeouts = SingleLiveEvent<List<Int>>()
    val motionTimeouts: LiveData<List<Int>> = _motionTimeouts
    val manualTimeouts: LiveData<List<Int>> = _manualTimeouts

    /**
     * load sets at most one of these two. superiorConfig being non-null is what selects the
     * superior branch in onSave and changesMade.
     */
    private var hawkConfig: CameraConfigInfo? = null
    private var superiorConfig: SuperiorConfig? = null

    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()
    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable> = _error

    /**
     * This recomputes changesMade whenever any of the five editable values changes, so the save
     * button follows the current edits.
     */
    val savedEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>(false).apply {
        addSource(brightness) { value = changesMade() }
        addSource(duskToDawnEnabled) { value = changesMade() }
        addSource(motionActivationEnabled) { value = changesMade() }
        addSource(motionActivationTimeout) { value = changesMade() }
        addSource(manualActivationTimeout) { value = changesMade() }
    }

    /**
     * setValue is used here because load is called on the main thread. Everything inside the
     * coroutine posts instead, because it runs on the IO dispatcher.
     */
    fun load() {
        _progress.value = Progress.Loading

        viewModelScope.launch(ioDispatcher) {
            deviceModules.getSettings(cameraId).onSuccess { config ->
                val superior = config.camera?.getOrNull(0)?.superior
                // A superior block in the first camera entry marks the newer model. Without one,
                // the entry itself holds the flat light fields.
                if (superior != null) {
                    loadSuperior(superior)
                } else {
                    loadHawk(config)
                }
            }.onFailure {
                _progress.postValue(Progress.None)
                _error.postValue(it)
            }
        }

    }

    /**
     * The camera's capabilities give the slider range, and both limits are shifted down by
     * BRIGHTNESS_MIN. For example, maxBrightness 10 and intensity 5 give a slider max of 9 and
     * progress of 4. Only this path makes dusk to dawn available.
     */
    private suspend fun loadSuperior(superiorConfig: SuperiorConfig) {
        this.superiorConfig = superiorConfig

        val cameraCapabilities = deviceModules.cameras(cameraId)

        brightnessSliderMax.postValue(cameraCapabilities.capabilities.maxBrightness - BRIGHTNESS_MIN)
        brightnessSliderProgress.postValue(superiorConfig.illuminatorIntensity - BRIGHTNESS_MIN)
        duskToDawnEnabled.postValue(superiorConfig.autoOnOffEnabled)
        motionActivationEnabled.postValue(superiorConfig.motionAlert)
        motionActivationTimeout.postValue(superiorConfig.illuminatorDuration)
        manualActivationTimeout.postValue(superiorConfig.manualIlluminatorDuration)
        _motionTimeouts.postValue(superiorConfig.illuminatorDurationOptions)
        _manualTimeouts.postValue(superiorConfig.manualIlluminatorDurationOptions.sorted())
        duskToDawnAvailable.postValue(true)
        _progress.postValue(Progress.None)
    }

    /**
     * If the camera list is null or empty, loading just stops. All fields keep their defaults and
     * hawkConfig stays null.
     */
    private suspend fun loadHawk(cameraConfig: CameraConfig) {
        this.hawkConfig = cameraConfig.camera?.getOrNull(0)
        val hawkConfig = this.hawkConfig ?: run {
            _progress.postValue(Progress.None)
            return
        }

        val cameraCapabilities = deviceModules.cameras(cameraId)

        // The slider range is shifted the same way as on the superior path.
        brightnessSliderMax.postValue(cameraCapabilities.capabilities.maxBrightness - BRIGHTNESS_MIN)

        brightnessSliderProgress.postValue(hawkConfig.lightBrightness - BRIGHTNESS_MIN)
        motionActivationEnabled.postValue(hawkConfig.spotlightEnabled)
        motionActivationTimeout.postValue(hawkConfig.lightDuration)
        manualActivationTimeout.postValue(hawkConfig.manualLightDuration)
        _motionTimeouts.postValue(hawkConfig.lightDurationOptions)
        _manualTimeouts.postValue(hawkConfig.manualLightDurationOptions.sorted())
        _progress.postValue(Progress.None)
    }

    /**
     * On the superior path, all five values are sent inside one nested body. Otherwise four flat
     * fields are set and dusk to dawn is not sent. brightness already includes the BRIGHTNESS_MIN
     * offset, so the device receives the unshifted value.
     */
    fun onSave() {
        _progress.value = Progress.Saving

        val updateCamera = UpdateCameraBody()
        if (superiorConfig != null) {
            updateCamera.superior = UpdateSuperiorBody(
                motionAlert = motionActivationEnabled.value!!,
                illuminatorIntensity = brightness.value!!,
                illuminatorDuration = motionActivationTimeout.value!!,
                manualIlluminatorDuration = manualActivationTimeout.value!!,
                autoOnOffEnabled = duskToDawnEnabled.value!!

            )
        } else {
            updateCamera.spotlight_enabled = motionActivationEnabled.value
            updateCamera.light_brightness = brightness.value
            updateCamera.light_duration = motionActivationTimeout.value
            updateCamera.manual_light_duration = manualActivationTimeout.value
        }

        viewModelScope.launch(ioDispatcher) {
            // On success, a home screen sync is requested so other screens pick up the change. A
            // success event is tracked, and Saved is posted.
            deviceModules.saveSettings(cameraId, updateCamera).onSuccess {
                syncManager.requestImmediateHomeScreenSync()

                eventTracker.invoke(
                    DeviceSettingsSaveEvent(
                        cameraId,
                        "floodlight",
                        true
                    )
                )

                _progress.postValue(Progress.Saved)
            }.onFailure {
                // On failure, the event carries the mapped error status code. Progress is reset so
                // the UI leaves the saving state, and the throwable is emitted as an error.
                eventTracker.invoke(
                    DeviceSettingsSaveEvent(
                        cameraId,
                        "floodlight",
                        false,
                        errorCode = it.toBlinkErrorStatusCode()
                    )
                )

                _progress.postValue(Progress.None)
                _error.postValue(it)
            }
        }
    }

    /**
     * Compares the current values with the loaded config. brightness is used rather than slider
     * progress, so it lines up with the stored intensity. For example, intensity 5 loaded and
     * progress 4 means brightness 5 and no change.
     */
    fun changesMade(): Boolean {
        val superior = superiorConfig
        if (superior != null) {
            return !(brightness.value == superior.illuminatorIntensity
                    && duskToDawnEnabled.value == superior.autoOnOffEnabled
                    && motionActivationEnabled.value == superior.motionAlert
                    && motionActivationTimeout.value == superior.illuminatorDuration
                    && manualActivationTimeout.value == superior.manualIlluminatorDuration)
        }

        // The non-superior path compares four fields, because this model has no dusk to dawn
        // setting.
        return !(brightness.value == hawkConfig?.lightBrightness
                && motionActivationEnabled.value == hawkConfig?.spotlightEnabled
                && motionActivationTimeout.value == hawkConfig?.lightDuration
                && manualActivationTimeout.value == hawkConfig?.manualLightDuration)
    }

    companion object {
        /**
         * The lowest device brightness, used as the offset between slider progress and the stored
         * value.
         */
        private const val BRIGHTNESS_MIN = 1
        private const val SECTION = "floodlight"
    }
}
