/*
 * Removes the pan-tilt accessory attached to a camera and reports the outcome through two event
 * streams. The network and camera ids come from navigation arguments in the saved state.
 * deleteRosieFromOwl runs on the injected IO dispatcher: it looks up the accessory id, asks the
 * repository to delete it, and then posts either success or the failure's throwable.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.utils.SyncManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

@HiltViewModel
class RosieDeleteViewModel @Inject constructor(
    private val accessoryRepo: AccessoryRepository,
    private val syncManager: SyncManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Both ids are read again from the same saved-state arguments, so they stay fixed for the life
     * of the view model.
     */
    val networkId = RosieDeleteFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = RosieDeleteFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    private val _rosieDeleteSuccess = SingleLiveEvent<Unit>()
    val rosieDeleteSuccess: LiveData<Unit> = _rosieDeleteSuccess

    private val _rosieDeleteFail = SingleLiveEvent<Throwable>()
    val rosieDeleteFail: LiveData<Throwable> = _rosieDeleteFail

    fun deleteRosieFromOwl() {
        viewModelScope.launch(ioDispatcher) {
            // If the camera has no pan-tilt accessory, the coroutine ends quietly and neither
            // event is posted.
            val rosieId = accessoryRepo.accessoryForTarget(
                cameraId, AccessoryType.PAN_TILT_ACCESSORY
            )?.id ?: return@launch
            // The accessory lookup above uses the local cameraId. The delete call instead takes
            // the id returned by Camera.getServerIdFromLocalId.
            val owlId = Camera.getServerIdFromLocalId(cameraId)

            accessoryRepo.deleteRosieFromOwl(networkId, owlId, rosieId).let { result ->
                if (result.isSuccess){
                    result.getOrThrow()
                    // The immediate home-screen sync is requested only on success, and before the
                    // success event is posted.
                    syncManager.requestImmediateHomeScreenSync()
                    _rosieDeleteSuccess.postValue(Unit)
                }
                // exceptionOrNull is non-null only for a failed Result, so each run posts at most
                // one of the two events. postValue is used because this runs on the IO dispatcher,
                // not the main thread.
                result.exceptionOrNull()?.let { _rosieDeleteFail.postValue(it) }
            }
        }
    }

}
