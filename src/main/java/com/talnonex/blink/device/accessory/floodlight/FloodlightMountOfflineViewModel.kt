/*
 * Deletes the light accessory fitted to a camera and reports the outcome through LiveData that a
 * screen observes. delete() first shows Deleting. Then, on the IO dispatcher, it loads the
 * camera's settings, picks the first accessory that has a light accessory, and deletes it through
 * the repository. On success it requests an immediate home-screen sync before posting Deleted. On
 * failure it resets progress to None and emits the throwable as an error event.
 */
package com.talnonex.blink.device.accessory.floodlight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.utils.SyncManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.talnonex.blink.inject.IoDispatcher

class FloodlightMountOfflineViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val accessoryRepo: AccessoryRepository,
    private val syncManager: SyncManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val networkId = FloodlightMountOfflineFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = FloodlightMountOfflineFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    private val _progress = MutableLiveData<Progress>()

    private val _error = SingleLiveEvent<Throwable>()

    val progress: LiveData<Progress> = _progress

    val error: LiveData<Throwable> = _error

    fun delete() {
        // Assigning value directly, rather than posting it, is only allowed on the main thread, so
        // delete() must be called from there.
        _progress.value = Progress.Deleting

        viewModelScope.launch(ioDispatcher) {
            // mapCatching turns every exception thrown inside it into a failed Result, so all of
            // these land in onFailure: null accessories via !!, no light accessory via first(), or
            // a failed repository delete via getOrThrow().
            deviceModules.getSettings(cameraId).mapCatching { cfg ->
                val floodlightAccessory = cfg.accessories!!.first { acc -> acc.lightAccessory != null }
                accessoryRepo.delete(
                        type = AccessoryType.LIGHT_ACCESSORY,
                        id = floodlightAccessory.id
                ).getOrThrow()
            }.onSuccess {
                syncManager.requestImmediateHomeScreenSync()
                // postValue is needed here because this block runs on the IO dispatcher, not the
                // main thread.
                _progress.postValue(Progress.Deleted)
            }.onFailure {
                _progress.postValue(Progress.None)
                _error.postValue(it)
            }
        }
    }

}
