/*
 * Bundles an optional icon with a color and a text, all as Int values.
 */
package com.talnonex.blink.device.power

data class BatteryDisplay(
    val icon: Int?,
    val color: Int,
    val text: Int
)
