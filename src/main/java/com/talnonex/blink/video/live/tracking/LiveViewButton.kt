/*
 * Lists the live view buttons whose taps are tracked. Each constant carries a lowercase tag
 * string, which LiveViewButtonEvent reports as the button name.
 */
package com.talnonex.blink.video.live.tracking

/**
 * All available LiveView buttons that can receive tap events
 */
enum class LiveViewButton(val tag: String) {
    /**
     * Renaming a tag changes the button name value that tap events report for that button.
     */
    LIVEVIEW_LIGHT_CONTROL("live_view_light_control"),
    LIVEVIEW_SIREN_CONTROL("live_view_siren_control"),
    LIVEVIEW_EXTENDED_LIVE_VIEW("live_view_extended_live_view"),
    LIVEVIEW_DEVICE_SETTINGS("live_view_device_settings"),
    LIVEVIEW_AUDIO("live_view_audio"),
    LIVEVIEW_SAVE("live_view_save"),
    LIVEVIEW_MICROPHONE("live_view_microphone"),
    LIVEVIEW_MORE_ACTIONS("live_view_more_actions"),
    LIVEVIEW_FULLSCREEN("live_view_fullscreen"),
    LIVEVIEW_PLAY("live_view_play"),
    LIVEVIEW_SAVE_DISABLED("live_view_save_disabled"),
    LIVEVIEW_CONTINUE("live_view_save_continue")
}
