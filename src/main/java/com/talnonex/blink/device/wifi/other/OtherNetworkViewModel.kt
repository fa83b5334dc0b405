/*
 * Keeps the other-network screen's dialog flags in one state flow; each method sets one flag
 * through copy and leaves the other unchanged, so both dialogs can be shown at once.
 */
package com.talnonex.blink.device.wifi.other

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OtherNetworkViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts with both dialogs hidden, from the data class defaults.
     */
    private val _uiState = MutableStateFlow(OtherNetworkUiState())
    val uiState: StateFlow<OtherNetworkUiState> = _uiState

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

    /**
     * Dismissing an already hidden dialog emits nothing new, because StateFlow skips values equal
     * to the current one.
     */
    fun dismissWepNetworkWarningDialog() {
        _uiState.update {
            it.copy(
                showWepNetworkWarningDialog = false
            )
        }
    }

    fun showWepNetworkWarningDialog() {
        _uiState.update {
            it.copy(
                showWepNetworkWarningDialog = true
            )
        }
    }
}
