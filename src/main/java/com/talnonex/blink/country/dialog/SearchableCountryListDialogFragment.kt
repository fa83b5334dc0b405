package com.talnonex.blink.country.dialog

import androidx.fragment.app.viewModels
import com.talnonex.blink.country.CountryPickerViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown in the child fragment manager of the fragment that holds the view model, so the system
 * can recreate it without arguments and find that view model again.
 */
@AndroidEntryPoint
class SearchableCountryListDialogFragment :
    Hilt_SearchableCountryListDialogFragment<SearchableCountry>(null) {

    override val viewModel: CountryPickerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onItemSelected(searchableCountry: SearchableCountry) {
        // Base handling runs before the view model records the choice.
        super.onItemSelected(searchableCountry)
        viewModel.selectCountry(searchableCountry.country)
    }
}
