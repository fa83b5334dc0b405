package com.talnonex.blink.phonenumber.ui.dialog

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.country.CountryUtil
import java.util.Locale

object PhoneCountryUtil {
    /**
     * Gets the phone-enabled country for the given region
     */
    @JvmStatic
    fun getPhoneCountryForRegionCode(region: String): Country {
        val country = CountryUtil.getCountryForRegionCode(region)
        // libphonenumber returns 0 for a region it does not support, so callingCode can be 0.
        val callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)
        return Country(country.countryCode, country.name, country.flagEmoji, callingCode)
    }

    /**
     * Gets the default country based on the user's current locale
     */
    @JvmStatic
    fun getDefaultPhoneCountry(): Country {
        // Country part of the device locale; it may be empty for a language-only locale.
        val region = Locale.getDefault().country
        return getPhoneCountryForRegionCode(region)
    }
}
