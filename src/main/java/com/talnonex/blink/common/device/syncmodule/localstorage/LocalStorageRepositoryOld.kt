/*
 * Fetches a sync module's local storage status, sends format, eject and mount USB commands, polls
 * a command, and loads the network's cameras grouped by entitlement, passing every result or error
 * to the interactor. The network calls are Rx streams that run on the IO scheduler and deliver on
 * the main thread. Each subscription is handed to addSubscription from the base view model. Camera
 * loading uses viewModelScope coroutines instead, and clear() forwards to the base class's
 * onCleared.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.device.sync.SyncModuleApi

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Extends BaseViewModel while implementing the repository contract, which gives it viewModelScope,
 * addSubscription and onCleared.
 */
class LocalStorageRepositoryOld(
    private val localStorageInteractor: LocalStorageContract.Interactor,
    val entitlementRepository: EntitlementRepository,
    private val commandApi: CommandApi,

    private val syncModuleApi: SyncModuleApi,
    val cameraRepository: CameraRepository,
    @ApplicationContext private val appContext: Context,
) :
    LocalStorageContract.Repository, BaseViewModel() {

    /**
     * Every field of the status response is passed by position, so the argument order must match
     * onStatusRetrieved's parameter list. Failures are wrapped in RetrofitError, built with the
     * application context and false.
     */
    override fun fetchLocalStorageStatus(networkId: Long, syncModuleId: Long) {
        val subscription = syncModuleApi.getLocalStorageStatusOld(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { localStorageStatusResponse ->
                    localStorageInteractor.onStatusRetrieved(
                        localStorageStatusResponse.enabled, localStorageStatusResponse.usbState,
                        localStorageStatusResponse.usbStorage, localStorageStatusResponse.smBackupEnabled,
                        localStorageStatusResponse.syncModuleId, localStorageStatusResponse.networkId,
                        localStorageStatusResponse.storageWarningLevel, localStorageStatusResponse.usbStorageFull,
                        localStorageStatusResponse.canFormatUsb, localStorageStatusResponse.smBackupInProgress,
                        localStorageStatusResponse.lastBackupCompleted, localStorageStatusResponse.lastBackupResult
                    )
                },
                { throwable ->
                    val error = RetrofitError(throwable, appContext, false)
                    // This and the USB command requests below pass the response code; command
                    // polling reports the message alone.
                    localStorageInteractor.onError(error.message, error.errorResponseCode)
                }
            )
        // Keeps the subscription with the others this object has started.
        addSubscription(subscription)
    }

    /**
     * Entitlement filtering runs on Dispatchers.IO. The interactor callback runs after withContext
     * returns, back on viewModelScope's dispatcher, which is the main thread.
     */
    override fun loadCameras(networkId: Long) {
        viewModelScope.launch {
            // Both lists start empty, so a network with no cameras still gets onCamerasLoaded with
            // two empty lists.
            var clipBackupCameras: List<Camera> = emptyList()
            var localStorageCameras: List<Camera> = emptyList()
            withContext(Dispatchers.IO) {
                // Cameras are read once and split by entitlement
                val cameras = cameraRepository.getAllCamerasWithPriorityOrder(networkId)
                // The two filters work independently, so a camera with both entitlements lands in
                // both lists. For example, with A holding LS_SM_BACKUP and B holding both, clip
                // backup gets [A, B] and local storage gets [B]. filter keeps the priority order
                // from the repository.
                clipBackupCameras = cameras
                    .filter {
                        // Each filter checks every camera once, so N cameras cost 2N entitlement
                        // lookups on the IO thread.
                        entitlementRepository.cameraHasActiveEntitlement(
                            it.id,
                            EntitlementName.LS_SM_BACKUP
                        )
                    }

                localStorageCameras = cameras
                    .filter {
                        entitlementRepository.cameraHasActiveEntitlement(
                            it.id,
                            EntitlementName.LS_CAM2SM
                        )
                    }
            }
            localStorageInteractor.onCamerasLoaded(
                clipBackupCameras, localStorageCameras
            )
        }
    }

    /**
     * Format, eject and mount share one pattern: the returned command goes to onCommandRetrieved,
     * and an error reports its message and response code. Only the API call differs.
     */
    override fun formatUsbStorage(networkId: Long, syncModuleId: Long) {
        val subscription = syncModuleApi.formatUsbStorageOld(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { command -> localStorageInteractor.onCommandRetrieved(command) },
                { throwable -> RetrofitError(throwable, appContext, false).let { localStorageInteractor.onError(it.message, it.errorResponseCode) } }
            )
        addSubscription(subscription)
    }

    override fun ejectUsbStorage(networkId: Long, syncModuleId: Long) {
        val subscription = syncModuleApi.ejectUsbStorageOld(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { command -> localStorageInteractor.onCommandRetrieved(command) },
                { throwable -> RetrofitError(throwable, appContext, false).let { localStorageInteractor.onError(it.message, it.errorResponseCode) } }
            )
        addSubscription(subscription)
    }

    override fun mountUsb(networkId: Long, syncModuleId: Long) {
        val subscription = syncModuleApi.mountUsbOld(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { command -> localStorageInteractor.onCommandRetrieved(command) },
                { throwable -> RetrofitError(throwable, appContext, false).let { localStorageInteractor.onError(it.message, it.errorResponseCode) } }
            )
        addSubscription(subscription)
    }

    /**
     * The polling stream may emit many times. The interactor hears only about a non-null result
     * whose isComplete is true, and incomplete emissions are silently ignored.
     */
    override fun pollCommand(commandPolling: CommandPolling) {
        val subscription = commandPolling.startCommandPollingWithoutEventBus(commandApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { commands ->
                    if (commands != null && commands.isComplete) {
                        // This may fire more than once if the stream keeps emitting completed
                        // results. Nothing here unsubscribes after the first one.
                        localStorageInteractor.onCommandPolled()
                    }
                },
                { throwable -> localStorageInteractor.onError(RetrofitError(throwable, appContext, false).message) }
            )
        addSubscription(subscription)
    }

    /**
     * Lets callers end this repository's work by calling the base class's onCleared directly.
     */
    override fun clear() {
        onCleared()
    }

}
