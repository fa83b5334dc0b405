/*
 * Loads a camera's pan-tilt module settings and exposes the firmware version, calibration support
 * and calibration state as LiveData. The network and camera ids come from navigation arguments.
 * getRosieConfig reads the settings on the IO dispatcher and posts all three values together. It
 * leaves them unchanged if the call fails or no module info is found.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.core.viewmodel.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class RosieSettingsViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val networkId = RosieSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = RosieSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    private val _firmwareVersion = MutableLiveData<String?>()
    /**
     * supportsCalibration starts as false, while calibrated has no value until it is loaded.
     */
    private val _supportsCalibration = MutableLiveData(false)
    private val _calibrated = MutableLiveData<Boolean>()

    val firmwareVersion: LiveData<String?> = _firmwareVersion
    val supportsCalibration: LiveData<Boolean> = _supportsCalibration
    val calibrated: LiveData<Boolean> = _calibrated

    fun getRosieConfig() {
        viewModelScope.launch(ioDispatcher) {
            // A failed result is ignored: nothing is posted and the error is not surfaced.
            deviceModules.getSettings(cameraId).also { result ->
                if (result.isSuccess) {
                    // Only the first entry of the camera list is read. A null list, a null first
                    // entry or a missing rosie entry skips all three posts.
                    result.getOrThrow().camera?.let { camera ->
                        camera[0]?.rosie?.let { moduleInfo ->
                            _firmwareVersion.postValue(moduleInfo.fwVersion)
                            _supportsCalibration.postValue(moduleInfo.calibrationCompatible)
                            _calibrated.postValue(moduleInfo.calibrated)
                        }
                    }
                }
            }
        }
    }
}
