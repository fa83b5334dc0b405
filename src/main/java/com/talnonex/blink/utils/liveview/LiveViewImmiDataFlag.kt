/*
 * Integer flags; LiveViewCommand exposes the INLINE_COMMAND or SESSION_COMMAND id as
 * commandTypeId.
 */
package com.talnonex.blink.utils.liveview

enum class LiveViewImmiDataFlag(val id: Int) {
    INLINE_COMMAND(20), ACCESSORY_MESSAGE(21), SESSION_COMMAND(23), SESSION_MESSAGE(24)
}
