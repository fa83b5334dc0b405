package com.talnonex.blink.home.system.tracking

/**
 * Camera operations, whose tags CameraOperationResultEvent records under OPERATION_NAME.
 */
enum class CameraOperation(val tag: String) {
    THUMBNAIL_UPDATE("home_thumbnail_update"),
    LIGHT_CONTROL("home_light_control"),
    MOTION_DETECTION("home_motion_detection")
}
