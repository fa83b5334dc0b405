/*
 * Runs a doorbell migration as a chain of steps, and each step runs only if the one before it
 * succeeded. It clears stored credentials (skipped when the screen was opened for a reset),
 * changes the doorbell mode, then polls that command until it is done. The first failure is posted
 * as an Error state. On success the view model registers itself as the sync listener and requests
 * a home-screen sync, and the final state is posted only when that sync calls back.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.device.network.command.KommandPolling
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.utils.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class MigrateToLFRViewModel @Inject constructor(
    private val commandApi: CommandApi,
    private val doorbellApi: DoorbellApi,
    private val syncManager: SyncManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), SyncManager.Companion.HomeScreenUpdateListener {

    private val _state: SingleLiveEvent<State> = SingleLiveEvent()
    val state: LiveData<State> = _state

    /**
     * Holds the state to post once the sync callback arrives; it stays Loading until a migration
     * succeeds.
     */
    private var currentMigrationState: State = State.Loading

    /**
     * Read once from the navigation arguments; when true, the credential-clearing command is
     * skipped.
     */
    private val lotusReset = MigrateToLFRFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .lotusReset

    fun migrate(networkId: Long, serverLotusId: Long, preMigrationMode: LotusDoorbellMode) =
        viewModelScope.launch {
            //Forget DB if needed
            val clearCredsResult = if (lotusReset) {
                // Treated as already done, so the chain goes straight to the mode change.
                Result.success(Unit)
            } else {
                doorbellApi.lotusClearCreds(networkId, serverLotusId)
                    .pollUntilDone(commandApi, networkId, pollingDispatcher = ioDispatcher)
                    .toResult()
            }

            //change to LFR
            val prerequisiteError = clearCredsResult.exceptionOrNull()
            // The mode change is attempted only after the credential step succeeds; otherwise that
            // earlier failure is carried forward unchanged.
            val changeLotusModeResult =
                if (prerequisiteError == null) {
                    doorbellApi.lotusChangeMode(networkId, serverLotusId)
                } else {
                    Result.failure(prerequisiteError)
                }

            //poll for discovery
            val pollingError = changeLotusModeResult.exceptionOrNull()
            val result =
                if (pollingError != null) {
                    Result.failure(pollingError)
                } else {
                    // getOrThrow cannot throw here because the failure case is handled in the
                    // branch above.
                    pollForLotusDiscovery(
                        commandId = changeLotusModeResult.getOrThrow().id,
                        networkId = networkId,
                    )
                }

            if (result.isSuccess){
                // A doorbell that was ALWAYS_ON goes on to power analysis, and any other mode
                // finishes.
                currentMigrationState = when (preMigrationMode) {
                    LotusDoorbellMode.ALWAYS_ON -> State.PowerAnalysis
                    else -> State.Done
                }
                // The listener is set before the sync is requested, so the callback is not missed.
                setSyncManagerListener()
                syncManager.requestImmediateHomeScreenSync()
            }
            // Failures are posted at once, while success waits for homeScreenUpdated.
            result.exceptionOrNull()?.let {
                _state.postValue(State.Error(it))
            }
        }

    fun setSyncManagerListener() {
        syncManager.listener = this
    }

    fun clearSyncManagerListener() {
        syncManager.listener = null
    }

    /**
     * Detaches the listener so the sync manager no longer calls back into a cleared view model.
     */
    override fun onCleared() {
        clearSyncManagerListener()
        super.onCleared()
    }

    private suspend fun pollForLotusDiscovery(
        commandId: Long,
        networkId: Long,
    ): Result<Unit> {
        val pollingResult = KommandPolling(commandApi, commandId, networkId, pollingDispatcher = ioDispatcher).pollUntilDone()
        // The command payload is dropped, because callers need only success or failure.
        return pollingResult.toResult().map { Unit }
    }

    sealed class State {
        object Loading : State()
        object Done : State()
        object PowerAnalysis : State()
        data class Error(val throwable: Throwable) : State()
    }

    override fun homeScreenUpdated(success: Boolean) {
        // Unregisters before posting, so later syncs do not post the state again.
        clearSyncManagerListener()
        _state.postValue(currentMigrationState)
    }
}
