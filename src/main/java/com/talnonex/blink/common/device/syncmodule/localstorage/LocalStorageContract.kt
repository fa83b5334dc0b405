/*
 * Declares the three roles of the local storage screen. The View renders each USB storage state,
 * the Interactor holds the screen logic, and the Repository does the network and database work.
 * The interactor drives the view and the repository, while status, camera lists, commands and
 * errors come back through the Interactor's on-methods.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage

import android.content.Context
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.Command

interface LocalStorageContract {
    interface View {
        fun showLocalStorageWaiting()
        fun showLocalStorageNotCompatible()
        fun showLocalStorageRequiresFirmwareUpdate()
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        /**
         * Listener parameters like this one are actions the view attaches to its controls. The
         * interactor passes closures that start the matching repository request.
         */
        fun showLocalStorageRequiresFormat(formatListener: () -> Unit)
        fun showLocalStorageUsbFull(ejectListener: () -> Unit)
        fun showBackupInProgress()
        /**
         * Used when there is no last backup completion time. The overload below adds the parsed
         * backup result, date and time.
         */
        fun showLocalStorageActive(
            storageCapacity: Int,
            showStorageWarning: Boolean,
            ejectListener: () -> Unit
        )
        fun showLocalStorageActive(
            storageCapacity: Int,
            showStorageWarning: Boolean,
            lastBackupMessage: LastBackupResult,
            lastBackupDate: String,
            lastBackupTime: String,
            ejectListener: () -> Unit
        )
        fun showErrorDialog(error: String)
        fun showSyncModuleOfflineErrorDialog()
        fun showLocalStorageDisconnected(connectDeviceListener: () -> Unit)
        fun showFormatConfirmationDialog(onFormatConfirmed: () -> Unit)
        fun addClipBackupCameras(cameras: List<Camera>)
        fun addLocalStorageCameras(cameras: List<Camera>)
        fun showConnectedLineBreak()
    }

    interface Interactor {
        fun attach()
        fun detach()
        fun fetchInitialLocalStorageStatus(networkId: Long?, syncModuleId: Long?)
        /**
         * usbState is a raw string that is converted to a LocalStorageState. Both
         * lastBackupComplete and lastBackupResult may be null.
         */
        fun onStatusRetrieved(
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
        )

        fun registerNotificationReceiver(context: Context)
        fun unregisterNotificationReceiver(context: Context)
        fun onCamerasLoaded(clipBackupCameras: List<Camera>, localStorageCameras: List<Camera>)
        /**
         * code defaults to null, and only the sync-module-offline code selects the dedicated
         * dialog.
         */
        fun onError(error: String, code: Int? = null)
        fun onCommandRetrieved(command: Command)
        fun onCommandPolled()
    }

    interface Repository {
        fun clear()
        fun loadCameras(networkId: Long)
        fun fetchLocalStorageStatus(networkId: Long, syncModuleId: Long)
        fun mountUsb(networkId: Long, syncModuleId: Long)
        fun ejectUsbStorage(networkId: Long, syncModuleId: Long)
        fun formatUsbStorage(networkId: Long, syncModuleId: Long)
        /**
         * The interactor counts each command passed here as pending until onCommandPolled is
         * called.
         */
        fun pollCommand(commandPolling: CommandPolling)
    }
}
