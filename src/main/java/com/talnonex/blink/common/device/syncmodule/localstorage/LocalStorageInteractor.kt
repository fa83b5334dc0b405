/*
 * Runs the local storage screen. It fetches USB storage status through a repository and turns each
 * reported state into one View call. Status is refreshed every 30 seconds by a timer, on each
 * local broadcast, and after each polled command completes. Mount, eject and format are closures
 * handed to the view; each one shows the loading indicator and calls the repository. attach must
 * run before any fetch, and detach stops the timer and drops the repository.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.Command
import com.talnonex.blink.utils.ClipListUtils

class LocalStorageInteractor(
    private val localStorageView: LocalStorageContract.View,
    private val entitlementRepository: EntitlementRepository,
    private val commandApi: CommandApi,
    private val syncModuleApi: SyncModuleApi,
    private val cameraRepository: CameraRepository,
    private val appContext: Context
) : LocalStorageContract.Interactor {

    /**
     * REFRESH_INTERVAL is in milliseconds. A warning level of 3 or more shows the almost-full
     * warning, so level 2 does not and level 3 does. Error code 402 selects the sync module
     * offline dialog.
     */
    private companion object {
        const val REFRESH_INTERVAL = 30_000L
        const val STORAGE_ALMOST_FULL_WARNING_LEVEL = 3
        const val SYNC_MODULE_OFFLINE_ERROR_CODE = 402
    }

    /**
     * Both ids must be set before a status fetch or USB action does anything. They are first set
     * by fetchInitialLocalStorageStatus and are then overwritten by each status response.
     */
    private var networkId: Long? = null
    private var syncModuleId: Long? = null
    private var timer: CountDownTimer? = null
    /**
     * Counts commands sent for polling that have not yet been reported done. The loading indicator
     * hides only when this is back at 0, and onError resets it to 0.
     */
    private var commandsPolling: Int = 0
    private var repository: LocalStorageContract.Repository? = null

    /**
     * Each local broadcast with action "local_storage_intent" triggers a fresh status fetch while
     * the receiver is registered.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchLocalStorageStatus()
        }
    }

    /**
     * Until this runs, repository is null and every repository call is skipped. The repository is
     * handed this interactor.
     */
    override fun attach() {
        repository = LocalStorageRepositoryOld(
            this,
            entitlementRepository,
            commandApi,
            syncModuleApi,
            cameraRepository,
            appContext
        )
    }

    override fun registerNotificationReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(notificationReceiver, IntentFilter("local_storage_intent"))
    }

    override fun fetchInitialLocalStorageStatus(networkId: Long?, syncModuleId: Long?) {
        this.networkId = networkId
        this.syncModuleId = syncModuleId
        localStorageView.showLoadingIndicator()
        fetchLocalStorageStatus()
    }

    private fun fetchLocalStorageStatus() {
        networkId?.let { networkId ->
            syncModuleId?.let { syncModuleId ->
                repository?.fetchLocalStorageStatus(
                    networkId = networkId,
                    syncModuleId = syncModuleId
                )
            }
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
        lastBackupResult: String?,
    ) {
        // If commands are still pending, the indicator stays up, so a status that arrives
        // mid-command does not hide it early.
        if (commandsPolling == 0) {
            localStorageView.hideLoadingIndicator()
        }
        this.syncModuleId = syncModuleId
        this.networkId = networkId
        when (EnumConverters.toLocalStorageState(usbState)) {
            LocalStorageState.ACTIVE -> {
                if (storageFull) {
                    localStorageView.showLocalStorageUsbFull { ejectLocalStorage() }
                } else {
                    val showWarning = storageWarningLevel >= STORAGE_ALMOST_FULL_WARNING_LEVEL
                    // Without a completion time, the plain active view is shown and the backup
                    // result string is ignored.
                    lastBackupComplete?.let {
                        // The result is matched against enum names ignoring case, not against
                        // tags. For example, "usb_removed" gives USB_REMOVED, while null or an
                        // unknown string gives GENERAL.
                        val backupResult = LastBackupResult.entries.firstOrNull {
                            it.name.equals(
                                lastBackupResult,
                                ignoreCase = true
                            )
                        }
                            ?: LastBackupResult.GENERAL
                        val (date, time) = ClipListUtils.getDateAndTime(it)
                        localStorageView.showLocalStorageActive(
                            usbStorage,
                            showWarning,
                            backupResult,
                            date,
                            time,
                        ) { ejectLocalStorage() }
                    } ?: localStorageView.showLocalStorageActive(
                        usbStorage,
                        showWarning,
                    ) { ejectLocalStorage() }
                    if (smBackupInProgress) {
                        localStorageView.showBackupInProgress()
                    }
                    repository?.loadCameras(networkId)
                }
            }

            LocalStorageState.FORMAT_REQUIRED -> {
                if (!canFormatUsb) {
                    localStorageView.showLocalStorageRequiresFirmwareUpdate()
                } else {
                    // Formatting takes two steps: this prompt opens a confirmation dialog, and
                    // only confirming that dialog calls formatUsbStorage.
                    localStorageView.showLocalStorageRequiresFormat { getFormatConfirmation() }
                }
            }

            LocalStorageState.MEMORY_FULL -> {
                localStorageView.showLocalStorageUsbFull { ejectLocalStorage() }
            }

            LocalStorageState.UNMOUNTED -> {
                localStorageView.showLocalStorageDisconnected { mountUsb() }
            }

            LocalStorageState.UNAVAILABLE -> localStorageView.showLocalStorageWaiting()

            LocalStorageState.INCOMPATIBLE -> localStorageView.showLocalStorageNotCompatible()
        }
        startRefreshTimer()
    }

    override fun onCamerasLoaded(clipBackupCameras: List<Camera>, localStorageCameras: List<Camera>) {
        if (clipBackupCameras.isNotEmpty()) {
            localStorageView.addClipBackupCameras(clipBackupCameras)
        }
        // The line break is shown only when both lists are non-empty, and an empty list adds no
        // section.
        if(localStorageCameras.isNotEmpty()){
            localStorageView.addLocalStorageCameras(localStorageCameras)
            if(clipBackupCameras.isNotEmpty()){
                localStorageView.showConnectedLineBreak()
            }
        }
    }

    private fun getFormatConfirmation() {
        localStorageView.showFormatConfirmationDialog { formatLocalStorage() }
    }

    private fun formatLocalStorage() {
        networkId?.let { networkId ->
            syncModuleId?.let { syncModuleId ->
                localStorageView.showLoadingIndicator()
                repository?.formatUsbStorage(networkId, syncModuleId)
            }
        }
    }

    private fun ejectLocalStorage() {
        networkId?.let { networkId ->
            syncModuleId?.let { syncModuleId ->
                localStorageView.showLoadingIndicator()
                repository?.ejectUsbStorage(networkId, syncModuleId)
            }
        }
    }

    private fun mountUsb() {
        networkId?.let { networkId ->
            syncModuleId?.let { syncModuleId ->
                localStorageView.showLoadingIndicator()
                repository?.mountUsb(networkId, syncModuleId)
            }
        }
    }

    /**
     * This is called after every status response but creates the timer only once. With a
     * Long.MAX_VALUE countdown and a 30 000 ms interval, onTick fetches status every 30 seconds.
     */
    private fun startRefreshTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(Long.MAX_VALUE, REFRESH_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    fetchLocalStorageStatus()
                }

                override fun onFinish() {
                    timer?.start()
                }
            }.apply {
                start()
            }
        }
    }

    /**
     * The command's network id replaces the stored one. The counter is raised before polling
     * starts so the indicator stays up until this command is done.
     */
    override fun onCommandRetrieved(command: Command) {
        networkId = command.network_id
        commandsPolling++
        repository?.pollCommand(CommandPolling(command.id, command.network_id))
    }

    override fun onCommandPolled() {
        commandsPolling--
        if (commandsPolling == 0) {
            localStorageView.hideLoadingIndicator()
        }
        fetchLocalStorageStatus()
    }

    /**
     * The pending count is cleared entirely, so the indicator hides even if other commands were
     * still being polled.
     */
    override fun onError(error: String, code: Int?) {
        commandsPolling = 0
        localStorageView.hideLoadingIndicator()
        if (code == SYNC_MODULE_OFFLINE_ERROR_CODE) {
            localStorageView.showSyncModuleOfflineErrorDialog()
        } else {
            localStorageView.showErrorDialog(error)
        }
    }

    override fun unregisterNotificationReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(notificationReceiver)
    }

    /**
     * After this runs, fetches and USB actions do nothing until attach is called again.
     */
    override fun detach() {
        timer?.cancel()
        repository?.clear()
        repository = null
    }
}
