/*
 * Holds the state the linking activity reads: the creation-mode flag and LiveData toggling its
 * skip and up buttons.
 */
package com.talnonex.blink.activities.linking

import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject

class AmazonLinkingActivityViewModel @Inject constructor() : BaseViewModel() {

    var createAccountFlow = false
    var skipButtonVisibility = MutableLiveData<Boolean>()

    val upButtonVisibility = MutableLiveData(true)
}
