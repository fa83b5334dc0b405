/*
 * Shows a bottom-sheet dialog that ends the notification snooze for one camera, or for every
 * device when the checkbox is ticked. The navigation arguments give the view model its network and
 * camera IDs, and then the dialog asks it to load the camera name and the time left. The view
 * model's live results fill in the title and body text. A success toast closes the dialog, while a
 * cloud error opens an error dialog and leaves this one open. The remaining snooze minutes are
 * turned into localized hour and minute text.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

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

    private val args by navArgs<UnSnoozeNotificationsDialogFragmentArgs>()
    private val viewModel by viewModels<SnoozeNotificationsViewModel>()

    override fun getTheme() = R.style.BlinkBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both IDs are set before the load call below, so the view model already has them when
        // loading starts.
        viewModel.networkId = args.networkId
        viewModel.localCameraId = args.localCameraId

        // In the pair, first is the camera name and second is the remaining minutes, which may be
        // null.
        viewModel.cameraNameAndSnoozeTimeRemaining.observe(viewLifecycleOwner) {
            binding.unSnoozeNotificationsTitle.text = getString(
                R.string.un_snooze_notifications_title,
                it.first,
            )
            binding.unSnoozeNotificationsBody.text = getString(
                R.string.device_currently_snoozed_for_timeframe,
                it.first,
                getHoursAndMinutesRemainingString(it.second),
            )
        }

        viewModel.loadCameraNameAndSnoozeTimeRemaining()

        binding.unSnoozeNotificationsCloseButton.setOnClickListener {
            this.dismiss()
        }

        // Each change of the checkbox is passed straight to the view model.
        binding.unSnoozeNotificationsApplyAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.applyAllTapped(isChecked)
        }

        // A null camera name means the snooze was removed from every device
        viewModel.successRemovingSnooze.observe(viewLifecycleOwner) { cameraName ->
            val name = cameraName ?: getString(R.string.all_devices).lowercase()
            val message = getString(R.string.snooze_ended_for_x_period, name)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            dismiss()
        }

        viewModel.errorRemovingSnooze.observe(viewLifecycleOwner) {
            // This dialog stays open on failure, so the user can tap the button again.
            BlinkCloudErrorDialog.create(requireActivity(), it).show()
        }

        binding.unSnoozeNotificationsButton.setOnClickListener {
            viewModel.unSnooze()
        }
    }

    /**
     * Returns an empty string when no remaining time is known.
     */
    private fun getHoursAndMinutesRemainingString(snoozeTimeRemainingInMinutes: Int?): String {
        if (snoozeTimeRemainingInMinutes == null) {
            return ""
        }

        // Hours are counted in full and minutes are taken as a part, so minutes never exceed 59 here.
        val duration = Duration.ofMinutes(snoozeTimeRemainingInMinutes.toLong())
        val hourPart = duration.toHours().toInt()
        val minutePart = duration.toMinutesPart()

        val hourText = resources.getQuantityString(R.plurals.x_hours, hourPart, hourPart)
        val minuteText = resources.getQuantityString(R.plurals.x_minutes, minutePart, minutePart)

        // For example, 135 minutes gives both parts, 120 gives hours only, 45 gives minutes only,
        // and 0 gives "0 hours".
        return when {
            minutePart == 0 -> hourText
            hourPart == 0 -> minuteText
            else -> resources.getString(R.string.x_hours_and_y_minutes, hourText, minuteText)
        }
    }
}
