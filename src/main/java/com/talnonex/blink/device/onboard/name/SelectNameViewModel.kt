/*
 * Saves a device's new name and exposes progress as one state flow. A successful save waits for a
 * home-screen sync before it reports success, so isSaving stays true through both steps. The UI
 * clears the error and success flags itself, through clearError and resetSuccess, once it has
 * reacted to them.
 */
package com.talnonex.blink.device.onboard.name

import androidx.lifecycle.viewModelScope

import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.SyncManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SelectNameViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val syncManager: SyncManager
) : BaseViewModel() {
    
    private val _uiState = MutableStateFlow(SelectNameUiState())
    val uiState: StateFlow<SelectNameUiState> = _uiState
    
    fun saveName(deviceId: Long, name: String): Job =
        viewModelScope.launch {
            // Starting a new save leaves any earlier error in place; only clearError removes it.
            _uiState.update { it.copy(isSaving = true) }
            
            val body = UpdateCameraBody().apply {
                this.name = name
            }
            
            deviceModules.saveSettings(deviceId, body)
                .onSuccess { 
                    // Suspends until the sync manager reports back, so success is set only after
                    // the home-screen sync finishes.
                    syncHomeScreen()
                    _uiState.update { it.copy(isSaving = false, success = true) }
                }
                .onFailure { error -> 
                    _uiState.update { it.copy(isSaving = false, error = error) }
                }
        }
    
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
    
    fun resetSuccess() {
        _uiState.update { it.copy(success = false) }
    }
    
    // Suspends until the sync manager reports that the home screen has been updated.
    private suspend fun syncHomeScreen(): Unit = suspendCancellableCoroutine { continuation ->
        syncManager.listener = object : SyncManager.Companion.HomeScreenUpdateListener {
            // Resumes whatever the success flag says, and then detaches the listener so later
            // syncs do not reach this coroutine.
            override fun homeScreenUpdated(success: Boolean) {
                continuation.resume(Unit)
                syncManager.listener = null
            }
        }
        // The listener is set before the request, so a callback that arrives at once is not lost.
        syncManager.requestImmediateHomeScreenSync()

        // If the waiting coroutine is cancelled, the listener is detached.
        continuation.invokeOnCancellation { syncManager.listener = null }
    }
}
