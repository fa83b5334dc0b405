/*
 * Maps the type string a device reports to a hub kind, with a fallback for unknown strings.
 */
package com.talnonex.blink.common.device.syncmodule

import com.talnonex.blink.common.device.DeviceType

enum class HubType(override val type: String) : DeviceType {
    SYNC_MODULE("sm1"),
    VINNIE("sm2"),
    BILLY("sm2_billy"),
    CALAMARI("kalahari"),
    SAHARA("sm3"),
    UNKNOWN("unknown"), ;

    companion object {
        /**
         * A linear scan over entries: "sm2_billy" gives BILLY, while an unmatched string such as
         * "sm4" gives UNKNOWN instead of null.
         */
        fun get(type: String) = HubType.entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
