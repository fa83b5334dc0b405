package com.talnonex.blink.device.setting

private const val SECTION = "general"

private const val UPDATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * Single M, d and H drop leading zeros, and H gives a 24-hour clock.
 */
private const val UPDATE_FORMAT = "M/d/yy, H:mm"
