/*
 * Shows the state of a sync module's USB local storage and renders whatever state an interactor
 * reports. onCreate reads the network and sync module ids from the launch intent. Each onStart
 * builds a new LocalStorageInteractor, attaches it, registers its notification receiver and asks
 * for the initial status. onStop undoes those steps in reverse order. The interactor drives the
 * view methods: the full-screen state methods first hide every state layout with clearLayouts,
 * then set status text, image, button listeners and their own layout. Back and Up both go to the
 * parent activity with the network id.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.ActivityLocalStorageBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.device.sync.SyncModuleApi
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View side of LocalStorageContract. All rendering is driven by the interactor created in onStart.
 */
@AndroidEntryPoint
class LocalStorageActivity : Hilt_LocalStorageActivity(), LocalStorageContract.View {

    /**
     * Non-null only between onStart and onStop, so every caller outside those methods uses a safe
     * call.
     */
    var interactor: LocalStorageContract.Interactor? = null

    /**
     * Stays null unless the launch intent carried a value other than -1; null is then passed
     * straight to fetchInitialLocalStorageStatus.
     */
    private var networkId: Long? = null
    private var syncModuleId: Long? = null
    private lateinit var binding: ActivityLocalStorageBinding
    /**
     * Holds the single error dialog so that a newer error can dismiss and replace the older one.
     */
    private var errorDialog: AlertDialog? = null

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var syncModuleApi: SyncModuleApi

    @Inject
    lateinit var commandApi: CommandApi

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var entitlementRepository: EntitlementRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocalStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is tied to this activity's lifecycle and replaces the default back
        // behaviour with navigation to the parent screen.
        onBackPressedDispatcher.addCallback(this) {
            localStorageOnBackPressed()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.localStorageWhyNoCamera.setOnClickListener {
            openUrl(UrlKey.SM2_TECHNICAL_DETAILS)
        }

        // Runs before onStart, so the ids are already set when the first interactor fetches the
        // status.
        unwrapIntent(intent)

        eventTracker.track(TrackingEvent.ScreenView(SCREEN_VIEW_SM_LS_SETTINGS))
    }

    override fun onStart() {
        super.onStart()
        // A fresh interactor is built on every start. The activity itself is passed as both the
        // first and the last argument.
        val interactor = LocalStorageInteractor(
            this,
            entitlementRepository,
            commandApi,
            syncModuleApi,
            cameraRepository,
            this
        )
        interactor.attach()
        // The same baseContext is used in onStop to unregister, so registration and unregistration
        // stay paired.
        baseContext?.let {
            interactor.registerNotificationReceiver(it)
        }
        interactor.fetchInitialLocalStorageStatus(networkId, syncModuleId)
        this.interactor = interactor
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-requests the status with the ids kept from the launch intent; the extras of the new
        // intent are not read.
        interactor?.fetchInitialLocalStorageStatus(networkId, syncModuleId)
    }

    override fun onStop() {
        // Unregisters the receiver before detaching, then drops the reference so the stopped
        // activity holds no interactor.
        interactor?.let {
            baseContext?.let { context -> it.unregisterNotificationReceiver(context) }
            it.detach()
        }
        interactor = null
        super.onStop()
    }

    override fun showLoadingIndicator() {
        binding.localStorageLoadingIndicator.showProgressIndicator()
    }

    override fun hideLoadingIndicator() {
        binding.localStorageLoadingIndicator.hideProgressIndicator()
    }

