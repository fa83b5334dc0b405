/*
 * Connects country selection to the country API and the local user table. Listing, initial setting
 * and updating go to the API and return its Result unchanged; a chosen code can then be copied
 * into the stored user row.
 */
package com.talnonex.blink.country.dialog

import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.api.retrofit.CountriesResponse
import com.talnonex.blink.api.retrofit.CountryBody
import com.talnonex.blink.api.retrofit.CountryResponse
import com.talnonex.blink.db.UserDao
import com.talnonex.blink.prefs.SharedPrefsWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryRepository @Inject constructor(
    private val countryApi: CountryApi,
    private val userDao: UserDao
) {

    suspend fun getCountriesAvailable(): Result<CountriesResponse> =
        countryApi.getCountries()

    suspend fun setInitialCountry(countryCode: String): Result<CountryResponse> =
        with(CountryBody(countryCode)) {
            countryApi.setAccountCountry(this)
        }

    // The user id goes into the path through the client's injected_user_id placeholder.
    suspend fun updateCountry(countryCode: String, userId: Long): Result<CountryResponse> =
        countryApi.updateUserCountry(CountryBody(countryCode))

    /**
     * Does nothing when SharedPrefsWrapper holds no user id.
     */
    suspend fun updateLocalUserCountry(countryCode: String) {
        SharedPrefsWrapper.userId?.let {
            userDao.updateUser(it, countryCode)
        }
    }

}
