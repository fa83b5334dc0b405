/*
 * Keeps the create-system form state in one StateFlow and sends the creation request.
 * updateSystemName and createSystem change the state from user input. The request's outcome is
 * written back as SUCCESS with the new id or as FAILURE with the error, and finishSystemCreation
 * returns the state to IDLE.
 */
package com.talnonex.blink.device.onboard.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.adddevice.AddDeviceRepository
import com.talnonex.blink.common.system.AddNetworkBody
import com.talnonex.blink.common.system.GetTimeZoneUseCase
import com.talnonex.blink.utils.SyncManager

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateSystemViewModel @Inject constructor(
    private val getTimeZoneUseCase: GetTimeZoneUseCase,
    private val addDeviceRepository: AddDeviceRepository,
    private val syncManager: SyncManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(CreateSystemUiState())
    val uiState: StateFlow<CreateSystemUiState> = _uiState

    fun updateSystemName(updatedName: String) {
        _uiState.update {
            it.copy(systemName = updatedName, showEmptyNameError = updatedName.trim().isBlank())
        }
    }

    fun createSystem() {
        // A blank name only raises the error flag; no coroutine starts and progress stays
        // unchanged.
        if (uiState.value.systemName.isNullOrBlank()) {
            _uiState.update { it.copy(showEmptyNameError = true) }
            return
        }
        viewModelScope.launch {
            val timeZone = getTimeZoneUseCase()
            _uiState.update {
                it.copy(systemCreationProgress = SystemCreationProgress.WAITING)
            }
            // The name is read from state after WAITING is set. dst is true if the zone observes
            // daylight time at all or is in it right now, so a zone with summer time gives true
            // even in winter.
            val addNetworkBody = AddNetworkBody(
                name = uiState.value.systemName,
                timeZone = timeZone.id,
                dst = timeZone.useDaylightTime() || timeZone.inDaylightTime(Date())
            )

            // On success a home-screen sync is requested first, then the new network id and
            // SUCCESS are stored together in one update.
            addDeviceRepository.createSystem(addNetworkBody).onSuccess { network ->
                syncManager.requestImmediateHomeScreenSync()
                _uiState.update {
                    it.copy(
                        systemId = network.network.id,
                        systemCreationProgress = SystemCreationProgress.SUCCESS
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(
                        systemCreationError = error,
                        systemCreationProgress = SystemCreationProgress.FAILURE
                    )
                }
            }
        }
    }

    /**
     * Clears the id and the error along with the progress, but keeps the typed name.
     */
    fun finishSystemCreation() {
        _uiState.update {
            it.copy(
                systemId = null,
                systemCreationError = null,
                systemCreationProgress = SystemCreationProgress.IDLE
            )
        }
    }
}
