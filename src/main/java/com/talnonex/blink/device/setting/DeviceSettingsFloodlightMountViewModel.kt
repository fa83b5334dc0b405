/*
 * Loads the light accessory attached to one camera, exposes its settings as LiveData for a
 * settings screen, and writes the edited values back. load() fetches the camera on the IO
 * dispatcher, keeps the first accessory that has a light config, and posts that config into the
 * editable LiveData fields. It also keeps the config as the baseline that changesMade compares
 * against. savedEnabled and the show* fields are derived from those fields. onSave() builds an
 * update body from the current values and reports the outcome through progress and error, so
 * load() must succeed first.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.UpdateAccessoryBody
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.retrofit.UpdateLightAccessoryBody
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.power.BatteryDisplay
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.LightAccessoryConfig
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DeviceSettingsFloodlightMountViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * The light's brightness and daylight sensitivity both run from 1 to 10. The sliders run from
     * 0 to 9, so each slider maximum is the range width, not the upper bound.
     */
    companion object {
        private const val BRIGHTNESS_MIN = 1
        private const val BRIGHTNESS_MAX = 10
        private const val BRIGHTNESS_WARNING_THRESHOLD = 7
        const val BRIGHTNESS_SLIDER_MAX = BRIGHTNESS_MAX - BRIGHTNESS_MIN // 9
        private const val DAYLIGHT_SENSITIVITY_MIN = 1
        private const val DAYLIGHT_SENSITIVITY_MAX = 10
        private const val DAYLIGHT_SENSITIVITY_WARNING_THRESHOLD = 2
        const val DAYLIGHT_SENSITIVITY_SLIDER_MAX =
            DAYLIGHT_SENSITIVITY_MAX - DAYLIGHT_SENSITIVITY_MIN // 9
        const val MOTION_TIMEOUT_THRESHOLD = 60
        private const val SECTION = "floodlight"
    }

    /**
     * Id of the accessory that load() picked. onSave() sends it as the update target and
     * force-unwraps it, so it stays null until a load has succeeded.
     */
    private var accessoryId: Long? = null
    /**
     * Settings as last loaded from the server. They are the baseline for changesMade and the gate
     * for showDaylightMode. They are written from the IO coroutine and read on the main thread.
     */
    private var lightAccessoryConfig: LightAccessoryConfig? = null

    /**
     * Both ids come from the navigation arguments held in the saved state, so they are fixed for
     * the life of this view model.
     */
    val networkId: Long = DeviceSettingsFloodlightMountFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId: Long = DeviceSettingsFloodlightMountFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    // Update as slider changes
    val brightnessSliderProgress = MutableLiveData(0)
    val daylightSensitivitySliderProgress = MutableLiveData(0)

    /**
     * Converts the slider position back to the device scale, so slider progress 6 becomes
     * brightness 7.
     */
    val brightness = brightnessSliderProgress.map { progress ->
        // Sliders run from 0-9, but Illuminator intensity and daylight sensitivity run from 1-10
        BRIGHTNESS_MIN + progress
    }
    val daylightSensitivity = daylightSensitivitySliderProgress.map { progress ->
        DAYLIGHT_SENSITIVITY_MIN + progress
    }
    /**
     * Null means the loaded config reported no daytime mode. It is sent back as is in onSave()
     * rather than being forced to a Boolean.
     */
    val daylightModeEnabled = MutableLiveData<Boolean?>(null)
    val motionActivationEnabled = MutableLiveData(false)
    val motionActivationTimeout = MutableLiveData(0)
    /**
     * Each source reads the other's current value, so a change to either one recomputes the
     * result. For example, a null daylight mode with motion on shows the control, while an
     * explicit false hides it whatever the motion value is.
     */
    val showDaylightSensitivity = MediatorLiveData(false).apply {
        addSource(daylightModeEnabled) {
            //  Show daylight sensitivity if motion activation is on and daylight mode
            //  isn't explicitly set to off
            value = it != false &&
                    motionActivationEnabled.value == true
        }
        addSource(motionActivationEnabled) {
            value = it &&
                    daylightModeEnabled.value != false
        }
    }
    /**
     * lightAccessoryConfig is read only when motionActivationEnabled emits. load() sets the config
     * before posting motionActivationEnabled, so the post reflects the loaded daytime mode.
     */
    val showDaylightMode = motionActivationEnabled.map {
        // Show daylight mode only when motion activation is on and the light reports a daytime mode
        it && lightAccessoryConfig?.isDaytimeMode != null
    }

    // Update after loading settings
    private val _batteryDisplay = MutableLiveData<BatteryDisplay>()
    private val _firmwareVersion = MutableLiveData("")
    /**
     * Filled once per successful load with the duration options the light reports.
     */
    private val _motionTimeouts = SingleLiveEvent<List<Int>>()
    private val _brightnessWarningExceeded = MutableLiveData(false)
    private val _daylightSensitivityWarningExceeded = MutableLiveData(false)

    val batteryDisplay: LiveData<BatteryDisplay> = _batteryDisplay
    val firmwareVersion: LiveData<String> = _firmwareVersion
    val motionTimeouts: LiveData<List<Int>> = _motionTimeouts
    val brightnessWarningExceeded: LiveData<Boolean> = _brightnessWarningExceeded
    val daylightSensitivityWarningExceeded: LiveData<Boolean> =
        _daylightSensitivityWarningExceeded


    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()

    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable> = _error

    /**
     * Re-evaluates changesMade whenever any of the five editable values emits, so the save button
     * follows every slider and toggle edit.
     */
    val savedEnabled = MediatorLiveData(false).apply {
        addSource(brightness) {
            value = changesMade
        }
        addSource(daylightSensitivity) {
            value = changesMade
        }
        addSource(daylightModeEnabled) {
            value = changesMade
        }
        addSource(motionActivationEnabled) {
            value = changesMade
        }
        addSource(motionActivationTimeout) {
            value = changesMade
        }
    }

    /**
     * The comparison is nullable on both sides. Before a load, a null config only matches null
     * values, so any non-null value counts as a change. After a load, moving a slider away and
     * back to its loaded position gives false again.
     */
    val changesMade: Boolean
        // Account for nulls. If any known state doesn't match the loaded values, return true and
        // allow save operation.
        get() = brightness.value != lightAccessoryConfig?.illuminatorIntensity
                || daylightSensitivity.value != lightAccessoryConfig?.daytimeSensitivity
                || daylightModeEnabled.value != lightAccessoryConfig?.isDaytimeMode
                || motionActivationEnabled.value != lightAccessoryConfig?.motionAlert
                || motionActivationTimeout.value != lightAccessoryConfig?.illuminatorDuration


    /**
     * The loading state is set synchronously on the calling thread. Everything after the fetch is
     * posted, because it runs on the IO dispatcher.
     */
    fun load() {
        _progress.value = Progress.Loading
        viewModelScope.launch(ioDispatcher) {
            // If accessories is null, the !! throws. If no accessory has a light config, first()
            // throws. Both happen inside mapCatching, so either case ends in onFailure instead of
            // crashing the coroutine.
            deviceModules.getSettings(cameraId)
                .mapCatching { camera ->
                    camera.accessories!!.first { it.lightAccessory != null }
                }
                .onSuccess {
                    val lightAccessory = it.lightAccessory

                    // The config and id are stored before any LiveData is posted. Observers that
                    // run changesMade on the posted values then compare against this load and
                    // report no changes.
                    if (lightAccessory != null) {
                        lightAccessoryConfig = lightAccessory
                        accessoryId = it.id

                        // Each ten-percent band maps to an icon and colour. For example, 35 gives
                        // battery_40 with the caution colour, and 95 gives battery_100 with the
                        // positive colour. Zero, negative values and anything above 100 fall
                        // through to the empty icon.
                        _batteryDisplay.postValue(
                            when (lightAccessory.batteryPercentage) {
                                in 1..10 -> BatteryDisplay(
                                    R.drawable.battery_10,
                                    R.color.blink_negative_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 11..20 -> BatteryDisplay(
                                    R.drawable.battery_20,
                                    R.color.blink_negative_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 21..30 -> BatteryDisplay(
                                    R.drawable.battery_30,
                                    R.color.blink_caution_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 31..40 -> BatteryDisplay(
                                    R.drawable.battery_40,
                                    R.color.blink_caution_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 41..50 -> BatteryDisplay(
                                    R.drawable.battery_50,
                                    R.color.blink_caution_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 51..60 -> BatteryDisplay(
                                    R.drawable.battery_60,
                                    R.color.blink_caution_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 61..70 -> BatteryDisplay(
                                    R.drawable.battery_70,
                                    R.color.blink_positive_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 71..80 -> BatteryDisplay(
                                    R.drawable.battery_80,
                                    R.color.blink_positive_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 81..90 -> BatteryDisplay(
                                    R.drawable.battery_90,
                                    R.color.blink_positive_base,
                                    lightAccessory.batteryPercentage,
                                )
                                in 91..100 -> BatteryDisplay(
                                    R.drawable.battery_100,
                                    R.color.blink_positive_base,
                                    lightAccessory.batteryPercentage,
                                )
                                else -> BatteryDisplay(
                                    R.drawable.battery_00,
                                    R.color.blink_negative_base,
                                    lightAccessory.batteryPercentage,
                                )
                            }
                        )
                        // A missing firmware version is shown as an empty string rather than null.
                        _firmwareVersion.postValue(it.fwVersion ?: "")

                        // Sliders run from 0-9, but Illuminator intensity and daylight sensitivity
                        // run from 1-10
                        brightnessSliderProgress.postValue(lightAccessory.illuminatorIntensity - BRIGHTNESS_MIN)
                        // The device value is shifted to slider positions, so a daytime
                        // sensitivity of 1 becomes position 0 and 10 becomes 9.
                        daylightSensitivitySliderProgress.postValue(lightAccessory.daytimeSensitivity - DAYLIGHT_SENSITIVITY_MIN)
                        daylightModeEnabled.postValue(lightAccessory.isDaytimeMode)
                        motionActivationEnabled.postValue(lightAccessory.motionAlert)
                        motionActivationTimeout.postValue(lightAccessory.illuminatorDuration)
                        _motionTimeouts.postValue(lightAccessory.illuminatorDurationOptions)
                    }
                    // Loading is cleared even when the chosen accessory has no light config and
                    // nothing was posted.
                    _progress.postValue(Progress.None)
                }.onFailure {
                    _progress.postValue(Progress.None)
                    // The error is posted after progress is cleared, so the screen leaves its
                    // loading state before the error is shown.
                    _error.postValue(it)
                }
        }
    }

    /**
     * Expects a completed load(), because accessoryId and the non-null LiveData values are
     * force-unwrapped while the body is built on the main thread.
     */
    fun onSave() {
        _progress.value = Progress.Saving

        // Only the accessories list is set on the camera body. The accessory type is the enum name
        // in lowercase, and the brightness and sensitivity are sent on the device's 1 to 10 scale.
        val body = UpdateCameraBody()
        body.accessories = listOf(
            UpdateAccessoryBody(
                id = accessoryId!!,
                accessoryType = AccessoryType.LIGHT_ACCESSORY.toString().lowercase(),
                lightAccessory = UpdateLightAccessoryBody(
                    motionAlert = motionActivationEnabled.value!!,
                    illuminatorIntensity = brightness.value!!,
                    illuminatorDuration = motionActivationTimeout.value!!,
                    daytimeMode = daylightModeEnabled.value,
                    daytimeSensitivity = daylightSensitivity.value!!,
                )
            )
        )
        // The save runs off the main thread, so every result is reported through postValue.
        viewModelScope.launch(ioDispatcher) {
            deviceModules.saveSettings(cameraId, body)
                .onSuccess { kommand ->
                    syncManager.requestImmediateHomeScreenSync()
                    // A successful save first asks for an immediate home screen sync, then records
                    // a success event tagged with the camera id and the floodlight section.
                    eventTracker.invoke(
                        DeviceSettingsSaveEvent(
                            deviceId = cameraId,
                            section = SECTION,
                            success = true
                        )
                    )

                    // Saved is posted only after the sync request and the tracking call.
                    _progress.postValue(Progress.Saved)
                }
                .onFailure {
                    // A failed save records the error code mapped from the throwable alongside the
                    // same camera id and section.
                    eventTracker.invoke(
                        DeviceSettingsSaveEvent(
                            deviceId=cameraId,
                            section=SECTION,
                            success = false,
                            errorCode = it.toBlinkErrorStatusCode()
                        )
                    )
                    // Progress is cleared before the error is emitted, matching the failure path
                    // in load().
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

    /**
     * Takes a raw slider position. The threshold of 7 minus the minimum of 1 gives 6, so positions
     * 6 to 9 (brightness 7 to 10) raise the warning.
     */
    fun onCheckBrightnessWarning(progress: Int) {
        // Progress is the 0-based slider position, so the threshold is shifted by the minimum
        _brightnessWarningExceeded.value = progress >= BRIGHTNESS_WARNING_THRESHOLD - BRIGHTNESS_MIN
    }

    /**
     * The threshold of 2 minus the minimum of 1 gives 1, so any position from 1 up (sensitivity 2
     * to 10) raises the warning, and only position 0 clears it.
     */
    fun onCheckDaylightSensitivityWarning(progress: Int) {
        // Progress is the 0-based slider position, so the threshold is shifted by the minimum
        _daylightSensitivityWarningExceeded.value =
            progress >= DAYLIGHT_SENSITIVITY_WARNING_THRESHOLD - DAYLIGHT_SENSITIVITY_MIN
    }
}
