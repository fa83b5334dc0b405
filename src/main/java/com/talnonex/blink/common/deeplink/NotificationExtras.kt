/*
 * Holds, as one immutable value, the booleans and identifiers describing a deeplink, with
 * equality, hashing and copy generated from these fields.
 */
package com.talnonex.blink.common.deeplink

/**
 * Every field is required and none has a default, so callers must supply all seventeen values.
 */
data class NotificationExtras(
    val isEarlyMotion: Boolean,
    val isLiveViewDeeplink: Boolean,
    val isDeeplinkFromShortcut: Boolean,
    val cameraId: Long,
    val serverCameraId: String,
    val networkId: Long,
    val commandId: Long,
    val createdAt: String,
    val estimatedClipLength: Int,
    val device: String,
    val isClipListDeeplink: Boolean,
    val mediaId: Long,
    val isSystemOfflineDeeplink: Boolean,
    val isLocalStorageDeeplink: Boolean,
    val syncModuleId: Long,
    val isManagePlansDeeplink: Boolean,
    val isLowBatteriesDeeplink: Boolean
)
