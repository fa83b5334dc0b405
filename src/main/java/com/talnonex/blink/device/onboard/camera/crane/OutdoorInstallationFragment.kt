package com.talnonex.blink.device.onboard.camera.crane

/**
 * Private to this file, so code elsewhere cannot reference this string.
 */
private const val POWER_ADAPTER_BUY_NOW = "mini_2_power_adapter_buy_now"
