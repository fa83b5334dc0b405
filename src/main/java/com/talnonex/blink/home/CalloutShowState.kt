/*
 * Pairs each one-time instruction callout with the storage key that marks it as shown; NONE means
 * no callout is due, and the companion holds two more flag keys.
 */
package com.talnonex.blink.home

enum class CalloutShowState(val hasShownKey: String) {

    ADD_DEVICE("HAS_SHOWN_CALLOUT_ADD_DEVICE"),
    THUMBNAIL("HAS_SHOWN_CALLOUT_THUMBNAIL"),
    LIVE_VIEW("HAS_SHOWN_CALLOUT_LIVE_VIEW"),
    ARM_DISARM("HAS_SHOWN_ARM_DISARM"),
    CLIP_LIST("HAS_SHOWN_CALLOUT_CLIP_LIST"),
    NONE("HAS_SHOWN_CALLOUT_NONE");

    companion object {

        const val HAS_SYNCED_CAMERAS_KEY = "HAS_SYNCED_CAMERAS"
        const val SHOULD_SHOW_ALL_CALLOUTS_KEY = "SHOULD_SHOW_ALL_CALLOUTS"
    }
}
