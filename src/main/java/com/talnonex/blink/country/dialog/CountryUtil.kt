/*
 * Builds a Country from a region code: the region's name in the default locale's language, its
 * flag emoji and the code itself.
 */
package com.talnonex.blink.country.dialog

import java.util.Locale

object CountryUtil {
    private const val UNICODE_UPPERCASE_A = 65
    private const val UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER = 0x1F1E6

    @JvmStatic
    fun getCountryForRegionCode(region: String): Country {
        val displayLocale = Locale.getDefault()
        val locale = Locale(displayLocale.language, region)
        val country = locale.getDisplayCountry(displayLocale)

        // Locale uppercases the region, so "fr" still yields letters A to Z; a code shorter than
        // two characters makes codePointAt throw.
        val localeCountry: String = locale.country

        // Map each letter of the country code to its regional indicator symbol; the pair forms the flag emoji.
        val firstChar = Character.codePointAt(localeCountry, 0) - UNICODE_UPPERCASE_A + UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER
        // For "FR", R is 82, giving 82 - 65 + 0x1F1E6 = 0x1F1F7.
        val secondChar = Character.codePointAt(localeCountry, 1) - UNICODE_UPPERCASE_A + UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER
        val flag = String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))

        return Country(country, flag, localeCountry)
    }
}
