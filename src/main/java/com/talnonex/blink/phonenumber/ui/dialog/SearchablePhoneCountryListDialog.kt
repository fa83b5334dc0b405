/*
 * Shows a searchable list of phone countries and, when one is picked, runs the base handling and
 * then sends its country to the activity-scoped view model.
 */
package com.talnonex.blink.phonenumber.ui.dialog

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchablePhoneCountryListDialog :
        Hilt_SearchablePhoneCountryListDialog<SearchablePhoneCountry>() {

    override val viewModel: PhoneCountryViewModel by activityViewModels()

    override fun onItemSelected(item: SearchablePhoneCountry) {
        super.onItemSelected(item)
        viewModel.setCountry(item.country)
    }
}
