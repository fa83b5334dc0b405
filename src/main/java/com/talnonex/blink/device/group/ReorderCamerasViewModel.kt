/*
 * Loads the cameras selected on the previous screen and pairs two of them, exposing progress,
 * success and error as one UI state stream. The flags live in a private mutable state that the
 * public stream combines with the loaded camera list.
 */
package com.talnonex.blink.device.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReorderCamerasViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val pairCamerasRepository: PairCamerasRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val args = ReorderCamerasFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiState = MutableStateFlow(ReorderCamerasUiState())
    /**
     * combine emits nothing until both sources have emitted, so subscribers see the initial value
     * until every camera lookup finishes; after that, each _uiState update is copied with the same
     * camera list.
     */
    val uiState: StateFlow<ReorderCamerasUiState> = combine(
        flow {
            // Ids are looked up one at a time in argument order. An id for which the repository
            // returns null is skipped, so the list can be shorter than the ids.
            val cameras = mutableListOf<Camera>()
            args.selectedCameraIds.forEach { cameraId ->
                cameraRepository.getCameraByIdSuspend(cameraId)?.let {
                    cameras.add(it)
                }
            }
            emit(cameras)
        },
        _uiState
    ) { cameras, uiState ->
        uiState.copy(
            cameras = cameras
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _uiState.value)

    /**
     * The list must not be empty, because first() and last() throw on an empty list. Only those
     * two server ids are sent, so a one-camera list sends the same id twice.
     */
    fun saveGroup(cameras: List<Camera>) {
        _uiState.update { it.copy(isProgress = true) }
        viewModelScope.launch {
            pairCamerasRepository.pairCameras(
                args.networkId,
                cameras.first().serverId,
                cameras.last().serverId
            ).onSuccess {
                _uiState.update { it.copy(isProgress = false, groupSaved = true) }
            }.onFailure { error ->
                _uiState.update { it.copy(isProgress = false, error = error) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
