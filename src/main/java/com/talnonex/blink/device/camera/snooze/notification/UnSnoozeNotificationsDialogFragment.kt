/*
 * Shows a bottom-sheet dialog that says which camera is snoozed and for how long, and lets the
 * user end that snooze, either for this camera alone or for all devices through a checkbox. The
 * navigation arguments go into the view model first. Observers then fill the title and body from
 * the camera name and remaining minutes, and a request asks the view model for that data. On
 * success a toast appears and the dialog closes; on error a cloud error dialog opens and this
 * dialog stays up.
 */
package com.talnonex.blink.device.camera.snooze.notification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.databinding.DialogUnSnoozeNotificationsBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.Duration

@AndroidEntryPoint
class UnSnoozeNotificationsDialogFragment :
    Hilt_UnSnoozeNotificationsDialogFragment(
        DialogUnSnoozeNotificationsBinding::inflate
    ) {

    private val args: UnSnoozeNotificationsDialogFragmentArgs by navArgs()
    private val viewModel: SnoozeNotificationsViewModel by viewModels()

    override fun getTheme() = R.style.BlinkBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ids are assigned before any view model call below, so every later request runs with
        // this camera and network.
        viewModel.networkId = args.networkId
        viewModel.localCameraId = args.localCameraId

        viewModel.cameraNameAndSnoozeTimeRemaining.observe(viewLifecycleOwner) { nameAndTimeRemaining ->
            val (name, snoozeTimeRemaining) = nameAndTimeRemaining
            binding.unSnoozeNotificationsTitle.text =
                getString(R.string.un_snooze_notifications_title, name)
            binding.unSnoozeNotificationsBody.text = getString(
                R.string.device_currently_snoozed_for_timeframe,
                name,
                getHoursAndMinutesRemainingString(snoozeTimeRemaining)
            )
        }
        viewModel.getCameraNameAndSnoozeTimeRemaining()

        binding.unSnoozeNotificationsCloseButton.setOnClickListener {
            dismiss()
        }

        // The checkbox state is passed to the view model and only takes effect at the next
        // unSnooze call.
        binding.unSnoozeNotificationsApplyAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.applyAllTapped(isChecked)
        }

        viewModel.successRemovingSnooze.observe(viewLifecycleOwner) { deviceName ->
            val deviceNameForToast =
                deviceName ?: getString(R.string.all_devices).lowercase()
            Toast.makeText(
                context,
                getString(R.string.snooze_ended_for_x_period, deviceNameForToast),
                Toast.LENGTH_LONG
            ).show()
            dismiss()
        }
        // The dialog is not dismissed here, so the user can tap the button again.
        viewModel.errorRemovingSnooze.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireActivity(), it).show()
        }

        binding.unSnoozeNotificationsButton.setOnClickListener {
            viewModel.unSnooze()
        }
    }

    /**
     * A null remaining time gives an empty string. For 90 minutes, hours 1 and minutes 30 give the
     * combined "hours and minutes" text. The hours count whole days in.
     */
    private fun getHoursAndMinutesRemainingString(snoozeTimeRemainingInMinutes: Int?): String {
        return if (snoozeTimeRemainingInMinutes != null) {
            val duration = Duration.ofMinutes(snoozeTimeRemainingInMinutes.toLong())
            val hoursRemaining = duration.toHours().toInt()
            // For 45 minutes, hours is 0 and minutes is 45, giving only the minutes text.
            val minutesRemaining = duration.toMinutesPart()
            val hoursString =
                resources.getQuantityString(R.plurals.x_hours, hoursRemaining, hoursRemaining)
            val minutesString =
                resources.getQuantityString(R.plurals.x_minutes, minutesRemaining, minutesRemaining)

            // An input of 0 takes this branch, giving the hours plural with quantity 0.
            if (minutesRemaining == 0) {
                hoursString
            } else if (hoursRemaining == 0) {
                minutesString
            } else {
                resources.getString(R.string.x_hours_and_y_minutes, hoursString, minutesString)
            }
        } else {
            ""
        }
    }
}
