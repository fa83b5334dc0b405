package com.talnonex.blink.country.dialog

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchableCountryListDialog : Hilt_SearchableCountryListDialog() {
    // Scoped to the hosting activity, so the chosen country reaches the picker that opened this dialog.
    override val viewModel: CountryViewModel by activityViewModels()

    override fun onItemSelected(item: SearchableCountry) {
        // Base selection handling runs first, then the chosen country is handed to the shared view
        // model.
        super.onItemSelected(item)
        viewModel.selectCountry(item.country)
    }
}
