/*
 * Backs a searchable country picker. On creation it loads the available country codes on the IO
 * dispatcher, builds a list sorted by name with the preferred country first, and publishes it as
 * the item list. The cached list answers later searches by case-insensitive name prefix, and
 * selectCountry flags the chosen entry and posts it. setInitialCountry and updateCountry send the
 * posted country's code to the repository. processCountryResponse saves a successful code to the
 * account, and on failure reposts the last confirmed country and emits a one-shot error.
 */
package com.talnonex.blink.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.CountryResponse
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.country.CountryRepository
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.country.dialog.Country
import com.talnonex.blink.country.dialog.SearchableCountry
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.views.searchablelist.SearchableListViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryPickerViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val accountRepository: AccountRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SearchableListViewModel<SearchableCountry>() {

    /**
     * Stays null until a load succeeds, so getItemList refetches on every search after a failed
     * load.
     */
    private var countries: List<SearchableCountry>? = null
    /**
     * The last country confirmed by the account stream or by a successful response; it picks the
     * selected entry and is restored after an error.
     */
    private var currentCountry: Country? = null

    private val _country = MutableLiveData<Country>()
    val country: LiveData<Country> = _country

    private val _progress = MutableLiveData<Progress>()
    val progress: LiveData<Progress> = _progress

    private val _errorSelectingCountry = SingleLiveEvent<Throwable>()
    val errorSelectingCountry: LiveData<Throwable> = _errorSelectingCountry

    init {
        // postValue is used because this runs off the main thread.
        viewModelScope.launch(ioDispatcher) {
            itemList.postValue(initializeCountries())
        }
    }

    fun selectCountry(country: Country) {
        _country.postValue(country)
        countries = countries?.map {
            // Flags are mutated in place on the cached objects, so each entry is true only when it
            // equals the chosen country, and the selection survives later filtering.
            it.country.isSelected = it.country == country
            it
        }
    }

    /**
     * For example, "ca" matches "Canada" regardless of case, and empty text matches every entry.
     */
    override suspend fun getItemList(searchText: String): List<SearchableCountry> {
        return countries?.let { list ->
            return list.filter { it.country.name.startsWith(searchText, ignoreCase = true) }
        } ?: run {
            initializeCountries().filter { it.country.name.startsWith(searchText, ignoreCase = true) }
        }
    }

    fun setInitialCountry() {
        // value is set synchronously, so this call must come from the main thread; Loading is
        // cleared by the early return or by processCountryResponse.
        _progress.value = Progress.Loading
        viewModelScope.launch(ioDispatcher) {
            val code = country.value?.countryCode ?: run {
                _progress.postValue(Progress.None)
                return@launch
            }
            processCountryResponse(countryRepository.setInitialCountry(code))
        }
    }

    fun updateCountry() {
        viewModelScope.launch(ioDispatcher) {
            // Unlike setInitialCountry, this shows no progress, and it does nothing when no
            // country is posted.
            val code = country.value?.countryCode ?: return@launch
            processCountryResponse(countryRepository.updateCountry(code))
        }
    }

    private suspend fun initializeCountries(): List<SearchableCountry> = coroutineScope {
        withContext(ioDispatcher) {
            val result = countryRepository.getCountriesAvailable()

            // A failed fetch yields an empty list and leaves countries null.
            if (!result.isSuccess) {
                return@withContext emptyList()
            }

            val countriesResponse = result.getOrThrow()

            // Must run before setupCountriesList, which reads currentCountry to decide which entry
            // is selected.
            countriesResponse.preferred?.let { preferred -> setupInitialCountry(preferred) }
            val list = setupCountriesList(countriesResponse.countries, countriesResponse.preferred)

            countries = list
            return@withContext list
        }
    }

    private suspend fun setupInitialCountry(defaultCountry: String) {
        // Takes only the first stored account country; if there is none, the preferred code is
        // posted but currentCountry stays null.
        currentCountry =
            accountRepository.countryStream.firstOrNull()
                ?.let { CountryUtil.getCountryForRegionCode(it) }
        _country.postValue(
            currentCountry ?: CountryUtil.getCountryForRegionCode(defaultCountry)
        )
    }

    private fun setupCountriesList(
        countries: List<String>,
        preferred: String?
    ): List<SearchableCountry> {
        // Map the available country codes and sort them by name
        var tempCountries = countries.map {
            SearchableCountry(CountryUtil.getCountryForRegionCode(it))
        }.sortedBy { it.country.name }

        // Put the preferred country first, dropping its later duplicate
        preferred?.let {
            // distinct keeps the first occurrence, so the preferred entry stays at index 0 and is
            // selected below when no current country is set.
            tempCountries = (listOf(SearchableCountry(CountryUtil.getCountryForRegionCode(preferred)))
                    + tempCountries).distinct()
        }

        // Set the current country as selected, or the first item when there is none
        (tempCountries.firstOrNull { it.country.countryCode == currentCountry?.countryCode } ?: tempCountries.firstOrNull())
            ?.apply { country.isSelected = true }

        return tempCountries
    }

    /**
     * A failed result skips the save and only reaches the error branch.
     */
    private suspend fun processCountryResponse(result: Result<CountryResponse>) {
        if (result.isSuccess) {
            val countryCode = result.getOrThrow().country
            accountRepository.setCountry(countryCode)
            currentCountry = CountryUtil.getCountryForRegionCode(countryCode)
        }

        result.exceptionOrNull()?.let { error ->
            _country.postValue(currentCountry)
            _errorSelectingCountry.postValue(error)
        }

        // Runs for success and failure alike, ending any Loading state.
        _progress.postValue(Progress.None)
    }
}
