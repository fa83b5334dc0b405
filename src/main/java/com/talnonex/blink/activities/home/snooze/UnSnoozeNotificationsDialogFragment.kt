/*
 * Shows a dialog that lets the user end an active notification snooze for one camera, or for all
 * devices. The navigation arguments are copied into the view model first. The fragment then
 * registers observers and triggers the loads that feed them: the camera name and remaining snooze
 * minutes fill the title and body, and a visibility flag reveals the apply-all checkbox. Tapping
 * the button calls unSnooze. On success the dialog shows a toast and closes, and on error it opens
 * a cloud error dialog and stays open.
 */
package com.talnonex.blink.activities.home.snooze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.R
import com.talnonex.blink.databinding.DialogUnSnoozeNotificationsBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.Duration

@AndroidEntryPoint
class UnSnoozeNotificationsDialogFragment : Hilt_UnSnoozeNotificationsDialogFragment() {

    /**
     * Binds the already inflated layout through requireView, so it works only once onCreateView
     * has returned the view.
     */
    private val binding by viewBindingFragment { DialogUnSnoozeNotificationsBinding.bind(requireView()) }
    private val args by navArgs<UnSnoozeNotificationsDialogFragmentArgs>()
    private val viewModel by viewModels<SnoozeNotificationsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_un_snooze_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids are set before the load calls below, so the view model already has them when
        // asked to load.
        viewModel.networkId = args.networkId
        viewModel.localCameraId = args.localCameraId

        viewModel.cameraNameAndSnoozeTimeRemaining.observe(viewLifecycleOwner) { (name, snoozeTimeRemaining) ->
            binding.unSnoozeNotificationsTitle.text = getString(R.string.un_snooze_notifications_title, name)
            val timeRemaining = getHoursAndMinutesRemainingString(snoozeTimeRemaining)
            binding.unSnoozeNotificationsBody.text =
                getString(R.string.device_currently_snoozed_for_timeframe, name, timeRemaining)
        }
        viewModel.getCameraNameAndSnoozeTimeRemaining()

        binding.unSnoozeNotificationsCloseButton.setOnClickListener { dismiss() }

        // setup apply all checkbox listener
        viewModel.showApplyAll.observe(viewLifecycleOwner) { showApplyAll ->
            if (showApplyAll) {
                binding.unSnoozeNotificationsApplyAllCheckBox.visibility = View.VISIBLE
                // The listener is attached only when the checkbox is made visible, so a hidden
                // checkbox never forwards changes.
                binding.unSnoozeNotificationsApplyAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.applyAllTapped(isChecked)
                }
            }
        }
        viewModel.determineUnSnoozeApplyAllVisibility()

        // setup snooze success listener
        viewModel.successRemovingSnooze.observe(viewLifecycleOwner) { cameraName ->
            // toast that snooze has ended for device(s)
            val nameToDisplay = cameraName ?: getString(R.string.all_devices_lowercase)
            val message = getString(R.string.snooze_ended_for_x, nameToDisplay)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            // The dialog closes only on success, and errors leave it open.
            dismiss()
        }

        // setup snooze error listener
        viewModel.errorRemovingSnooze.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireActivity(), error).show()
        }

        // Setup 'un-snooze' button click listeners
        binding.unSnoozeNotificationsButton.setOnClickListener {
            viewModel.unSnooze()
        }
    }

    /**
     * Returns an empty string when the remaining time is null.
     */
    private fun getHoursAndMinutesRemainingString(snoozeTimeRemainingInMinutes: Int?): String {
        return if (snoozeTimeRemainingInMinutes != null) {
            val duration = Duration.ofMinutes(snoozeTimeRemainingInMinutes.toLong())
            // toHours is the whole hours and toMinutesPart is 0 to 59, so 150 minutes gives 2 hours
            // and 30 minutes, and 1500 minutes gives 25 hours.
            val hours = duration.toHours().toInt()
            val minutes = duration.toMinutesPart()

            val hoursStr = resources.getQuantityString(R.plurals.x_hours, hours, hours)
            val minutesStr = resources.getQuantityString(R.plurals.x_minutes, minutes, minutes)

            // Drops whichever part is zero. For example, 120 minutes gives only the hours text, 45
            // minutes gives only the minutes text, and 0 minutes gives the hours text for zero
            // hours.
            if (minutes == 0) {
                hoursStr
            } else {
                if (hours == 0) {
                    minutesStr
                } else {
                    resources.getString(R.string.x_hours_and_y_minutes, hoursStr, minutesStr)
                }
            }
        } else {
            ""
        }
    }
}
