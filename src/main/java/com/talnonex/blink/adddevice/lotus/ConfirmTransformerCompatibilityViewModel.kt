/*
 * Keeps the compatibility confirmation, false at start, behind a read-only LiveData so only
 * setCompatibilityConfirmed can change it.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ConfirmTransformerCompatibilityViewModel @Inject constructor(
) : ViewModel() {
    private val _compatibilityConfirmed = MutableLiveData(false)
    val compatibilityConfirmed: LiveData<Boolean> = _compatibilityConfirmed

    fun setCompatibilityConfirmed(isConfirmed: Boolean) {
        // Assigning value must happen on the main thread.
        _compatibilityConfirmed.value = isConfirmed
    }
}
