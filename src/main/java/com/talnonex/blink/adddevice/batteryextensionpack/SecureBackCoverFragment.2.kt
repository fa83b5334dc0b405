package com.talnonex.blink.adddevice.batteryextensionpack

/**
 * Private top-level constants are file-scoped, so this SCREEN_NAME can share its name with the one
 * in SelectOutdoorFragment.
 */
private const val SCREEN_NAME = "secure_back_cover_io4"
