/*
 * Builds a Country from a region code. The name is shown in the default locale's language, and the
 * flag is made by shifting each of the code's first two letters into the Unicode regional
 * indicator range, whose letter pairs render as flags.
 */
package com.talnonex.blink.country

import com.talnonex.blink.country.dialog.Country

import java.util.Locale

object CountryUtil {

    private const val UNICODE_UPPERCASE_A = 0x0041
    private const val UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER = 0x1F1E6

    @JvmStatic
    fun getCountryForRegionCode(region: String): Country {
        // Only the language of the default locale is kept; the given region takes the place of its
        // country.
        val systemLanguage = Locale.getDefault().language
        val locale = Locale(systemLanguage, region)
        val defaultLocale = Locale.getDefault()
        val countryName = locale.getDisplayCountry(defaultLocale)
        // Locale upper-cases the region; a code shorter than two characters gives an empty flag.
        val code = locale.country

        // Create Flag from the region code
        val flagEmoji = if (code.length < 2) "" else {
            // For "US", 'U' is 0x55, so 0x55 - 0x41 + 0x1F1E6 gives 0x1F1FA, the regional
            // indicator letter U.
            val firstLetter: Int =
                Character.codePointAt(code, 0) - UNICODE_UPPERCASE_A + UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER
            val secondLetter: Int =
                Character.codePointAt(code, 1) - UNICODE_UPPERCASE_A + UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER
            String(Character.toChars(firstLetter)) + String(
                Character.toChars(
                    secondLetter
                )
            )
        }
        return Country(countryName, flagEmoji, code)
    }
}
