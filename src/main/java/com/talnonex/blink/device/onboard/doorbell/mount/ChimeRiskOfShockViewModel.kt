/*
 * Holds a single checked flag, which starts as false, and exposes it read-only as a StateFlow;
 * only setChecked changes it.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ChimeRiskOfShockViewModel : ViewModel() {
    private val _checked = MutableStateFlow(false)
    val checked = _checked.asStateFlow()

    fun setChecked(isChecked: Boolean) {
        _checked.value = isChecked
    }
}
