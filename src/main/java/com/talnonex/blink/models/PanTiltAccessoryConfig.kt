/*
 * Carries a single calibrated flag as an immutable value with value equality.
 */
package com.talnonex.blink.models

data class PanTiltAccessoryConfig(val calibrated: Boolean)
