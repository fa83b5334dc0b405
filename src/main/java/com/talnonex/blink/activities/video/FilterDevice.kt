package com.talnonex.blink.activities.video

/**
 * Represents a device on a network that is/isn't shown
 */
data class FilterDevice(
    val deviceId: Long,
    val deviceName: String,
    val deviceProductImage: Int,
    var include: Boolean = true
)
