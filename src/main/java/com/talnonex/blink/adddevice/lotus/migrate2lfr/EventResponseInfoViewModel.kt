/*
 * Works out whether a Lotus camera is asleep and reports the outcome through a state stream.
 * Creating the view model clears a stored migration key. Each startMigration call posts Loading,
 * resolves the camera from its server id, then posts one of Error, LotusAwake or LotusAsleep. Only
 * standalone units reach the doorbell config request.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.db.KeyValuePairRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EventResponseInfoViewModel @Inject constructor(
    val cameraRepository: CameraRepository,
    val kvPairRepository: KeyValuePairRepository,
    val doorbellApi: DoorbellApi,
) : ViewModel() {

    /**
     * Every update uses postValue, so it can be set from any coroutine thread; observers only see
     * the read-only state.
     */
    private val _state = SingleLiveEvent<State>()
    val state: LiveData<State> = _state

    init {
        // Reset the flag marking the Lotus as needing LFR migration.
        viewModelScope.launch {
            resetLotusForMigration()
        }
    }

    fun startMigration(networkId: Long, serverLotusId: Long): Job = viewModelScope.launch {
        _state.postValue(State.Loading)
        // The repository is keyed by local id, so the server id is first mapped with the Lotus
        // type mask.
        val localId = Camera.convertServerToLocalId(serverLotusId, CameraTypeMask.LOTUS)
        val lotus = cameraRepository.getCameraById(localId)
        if (lotus == null) {
            _state.postValue(State.Error(IllegalStateException("Could not find Lotus with server id $serverLotusId")))
            return@launch
        }

        // A Lotus that isn't standalone is treated as awake.
        if (!lotus.standalone) {
            _state.postValue(State.LotusAwake)
            return@launch
        }

        // Check if Lotus is asleep.
        isLotusAsleep(networkId, serverLotusId)
            .onSuccess { asleep -> _state.postValue(if (asleep) State.LotusAsleep else State.LotusAwake) }
            .onFailure { error -> _state.postValue(State.Error(error)) }
    }

    /**
     * Success yields true only when status is exactly the string asleep, and false for any other
     * status. An API failure passes through as a failed Result.
     */
    private suspend fun isLotusAsleep(
        networkId: Long,
        serverLotusId: Long,
    ): Result<Boolean> = doorbellApi.getDoorbellConfig(
        networkId,
        serverLotusId,
    ).map { it.status == "asleep" }

    /**
     * This launches its own coroutine, so the caller returns at once while the key removal runs
     * separately.
     */
    private fun resetLotusForMigration() {
        viewModelScope.launch {
            kvPairRepository.removeKey("LOTUS_NEEDS_LFR_MIGRATION")
        }
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        object LotusAsleep : State()
        object LotusAwake : State()
        class Error(val throwable: Throwable) : State()
    }
}
