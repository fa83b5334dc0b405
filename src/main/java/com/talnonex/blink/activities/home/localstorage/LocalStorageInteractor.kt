/*
 * Drives the local storage screen by asking the repository for the sync module's USB storage
 * status and mapping each result to one View state. After the first status arrives, a
 * CountDownTimer refetches every 30 seconds, and any local broadcast on "local_storage_intent"
 * also triggers a fetch. The user actions handed to the View (format, eject, mount) show the
 * loading indicator and call the repository. Commands that come back are polled, and
 * commandsPolling counts the outstanding polls so the indicator stays up until the last one
 * finishes. attach must come before any fetch, because repository is null until then; detach
 * cancels the timer and clears the repository.
 */
package com.talnonex.blink.activities.home.localstorage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.apphome.ui.cliplist.ClipListUtils
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.enums.LocalStorageState
import com.talnonex.blink.models.Command

class LocalStorageInteractor(
    private val localStorageView: LocalStorageContract.View,
    private val entitlementRepository: EntitlementRepository,
    private val webService: BlinkWebService,
    private val cameraRepository: CameraRepository
) : LocalStorageContract.Interactor {

    /**
     * Number of command polls started but not yet finished; onError resets it to 0.
     */
    private var commandsPolling: Int = 0
    /**
     * Both ids are needed for every repository call. They are set by
     * fetchInitialLocalStorageStatus and overwritten by each status; networkId is also overwritten
     * by each command.
     */
    private var networkId: Long? = null
    private var syncModuleId: Long? = null
    /**
     * Null before attach and after detach; every use goes through ?., so calls made then do
     * nothing.
     */
    private var repository: LocalStorageContract.Repository? = null
    private var timer: CountDownTimer? = null
    /**
     * Every broadcast triggers a refetch; the intent's contents are ignored.
     */
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchLocalStorageStatus()
        }
    }

    override fun attach() {
        repository = LocalStorageRepository(
            this,
            entitlementRepository,
            webService,
            cameraRepository
        )
    }

    override fun registerNotificationReceiver(context: Context) {
        // Pair this with unregisterNotificationReceiver, since the registered receiver keeps a
        // reference to this interactor.
        LocalBroadcastManager.getInstance(context).registerReceiver(notificationReceiver, IntentFilter("local_storage_intent"))
    }

    override fun fetchInitialLocalStorageStatus(networkId: Long?, syncModuleId: Long?) {
        this.networkId = networkId
        this.syncModuleId = syncModuleId
        localStorageView.showLoadingIndicator()
        fetchLocalStorageStatus()
    }

    /**
     * Does nothing if either id is unknown or the repository is not attached.
     */
    private fun fetchLocalStorageStatus() {
        val network = networkId
        val sm = syncModuleId
        if (network != null && sm != null) {
            repository?.fetchLocalStorageStatus(network, sm)
        }
    }

    override fun onStatusRetrieved(
        enabled: Boolean,
        usbState: String,
        usbStorage: Int,
        smBackupEnabled: Boolean,
        syncModuleId: Long,
        networkId: Long,
        storageWarningLevel: Int,
        storageFull: Boolean,
        canFormatUsb: Boolean,
        smBackupInProgress: Boolean,
        lastBackupComplete: String?,
        lastBackupResult: String?
    ) {
        // While a command poll is outstanding, the indicator stays visible so that a status
        // refresh does not hide it early.
        if (commandsPolling == 0) {
            localStorageView.hideLoadingIndicator()
        }
        this.syncModuleId = syncModuleId
        this.networkId = networkId

        // Each known state shows one view; an unrecognized state leaves the view as it is but
        // still starts the timer below.
        when (EnumConverters.toLocalStorageState(usbState)) {
            LocalStorageState.ACTIVE -> {
                if (storageFull) {
                    localStorageView.showLocalStorageUsbFull(::ejectLocalStorage)
                } else {
                    // For example, a level of 3 or more shows the warning and a level of 2 does
                    // not.
                    val showStorageWarning = storageWarningLevel >= STORAGE_ALMOST_FULL_WARNING_LEVEL
                    if (lastBackupComplete != null) {
                        // Matches names case-insensitively, so "usb_removed" maps to USB_REMOVED;
                        // a null or unmatched string falls back to GENERAL.
                        val backupResult = LastBackupResult.values()
                            .firstOrNull { it.name.equals(lastBackupResult, true) } ?: LastBackupResult.GENERAL
                        ClipListUtils.getDateAndTime(lastBackupComplete).run {
                            localStorageView.showLocalStorageActive(usbStorage, showStorageWarning, backupResult, first, second, ::ejectLocalStorage)
                        }
                    } else {
                        localStorageView.showLocalStorageActive(usbStorage, showStorageWarning, ::ejectLocalStorage)
                    }

                    if (smBackupInProgress) {
                        localStorageView.showBackupInProgress()
                    }

                    // Cameras are loaded only in the active, not-full state.
                    repository?.loadCameras(networkId)
                }
            }

            LocalStorageState.FORMAT_REQUIRED -> {
                if (canFormatUsb) {
                    // Formatting takes two steps: this listener only opens the confirmation
                    // dialog, whose confirm action calls formatLocalStorage.
                    localStorageView.showLocalStorageRequiresFormat(this::getFormatConfirmation)
                } else {
                    localStorageView.showLocalStorageRequiresFirmwareUpdate()
                }
            }

            LocalStorageState.UNMOUNTED -> localStorageView.showLocalStorageDisconnected(this::mountUsb)
            LocalStorageState.UNAVAILABLE -> localStorageView.showLocalStorageWaiting()
            LocalStorageState.MEMORY_FULL -> localStorageView.showLocalStorageUsbFull(this::ejectLocalStorage)
            LocalStorageState.INCOMPATIBLE -> localStorageView.showLocalStorageNotCompatible()
            // TODO: do something when state is unknown (blank view? error message?)
            else -> Unit
        }

        // Runs on every status, but startRefreshTimer creates the timer only once.
        startRefreshTimer()
    }

    override fun onCamerasLoaded(clipBackupCameras: List<Camera>, localStorageCameras: List<Camera>) {

        // An empty group is not passed to the view, so the view keeps whatever it already shows
        // for that group.
        if (clipBackupCameras.isNotEmpty()) {
            localStorageView.addClipBackupCameras(clipBackupCameras)
        }
        if (localStorageCameras.isNotEmpty()) {
            localStorageView.addLocalStorageCameras(localStorageCameras)
            // The divider appears only when both groups are non-empty.
            if (clipBackupCameras.isNotEmpty()) {
                localStorageView.showConnectedLineBreak()
            }
        }
    }

    private fun getFormatConfirmation() {
        localStorageView.showFormatConfirmationDialog(this::formatLocalStorage)
    }

    /**
     * Uses the same guard as fetchLocalStorageStatus, as do ejectLocalStorage and mountUsb: if an
     * id is missing, nothing happens and the indicator is not shown.
     */
    private fun formatLocalStorage() {
        val network = networkId
        val sm = syncModuleId
        if (network != null && sm != null) {
            localStorageView.showLoadingIndicator()
            repository?.formatUsbStorage(network, sm)
        }
    }

    private fun ejectLocalStorage() {
        val network = networkId
        val sm = syncModuleId
        if (network != null && sm != null) {
            localStorageView.showLoadingIndicator()
            repository?.ejectUsbStorage(network, sm)
        }
    }

    private fun mountUsb() {
        val network = networkId
        val sm = syncModuleId
        if (network != null && sm != null) {
            localStorageView.showLoadingIndicator()
            repository?.mountUsb(network, sm)
        }
    }

    private fun startRefreshTimer() {
        if (timer == null) {
            // A total of Long.MAX_VALUE makes the countdown practically endless, with onTick
            // firing every REFRESH_INTERVAL and onFinish restarting it. CountDownTimer also ticks
            // right after start, so the first status is followed by an immediate refetch.
            timer = object : CountDownTimer(Long.MAX_VALUE, REFRESH_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    fetchLocalStorageStatus()
                }

                override fun onFinish() {
                    timer?.start()
                }
            }.start()
        }
    }

    override fun onCommandRetrieved(command: Command) {
        // Later fetches target the command's network, while syncModuleId keeps its last value.
        networkId = command.network_id
        // The count rises before polling starts, so the decrement in onCommandPolled hides the
        // indicator only after the last outstanding poll.
        commandsPolling++
        repository?.pollCommand(CommandPolling(command.id, command.network_id))
    }

    override fun onCommandPolled() {
        // For example, with two commands the count is 2; the first finished poll leaves 1 and the
        // indicator stays, and the second leaves 0 and hides it.
        if (--commandsPolling == 0) {
            localStorageView.hideLoadingIndicator()
        }

        // Refetches whatever the count is, so the view reflects the state the command produced.
        fetchLocalStorageStatus()
    }

    override fun onError(error: String, code: Int?) {
        // Drops all outstanding-poll tracking and hides the indicator, whatever was still pending.
        commandsPolling = 0
        localStorageView.hideLoadingIndicator()
        if (code != null && code == SYNC_MODULE_OFFLINE_ERROR_CODE) {
            localStorageView.showSyncModuleOfflineErrorDialog()
        } else {
            localStorageView.showErrorDialog(error)
        }
    }

    override fun unregisterNotificationReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(notificationReceiver)
    }

    override fun detach() {
        // Cancelling the timer and dropping the repository ends periodic fetches; later callbacks
        // find repository null and make no requests.
        timer?.cancel()
        repository?.clear()
        repository = null
    }

    private companion object {
        // in milliseconds
        private const val REFRESH_INTERVAL = 30_000L

        /**
         * Compared with storageWarningLevel using >=.
         */
        private const val STORAGE_ALMOST_FULL_WARNING_LEVEL = 3

        /**
         * onError shows the sync-module-offline dialog for this code instead of the generic error
         * message.
         */
        private const val SYNC_MODULE_OFFLINE_ERROR_CODE = 402
    }
}
