/*
 * Fixed temperature limits per range, stored in both Fahrenheit and Celsius.
 */
package com.talnonex.blink.common.device.module.camera

enum class TemperatureOperatingRange(val minTempF: Int, val maxTempF: Int, val minTempC: Int, val maxTempC: Int) {
    OUTDOOR_RANGE(-4, 113, -20, 45),
    INDOOR_RANGE(32, 95, 0, 35),
}
