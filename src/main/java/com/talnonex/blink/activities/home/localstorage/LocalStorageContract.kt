/*
 * Defines the three roles of the local storage screen: a View that shows states and dialogs, an
 * Interactor that turns raw status into View calls, and a Repository that does the network and
 * database work. Actions the user can trigger, such as eject, mount and format, are handed to the
 * View as lambdas, so the View can run them without holding network or sync module ids.
 */
package com.talnonex.blink.activities.home.localstorage

import android.content.Context
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.db.Camera
import com.talnonex.blink.models.Command

interface LocalStorageContract {

    interface View {
        fun showLoadingIndicator()
        fun hideLoadingIndicator()

        fun showLocalStorageNotCompatible()
        /**
         * LocalStorageInteractor passes a listener that mounts the USB storage.
         */
        fun showLocalStorageDisconnected(connectDeviceListener: () -> Unit)
        fun showLocalStorageUsbFull(ejectListener: () -> Unit)
        fun showSyncModuleOfflineErrorDialog()
        fun showLocalStorageWaiting()
        fun showBackupInProgress()

        fun showLocalStorageRequiresFormat(formatListener: () -> Unit)
        fun showErrorDialog(error: String)
        fun showFormatConfirmationDialog(onFormatConfirmed: () -> Unit)
        fun showLocalStorageRequiresFirmwareUpdate()

        fun addClipBackupCameras(cameras: List<Camera>)
        fun addLocalStorageCameras(cameras: List<Camera>)
        fun showConnectedLineBreak()

        /**
         * Used when no last-backup time is known; the overload below adds the backup result, date
         * and time.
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
    }

    interface Interactor {
        fun attach()
        fun detach()
        fun registerNotificationReceiver(context: Context)
        fun unregisterNotificationReceiver(context: Context)
        /**
         * In LocalStorageInteractor, no status request is made while either id is null.
         */
        fun fetchInitialLocalStorageStatus(networkId: Long?, syncModuleId: Long?)
        /**
         * usbState and lastBackupResult arrive as raw strings; the interactor maps them to enums
         * and falls back to GENERAL for a backup result it cannot match.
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
            lastBackupResult: String?
        )

        fun onCamerasLoaded(clipBackupCameras: List<Camera>, localStorageCameras: List<Camera>)
        fun onCommandRetrieved(command: Command)
        fun onCommandPolled()
        /**
         * LocalStorageInteractor treats code 402 as the sync module being offline.
         */
        fun onError(error: String, code: Int? = null)
    }

    /**
     * Every method returns Unit; LocalStorageInteractor gives its repository a reference to
     * itself, so results come back through the Interactor callbacks.
     */
    interface Repository {
        fun fetchLocalStorageStatus(networkId: Long, syncModuleId: Long)
        fun formatUsbStorage(networkId: Long, syncModuleId: Long)
        fun ejectUsbStorage(networkId: Long, syncModuleId: Long)
        fun mountUsb(networkId: Long, syncModuleId: Long)
        fun loadCameras(networkId: Long)

        fun pollCommand(commandPolling: CommandPolling)

        /**
         * Called from LocalStorageInteractor.detach just before the reference is dropped.
         */
        fun clear()
    }
}
