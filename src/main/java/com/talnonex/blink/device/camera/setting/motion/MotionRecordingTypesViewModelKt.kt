/*
 * Groups integer error codes that mark a camera as offline or deleted, plus single SM codes.
 */
package com.talnonex.blink.device.camera.setting.motion

private const val SM_DELETED_ERROR_CODE = 401
private const val SM_OFFLINE_ERROR_CODE = 402

internal val cameraOfflineErrorCodes = listOf(529, 1_929, 2_929)
internal val cameraDeletedErrorCodes = listOf(500, 1_900, 2_900)
