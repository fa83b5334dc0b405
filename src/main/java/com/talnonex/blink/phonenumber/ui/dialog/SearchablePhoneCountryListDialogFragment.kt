/*
 * Shows the searchable phone-country dialog and uses the activity-scoped view model, so a picked
 * country reaches other observers of phoneCountry in the same activity.
 */
package com.talnonex.blink.phonenumber.ui.dialog

import androidx.fragment.app.activityViewModels
import com.talnonex.blink.views.searchablelist.SearchableListDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchablePhoneCountryListDialogFragment :
    Hilt_SearchablePhoneCountryListDialogFragment(null) {

    override val viewModel: PhoneCountryViewModel by activityViewModels()

    override fun onItemSelected(item: SearchablePhoneCountry) {
        super.onItemSelected(item)
        viewModel.setCountry(item.country)
    }

}
