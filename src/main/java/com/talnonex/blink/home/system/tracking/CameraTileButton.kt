/*
 * Camera tile buttons whose presses CameraTileButtonPressEvent records under BUTTON_NAME.
 */
package com.talnonex.blink.home.system.tracking

enum class CameraTileButton(val tag: String) {
    HOME_CAMERA_TILE_MORE("home_camera_tile_more"),
    HOME_LIVE_VIEW("home_live_view"),
    HOME_LIVE_VIEW_SM_AVAILABLE("home_live_view_sm_available"),
    HOME_LIVE_VIEW_EVENT_RESPONSE("home_live_view_event_response"),
    HOME_DEVICE_SETTINGS("home_device_settings"),
    /**
     * These three tags equal the CameraOperation tags for the same actions, so presses and
     * operation results share names.
     */
    HOME_THUMBNAIL_UPDATE("home_thumbnail_update"),
    HOME_LIGHT_CONTROL("home_light_control"),
    HOME_MOTION_DETECTION("home_motion_detection"),
    HOME_SNOOZE("home_snooze"),
    HOME_OFFLINE_CAMERA("home_offline_camera"),
    HOME_SM_AVAILABLE("home_sm_available"),
    HOME_EVENT_RESPONSE_INFO("home_event_response_info"),
    /**
     * Same tag as SystemButton's entry of this name.
     */
    HOME_ACTION_SHEET_DISMISSED("home_action_sheet_dismissed"),
    HOME_STATUS_PILL("home_status_pill")
}
