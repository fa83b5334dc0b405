package com.talnonex.blink.country.dialog

import com.talnonex.blink.country.CountryPickerViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchableCountryListDialog(private val viewModel: CountryPickerViewModel) : Hilt_SearchableCountryListDialog() {
    override fun getViewModel() = viewModel

    override fun onItemSelected(item: SearchableCountry) {
        // Base selection handling runs first, then the chosen country is handed to the shared view
        // model.
        super.onItemSelected(item)
        viewModel.selectCountry(item.country)
    }
}
