package com.talnonex.blink.notification

/** What a notification quick action carries from its intent to the worker. */
data class QuickActionInput(
    val action: String,
    val cameraId: Long,
    val networkId: Long,
    val deviceName: String,
    val target: String,
    val cameraServerId: String
)
