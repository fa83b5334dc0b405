/*
 * String identifiers for button events on the clip list and moment screens. They are held as
 * constants so every caller reports exactly the same names.
 */
package com.talnonex.blink.video.clip

internal object ButtonEventNames {
    const val DELETE = "clip_list_delete"
    const val CHANGE_AUTO_DELETE = "clip_list_change_auto_delete_settings"
    const val DOWNLOAD = "clip_list_download"
    const val NME_LEARN_MORE = "clip_list_non_media_event_learn_more"
    const val NME_DEVICE_SETTINGS = "clip_list_non_media_event_device_settings"
    const val OVERFLOW = "clip_list_bulk_actions_overflow"
    const val OVERFLOW_CLOSE = "clip_list_close_bulk_actions_overflow"

    // Moments
    const val MOMENT_DETAILS = "moment_details"
    const val MOMENT_DELETE = "moment_delete"
}
