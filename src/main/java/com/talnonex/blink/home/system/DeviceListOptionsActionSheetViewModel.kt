/*
 * Builds the list of options for the device list action sheet of one network, working it out once
 * when the view model is created. A coroutine on the IO dispatcher loads the network's cameras and
 * checks each one. It always adds exactly one snooze entry, enabled or disabled, and then adds
 * unsnooze only if it applies. Observers receive the result through showDeviceListOptionsDialog.
 */
package com.talnonex.blink.home.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.camera.status.SnoozeEligibleUseCase
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DeviceListOptionsActionSheetViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val snoozeEligibleUseCase: SnoozeEligibleUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _showDeviceListOptionsDialog =
        MutableLiveData<List<DeviceListOptionStatus>>()
    val showDeviceListOptionsDialog: LiveData<List<DeviceListOptionStatus>> =
        _showDeviceListOptionsDialog

    /**
     * Read from the saved-state arguments when the view model is constructed, before init starts
     * the load that uses it.
     */
    val networkId = DeviceListOptionsActionSheetArgs.fromSavedStateHandle(savedStateHandle).networkId

    init {
        // Runs off the main thread, so the result is published with postValue rather than
        // setValue.
        viewModelScope.launch(ioDispatcher) {
            val options = ArrayList<DeviceListOptionStatus>()
            val cameras = cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId)
            // Snooze is enabled if at least one camera passes the use case; with no cameras at all
            // the result is SNOOZE_ALL_DISABLED.
            options.add(if(cameras.any { snoozeEligibleUseCase(networkId, it) })
                DeviceListOptionStatus.SNOOZE_ALL_ENABLED
            else
                DeviceListOptionStatus.SNOOZE_ALL_DISABLED
            )
            // A non-null snoozeTimeRemaining marks a camera as snoozed, so the list ends up with
            // either one or two entries, with the snooze entry always first.
            if (cameras.any { it.snoozeTimeRemaining != null }) {
                options.add(DeviceListOptionStatus.UNSNOOZE_ALL_ENABLED)
            }
            _showDeviceListOptionsDialog.postValue(options)
        }
    }
}
