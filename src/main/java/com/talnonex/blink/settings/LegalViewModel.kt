/*
 * Exposes region flags and publishes the legal link the user picks as observable state.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.BlinkTextUtils
import java.util.Locale
import javax.inject.Inject

class LegalViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Region flags are read once, at construction.
     */
    val isEu = BlinkTextUtils.isUserFromEuropeanCountry()
    val isGb = Locale.getDefault().country == Locale.UK.country

    private val _url = MutableLiveData<UrlKey>()
    val url: LiveData<UrlKey> = _url
    /**
     * Must run on the main thread, as it sets the LiveData value.
     */
    fun onItemClicked(url: UrlKey) {
        _url.value = url
    }
}
