/*
 * Holds the legal notices screen's state: two region flags worked out once when the view model is
 * built, and a URL event that onItemClicked sets for the activity to observe.
 */
package com.talnonex.blink.activities.hamburgermenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.BlinkTextUtils
import java.util.Locale
import javax.inject.Inject

class LegalNoticesViewModel @Inject constructor() : BaseViewModel() {

    //region view state
    val isEu = BlinkTextUtils.isUserFromEuropeanCountry()
    /**
     * Compares only the country of the default locale at construction, so a later locale change is
     * not picked up.
     */
    val isGb = Locale.getDefault().country == Locale.UK.country
    //endregion

    private val _url = SingleLiveEvent<BlinkUrlEntry>()
    val url: LiveData<BlinkUrlEntry> = _url

    fun onItemClicked(url: BlinkUrlEntry) {
        _url.value = url
    }
}
