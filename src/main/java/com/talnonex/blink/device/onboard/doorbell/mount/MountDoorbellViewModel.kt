/*
 * Holds one MountDoorbellState in a StateFlow, which observers read and which callers replace
 * through updateState.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MountDoorbellViewModel @Inject constructor() : ViewModel() {
    private val _state = MutableStateFlow(MountDoorbellState())
    val state: StateFlow<MountDoorbellState> = _state.asStateFlow()

    /**
     * Uses StateFlow.update, which retries on concurrent writes, so the function may run more than
     * once and should have no side effects.
     */
    fun updateState(function: (state: MountDoorbellState) -> MountDoorbellState) {
        _state.update { function(it) }
    }
}
