package com.talnonex.blink.utils.liveview

/**
 * Will Determine whether the Push to Talk Widget Shows or Hides
 */
enum class PushToTalkVisibilityState {
    /**
     * PushToTalkWidgetView maps this to View.GONE, so the widget gives up its layout space.
     */
    INVISIBLE,
    VISIBLE_ENABLED,
    VISIBLE_DISABLED
}
