/*
 * Holds the ids and calibration flag for the Rosie settings screen and refreshes that flag on an
 * IO coroutine from the camera config service, using ids the fragment must set first.
 */
package com.talnonex.blink.activities.home.rosiesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Ok
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RosieSettingsViewModel @Inject constructor(
    val cameraWebServiceProvider: CameraWebServiceProvider
): BaseViewModel() {
    /**
     * These stay zero until the fragment assigns the navigation arguments.
     */
    var cameraId: Long = 0
    var networkId: Long = 0
    var supportsCalibration: Boolean = false
    var firmwareVersion: String = ""

    private val _calibrated = MutableLiveData<Boolean>()
    val calibrated: LiveData<Boolean> = _calibrated

    fun setCalibrated(calibrated: Boolean) {
        // postValue can be called from any thread but applies later on the main thread, so
        // calibrated.value may lag right after this call.
        _calibrated.postValue(calibrated)
    }

    fun getUpdatedCalibrationStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = cameraWebServiceProvider.getCameraConfigSuspend(
                networkId,
                cameraId,
            )
            // An error result, an empty camera list or any null in the chain leaves the current
            // flag unchanged.
            if(result is Ok) {
                result.value.camera?.firstOrNull()?.rosie?.calibrated?.let {
                    _calibrated.postValue(it)
                }
            }
        }
    }
}
