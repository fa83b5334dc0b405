package com.talnonex.blink.device.setting.motion.smart

/**
 * The save operation is identified by this exact string.
 */
private const val OPERATION_NAME_SAVE = "device_settings_smart_detection_saved"
