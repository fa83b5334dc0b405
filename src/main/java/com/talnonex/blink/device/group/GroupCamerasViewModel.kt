/*
 * Loads one network's cameras once and exposes them as UI state. The network id comes from
 * navigation args held in the SavedStateHandle. The query's priority order is kept, and cameras
 * that deviceModules.supportGrouping rejects are dropped. Each remaining camera is paired with its
 * Int productName.
 */
package com.talnonex.blink.device.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.supportGrouping
import com.talnonex.blink.db.CameraRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GroupCamerasViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val deviceModules: DeviceModules,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args: GroupCamerasFragmentArgs =
        GroupCamerasFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * This cold flow emits once. WhileSubscribed() starts it on the first subscriber, cancels it
     * when none remain, and reruns the query on resubscription. The empty GroupCamerasUiState() is
     * the value before the first emission.
     */
    val uiState: StateFlow<GroupCamerasUiState> = flow {
        emit(
            GroupCamerasUiState(
                cameraRepository.getAllCamerasWithPriorityOrderSuspend(args.networkId)
                    .filter { deviceModules.supportGrouping(it) }
                    .map { camera ->
                        camera to deviceModules(camera).resources.productName
                    }
            )
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        GroupCamerasUiState()
    )
}
