/*
 * Two accessory connection states, each carrying a fixed string tag.
 */
package com.talnonex.blink.video.live.tracking

enum class AccessoryOnlineState(val tag: String) {
    ONLINE("accessory_online"),
    OFFLINE("accessory_offline"),
}
