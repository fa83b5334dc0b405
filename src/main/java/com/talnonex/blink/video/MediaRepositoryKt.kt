/*
 * Defines private string constants for recording details and an unwatched count, plus the public
 * cap on ids per mark-viewed request.
 */
@file:JvmName("MediaRepositoryKt")

package com.talnonex.blink.video

private const val RECORDING_DEVICE_ID = "RECORDING_DEVICE_ID"
private const val RECORDING_NETWORK_ID = "RECORDING_NETWORK_ID"
private const val RECORDING_CAMERA_NAME = "RECORDING_CAMERA_NAME"
private const val RECORDING_SYSTEM_NAME = "RECORDING_SYSTEM_NAME"
private const val RECORDING_REMAINING_TIME = "RECORDING_REMAINING_TIME"
private const val UNWATCHED_COUNT_KEY = "UNWATCHED_COUNT"
/**
 * markViewed sends at most this many unwatched ids per call.
 */
const val MARK_VIEWED_LIMIT = 1000
