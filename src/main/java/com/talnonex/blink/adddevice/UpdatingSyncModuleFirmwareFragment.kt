/*
 * Keeps the add-device flow on a firmware-update screen while it polls a sync-module command until
 * it completes. On success it registers the camera through the view model. On failure it shows an
 * error dialog that closes the activity. View model observers start polling, move on to the
 * adding-device screen, and report add-camera errors. A polling flag keeps the observer and the
 * direct call in onViewCreated from starting two polls. A replay flag repeats navigation on
 * resume, and the held subscription is cancelled in onDestroy.
 */
package com.talnonex.blink.adddevice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.databinding.FragmentUpdateFirmwareBinding
import com.talnonex.blink.device.onboard.camera.AddCameraBody
import com.talnonex.blink.models.Commands
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Subscription

@AndroidEntryPoint
class UpdatingSyncModuleFirmwareFragment :
    Hilt_UpdatingSyncModuleFirmwareFragment(FragmentUpdateFirmwareBinding::inflate) {

    @Inject
    lateinit var commandApi: CommandApi

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    /**
     * Set once the view model reports readiness, so that onResume can navigate again if this
     * fragment comes back to the foreground.
     */
    private var moveToAddingDevice = false

    /**
     * True while a poll subscription is live, and reset on completion or error;
     * startPollForSyncModuleUpdate returns early while it is set.
     */
    private var pollingFirmwareUpdate = false

    /**
     * Kept only so onDestroy can unsubscribe; destroying the view alone does not cancel the poll.
     */
    private var firmwareUpdatePoll: Subscription? = null

    override val title: String
        get() = getString(R.string.firmware_update)

    companion object {
        fun newInstance() = UpdatingSyncModuleFirmwareFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDeviceViewModel.waitingForFirmwareUpdate.observe(viewLifecycleOwner) {
            startPollForSyncModuleUpdate()
        }

        addDeviceViewModel.readyForAddDevice.observe(viewLifecycleOwner) {
            // Navigates first, then records readiness so later resumes repeat the navigation.
            moveToAddingDevice()
            moveToAddingDevice = true
        }

        addDeviceViewModel.addCameraError.observe(viewLifecycleOwner) {
            // Errors that are null or have no localized message show nothing.
            it?.localizedMessage?.let { msg -> showErrorDialog(msg) }
        }

        // Polls at once if an id is already set. The observer above polls when the view
        // model reports waiting, unless a poll is already running.
        startPollForSyncModuleUpdate()
    }

    // Prevent hitting the back button on this page.
    override fun canNavigateBack(): Boolean {
        return false
    }

    // Disable the cancel button on this page.
    override fun hasCancelButton(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        // Navigate on resume if the device became ready earlier.
        if (moveToAddingDevice) {
            moveToAddingDevice()
        }
    }

    override fun onDestroy() {
        firmwareUpdatePoll?.unsubscribe()
        super.onDestroy()
    }

    private fun startPollForSyncModuleUpdate() {
        // Does nothing when no command id is stored yet; the observer calls this again once the
        // view model reports waiting.
        addDeviceViewModel.updatingSyncModuleFirmwareCommandId?.let {
            if (pollingFirmwareUpdate) return
            // A network id must be present whenever a command id is, or this throws.
            val networkId = addDeviceViewModel.networkId!!

            pollingFirmwareUpdate = true
            firmwareUpdatePoll = CommandPolling(it, networkId)
                .startCommandPollingWithoutEventBus(commandApi)
                .subscribe(
                    object : LoggingSubscriber<Commands>(
                        AddingDeviceFragment::class.java.name, false, requireActivity()
                    ) {

                        override fun onNext(commands: Commands) {
                            super.onNext(commands)

                            // Results that arrive after the fragment has left its activity are
                            // ignored.
                            if (this@UpdatingSyncModuleFirmwareFragment.activity != null) {
                                // Incomplete command states are skipped, so the flow waits for a
                                // later emission.
                                if (commands.isComplete()) {
                                    pollingFirmwareUpdate = false
                                    if (commands.isSuccessful()) {
                                        // The serial number must already be set in the view model.
                                        addCamera(addDeviceViewModel.serialNumber!!)
                                    } else {
                                        showErrorDialog(commands.status_msg)
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            pollingFirmwareUpdate = false
                            showErrorDialog(retrofitError.message)
                        }
                    }
                )
        }
    }

    /**
     * Dashes are removed only in the request body; the preference keeps the serial as given, so
     * "AB-12" is sent as "AB12" but stored as "AB-12".
     */
    internal fun addCamera(serialNumber: String) {
        val addCameraBody = AddCameraBody(
            addDeviceViewModel.networkId!!,
            serialNumber.replace("-", "")
        )
        sharedPrefsWrapper.setLastDeviceSerial(serialNumber)
        addDeviceViewModel.addCamera(addCameraBody, addDeviceViewModel.networkId!!)
    }

    private fun moveToAddingDevice() {
        findNavController().navigate(R.id.action_updatingSyncModuleFirmwareFragment_to_addingDeviceFragment)
    }

    internal fun showErrorDialog(message: String) {
        val activity = activity ?: return

        // The dialog cannot be cancelled or dismissed by touching outside it, so pressing OK
        // dismisses it and the dismiss listener then finishes the host activity, ending the
        // add-device flow.
        AlertDialog.Builder(activity)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .setOnDismissListener { activity.finish() }
            .setCancelable(false)
            .show().setCanceledOnTouchOutside(false)
    }
}
