package com.talnonex.blink.device.onboard.system

/**
 * File-private, so it can share the value 1 with CreateSystemFragment's dialog id.
 */
private const val DISARM_SYSTEM_DIALOG_ID = 1
