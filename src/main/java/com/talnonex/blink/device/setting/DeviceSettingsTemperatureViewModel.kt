package com.talnonex.blink.device.setting

/**
 * Upper calibration limits per unit. MIN_CALIBRATION is the shared lower limit.
 */
private const val MAX_C_CALIBRATION = 45
private const val MAX_F_CALIBRATION = 120
private const val MAX_C_DIFF = 5
private const val MAX_F_DIFF = 10

private const val MIN_CALIBRATION = -40

private const val STEP_INTERVAL = 1
