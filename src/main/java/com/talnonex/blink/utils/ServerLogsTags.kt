package com.talnonex.blink.utils

/**
 *  Helper object class for the server log tags
 */

object ServerLogsTags {
    /**
     * The string values are the tags themselves, so editing a value changes the tag.
     */
    const val LIVE_VIEW_TAG = "live_view_stats"
    const val OWL_TAG = "owl_camera"
    const val LOTUS_TAG = "lotus_doorbell"
    const val SYNC_MODULE_TAG = "sync_module"
    const val UNKNOWN = "unknown"
}
