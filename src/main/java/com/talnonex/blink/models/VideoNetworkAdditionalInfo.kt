/*
 * Lists the network restriction tags, each constant carrying the exact string it matches.
 */
package com.talnonex.blink.models

enum class VideoNetworkAdditionalInfo(val tag: String) {
    GENERAL("general"),
    RESTRICTED_MCS2("restricted-other-cameras-mcs2"),
    RESTRICTED_MCS4("restricted-other-cameras-mcs4"),
    MAX_CAMERAS("restricted-max"),
    FIRMWARE_INCOMPATIBLE("restricted-firmware"),
    RESTRICTED_OTHER_NETWORKS("restricted-other-networks");

    companion object {
        /**
         * The match is exact and case-sensitive, so an unknown or differently cased tag returns
         * null.
         */
        fun get(type: String) = entries.find { it.tag == type }
    }
}
