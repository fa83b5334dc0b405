/*
 * Shows a searchable dialog for choosing a Country, with the display type taken from a navigation
 * argument. The chosen country goes to a view model shared across the verify_phone_nav graph.
 */
package com.talnonex.blink.phonenumber.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.phonenumber.Country
import com.talnonex.blink.views.searchablelist.SearchableListDialogFragment

class SearchableCountryListDialogFragment : SearchableListDialogFragment<Country>() {
    private val args: SearchableCountryListDialogFragmentArgs by navArgs()

    override val viewModel: SearchableCountryListViewModel by viewModels()
    private val parentViewModel: EnterPhoneNumberViewModel by navGraphViewModels(R.id.verify_phone_nav)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before super so the view model's repository exists before the base setup runs.
        // getItemList reads a lateinit property that throws if it is unset.
        viewModel.setCountryDisplayType(args.countryDisplayType)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onItemSelected(item: Country) {
        super.onItemSelected(item)
        // The base handling runs first, then the graph-scoped view model is given the selection.
        parentViewModel.setCountry(item)
    }

}
