/*
 * Maps tag strings to network-type constants, a few of which carry a string resource id for
 * display.
 */
package com.talnonex.blink.common.device.camera.video

import com.talnonex.blink.R

enum class VideoNetworkType(val tag: String, val userFacingString: Int? = null) {
    WIFI("wifi", R.string.wifi),
    MCS0("vo9_mcs_0"),
    MCS1("vo9_mcs_1"),
    MCS2("vo9_mcs_2", R.string.extended_range_plus),
    MCS3("vo9_mcs_3"),
    MCS4("vo9_mcs_4", R.string.extended_range);

    companion object {
        fun get(tag: String): VideoNetworkType {
            // Any tag matching no constant falls back to WIFI rather than failing.
            return values().firstOrNull { it.tag == tag } ?: WIFI
        }
    }
}
