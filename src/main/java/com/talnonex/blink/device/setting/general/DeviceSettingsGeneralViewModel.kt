package com.talnonex.blink.device.setting.general

private const val SECTION = "general"

/**
 * Z parses a numeric offset such as +0000.
 */
private const val UPDATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * The hour is 24-hour without a leading zero, for example 9:05 or 17:30.
 */
private const val UPDATE_FORMAT = "M/d/yy, H:mm"
