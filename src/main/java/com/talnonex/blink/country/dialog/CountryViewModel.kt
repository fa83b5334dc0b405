/*
 * Backs a country picker. On creation it loads the available countries on the IO dispatcher, posts
 * an initial country, and posts a sorted searchable list to itemList. Searches filter that cached
 * list, or reload it when nothing is cached. Selecting a country only posts it to country.
 * setInitialCountry or updateCountry then sends its code to the repository, and
 * processCountryResponse either reverts to currentCountry and reports the error, or saves the
 * country locally and signals success.
 */
package com.talnonex.blink.country.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.api.retrofit.CountryResponse
import com.talnonex.blink.db.UserDao
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.views.searchablelist.SearchableListViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val userDao: UserDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SearchableListViewModel<SearchableCountry>() {

    /**
     * Stays null until initializeCountries succeeds, so after a failed load the next search
     * retries the load.
     */
    private var countries: List<SearchableCountry>? = null

    /**
     * The last country read from the stored user or confirmed by the server; it is restored into
     * country when a change fails.
     */
    private var currentCountry: Country? = null

    private val _country = MutableLiveData<Country>()
    val country: LiveData<Country> = _country

    private val _selectedCountrySuccess = SingleLiveEvent<Boolean>()
    val selectedCountrySuccess: LiveData<Boolean> = _selectedCountrySuccess

    private val _errorSelectingCountry = SingleLiveEvent<Throwable>()
    val errorSelectingCountry: LiveData<Throwable> = _errorSelectingCountry

    init {
        viewModelScope.launch(ioDispatcher) {
            itemList.postValue(initializeCountries())
        }
    }

    fun selectCountry(country: Country) {
        _country.postValue(country)
    }

    override suspend fun getItemList(searchText: String): List<SearchableCountry> {
        // Matches case-insensitively by name prefix, so "ge" matches "Germany"; empty text keeps
        // every entry.
        return countries?.filter { it.country.name.startsWith(searchText, true) }
            ?: initializeCountries()
    }

    fun setInitialCountry() {
        viewModelScope.launch(ioDispatcher) {
            // Sends no request when no country has been posted yet.
            val country = country.value?.countryCode ?: return@launch
            processCountryResponse(countryRepository.setInitialCountry(country))
        }
    }

    fun updateCountry() {
        viewModelScope.launch(ioDispatcher) {
            // Without a stored user id, no update is sent.
            val userId = SharedPrefsWrapper.getUserId() ?: return@launch
            val country = country.value?.countryCode ?: return@launch
            processCountryResponse(countryRepository.updateCountry(country, userId))
        }
    }

    private suspend fun initializeCountries(): List<SearchableCountry> = coroutineScope {
        withContext(ioDispatcher) {
            val countryResult = countryRepository.getCountriesAvailable()
            // A failed load yields an empty list and leaves countries null.
            if (countryResult.exceptionOrNull() != null) {
                return@withContext listOf()
            }
            val countries = countryResult.getOrThrow()
            // An initial country is posted only when the response names a preferred code.
            countries.preferred?.let { setupInitialCountry(it) }
            this@CountryViewModel.countries =
                setupCountriesList(countries.countries, countries.preferred)
            return@withContext this@CountryViewModel.countries as List<SearchableCountry>
        }
    }

    private suspend fun processCountryResponse(result: Result<CountryResponse>) {
        result.exceptionOrNull()?.let {
            // Puts back the last confirmed country, which may be null, before the error is
            // reported.
            _country.postValue(currentCountry)
            _errorSelectingCountry.postValue(it)
        } ?: run {
            val countryResponse = result.getOrThrow()
            countryRepository.updateLocalUserCountry(countryResponse.country)
            currentCountry = CountryUtil.getCountryForRegionCode(countryResponse.country)
            _selectedCountrySuccess.postValue(true)
        }
    }

    private suspend fun setupInitialCountry(defaultCountry: String) {
        // A stored user's saved country takes precedence over the preferred default code.
        currentCountry = SharedPrefsWrapper.getUserId()?.let { userDao.getCountry(it) }
        val country =
            currentCountry ?: CountryUtil.getCountryForRegionCode(defaultCountry)
        _country.postValue(country)
    }

    private fun setupCountriesList(
        countries: List<String>,
        preferred: String?
    ): List<SearchableCountry> {
        val countryList =
            countries.map { SearchableCountry(CountryUtil.getCountryForRegionCode(it)) }
                .sortedBy { it.country.name }
        // The preferred country goes first, and distinct drops its later copy from the sorted list
        // when the two entries compare equal.
        return preferred?.let {
            listOf(SearchableCountry(CountryUtil.getCountryForRegionCode(it))).plus(
                countryList
            ).distinct()
        } ?: countryList
    }
}