    override fun showLocalStorageWaiting() {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.insert_usb_device)
        binding.localStorageStatusImage.setImageResource(R.drawable.insert_usb_device)
        binding.localStorageFaqButton.setOnClickListener {
            openUrl(UrlKey.LOCAL_STORAGE_FAQ)
        }
        binding.localStorageTroubleshootingButton.setOnClickListener {
            openUrl(UrlKey.LOCAL_STORAGE_TROUBLESHOOTING)
        }
        binding.localStorageWaitingLayout.visibility = VISIBLE
    }

    override fun showLocalStorageActive(
        storageCapacity: Int,
        showStorageWarning: Boolean,
        lastBackupMessage: LastBackupResult,
        lastBackupDate: String,
        lastBackupTime: String,
        ejectListener: () -> Unit
    ) {
        // Maps the result to a message that embeds date and time. For example, SM_OFFLINE with
        // "Jan 5" and "10:00" gives the offline failure text with both values. NO_USB and
        // USB_REMOVED share one message, and any other result falls back to the generic failure
        // text.
        val lastBackup = when (lastBackupMessage) {
            LastBackupResult.SUCCESS ->
                getString(R.string.backup_completed_on_x_at_y, lastBackupDate, lastBackupTime)
            LastBackupResult.USB_EJECTED ->
                getString(R.string.backup_failed_at_time_usb_ejected, lastBackupDate, lastBackupTime)
            LastBackupResult.NO_USB, LastBackupResult.USB_REMOVED ->
                getString(R.string.backup_failed_at_time_no_usb, lastBackupDate, lastBackupTime)
            LastBackupResult.MEMORY_FULL ->
                getString(R.string.backup_failed_at_time_memory_full, lastBackupDate, lastBackupTime)
            LastBackupResult.SM_OFFLINE ->
                getString(R.string.backup_failed_at_time_sync_module_offline, lastBackupDate, lastBackupTime)
            else ->
                getString(R.string.backup_failed_on_x_at_y, lastBackupDate, lastBackupTime)
        }
        showLocalStorageCloudBackupActive(storageCapacity, showStorageWarning, lastBackup, ejectListener)
    }

    override fun showLocalStorageActive(
        storageCapacity: Int,
        showStorageWarning: Boolean,
        ejectListener: () -> Unit
    ) {
        // Passes null as the last-backup text, so that view ends up with empty text.
        showLocalStorageCloudBackupActive(storageCapacity, showStorageWarning, null, ejectListener)
    }

    private fun showLocalStorageCloudBackupActive(
        storageCapacity: Int,
        showStorageWarning: Boolean,
        lastBackup: String?,
        ejectListener: () -> Unit
    ) {
        // The connected layout is shown, but the clip backup section, local storage section and
        // line break are hidden here. They reappear only if addClipBackupCameras,
        // addLocalStorageCameras or showConnectedLineBreak are called after this method.
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.connected)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_connected)
        // The capacity value goes unchanged into both the bar and the text. For example, 85 sets
        // progress 85 and fills 85 into the percent string.
        binding.localStorageProgressBar.progress = storageCapacity
        binding.localStorageProgressBarText.text = getString(R.string.storage_x_percent, storageCapacity)
        binding.localStorageCloudBackupLastBackup.text = lastBackup
        binding.localStorageEjectButton.setOnClickListener {
            ejectListener()
        }
        binding.localStorageConnectedLayout.visibility = VISIBLE
        binding.localStorageClipBackupSection.visibility = GONE
        binding.localStorageConnectedLineBreak.visibility = GONE
        binding.localStorageSection.visibility = GONE
        // Both branches set the drawable, the text colour and the warning visibility, so a
        // re-render never keeps the style from an earlier warning.
        if (showStorageWarning) {
            binding.localStorageProgressBar.progressDrawable =
                this.getDrawable(R.drawable.storage_bar_red)
            binding.localStorageProgressBarText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.localStorageAlmostFullWarningText.visibility = VISIBLE
        } else {
            binding.localStorageProgressBar.progressDrawable =
                this.getDrawable(R.drawable.storage_bar_progress_bar)
            binding.localStorageProgressBarText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_text
                )
            )
            binding.localStorageAlmostFullWarningText.visibility = GONE
        }
    }

    override fun showBackupInProgress() {
        // Does not call clearLayouts, so the banner is added on top of the current state until the
        // next full state render hides it.
        binding.localStorageBackupInProgressBanner.visibility = VISIBLE
    }

    override fun addClipBackupCameras(cameras: List<Camera>) {
        // Only meaningful after showLocalStorageActive, which sets the last-backup text that the
        // check below reads.
        binding.localStorageClipBackupSection.visibility = VISIBLE
        // The line is hidden only when there is no backup result. That happens when the overload
        // without a result was used; a later render with a result shows it again.
        if (binding.localStorageCloudBackupLastBackup.text.isEmpty()) {
            binding.localStorageCloudBackupLastBackup.visibility = GONE
        } else {
            binding.localStorageCloudBackupLastBackup.visibility = VISIBLE
        }
        // A new adapter is created on each call instead of updating the existing list.
        binding.localStorageClipBackupCamerasRecyclerView.adapter =
            LocalStorageCamerasAdapter(deviceModules).apply {
                submitList(cameras)
            }
    }

    override fun addLocalStorageCameras(cameras: List<Camera>) {
        binding.localStorageSection.visibility = VISIBLE
        binding.localStorageCamerasRecyclerView.adapter =
            LocalStorageCamerasAdapter(deviceModules).apply {
                submitList(cameras)
            }
    }

    override fun showConnectedLineBreak() {
        binding.localStorageConnectedLineBreak.visibility = VISIBLE
    }

    override fun showLocalStorageRequiresFirmwareUpdate() {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.format_usb_device)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_needs_format)
        binding.localStorageRequiresFirmwareUpdateInfoButton.setOnClickListener {
            openUrl(UrlKey.FAILED_REFORMAT_TROUBLESHOOTING)
        }
        binding.localStorageRequiresFirmwareUpdate.visibility = VISIBLE
    }

    override fun showLocalStorageRequiresFormat(formatListener: () -> Unit) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.format_usb_device)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_needs_format)
        binding.localStorageFormatButton.setOnClickListener {
            formatListener()
        }
        binding.localStorageRequiresFormattingLayout.visibility = VISIBLE
    }

    override fun showFormatConfirmationDialog(onFormatConfirmed: () -> Unit) {
        // The dialog is not stored in errorDialog. Cancel has no listener, so it only dismisses
        // the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.format_usb_confirmation_title)
            .setMessage(getString(R.string.format_usb_confirmation_message))
            .setPositiveButton(R.string.format) { _, _ -> onFormatConfirmed() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showLocalStorageUsbFull(ejectListener: () -> Unit) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.usb_full)
        binding.localStorageStatusImage.setImageResource(R.drawable.not_compatible)
        binding.localStorageMemoryFullEjectButton.setOnClickListener { ejectListener() }
        binding.localStorageMemoryFullLayout.visibility = VISIBLE
    }

    override fun showLocalStorageNotCompatible() {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.not_compatible)
        binding.localStorageStatusImage.setImageResource(R.drawable.not_compatible)

        // The text is filled in a coroutine scoped to the activity lifecycle. The view is made
        // visible right away, without waiting for that work.
        lifecycleScope.launch {
            binding.localStorageNotCompatibleText.setTextWithUrls(
                R.string.local_storage_not_compatible_description,
                UrlKey.SUPPORT
            )
        }
        binding.localStorageNotCompatibleText.visibility = VISIBLE
    }

    override fun showLocalStorageDisconnected(connectDeviceListener: () -> Unit) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.usb_disconnected)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_disconnected)
        binding.localStorageDisconnectedButton.setOnClickListener { connectDeviceListener() }
        binding.localStorageDisconnectedLayout.visibility = VISIBLE
    }

    /**
     * Hides the banner and every state layout, but not the clip backup section, local storage
     * section or line break. showLocalStorageCloudBackupActive resets those.
     */
    private fun clearLayouts() {
        binding.localStorageBackupInProgressBanner.visibility = GONE
        binding.localStorageWaitingLayout.visibility = GONE
        binding.localStorageRequiresFirmwareUpdate.visibility = GONE
        binding.localStorageRequiresFormattingLayout.visibility = GONE
        binding.localStorageConnectedLayout.visibility = GONE
        binding.localStorageMemoryFullLayout.visibility = GONE
        binding.localStorageNotCompatibleText.visibility = GONE
        binding.localStorageDisconnectedLayout.visibility = GONE
    }

    override fun showErrorDialog(error: String) {
        showError(error)
    }

    override fun showSyncModuleOfflineErrorDialog() {
        // Pressing OK finishes the activity, because the screen cannot be used while the sync
        // module is offline.
        showError(getString(R.string.sync_module_2_offline_error)) {
            finish()
        }
    }

    private fun showError(message: String, listener: (() -> Unit)? = null) {
        // Showing a dialog on a destroyed or finishing activity would fail because its window is
        // gone, so errors arriving then are dropped.
        if (!isDestroyed && !isFinishing) {
            errorDialog?.dismiss()
            errorDialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> listener?.invoke() }
                .create()
            errorDialog?.show()
        }
    }

    /**
     * The Up path in onOptionsItemSelected relies on navigateUpTo alone, while back also calls
     * finish explicitly.
     */
    private fun localStorageOnBackPressed() {
        navigateToSyncModuleOptionsActivity()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            navigateToSyncModuleOptionsActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun navigateToSyncModuleOptionsActivity() {
        // Null when no parent activity is declared. Navigation is then skipped, but back still
        // finishes the activity.
        val upIntent: Intent? = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            // The cast selects the Serializable overload of putExtra, since a nullable Long has no
            // primitive overload; a null id is stored as a null extra. The key here differs from
            // the "network" key read in unwrapIntent.
            upIntent.putExtra("EXTRA_NETWORK_ID", networkId as Serializable?)
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    private fun unwrapIntent(intent: Intent?) {
        intent?.apply {
            // getLongExtra returns -1 when the extra is missing, so a missing extra and an
            // explicit -1 both leave the field null, while 0 is accepted. For example, ids 42 and
            // 7 from newIntent set networkId 42 and syncModuleId 7.
            with(getLongExtra("network", DEFAULT_ID)) {
                if (this != DEFAULT_ID) {
                    networkId = this
                }
            }
            with(getLongExtra(SYNC_MODULE_ID_KEY, DEFAULT_ID)) {
                if (this != DEFAULT_ID) {
                    syncModuleId = this
                }
            }
        }
    }

    companion object {

        /**
         * Sentinel for an absent id, shared by unwrapIntent for both extras.
         */
        private const val DEFAULT_ID = -1L
        private const val SYNC_MODULE_ID_KEY = "sync_module_id_key"
        private const val SCREEN_VIEW_SM_LS_SETTINGS = "sm_local_storage_setting"

        /**
         * Writes the same keys that unwrapIntent reads. Passing -1 for either id makes the
         * activity treat that id as absent.
         */
        @JvmStatic
        fun newIntent(context: Context, networkId: Long, syncModuleId: Long): Intent {
            val intent = Intent(context, LocalStorageActivity::class.java)
            intent.putExtra("network", networkId)
            intent.putExtra(SYNC_MODULE_ID_KEY, syncModuleId)
            return intent
        }
    }
}
