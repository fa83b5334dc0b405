/*
 * Camera actions as toggle states: three for notification snooze and two for motion detection.
 */
package com.talnonex.blink.home.system

enum class CameraActionWithStatus {
    NOTIFICATION_SNOOZE_DISABLED,
    NOTIFICATION_SNOOZE_ENABLED_ON,
    NOTIFICATION_SNOOZE_ENABLED_OFF,
    MOTION_DETECTION_DISABLED,
    MOTION_DETECTION_ENABLED
}
