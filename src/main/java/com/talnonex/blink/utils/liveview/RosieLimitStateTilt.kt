/*
 * Tilt counterpart of RosieLimitStatePan, with UP and DOWN in place of LEFT and RIGHT.
 */
package com.talnonex.blink.utils.liveview

enum class RosieLimitStateTilt {
    UP, DOWN, WITHIN_LIMIT
}
