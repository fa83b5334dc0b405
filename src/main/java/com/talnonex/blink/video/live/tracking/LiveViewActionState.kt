package com.talnonex.blink.video.live.tracking

/**
 * Expected a state or action when a [LiveViewButton] tap
 */
enum class LiveViewActionState(val tag: String) {
    /**
     * The tag strings are what get reported, so keep them when renaming constants.
     */
    ON("on"),
    OFF("off")
}
