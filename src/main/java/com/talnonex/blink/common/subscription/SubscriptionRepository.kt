package com.talnonex.blink.common.subscription

/**
 * Typed as Long, so comparing against Long day counts needs no conversion.
 */
const val DEFAULT_DAYS_LEFT_TO_SHOW_BANNER = 30L
