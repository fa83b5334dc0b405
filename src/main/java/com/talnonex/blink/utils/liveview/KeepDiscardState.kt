package com.talnonex.blink.utils.liveview

/**
 * Represents what should be displayed in the KeepDiscardWidgetView, as it can be invisible, visible, or visible for
 * only some types of Liveviews.
 */
enum class KeepDiscardState {
    DONT_SHOW,
    KEEP,
    DISCARD
}
