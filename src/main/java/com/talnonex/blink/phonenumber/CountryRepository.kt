package com.talnonex.blink.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryRepository(private val displayType: Country.DisplayType) {

    companion object {
        /**
         * These region codes are left out of the selectable list.
         */
        private val OFAC_COUNTRIES = arrayOf("IR", "KP", "SY", "SD", "CU")
        /**
         * This is the code point for the first Regional Indicator Symbol Letter, which is 🇦
         */
        private const val UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER = 0x1F1E6

        /**
         * This is the code point for the region code letter A, which is [A]
         */
        private const val UNICODE_UPPERCASE_A = 0x0041
    }

    /**
     * Built on first use and cached, sorted by name in the default locale current at that moment.
     */
    private val allCountries: List<Country> by lazy {
        PhoneNumberUtil.getInstance().supportedRegions
            .minus(OFAC_COUNTRIES)
            .map { this.getCountryForRegionCode(it) }
            .sortedBy { it.name }
    }

    /**
     * Case-insensitive prefix match; empty text returns every country.
     */
    fun searchCountries(searchText: String) = allCountries
        .filter { it.searchableText.startsWith(searchText, ignoreCase = true) }

    fun getDefaultCountry(): Country {
        val defaultCountry = Locale.getDefault().country
        return getCountryForRegionCode(defaultCountry)
    }

    fun getCountryForRegionCode(region: String): Country {
        // Unknown regions give phone code 0.
        val countryPhoneCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)
        val countryDisplayName = Locale(Locale.getDefault().language, region)
            .getDisplayCountry(Locale.getDefault())
        val countryCode = Locale(Locale.getDefault().language, region).country

        // Expects a two-letter code. For "US": 0x1F1E6 + 0x55 - 0x41 = 0x1F1FA.
        // A code shorter than two letters gives an empty flag.
        val flag = if (countryCode.length < 2) "" else {
            val firstLetterUnicode =
                (UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER + countryCode.codePointAt(0) - UNICODE_UPPERCASE_A)
            val secondLetterUnicode =
                (UNICODE_REGIONAL_INDICATOR_SYMBOL_LETTER + countryCode.codePointAt(1) - UNICODE_UPPERCASE_A)

            // The flag emoji is the pair of regional indicator symbols for the two region letters
            String(Character.toChars(firstLetterUnicode)) + String(Character.toChars(secondLetterUnicode))
        }

        return Country(countryDisplayName, flag, countryCode, countryPhoneCode.toString(), displayType)
    }
}
