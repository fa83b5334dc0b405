package com.talnonex.blink.device.camera.setting.motion

/**
 * Two seconds.
 */
private const val SUCCESS_HUD_DELAY_IN_MILLIS = 2000L
private const val BLINK_ERROR_CODE_CAM_OFFLINE = 529
private const val BLINK_ERROR_CODE_MINI_OFFLINE = 1929
private const val BLINK_ERROR_CODE_CAM_DELETED = 500
private const val BLINK_ERROR_CODE_MINI_DELETED = 1900
