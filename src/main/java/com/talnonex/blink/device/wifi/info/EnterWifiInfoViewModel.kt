/*
 * Holds the Wi-Fi info entry screen's dialog state in a flow; the screen collects uiState, and the
 * show and dismiss calls each flip one flag.
 */
package com.talnonex.blink.device.wifi.info

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EnterWifiInfoViewModel @Inject constructor() : ViewModel() {
    /**
     * update replaces the state with a copy atomically, so concurrent calls never lose a change.
     */
    private val _uiState = MutableStateFlow(EnterWifiInfoUiState())
    val uiState: StateFlow<EnterWifiInfoUiState> = _uiState

    fun showCancelDialog() {
        _uiState.update {
            it.copy(
                showCancelableDialog = true
            )
        }
    }

    fun dismissCancelDialog() {
        _uiState.update {
            it.copy(
                showCancelableDialog = false
            )
        }
    }
}
