package com.talnonex.blink.adddevice

/**
 * Identifies camera permission results so they match this request.
 */
private const val REQUEST_CODE_CAMERA_PERMISSION = 332
