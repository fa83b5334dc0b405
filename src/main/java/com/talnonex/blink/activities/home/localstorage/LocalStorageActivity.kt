/*
 * Shows the state of the USB storage attached to a sync module and turns the user's taps into
 * callbacks supplied by a LocalStorageInteractor. The network and sync module ids come from the
 * launching intent in onCreate. Each onStart builds a new interactor, attaches it, registers its
 * notification receiver and requests the first status. onStop undoes those steps in reverse and
 * drops the interactor. The interactor then calls the View methods here: each full-state method
 * first hides every state layout through clearLayouts and then reveals one, while the camera
 * lists, line break and backup banner are added on top of the current state.
 */
package com.talnonex.blink.activities.home.localstorage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.ActivityLocalStorageBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.utils.BlinkTextUtils
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class LocalStorageActivity :
    Hilt_LocalStorageActivity(R.layout.activity_local_storage),
    LocalStorageContract.View {

    companion object {
        /**
         * Marks a missing extra. An id that really equals -1 is treated the same as no id, so the
         * matching field stays null.
         */
        private const val DEFAULT_ID = -1L
        private const val SYNC_MODULE_ID_KEY = "sync_module_id_key"

        /**
         * Builds the launch intent. The network id goes under the literal key "network", which
         * unwrapIntent reads back with the same literal, so the two must change together.
         */
        @JvmStatic fun newIntent(
            context: Context,
            networkId: Long,
            syncModuleId: Long
        ): Intent {
            val intent = Intent(context, LocalStorageActivity::class.java)
            intent.putExtra("network", networkId)
            intent.putExtra(SYNC_MODULE_ID_KEY, syncModuleId)
            return intent
        }
    }

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var entitlementRepository: EntitlementRepository

    /**
     * Kept so that showError can dismiss the previous error dialog before showing a new one, which
     * leaves at most one error dialog on screen.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Binds views under the root layout id; the layout itself is inflated from the resource given
     * to the base constructor.
     */
    private val binding: ActivityLocalStorageBinding by viewBinding(ActivityLocalStorageBinding::bind, R.id.local_storage_root_layout)

    /**
     * Non-null only between onStart and onStop. Callers use safe calls, so any interactor call
     * outside that window does nothing.
     */
    var interactor: LocalStorageContract.Interactor? = null

    /**
     * Stays null unless the intent carried a value other than DEFAULT_ID. The null is passed on as
     * is to the interactor and to the parent intent in navigateBack.
     */
    private var networkId: Long? = null

    private var syncModuleId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.localStorageWhyNoCamera.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.SYNC_MODULE_2_TECHNICAL_DETAILS).open(this)
        }

        // The ids are read only here, from the intent that created the activity.
        unwrapIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A new interactor is built on every start. It must be attached and have its receiver
        // registered before the fetch, so that callbacks and notifications caused by the fetch are
        // received.
        LocalStorageInteractor(this, entitlementRepository, webService, cameraRepository).let {
            it.attach()
            // With no base context the receiver is not registered, and onStop skips unregistering
            // it for the same reason.
            baseContext?.let { context -> it.registerNotificationReceiver(context) }
            it.fetchInitialLocalStorageStatus(networkId, syncModuleId)
            interactor = it
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Asks for the status again with the ids already stored. Before onStart or after onStop
        // the interactor is null, so this does nothing.
        interactor?.fetchInitialLocalStorageStatus(networkId, syncModuleId)
    }

    override fun onStop() {
        // Unregisters before detaching, the reverse of the order used in onStart.
        interactor?.also {
            baseContext?.let { context -> it.unregisterNotificationReceiver(context) }
            it.detach()
        }
        // Clearing the reference means later onNewIntent calls cannot reach a detached interactor.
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
            UrlManager.getUrl(BlinkUrlEntry.LOCAL_STORAGE_FAQ).open(this)
        }
        binding.localStorageTroubleshootingButton.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.LOCAL_STORAGE_TROUBLESHOOTING).open(this)
        }
        binding.localStorageWaitingLayout.visibility = View.VISIBLE
    }

    /**
     * Turns the backup result into a message and passes it to the shared connected-state builder.
     */
    override fun showLocalStorageActive(
        storageCapacity: Int,
        showStorageWarning: Boolean,
        lastBackupMessage: LastBackupResult,
        lastBackupDate: String,
        lastBackupTime: String,
        ejectListener: () -> Unit
    ) {
        // NO_USB and USB_REMOVED share one message. For example, USB_REMOVED with date D and time
        // T fills backup_failed_at_time_no_usb with D and T. Results not listed fall back to the
        // generic failure text.
        val lastBackup = when (lastBackupMessage) {
            LastBackupResult.SUCCESS -> {
                getString(R.string.backup_completed_at_time, lastBackupDate, lastBackupTime)
            }
            LastBackupResult.NO_USB, LastBackupResult.USB_REMOVED -> {
                getString(R.string.backup_failed_at_time_no_usb, lastBackupDate, lastBackupTime)
            }
            LastBackupResult.USB_EJECTED -> {
                getString(R.string.backup_failed_at_time_usb_ejected, lastBackupDate, lastBackupTime)
            }
            LastBackupResult.MEMORY_FULL -> {
                getString(R.string.backup_failed_at_time_memory_full, lastBackupDate, lastBackupTime)
            }
            LastBackupResult.SM_OFFLINE -> {
                getString(R.string.backup_failed_at_time_sync_module_offline, lastBackupDate, lastBackupTime)
            }
            else -> {
                getString(R.string.backup_failed_at_time, lastBackupDate, lastBackupTime)
            }
        }
        showLocalStorageCloudBackupActive(
            storageCapacity,
            showStorageWarning,
            lastBackup,
            ejectListener
        )
    }

    /**
     * Passes a null backup message, so the last-backup text ends up empty. addClipBackupCameras
     * then hides that view.
     */
    override fun showLocalStorageActive(
        storageCapacity: Int,
        showStorageWarning: Boolean,
        ejectListener: () -> Unit
    ) {
        showLocalStorageCloudBackupActive(
            storageCapacity,
            showStorageWarning,
            null,
            ejectListener
        )
    }

    /**
     * Shared builder for the connected state. It hides the clip backup section, line break and
     * local storage section, so the interactor must call it before addClipBackupCameras,
     * addLocalStorageCameras or showConnectedLineBreak, or those additions would be hidden again.
     */
    private fun showLocalStorageCloudBackupActive(
        storageCapacity: Int,
        showStorageWarning: Boolean,
        lastBackup: String?,
        ejectListener: () -> Unit
    ) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.connected)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_connected)
        // The same number drives both the bar position and the formatted label; for example, 85
        // puts the bar at 85 and passes 85 to storage_percent.
        binding.localStorageProgressBar.progress = storageCapacity
        binding.localStorageProgressBarText.text = getString(R.string.storage_percent, storageCapacity)
        binding.localStorageCloudBackupLastBackup.text = lastBackup
        binding.localStorageEjectButton.setOnClickListener { ejectListener() }
        binding.localStorageConnectedLayout.visibility = View.VISIBLE
        binding.localStorageClipBackupSection.visibility = View.GONE
        binding.localStorageConnectedLineBreak.visibility = View.GONE
        binding.localStorageSection.visibility = View.GONE
        // Both branches set the drawable, text colour and warning visibility, so a screen that
        // showed the red warning before goes back to normal when the warning is no longer needed.
        if (showStorageWarning) {
            binding.localStorageProgressBar.progressDrawable =
                getDrawable(R.drawable.storage_bar_red)
            binding.localStorageProgressBarText.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.localStorageAlmostFullWarningText.visibility = View.VISIBLE
        } else {
            binding.localStorageProgressBar.progressDrawable =
                getDrawable(R.drawable.storage_bar_progress_bar)
            binding.localStorageProgressBarText.setTextColor(
                ContextCompat.getColor(this, R.color.primary_text)
            )
            binding.localStorageAlmostFullWarningText.visibility = View.GONE
        }
    }

    /**
     * Only turns the banner on; the next full-state call turns it off again through clearLayouts.
     */
    override fun showBackupInProgress() {
        binding.localStorageBackupInProgressBanner.visibility = View.VISIBLE
    }

    override fun addClipBackupCameras(cameras: List<Camera>) {
        binding.localStorageClipBackupSection.visibility = View.VISIBLE
        // Empty text means the overload without a backup result built the connected state.
        if (binding.localStorageCloudBackupLastBackup.text.isEmpty()) {
            binding.localStorageCloudBackupLastBackup.visibility = View.GONE
        } else {
            binding.localStorageCloudBackupLastBackup.visibility = View.VISIBLE
        }
        // A new adapter is made on every call, which replaces the list shown before instead of
        // appending to it.
        binding.localStorageClipBackupCamerasRecyclerView.adapter = LocalStorageCamerasAdapter()
            .also {
                it.submitList(cameras)
            }
    }

    override fun addLocalStorageCameras(cameras: List<Camera>) {
        binding.localStorageSection.visibility = View.VISIBLE
        binding.localStorageCamerasRecyclerView.adapter = LocalStorageCamerasAdapter()
            .also {
                it.submitList(cameras)
            }
    }

    override fun showConnectedLineBreak() {
        binding.localStorageConnectedLineBreak.visibility = View.VISIBLE
    }

    /**
     * Uses the same status text and image as the format state; only the info button and the layout
     * differ.
     */
    override fun showLocalStorageRequiresFirmwareUpdate() {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.format_usb_device)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_needs_format)
        binding.localStorageRequiresFirmwareUpdateInfoButton.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.FAILED_REFORMAT_TROUBLESHOOTING).open(this)
        }
        binding.localStorageRequiresFirmwareUpdate.visibility = View.VISIBLE
    }

    override fun showLocalStorageRequiresFormat(formatListener: () -> Unit) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.format_usb_device)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_needs_format)
        binding.localStorageFormatButton.setOnClickListener { formatListener() }
        binding.localStorageRequiresFormattingLayout.visibility = View.VISIBLE
    }

    /**
     * This dialog is not stored in errorDialog, so showError does not dismiss it. Cancel has no
     * listener and only closes the dialog.
     */
    override fun showFormatConfirmationDialog(onFormatConfirmed: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.format_usb_confirmation_title)
            .setMessage(getString(R.string.format_usb_confirmation_message))
            .setPositiveButton(R.string.format) { _, _ ->
                onFormatConfirmed()
            }
            .setNegativeButton(R.string.cancel_button, null)
            .show()
    }

    override fun showLocalStorageUsbFull(ejectListener: () -> Unit) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.usb_full)
        binding.localStorageStatusImage.setImageResource(R.drawable.not_compatible)
        binding.localStorageMemoryFullEjectButton.setOnClickListener { ejectListener() }
        binding.localStorageMemoryFullLayout.visibility = View.VISIBLE
    }

    override fun showLocalStorageNotCompatible() {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.not_compatible)
        binding.localStorageStatusImage.setImageResource(R.drawable.not_compatible)
        BlinkTextUtils.setTextViewHTML(
            binding.localStorageNotCompatibleText,
            getString(R.string.local_storage_not_compatible_description)
        ) {
            UrlManager.getUrl(BlinkUrlEntry.SUPPORT).open(this)
        }
        binding.localStorageNotCompatibleText.visibility = View.VISIBLE
    }

    override fun showLocalStorageDisconnected(connectDeviceListener: () -> Unit) {
        clearLayouts()
        binding.localStorageStatusText.text = getString(R.string.usb_disconnected)
        binding.localStorageStatusImage.setImageResource(R.drawable.usb_disconnected)
        binding.localStorageDisconnectedButton.setOnClickListener { connectDeviceListener() }
        binding.localStorageDisconnectedLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the banner and every state layout. The clip backup section, local storage section and
     * line break are not reset here; showLocalStorageCloudBackupActive resets them.
     */
    private fun clearLayouts() {
        binding.localStorageBackupInProgressBanner.visibility = View.GONE
        binding.localStorageWaitingLayout.visibility = View.GONE
        binding.localStorageRequiresFirmwareUpdate.visibility = View.GONE
        binding.localStorageRequiresFormattingLayout.visibility = View.GONE
        binding.localStorageConnectedLayout.visibility = View.GONE
        binding.localStorageMemoryFullLayout.visibility = View.GONE
        binding.localStorageNotCompatibleText.visibility = View.GONE
        binding.localStorageDisconnectedLayout.visibility = View.GONE
    }

    override fun showErrorDialog(error: String) {
        showError(error)
    }

    override fun showSyncModuleOfflineErrorDialog() {
        // Pressing OK also leaves the screen through navigateBack.
        showError(getString(R.string.sync_module_2_offline_error)) { navigateBack() }
    }

    private fun showError(message: String, listener: (() -> Unit)? = null) {
        // Skips the dialog once the activity is finishing or destroyed, because a dialog window
        // cannot be attached then.
        if (!isDestroyed && !isFinishing) {
            errorDialog?.dismiss()
            // The dialog cannot be cancelled, so OK is the only way to close it and the listener
            // always runs when it closes.
            errorDialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> listener?.invoke() }
                .create().also { it.show() }
        }
    }

    override fun onBackPressed() {
        // navigateBack runs first so the parent gets the network id; super then does the default
        // back handling.
        navigateBack()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow, enabled in onCreate, takes the same path as back.
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun navigateBack() {
        // When no parent activity is declared, the intent is null and nothing happens.
        NavUtils.getParentActivityIntent(this)?.let {
            // The parent receives the id under a different key than the "network" key this
            // activity reads.
            it.putExtra("EXTRA_NETWORK_ID", networkId)
            NavUtils.navigateUpTo(this, it)
        }
    }

    private fun unwrapIntent(intent: Intent?) {
        intent?.let {
            // Inside apply, this is the long value read from the extra.
            it.getLongExtra("network", DEFAULT_ID).apply {
                if (this != DEFAULT_ID) {
                    networkId = this
                }
            }
            it.getLongExtra(SYNC_MODULE_ID_KEY, DEFAULT_ID).apply {
                if (this != DEFAULT_ID) {
                    syncModuleId = this
                }
            }
        }
    }
}
