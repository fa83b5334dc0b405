package com.talnonex.blink.utils.liveview

// For a given limit, this returns which side of the limit the Rosie is on
enum class RosieLimitStatePan {
    LEFT, RIGHT, WITHIN_LIMIT
}
