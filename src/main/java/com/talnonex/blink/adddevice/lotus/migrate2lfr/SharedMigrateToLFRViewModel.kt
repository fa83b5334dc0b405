/*
 * Holds migration data shared across the migrate-to-LFR screens: the server id read from the host
 * fragment's arguments, plus the network, revision and pre-migration mode of that doorbell.
 * Callers start retrieveLotusInformation and read the three fields after migrationModeCaptured
 * fires.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SharedMigrateToLFRViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _migrationModeCaptured = MutableLiveData<Unit>()
    val migrationModeCaptured: LiveData<Unit> by this::_migrationModeCaptured

    val serverLotusId = MigrateToLFRHostFragmentArgs.fromSavedStateHandle(savedStateHandle).let { args ->
        args.serverLotusId
    }

    /**
     * These defaults stay in place if the camera lookup finds nothing, or, for the mode, if the
     * stored mode is null.
     */
    var networkId: Long = 0L
    var revision: CameraRevision = CameraRevision.REVISION_2
    var preMigrationMode: LotusDoorbellMode = LotusDoorbellMode.STANDALONE

    fun retrieveLotusInformation() {
        viewModelScope.launch(ioDispatcher) {
            val localId = Camera.convertServerToLocalId(serverLotusId, CameraTypeMask.LOTUS)
            cameraRepository.getCameraById(localId)?.let { camera ->
                networkId = camera.networkId
                revision = camera.revision
                camera.lotusDoorbellMode?.let { preMigrationMode = it }
            }
            // Posted whether or not the camera was found, and only after the fields are assigned,
            // so an observer always gets the signal and reads the updated values.
            _migrationModeCaptured.postValue(Unit)
        }
    }
}
