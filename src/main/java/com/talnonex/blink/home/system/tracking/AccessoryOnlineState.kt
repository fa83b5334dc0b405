/*
 * Gives each accessory online state a fixed tag string.
 */
package com.talnonex.blink.home.system.tracking

enum class AccessoryOnlineState(val tag: String) {
    ONLINE("accessory_online"),
    OFFLINE("accessory_offline"),
}
