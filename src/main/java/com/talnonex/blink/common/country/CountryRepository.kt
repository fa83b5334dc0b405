package com.talnonex.blink.common.country

import com.talnonex.blink.api.retrofit.CountryBody
import com.talnonex.blink.api.retrofit.CountryResponse
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.network.PublicApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class CountryRepository @Inject constructor(
    private val accountApi: AccountApi,
    private val publicApi: PublicApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The list of supported countries, in the order they are shown first.
     */
    private val supportedCountries = listOf(
        "US", // United States
        "GB", // United Kingdom
        "CA", // Canada
        "DE", // Germany
    )

    /**
     * The list of forbidden countries, which are never shown.
     */
    private val forbiddenCountries = listOf(
        "IR", // Iran
        "KP", // North Korea
        "SY", // Syria
        "SD", // Sudan
        "CU", // Cuba
    )

    /**
     * Filters and sorts the list of countries according to a set of rules.
     *
     * 1. Any country whose code is in the forbidden countries list is removed from the list.
     * 2. The remaining countries are partitioned into two groups: those in the supported countries list and those that are not.
     * 3. The supported countries are sorted in the order they appear in the supported countries list.
     * 4. The remaining countries are sorted alphabetically by name.
     * 5. The two sorted groups are concatenated with supported countries first.
     *
     * @param countries The list of countries to filter and sort.
     * @return The filtered and sorted list of countries.
     */
    fun filterAndSort(countries: List<Country>): List<Country> {
        // Codes match exactly, so a lowercase "ir" would not be removed.
        val withoutForbiddenCountries = countries.filter { it.countryCode !in forbiddenCountries }
        val (supportedCountriesFromResponse, otherCountriesFromResponse) = withoutForbiddenCountries.partition { it.countryCode in supportedCountries }
        // The partition above ensures every code here is in supportedCountries, so indexOf never
        // returns -1. For input [DE, CA, US] the result is [US, CA, DE]. The sort is stable, so
        // repeated codes keep their input order.
        val sortedSupportedCountries = supportedCountriesFromResponse.sortedBy { country -> supportedCountries.indexOf(country.countryCode) }
        // Names compare by String natural order, which is case-sensitive and not locale-aware, so
        // "Zambia" sorts before "algeria".
        val sortedOtherCountries = otherCountriesFromResponse.sortedBy { it.name }
        return sortedSupportedCountries + sortedOtherCountries
    }

    /**
     * Each call runs on ioDispatcher, and the caller resumes in its own context once the call
     * returns.
     */
    suspend fun getCountriesAvailable(): Result<CountriesResponse> =
        withContext(ioDispatcher) { publicApi.getCountries() }

    suspend fun getRegions(): Result<RegionsResponse> =
        withContext(ioDispatcher) { publicApi.getRegions() }

    suspend fun setInitialCountry(countryCode: String): Result<CountryResponse> =
        withContext(ioDispatcher) { accountApi.setAccountCountry(CountryBody(countryCode)) }

    suspend fun updateCountry(countryCode: String): Result<CountryResponse> =
        withContext(ioDispatcher) { accountApi.updateUserCountry(CountryBody(countryCode)) }

}
