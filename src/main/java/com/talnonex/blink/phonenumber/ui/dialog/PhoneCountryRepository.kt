/*
 * Builds, once on first use, a name-sorted list of phone-enabled countries from the phone-number
 * library's supported regions minus a fixed exclusion set, and filters it by case-insensitive name
 * prefix.
 */
package com.talnonex.blink.phonenumber.ui.dialog

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talnonex.blink.common.country.Country
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Responsible for providing phone-enabled countries.
 */
@Singleton
class PhoneCountryRepository @Inject constructor() {

    private val allPhoneNumberCountries: List<Country> by lazy {
        PhoneNumberUtil.getInstance().supportedRegions
            .minus(OFAC_COUNTRIES)
            .map { PhoneCountryUtil.getPhoneCountryForRegionCode(it) }
            .sortedBy { it.name }
    }

    /**
     * An empty searchText matches every country, so it returns the full sorted list.
     */
    fun searchPhoneCountries(searchText: String): List<Country> {
        return allPhoneNumberCountries
            .filter { country ->
                country.name.startsWith(searchText, ignoreCase = true)
            }
    }

    private companion object {
        /**
         * States under OFAC sanctions can not be selected
         */
        val OFAC_COUNTRIES = arrayOf("IR", "KP", "SY", "SD", "CU")
    }
}
