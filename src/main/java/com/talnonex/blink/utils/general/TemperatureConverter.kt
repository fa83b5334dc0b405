/*
 * Converts whole-degree temperatures between Fahrenheit and Celsius, rounding to the nearest
 * degree, and adjusts input to the unit chosen in shared preferences.
 */
package com.talnonex.blink.utils.general

import com.talnonex.blink.prefs.SharedPrefsWrapper
import kotlin.math.roundToInt

object TemperatureConverter {

    @JvmStatic
    fun fahrenheitToCelsius(tempInF: Int): Long {
        return ((tempInF - 32) / 1.8).roundToInt().toLong()
    }

    @JvmStatic
    fun celsiusToFahrenheit(tempInC: Int): Long {
        return (tempInC * 1.8 + 32).roundToInt().toLong()
    }

    @JvmStatic
    fun convertToSavedTemperatureFormat(temp: Int) =
        if (!SharedPrefsWrapper.isTempUnits()) {
            fahrenheitToCelsius(temp)
        } else {
            temp.toLong()
        }
}
