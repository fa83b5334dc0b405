/*
 * Loads the two cameras named by the navigation arguments and publishes the new device's product
 * image and name, plus the old device's name, for the attach-plan success screen. Both camera ids
 * are read from the SavedStateHandle when the view model is built. The screen must call
 * getPlanAttachedInformation and observe planAttachedInformation to get the result, which is
 * posted from a background coroutine.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AttachPlanSuccessViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * newDeviceProductImage holds a drawable resource id, and oldDeviceName is null when the old
     * camera id matches no camera.
     */
    class PlanAttachedInformation(
        val newDeviceProductImage: Int,
        val newDeviceName: String,
        val oldDeviceName: String?,
    )

    private val newDeviceLocalCameraId =
        AttachPlanSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).newDeviceLocalCameraId
    private val oldDeviceLocalCameraId =
        AttachPlanSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).oldDeviceLocalCameraId

    private val _planAttachedInformation = SingleLiveEvent<PlanAttachedInformation>()
    val planAttachedInformation: LiveData<PlanAttachedInformation> = _planAttachedInformation

    fun getPlanAttachedInformation() {
        viewModelScope.launch(ioDispatcher) {
            // If the new camera is not found, nothing is posted, so observers never get a value in
            // that case.
            val newDeviceCamera = cameraRepository.getCameraById(newDeviceLocalCameraId)
            newDeviceCamera?.let {
                val oldDeviceName = cameraRepository.getCameraById(oldDeviceLocalCameraId)?.name
                // postValue is used rather than setting the value directly, because this block
                // runs on ioDispatcher, off the main thread.
                _planAttachedInformation.postValue(
                    PlanAttachedInformation(
                        newDeviceProductImage = deviceModules.productImage(newDeviceCamera),
                        newDeviceName = newDeviceCamera.name,
                        oldDeviceName = oldDeviceName,
                    ),
                )
            }
        }
    }
}
