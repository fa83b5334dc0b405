/*
 * Maps each device category to the resources a serial number help screen shows: a device name,
 * instruction text and an image of where the serial number sits. Several categories share name or
 * instruction strings and differ only in their image.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * Each field holds an Android resource id, and the annotations let lint check that a string or
 * drawable id is passed where each is expected.
 */
enum class SerialNumberHelpDeviceCategory(
    @StringRes val deviceName: Int,
    @StringRes val instructions: Int,
    @DrawableRes val image: Int,
) {
    SAHARA(
        R.string.sync_module,
        R.string.serial_number_help_sm_body,
        R.drawable.serial_location_sm3
    ),

    // we keep Kalahari and SyncModule separate so they can have slightly different instruction
    // images, but still have the same top-level device name and titles
    KALAHARI(
        R.string.sync_module,
        R.string.serial_number_help_sm_body,
        R.drawable.serial_location_kalahari
    ),

    SYNC_MODULE(
        R.string.sync_module,
        R.string.serial_number_help_sm_body,
        R.drawable.serial_location_sm2
    ),

    WIRELESS_CAMERA(
        R.string.wireless_camera,
        R.string.serial_number_help_wireless_body,
        R.drawable.serial_location_catalina_outdoor
    ),

    OWL(
        R.string.mini_camera,
        R.string.serial_number_help_owl_body,
        R.drawable.serial_location_owl
    ),

    HAWK(
        R.string.mini_2_camera,
        R.string.serial_number_help_hawk_body,
        R.drawable.serial_location_red_tail
    ),

    /**
     * CRANE reuses the hawk instruction string, so its text matches HAWK and only its name and
     * image differ.
     */
    CRANE(
        R.string.mini_3_camera,
        R.string.serial_number_help_hawk_body,
        R.drawable.serial_location_crane
    ),

    /**
     * LOTUS and VICEROY share the video doorbell name but have separate instructions and backplate
     * images.
     */
    LOTUS(
        R.string.blink_video_doorbell,
        R.string.serial_number_help_lotus_body,
        R.drawable.serial_location_lotus_backplate
    ),

    VICEROY(
        R.string.blink_video_doorbell,
        R.string.serial_number_help_viceroy_body,
        R.drawable.serial_location_viceroy_backplate
    ),

    SUPERIOR(
        R.string.wired_floodlight_camera,
        R.string.serial_number_help_superior_body,
        R.drawable.serial_location_superior
    ),

    WATSON(
        R.string.battery_extension_pack,
        R.string.serial_number_help_watson_body,
        R.drawable.serial_location_watson
    ),

    /**
     * UNKNOWN pairs a generic device name with the empty_string resource for instructions and a
     * tile background as its image.
     */
    UNKNOWN(
        R.string.unknown_device,
        R.string.empty_string,
        R.drawable.camera_tile_background
    );
}
