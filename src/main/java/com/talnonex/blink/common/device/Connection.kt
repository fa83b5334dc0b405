/*
 * Enumerates the two connection kinds a device can use: WIFI and LFR.
 */
package com.talnonex.blink.common.device

enum class Connection {
    WIFI,
    LFR
}
