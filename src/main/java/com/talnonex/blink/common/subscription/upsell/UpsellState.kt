package com.talnonex.blink.common.subscription.upsell

/**
 * The extensions treat a null state the same as NONE or DISABLED.
 */
enum class UpsellState { AMAZON, BLINK, NONE, DISABLED }
