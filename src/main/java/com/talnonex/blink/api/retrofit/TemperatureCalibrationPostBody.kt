/*
 * Holds three integer temperature values: an upper bound, a lower bound and the current reading.
 */
package com.talnonex.blink.api.retrofit

data class TemperatureCalibrationPostBody(
        val tempMax: Int,
        val tempMin: Int,
        val currentTemp: Int
)
