package com.talnonex.blink.device.accessory.batteryextensionpack

/**
 * File-private, so only code in this file uses this name.
 */
private const val SCREEN_NAME = "general_settings_io4_bep_upsell"
