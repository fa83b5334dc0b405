/*
 * Assorted extensions: lenient enum lookup by name, string capitalisation, temperature conversion,
 * a flag emoji from a locale, and boolean helpers.
 */
package com.talnonex.blink.utils

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Matching is case-sensitive, so "arm" against a constant Arm gives default, as does a null name.
 */
inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T): T =
    enumValues<T>().find { it.name == name } ?: default

inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? =
    enumValues<T>().find { it.name == name }

/** Finds the enum constant whose name matches, ignoring case. */
@Throws(IllegalStateException::class)
inline fun <reified T : Enum<T>> enumValueOfIgnoreCase(name: String?): T =
    enumValues<T>().find { it.name.equals(name, ignoreCase = true) }
        ?: throw IllegalStateException("$name is unrecognized as a ${T::class.java}")

/**
 * Only the first character changes, so "hello world" becomes "Hello world"; an uppercase or
 * non-letter first character is kept as it is.
 */
fun String.capitalize(locale: Locale) =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

val Boolean.resultString
    get() = if (this) {
        SUCCESS
    } else {
        FAILURE
    }

/**
 * Fahrenheit to Celsius, rounded to the nearest whole degree; 71 gives 39 / 1.8 = 21.67, so 22.
 */
val Int.asCelsius
    get() = ((this - 32) / 1.8).roundToInt()

/**
 * Celsius to Fahrenheit; 22 gives 39.6 + 32 = 71.6, so 72, which means that 71 converted to
 * Celsius and back comes out as 72.
 */
val Int.asFahrenheit
    get() = ((this * 1.8) + 32).roundToInt()

val Locale.flagEmoji: String
    get() {
        // Shift each country letter into the regional indicator symbol range.
        val codePoints = country.map { it.code + 0x1F1E6 - 0x41 }.toIntArray()
        // Only the first two letters are used: "US" becomes 0x1F1FA and 0x1F1F8, two regional
        // indicators that are drawn as one flag.
        return String(codePoints, 0, 2)
    }

fun Boolean.toInt(): Int = if (this) 1 else 0

private const val SUCCESS = "success"
private const val FAILURE = "failure"

const val SECONDS_IN_MINUTE = 60
