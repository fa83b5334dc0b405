/*
 * Connects the sync module's local storage endpoints, the camera and entitlement stores, and
 * command polling to a LocalStorageContract.Interactor, which receives every result through
 * callbacks instead of return values. Each network call is an Rx stream that runs on the IO
 * scheduler, delivers on the Android main thread, and registers its Subscription through
 * addSubscription. Camera loading uses a coroutine in viewModelScope instead. Format, eject and
 * mount each pass the returned command to onCommandRetrieved, and pollCommand reports a finished
 * command through onCommandPolled.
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
 * Because it uses viewModelScope, BaseViewModel must be an androidx ViewModel, so coroutine work
 * is tied to that scope while Rx work is tracked through addSubscription.
 */
class LocalStorageRepository(
    private val localStorageInteractor: LocalStorageContract.Interactor,
    private val entitlementRepository: EntitlementRepository,
    private val commandApi: CommandApi,
    private val syncModuleApi: SyncModuleApi,
    private val cameraRepository: CameraRepository,
    @ApplicationContext private val appContext: Context,
) : BaseViewModel(), LocalStorageContract.Repository {

    override fun fetchLocalStorageStatus(networkId: Long, syncModuleId: Long) {
        syncModuleApi.getLocalStorageStatus(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The status fields are passed by position, so any change to the response or to
                // onStatusRetrieved's parameter order must keep the two aligned.
                localStorageInteractor.onStatusRetrieved(
                    it.enabled,
                    it.usbState,
                    it.usbStorage,
                    it.smBackupEnabled,
                    it.syncModuleId,
                    it.networkId,
                    it.storageWarningLevel,
                    it.usbStorageFull,
                    it.canFormatUsb,
                    it.smBackupInProgress,
                    it.lastBackupCompleted,
                    it.lastBackupResult
                )
            }, {
                // Only the status error path forwards errorResponseCode along with the message;
                // the command calls use the single-argument onError.
                val retrofitError = RetrofitError(it, appContext, false)
                localStorageInteractor.onError(
                    retrofitError.message,
                    retrofitError.errorResponseCode
                )
            })
            .also { addSubscription(it) }
    }

    override fun loadCameras(networkId: Long) {
        // Both lists are declared outside withContext so the IO block can assign them and the
        // later callback can read them; if the network has no cameras, the interactor receives two
        // empty lists.
        var clipBackupCameras = emptyList<Camera>()
        var localStorageCameras = emptyList<Camera>()
        // viewModelScope dispatches on the main thread by default, so only the block inside
        // withContext runs on IO.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Get cameras in priority order
                val cameras = cameraRepository.getAllCamerasWithPriorityOrder(networkId)
                // Get cameras that have clip backup
                clipBackupCameras = cameras.filter {
                    // filter keeps the priority order, so cameras [A, B, C] where only B and C
                    // hold LS_SM_BACKUP give [B, C]; a camera holding both entitlements appears in
                    // both lists.
                    entitlementRepository.cameraHasActiveEntitlement(
                        it.id,
                        EntitlementName.LS_SM_BACKUP
                    )
                }
                // Get cameras that have local storage
                localStorageCameras = cameras.filter {
                    entitlementRepository.cameraHasActiveEntitlement(
                        it.id,
                        EntitlementName.LS_CAM2SM
                    )
                }
            }
            // Runs only after withContext returns, so both filters have finished and their results
            // are visible here.
            localStorageInteractor.onCamerasLoaded(clipBackupCameras, localStorageCameras)
        }
    }

    override fun formatUsbStorage(networkId: Long, syncModuleId: Long) {
        syncModuleApi.formatUsbStorage(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The same success and error handling is repeated for eject and mount, each
                // sending the returned command to onCommandRetrieved.
                localStorageInteractor.onCommandRetrieved(it)
            }, {
                val errorMessage = RetrofitError(it, appContext, false).message
                localStorageInteractor.onError(errorMessage)
            })
            .also { addSubscription(it) }
    }

    override fun ejectUsbStorage(networkId: Long, syncModuleId: Long) {
        syncModuleApi.ejectUsbStorage(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                localStorageInteractor.onCommandRetrieved(it)
            }, {
                val errorMessage = RetrofitError(it, appContext, false).message
                localStorageInteractor.onError(errorMessage)
            })
            .also { addSubscription(it) }
    }

    override fun mountUsb(networkId: Long, syncModuleId: Long) {
        syncModuleApi.mountUsb(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                localStorageInteractor.onCommandRetrieved(it)
            }, {
                val errorMessage = RetrofitError(it, appContext, false).message
                localStorageInteractor.onError(errorMessage)
            })
            .also { addSubscription(it) }
    }

    override fun pollCommand(commandPolling: CommandPolling) {
        commandPolling.startCommandPollingWithoutEventBus(commandApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The safe call and the comparison with true ignore a null emission and any
                // emission whose isComplete is false or null, so only a completed command reaches
                // onCommandPolled.
                if (it?.isComplete == true) {
                    localStorageInteractor.onCommandPolled()
                }
            }, {
                val errorMessage = RetrofitError(it, appContext, false).message
                localStorageInteractor.onError(errorMessage)
            })
            .also { addSubscription(it) }
    }

    override fun clear() {
        // Exposes ViewModel's protected onCleared through the Repository contract, so the owner
        // can trigger it directly.
        super.onCleared()
    }
}
