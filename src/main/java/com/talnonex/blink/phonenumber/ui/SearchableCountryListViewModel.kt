/*
 * Supplies countries for the searchable list. setCountryDisplayType must run first to build a
 * CountryRepository for the display type; each search text is then passed to that repository's
 * searchCountries.
 */
package com.talnonex.blink.phonenumber.ui

import com.talnonex.blink.phonenumber.Country
import com.talnonex.blink.phonenumber.CountryRepository
import com.talnonex.blink.views.searchablelist.SearchableListViewModel

class SearchableCountryListViewModel : SearchableListViewModel<Country>() {
    private lateinit var countryRepository: CountryRepository

    fun setCountryDisplayType(displayType: Country.DisplayType) {
        countryRepository = CountryRepository(displayType)
    }

    override suspend fun getItemList(searchText: String): List<Country> {
        return countryRepository.searchCountries(searchText)
    }
}
