/*
 * Sorts a network's cameras into one of three scheduling states and exposes the result as
 * LiveData. The work runs on the injected IO dispatcher and is delivered with postValue, so
 * observers get it on the main thread.
 */
package com.talnonex.blink.common.system.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository

import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SystemSettingsViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val networkRepository: NetworkRepository,
    private val cameraRepository: CameraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Kept private so only this view model sets states; it holds no value until the first
     * determineSchedulingState call finishes.
     */
    private val _schedulingState = MutableLiveData<NetworkSchedulingState>()
    val schedulingState: LiveData<NetworkSchedulingState> = _schedulingState

    fun determineSchedulingState(networkId: Long) {
        viewModelScope.launch(ioDispatcher) {
            cameraRepository.getAllCamerasWithPriorityOrder(networkId).let { networkCameras ->
                val onlyStandalones = networkCameras.isNotEmpty() && networkCameras.all { it.standalone }
                val hasWifiDevices = networkCameras.any { deviceModules.isWifi(it) }
                val hasSyncModules = networkRepository.networkHasSyncModule(networkId)
                // Order matters: a Wi-Fi camera or a sync module gives HAS_CAPABLE_DEVICES even
                // when every camera is standalone. Otherwise two standalone cameras give
                // ONLY_STANDALONE_LOTUSES, while an empty list gives NO_CAPABLE_DEVICES because
                // onlyStandalones needs at least one camera.
                _schedulingState.postValue(if (hasWifiDevices || hasSyncModules) NetworkSchedulingState.HAS_CAPABLE_DEVICES
                else if (onlyStandalones) NetworkSchedulingState.ONLY_STANDALONE_LOTUSES
                else NetworkSchedulingState.NO_CAPABLE_DEVICES)
            }
        }
    }

    enum class NetworkSchedulingState {
        HAS_CAPABLE_DEVICES, NO_CAPABLE_DEVICES, ONLY_STANDALONE_LOTUSES
    }
}
