package com.talnonex.blink.device.setting.general

import com.talnonex.blink.R

/**
 * The error shows only once a device is loaded, so an empty name before loading is not flagged. A
 * name of only spaces counts as blank.
 */
val DeviceSettingsGeneralUiState.deviceNameError: Int?
    get() = R.string.device_name_cannot_be_blank.takeIf { device != null && deviceName.isBlank() }

/**
 * This stays false until configInfo arrives. An LED difference counts only when that LED offers
 * valid states, so an unsupported LED never makes the form dirty.
 */
val DeviceSettingsGeneralUiState.isDirty: Boolean
    get() = configInfo != null && (
            deviceName != configInfo.name ||
                    ((statusLed?.identifier != configInfo.led_state) && validLedStates.isNotEmpty()) ||
                    (buttonLed?.identifier != configInfo.lotusLedMode && validButtonLedStates.isNotEmpty())
            )

/**
 * Saving needs both a change and a name that is not blank.
 */
val DeviceSettingsGeneralUiState.savedEnabled: Boolean
    get() = isDirty && deviceNameError == null
