/*
 * Runs a two-step calibration against the backend and reports the outcome through three event
 * streams. beginCalibration sends the calibrate request, and only when it succeeds does it chain
 * into getUpdatedConfig. That call reads the camera configuration and lets its calibrated flag
 * choose success or failure. If either request fails, its error is posted instead.
 */
package com.talnonex.blink.activities.home.rosiesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RosieCalibrateSpinnerViewModel @Inject constructor(
    val accessoryRepo: AccessoryRepository,
    val cameraWebServiceProvider: CameraWebServiceProvider,
    val syncManager: SyncManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * These values are the fragment's navigation arguments, read back through the saved state
     * handle.
     */
    var networkId = RosieCalibrateSpinnerFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    var cameraId = RosieCalibrateSpinnerFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    /**
     * This starts as the argument value and is overwritten by the flag from the fetched
     * configuration.
     */
    var calibrated: Boolean = RosieCalibrateSpinnerFragmentArgs.fromSavedStateHandle(savedStateHandle).calibrated

    private val _rosieCalibrateSuccess = SingleLiveEvent<Unit>()
    val rosieCalibrateSuccess: LiveData<Unit> = _rosieCalibrateSuccess

    private val _rosieCalibrateFail = SingleLiveEvent<Unit>()
    val rosieCalibrateFail: LiveData<Unit> = _rosieCalibrateFail

    private val _rosieCalibrateError = SingleLiveEvent<Throwable>()
    val rosieCalibrateError: LiveData<Throwable> = _rosieCalibrateError

    fun beginCalibration() {
        viewModelScope.launch(Dispatchers.IO) {
            // The calibrate call needs the server id mapped from the local id, while the config
            // request below passes cameraId unchanged.
            val cameraServerId = Camera.getServerIdFromLocalId(cameraId)

            // toResult yields either Ok or Err, so exactly one of the two checks below matches.
            val result = accessoryRepo.calibrateRosie(networkId, cameraServerId)
                .toResult()
            if (result is Ok) {
                // This starts a separate coroutine, so the current one finishes right away.
                getUpdatedConfig()
            }
            if (result is Err) {
                // postValue is used because this code runs on the IO dispatcher rather than the
                // main thread.
                _rosieCalibrateError.postValue(result.error)
            }
        }
    }

    fun getUpdatedConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val configResult =  cameraWebServiceProvider.getCameraConfigSuspend(networkId, cameraId)
            if (configResult is Ok) {
                // Only the first camera is read. If the list is missing or empty, or the rosie
                // data is absent, no event is posted and the spinner keeps running.
                val cameraInfo = configResult.value.camera?.firstOrNull()
                val rosieCameraInfo = cameraInfo?.rosie
                if (rosieCameraInfo != null) {
                    calibrated = rosieCameraInfo.calibrated
                    if (calibrated) {
                        // Both outcomes request a home screen sync before posting their event.
                        syncManager.requestImmediateHomeScreenSync()
                        _rosieCalibrateSuccess.postValue(Unit)
                    } else if (!calibrated) {
                        syncManager.requestImmediateHomeScreenSync()
                        _rosieCalibrateFail.postValue(Unit)
                    }
                }
            }
            if (configResult is Err) {
                _rosieCalibrateError.postValue(configResult.error)
            }
        }
    }
}
