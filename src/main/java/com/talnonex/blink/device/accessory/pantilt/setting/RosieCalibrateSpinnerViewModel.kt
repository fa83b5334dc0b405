/*
 * Runs pan-tilt accessory calibration for one camera and reports the outcome through three
 * one-shot events the screen observes. beginCalibration sends the calibration request, and only if
 * that succeeds does getUpdatedConfig fetch the camera settings to read whether calibration took.
 * A true flag posts success and a false flag posts fail. A failure from either request posts the
 * error event instead. Both steps run on the IO dispatcher, so every event is delivered with
 * postValue rather than setValue.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class RosieCalibrateSpinnerViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val accessoryRepo: AccessoryRepository,
    private val syncManager: SyncManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * All three values come from the navigation arguments. calibrated starts as the passed value
     * and is overwritten by getUpdatedConfig.
     */
    var networkId = RosieCalibrateSpinnerFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    var cameraId = RosieCalibrateSpinnerFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId
    var calibrated = RosieCalibrateSpinnerFragmentArgs.fromSavedStateHandle(savedStateHandle).calibrated

    /**
     * Mutable events stay private; observers only get the read-only LiveData views.
     */
    private val _rosieCalibrateSuccess = SingleLiveEvent<Unit>()
    val rosieCalibrateSuccess: LiveData<Unit> = _rosieCalibrateSuccess

    private val _rosieCalibrateFail = SingleLiveEvent<Unit>()
    val rosieCalibrateFail: LiveData<Unit> = _rosieCalibrateFail

    private val _rosieCalibrateError = SingleLiveEvent<Throwable>()
    val rosieCalibrateError: LiveData<Throwable> = _rosieCalibrateError

    fun beginCalibration() {
        viewModelScope.launch(ioDispatcher) {
            // The calibration call takes the server camera id, while the settings lookup below
            // uses the local cameraId.
            val serverCameraId = Camera.getServerIdFromLocalId(cameraId)
            accessoryRepo.calibrateRosie(networkId, serverCameraId).toResult().onSuccess {
                // The settings fetch starts only after calibrateRosie succeeds.
                getUpdatedConfig()
            }.onFailure {
                _rosieCalibrateError.postValue(it)
            }
        }
    }

    private fun getUpdatedConfig() {
        viewModelScope.launch(ioDispatcher) {
            deviceModules.getSettings(cameraId).onSuccess {
                // Only the first camera entry is read. If camera or its rosie entry is null, no
                // event of any kind is posted.
                it.camera?.get(0)?.rosie?.let { rosie ->
                    calibrated = rosie.calibrated
                    if (calibrated) {
                        // Both branches request a home screen sync before posting, so the home
                        // screen can pick up the new calibration state.
                        syncManager.requestImmediateHomeScreenSync()
                        _rosieCalibrateSuccess.postValue(Unit)
                    } else {
                        syncManager.requestImmediateHomeScreenSync()
                        _rosieCalibrateFail.postValue(Unit)
                    }
                }
            }.onFailure {
                _rosieCalibrateError.postValue(it)
            }
        }
    }
}
