/*
 * Deletes a Rosie from an Owl camera in the background and reports the outcome as success or
 * failure events. Each call launches a coroutine that maps the camera's local id to its server id
 * and asks the accessory repository to delete it. On success it requests an immediate home-screen
 * sync and then posts success; on failure it posts the error.
 */
package com.talnonex.blink.activities.home.rosiesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RosieDeleteViewModel @Inject constructor(
    val accessoryRepo: AccessoryRepository,
    val syncManager: SyncManager,
) : BaseViewModel() {

    private val _rosieDeleteSuccess = SingleLiveEvent<Unit>()
    val rosieDeleteSuccess: LiveData<Unit> = _rosieDeleteSuccess

    private val _rosieDeleteFail = SingleLiveEvent<Throwable>()
    val rosieDeleteFail: LiveData<Throwable> = _rosieDeleteFail


    fun deleteRosieFromOwl(
        networkId: Long,
        owlId: Long,
        rosieId: Long,
    ) {
        viewModelScope.launch {
            // owlId is a local id, but the repository call is given the server-side id.
            val serverId = Camera.getServerIdFromLocalId(owlId)
            val deleteRosieFromOwlResult = accessoryRepo.deleteRosieFromOwl(
                networkId, serverId, rosieId
            )
            if (deleteRosieFromOwlResult is Ok) {
                // The sync is queued before success is posted, so observers react only after the
                // refresh has been requested.
                syncManager.requestImmediateHomeScreenSync()
                _rosieDeleteSuccess.postValue(Unit)
            }
            if (deleteRosieFromOwlResult is Err) {
                _rosieDeleteFail.postValue(deleteRosieFromOwlResult.error)
            }
        }
    }
}
