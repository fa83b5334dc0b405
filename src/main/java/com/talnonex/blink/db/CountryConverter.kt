/*
 * Room type converters that store a Country as its country code and rebuild it from a stored code;
 * a null code gives null.
 */
package com.talnonex.blink.db

import androidx.room.TypeConverter

import com.talnonex.blink.country.CountryUtil
import com.talnonex.blink.country.dialog.Country

object CountryConverter {
    @JvmStatic
    @TypeConverter
    fun fromCountry(country: Country) = country.countryCode

    @TypeConverter
    @JvmStatic
    fun toCountry(countryCode: String?) = countryCode?.let { CountryUtil.getCountryForRegionCode(it) }
}
