package com.talnonex.blink.common.account.phone

/**
 * Top-level constants; renaming a value changes every key built from it.
 */
const val MASKED_KEY = "MASKED"
const val LAST_FOUR_KEY = "LAST_FOUR"
