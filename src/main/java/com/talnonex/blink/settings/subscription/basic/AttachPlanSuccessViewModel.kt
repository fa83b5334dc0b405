/*
 * Looks up the new and old devices named in the navigation arguments and posts what the success
 * screen displays. loadPlanAttachedInformation runs on the injected IO dispatcher, reads both
 * cameras from the repository and posts at most one PlanAttachedInformation per call.
 */
package com.talnonex.blink.settings.subscription.basic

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
     * Both ids come from the navigation arguments held in SavedStateHandle and are read once when
     * the view model is created.
     */
    private val newDeviceLocalCameraId =
        AttachPlanSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).newDeviceLocalCameraId
    private val oldDeviceLocalCameraId =
        AttachPlanSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).oldDeviceLocalCameraId

    private val _planAttachedInformation = SingleLiveEvent<PlanAttachedInformation>()
    val planAttachedInformation: LiveData<PlanAttachedInformation> = _planAttachedInformation

    fun loadPlanAttachedInformation() {
        viewModelScope.launch(ioDispatcher) {
            // Nothing is posted when the new device is missing; a missing old device only makes
            // oldDeviceName null, which the screen shows as a plan that was not moved.
            cameraRepository.getCameraById(newDeviceLocalCameraId)?.also { newDevice ->
                val oldDeviceName = cameraRepository.getCameraById(
                    oldDeviceLocalCameraId
                )?.name
                // postValue is used because this code runs on the IO dispatcher rather than the
                // main thread.
                _planAttachedInformation.postValue(
                    PlanAttachedInformation(
                        deviceModules.productImage(newDevice),
                        newDevice.name,
                        oldDeviceName,
                    )
                )
            }
        }
    }

    /**
     * newDeviceProductImage is a drawable resource id, which the fragment turns into a drawable
     * with AppCompatResources.
     */
    class PlanAttachedInformation(
        val newDeviceProductImage: Int,
        val newDeviceName: String,
        val oldDeviceName: String?,
    )
}
