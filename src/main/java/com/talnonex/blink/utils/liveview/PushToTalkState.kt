package com.talnonex.blink.utils.liveview

/**
 * The state of LIVEVIEW Push To Talk component
 */
enum class PushToTalkState {
    Talk,
    Listen
}
