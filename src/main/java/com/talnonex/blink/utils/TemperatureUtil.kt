package com.talnonex.blink.utils

import kotlin.math.roundToInt

// Whole-degree conversions for the temperature settings screen, which keeps its values in
// Fahrenheit (what the server takes) and shows them in Celsius when the account uses Celsius.
// Rounded to the nearest degree, as TemperatureConverter does: 100 °F gives 38 °C.

fun getAsCelsius(tempInF: Int): Int = ((tempInF - 32) / 1.8).roundToInt()

fun getAsFahrenheit(tempInC: Int): Int = (tempInC * 1.8 + 32).roundToInt()
