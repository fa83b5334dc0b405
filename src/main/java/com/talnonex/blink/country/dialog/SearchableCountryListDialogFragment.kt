package com.talnonex.blink.country.dialog

import com.talnonex.blink.country.CountryPickerViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * The current country code is read once, at construction, and is null when no country is set.
 */
@AndroidEntryPoint
class SearchableCountryListDialogFragment(private val mViewModel: CountryPickerViewModel) :
    Hilt_SearchableCountryListDialogFragment<SearchableCountry>(mViewModel.country.value?.countryCode) {

    override val viewModel: CountryPickerViewModel
        get() = mViewModel

    override fun onItemSelected(searchableCountry: SearchableCountry) {
        // Base handling runs before the view model records the choice.
        super.onItemSelected(searchableCountry)
        viewModel.selectCountry(searchableCountry.country)
    }
}
