/*
 * Serves the local storage screen by running network requests and database reads and passing each
 * result or failure to the interactor's callbacks. Status, format, eject, mount and command
 * polling are Rx chains that work on the IO scheduler and deliver on the main thread. Each chain's
 * subscription is handed to addSubscription from BaseViewModel. Camera loading uses a
 * viewModelScope coroutine instead. A USB action reports the returned Command first, and
 * pollCommand reports only once the polled commands are complete.
 */
package com.talnonex.blink.activities.home.localstorage

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.LocalStorageStatusResponse
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Extends BaseViewModel so it can use viewModelScope and addSubscription while acting as the
 * contract's Repository; the two database repositories are internal rather than private.
 */
class LocalStorageRepository(private val localStorageInteractor: LocalStorageContract.Interactor,
                             internal val entitlementRepository: EntitlementRepository,
                             private val webService: BlinkWebService,
                             internal val cameraRepository: CameraRepository): BaseViewModel(),
                                            LocalStorageContract.Repository {


    /**
     * Fetch current local storage status for the given network ID
     */
    override fun fetchLocalStorageStatus(networkId: Long, syncModuleId: Long) {

        // The response fields go to onStatusRetrieved by position, so their order here must match
        // the interactor's parameter order; reordering either side silently swaps values of the
        // same type.
        val subscription = webService.getLocalStorageStatus(networkId, syncModuleId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({response: LocalStorageStatusResponse ->
            localStorageInteractor.onStatusRetrieved(response.enabled, response.usbState,  response.usbStorage, response.smBackupEnabled,
                response.syncModuleId, response.networkId, response.storageWarningLevel, response.usbStorageFull, response.canFormatUsb,
                response.smBackupInProgress, response.lastBackupCompleted, response.lastBackupResult)
        },{  error: Throwable ->
            val retrofitError = RetrofitError(error)
            // The status and USB command requests pass the response code along; command polling
            // reports just the message.
            localStorageInteractor.onError(retrofitError.message, retrofitError.errorResponseCode)
        })
       // Hands the subscription to the base class instead of dropping it, like every Rx chain in
       // this class.
       addSubscription(subscription)
    }

    override fun loadCameras(networkId: Long) {
        // viewModelScope launches on the main dispatcher, so only the withContext block below runs
        // on IO, and the interactor callback runs back on the main thread.
        viewModelScope.launch {
            // These are assigned inside the IO block and read after it; withContext suspends until
            // the block finishes, so the reads see the filtered lists.
            var clipBackupCameras: List<Camera> = emptyList()
            var localStorageCameras:  List<Camera> = emptyList()
            withContext(Dispatchers.IO){
                // Both filters keep this priority order. A camera holding both entitlements
                // appears in both lists, and one holding neither appears in none.
                val cameras =  cameraRepository.getAllCamerasWithPriorityOrder(networkId)
                 clipBackupCameras = cameras.filter {
                    entitlementRepository.cameraHasActiveEntitlement(it.id, EntitlementName.LS_SM_BACKUP)
                }
                 localStorageCameras= cameras.filter {
                    entitlementRepository.cameraHasActiveEntitlement(it.id, EntitlementName.LS_CAM2SM)
                }
            }
            // Called even when the network has no cameras, in which case both lists are empty.
            localStorageInteractor.onCamerasLoaded(clipBackupCameras, localStorageCameras)
        }
    }

    /**
     * Format USB storage for given network ID
     */
    override fun formatUsbStorage(networkId: Long, syncModuleId: Long) {
        // The format, eject and mount calls share one shape: the Command the server returns goes
        // to onCommandRetrieved, and failures pass both the message and the response code.
        val subscription = webService.formatUsbStorage(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {command: Command ->
                localStorageInteractor.onCommandRetrieved(command)
            },{ error: Throwable ->
                val retrofitError = RetrofitError(error)
                localStorageInteractor.onError(retrofitError.message, retrofitError.errorResponseCode)
            })
        addSubscription(subscription)
    }

    /**
     * Eject USB storage for the given network ID
     */
    override fun ejectUsbStorage(networkId: Long, syncModuleId: Long) {

        // Same flow as formatUsbStorage; only the endpoint differs.
        val subscription = webService.ejectUsbStorage(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ command: Command ->
                localStorageInteractor.onCommandRetrieved(command)
            }, { error: Throwable ->
                val retrofitError = RetrofitError(error)
                localStorageInteractor.onError(retrofitError.message, retrofitError.errorResponseCode)
            })
        addSubscription(subscription)
    }

    /**
     * Mount USB storage for the given network ID
     */
    override fun mountUsb(networkId: Long, syncModuleId: Long) {
       // Same flow as formatUsbStorage; only the endpoint differs.
       val subscription = webService.mountUsb(networkId, syncModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { command: Command ->
                localStorageInteractor.onCommandRetrieved(command)

            }, { error: Throwable ->
                val retrofitError = RetrofitError(error)
                localStorageInteractor.onError(retrofitError.message, retrofitError.errorResponseCode)

            })
        addSubscription(subscription)
    }


    override fun pollCommand(commandPolling: CommandPolling) {
        val subscription = commandPolling.startCommandPollingWithoutEventBus(webService)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {commands: Commands? ->
                if (commands != null && commands.isComplete) {
                    localStorageInteractor.onCommandPolled()
                }
            }, {error: Throwable ->
                val retrofitError = RetrofitError(error)
                localStorageInteractor.onError(retrofitError.message)
            })

        addSubscription(subscription)
    }

    override fun clear() {
        // Exposes ViewModel's protected onCleared hook through the Repository contract so owners
        // of this object can trigger it.
        this.onCleared()
    }
}
