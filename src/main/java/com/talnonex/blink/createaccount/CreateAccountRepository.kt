/*
 * Passes a region lookup for a possibly null country code straight to the country API, with no
 * dispatcher switch or caching.
 */
package com.talnonex.blink.createaccount

import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.models.QuickRegionInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateAccountRepository @Inject constructor(
    private val countryApi: CountryApi,
) {

    suspend fun getRegions(countryCode: String?): Result<QuickRegionInfo> {
        return countryApi.getRegions(countryCode)
    }

}
