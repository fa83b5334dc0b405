/*
 * Looks up the camera's device module using the id from the navigation arguments, then exposes the
 * help URL, the product name and three accessory-support flags for the help screen, each computed
 * once in the ViewModel's scope.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.supportsAccessory
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow

class DeviceSettingsHelpViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read once at construction, so every lookup below uses the same camera id.
     */
    val cameraId = DeviceSettingsHelpFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    /**
     * async starts this eagerly when the ViewModel is created, and callers await it; it is
     * cancelled along with viewModelScope.
     */
    val deviceUrl: Deferred<UrlKey> =
        viewModelScope.async { deviceModules(cameraId).resources.helpUrl }

    /**
     * The flow starts only when the LiveData gets an active observer, and then emits a single
     * value.
     */
    val productName: LiveData<Int> = flow {
        emit(deviceModules(cameraId).resources.productName)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Each flag calls supportsAccessory on its own with a different AccessoryType, so the three
     * lookups run independently.
     */
    val supportsPanTiltMount: LiveData<Boolean> = flow {
        emit(deviceModules.supportsAccessory(cameraId, AccessoryType.PAN_TILT_ACCESSORY))
    }.asLiveData(viewModelScope.coroutineContext)

    val supportsFloodlightMount: LiveData<Boolean> = flow {
        emit(deviceModules.supportsAccessory(cameraId, AccessoryType.LIGHT_ACCESSORY))
    }.asLiveData(viewModelScope.coroutineContext)

    val supportsSolarMount: LiveData<Boolean> = flow {
        emit(deviceModules.supportsAccessory(cameraId, AccessoryType.SOLAR_MOUNT))
    }.asLiveData(viewModelScope.coroutineContext)
}
