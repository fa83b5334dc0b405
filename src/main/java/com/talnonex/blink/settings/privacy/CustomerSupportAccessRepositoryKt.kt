/*
 * Holds one shared string constant for use as a key.
 */
package com.talnonex.blink.settings.privacy

const val TIV_LOCKED_KEY = "TIV_LOCKED"
