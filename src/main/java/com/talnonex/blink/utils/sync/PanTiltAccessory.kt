/*
 * Immutable value holding one calibration flag; equality and hashing compare only that flag.
 */
package com.talnonex.blink.utils.sync

data class PanTiltAccessory(val calibrated: Boolean)
