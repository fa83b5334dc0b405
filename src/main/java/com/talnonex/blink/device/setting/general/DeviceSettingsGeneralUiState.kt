/*
 * Holds the immutable screen state for a device's general settings and derives validation and save
 * flags from it. The data class keeps editable values (name, LED choices) next to the loaded
 * config, device, dialog flags, progress and error. isDirty compares the edits against configInfo,
 * deviceNameError checks the name, and savedEnabled combines both.
 */
package com.talnonex.blink.device.setting.general

import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.db.Camera
import com.talnonex.blink.device.power.BatteryDisplay
import com.talnonex.blink.device.video.ButtonLedState
import com.talnonex.blink.device.video.LedState
import com.talnonex.blink.models.CameraConfigInfo
import com.talnonex.blink.models.VideoNetworksConfig
import com.talnonex.blink.R

data class DeviceSettingsGeneralUiState(
    val networkId: Long = 0L,
    val cameraId: Long = 0L,
    val initialDeviceName: String = "",
    val deviceName: String = "",

    val statusLed: LedState? = null,
    val buttonLed: ButtonLedState? = null,

    val batteryDisplay: BatteryDisplay? = null,
    val batteryExtensionPack: String? = null,
    val showBatteryUpsell: Boolean = false,

    val onExternalPower: Boolean = false,
    val validLedStates: List<LedState> = emptyList(),
    val validButtonLedStates: List<ButtonLedState> = emptyList(),

    val isWifiDevice: Boolean = false,
    val wifiDisplay: Pair<Int, Int>? = null,
    val syncModuleDisplay: Pair<Int, Int>? = null,
    val temperature: Pair<Boolean, Int>? = null,

    val firmwareVersion: String = "",
    val lastUpdateDate: String? = null,

    val fccId: String? = null,
    val icId: String? = null,
    val modelNumber: String? = null,
    val showSafetyAndCompliance: Boolean = false,

    val showChangeNetwork: Boolean = false,

    val showStatusLedDialog: Boolean = false,
    val showButtonLedDialog: Boolean = false,

    val showDeleteDeviceDialog: Boolean = false,

    val showLeaveWithoutSavingDialog: Boolean = false,

    val supportsModularOnboarding: Boolean = false,

    val finish: Boolean = false,

    val videoNetworksConfig: VideoNetworksConfig? = null,
    val device: Camera? = null,
    val configInfo: CameraConfigInfo? = null,
    val error: Throwable? = null,
    val progress: Progress = Progress.None,
)

/**
 * Gives the string resource id only once a device is loaded and the name is empty or whitespace,
 * so "  " yields the id while no error shows before loading.
 */
val DeviceSettingsGeneralUiState.deviceNameError: Int?
    get() = R.string.device_name_cannot_be_blank.takeIf { device != null && deviceName.isBlank() }

/**
 * Stays false until configInfo arrives; an LED mismatch counts only when its valid-state list is
 * non-empty, so a null statusLed with validLedStates empty adds nothing.
 */
val DeviceSettingsGeneralUiState.isDirty: Boolean
    get() = configInfo != null && (
            deviceName != configInfo.name ||
                    ((statusLed?.identifier != configInfo.led_state) && validLedStates.isNotEmpty()) ||
                    (buttonLed?.identifier != configInfo.lotusLedMode && validButtonLedStates.isNotEmpty())
            )

/**
 * Saving needs a real change and no name error.
 */
val DeviceSettingsGeneralUiState.savedEnabled: Boolean
    get() = isDirty && deviceNameError == null
