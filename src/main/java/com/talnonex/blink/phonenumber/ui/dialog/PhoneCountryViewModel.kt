/*
 * Holds the selected phone country, which starts as the device locale's country, and supplies
 * phone-country entries to the shared searchable-list base class.
 */
package com.talnonex.blink.phonenumber.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.views.searchablelist.SearchableListViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneCountryViewModel @Inject constructor(
    val phoneCountryRepository: PhoneCountryRepository
) : SearchableListViewModel<SearchablePhoneCountry>() {

    private val _phoneCountry = MutableLiveData(PhoneCountryUtil.getDefaultPhoneCountry())
    val phoneCountry: LiveData<Country> = _phoneCountry

    init {
        // Runs on an IO thread, so it uses postValue rather than setValue; the empty search text
        // loads every country.
        viewModelScope.launch(Dispatchers.IO) {
            itemList.postValue(getItemList(""))
        }
    }

    fun setCountry(country: Country) {
        _phoneCountry.postValue(country)
    }

    override suspend fun getItemList(searchText: String): List<SearchablePhoneCountry> {
        return phoneCountryRepository.searchPhoneCountries(searchText).map {
            SearchablePhoneCountry(it)
        }
    }

}
