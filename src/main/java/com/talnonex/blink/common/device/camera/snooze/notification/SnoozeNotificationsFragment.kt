/*
 * Lets the user choose how long to silence motion notifications for one camera, or for all devices
 * on a network when applyToAll is set, and then asks the view model to start that snooze. Each row
 * for a fixed length goes through onSnoozeDurationOptionTapped. The custom row goes through the
 * time picker. Both paths mark one radio button and pass the chosen length to the view model.
 * LiveData from the view model drives the title, the look of the custom row, and the outcome: a
 * toast and back navigation on success, or an error dialog on failure.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentSnoozeNotificationsBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

private const val CUSTOM_SNOOZE_FEATURE_NAME = "custom_snooze"

/**
 * The Hilt base class takes the lambda that inflates binding. The listener interface sends
 * primary-button callbacks to onPrimaryButtonClick.
 */
@AndroidEntryPoint
class SnoozeNotificationsFragment :
    Hilt_SnoozeNotificationsFragment(
        { inflater, container, attachToParent ->
            FragmentSnoozeNotificationsBinding.inflate(
                inflater,
                container,
                attachToParent
            )
        }
    ), OnPrimaryButtonClickListener {

    // networkId always goes to the view model; localCameraId goes to it only when applyToAll is
    // false.
    private val args: SnoozeNotificationsFragmentArgs by navArgs()

    private val viewModel: SnoozeNotificationsViewModel by viewModels()
    // Holds the radio button that is marked now, so the next selection can unmark it. It stays
    // null until the default selection in onViewCreated.
    private var selectedSnoozeDurationOptionRadioButton: RadioButton? = null

    // These are counts for plural resources and the time picker's start values. The hour constants
    // count hours, so ONE_HOUR is 1 while THIRTY_MINUTES is 30.
    @Deprecated("Snooze durations are fixed in the app")
    private companion object {
        const val ZERO_HOURS = 0
        const val ONE_MINUTE = 1
        const val THIRTY_MINUTES = 30
        const val ONE_HOUR = 1
        const val TWO_HOURS = 2
        const val THREE_HOURS = 3
        const val FOUR_HOURS = 4
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.let {homeActivity ->
            homeActivity.setSupportActionBar(binding.snoozeNotificationsToolbarContainer.toolbar)
            homeActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            homeActivity.supportActionBar?.setTitle(R.string.snooze)
            homeActivity.hideBottomNavigationBar()
        }

        (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
            // The toolbar's up arrow arrives as android.R.id.home. Returning false for any other
            // item leaves it to other providers. The provider is bound to viewLifecycleOwner, so
            // it is removed along with the view.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().navigateUp()
                        true
                    }
                    else -> false
                }

            // Adds no items; the provider only handles the up arrow.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }
        }, viewLifecycleOwner)


        // The network id reaches the view model before getCameraName or startSnooze can run.
        viewModel.setNetworkId(args.networkId)
        // In all-devices mode the checkbox is hidden and disabled, and apply-all is forced on. No
        // camera id is set and no camera name is observed.
        if (args.applyToAll) {
            binding.snoozeNotificationsTitle.text = getText(R.string.snooze_notifications_all_devices_title)
            binding.snoozeNotificationsApplyAllCheckbox.visibility = View.GONE
            binding.snoozeNotificationsApplyAllCheckbox.isEnabled = false
            viewModel.applyAllTapped(true)

        } else {
            // Only single-camera mode sets a camera id and builds the title from the camera name.
            viewModel.setLocalCameraId(args.localCameraId)
            viewModel.cameraName.observe(viewLifecycleOwner) { cameraName ->
                binding.snoozeNotificationsTitle.text = getString(R.string.snooze_notifications_title, cameraName)
            }
            viewModel.getCameraName()
        }

        binding.snoozeNotificationsLearnMoreLink.setOnClickListener {
            viewModel.learnMoreTapped()
            openUrl(UrlKey.SNOOZE_MOTION_NOTIFICATIONS)
        }

        // Each row's label and the option it reports on tap must name the same object.
        binding.snoozeDurationOption1.snoozeDurationLength.text = getSnoozeDurationString(SnoozeDurationOption.ThirtyMinutes)
        binding.snoozeDurationOption2.snoozeDurationLength.text = getSnoozeDurationString(SnoozeDurationOption.OneHour)
        binding.snoozeDurationOption3.snoozeDurationLength.text = getSnoozeDurationString(SnoozeDurationOption.TwoHours)
        binding.snoozeDurationOption4.snoozeDurationLength.text = getSnoozeDurationString(SnoozeDurationOption.ThreeHours)
        binding.snoozeDurationOption5.snoozeDurationLength.text = getSnoozeDurationString(SnoozeDurationOption.FourHours)

        // The whole row is the tap target. setRadioButton disables any radio button that is not
        // selected, so the row listener is what changes the selection.
        binding.snoozeDurationOption1.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.ThirtyMinutes, binding.snoozeDurationOption1.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption2.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.OneHour, binding.snoozeDurationOption2.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption3.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.TwoHours, binding.snoozeDurationOption3.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption4.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.ThreeHours, binding.snoozeDurationOption4.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption5.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.FourHours, binding.snoozeDurationOption5.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOptionCustom.snoozeDurationView.setOnClickListener {
            // A null value, before availability is known, counts as not enabled, so the upsell bar
            // is shown.
            if (viewModel.customSnoozeEnabled.value == true) {
                showTimePicker()
            } else {
                // The upsell bar has one learn-more button, and tapping it dismisses the bar.
                val butterBar = ButterBarFragment.newBuilder().apply {
                    icon(R.drawable.ic_blink_basic_plan)
                    title(R.string.requires_plus_plan)
                    description(R.string.custom_snooze_unavailable_message)
                    setDismissOnButtonClick(true)
                    addButton(
                        Button.Builder().apply {
                            setText(getString(R.string.learn_more))
                        }.build()
                    )
                }.build()
                butterBar.show(childFragmentManager)
            }
        }
        // thirty minutes is selected by default
        onSnoozeDurationOptionTapped(SnoozeDurationOption.ThirtyMinutes, binding.snoozeDurationOption1.snoozeDurationRadioButton)

        // Runs on each change in availability. The custom radio button's enabled state follows the
        // flag. The text is dimmed to secondary_text when the feature is off. The label for the
        // chosen time shows only when the feature is on. The row itself is always visible.
        viewModel.customSnoozeEnabled.observe(viewLifecycleOwner) { customSnoozeEnabled ->
            binding.snoozeDurationOptionCustom.snoozeDurationRadioButton.isEnabled = customSnoozeEnabled
            // Custom(0) without the toast flag always yields the custom_ellipsis placeholder, so
            // the zero is never read.
            binding.snoozeDurationOptionCustom.snoozeDurationLength.text = getSnoozeDurationString(SnoozeDurationOption.Custom(0))
            binding.snoozeDurationOptionCustom.snoozeDurationLength.contentDescription = if (customSnoozeEnabled) {
                getString(R.string.subscription_based_feature, getString(R.string.custom_ellipsis))
            } else {
                // tapping the disabled option offers to learn more
                getString(R.string.x_learn_more, getString(R.string.subscription_based_feature, getString(R.string.custom_ellipsis)))
            }
            val colorResourceId = if (customSnoozeEnabled) {
                R.color.primary_text
            } else {
                R.color.secondary_text
            }
            context?.let {
                binding.snoozeDurationOptionCustom.snoozeDurationLength.setTextColor(ContextCompat.getColor(it, colorResourceId))
            }
            binding.snoozeDurationOptionCustom.snoozeCustomDurationLength.isVisible = customSnoozeEnabled
            binding.snoozeDurationOptionCustom.snoozeDurationView.isVisible = true

        }

        // The custom pick arrives as an hours and minutes pair and is shown under the custom row.
        viewModel.customSnoozeSelected.observe(viewLifecycleOwner) { (hours, minutes) ->
            showCustomTimeSelection(hours, minutes)
        }

        // Switches the view model between this camera and all devices. In all-devices mode the
        // checkbox is hidden, so this listener does not fire there.
        binding.snoozeNotificationsApplyAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.applyAllTapped(isChecked)
        }

        // Success carries the camera name and the chosen option, and a null name means all
        // devices. With isToastMessage true, a custom length is written as hours and minutes
        // instead of the placeholder; for example, 90 minutes is formatted from 1 hour and 30
        // minutes. Afterwards the screen closes.
        viewModel.successSettingSnooze.observe(viewLifecycleOwner) { (cameraName, snoozeDurationOption) ->
            Toast.makeText(
                context ,
                getString(
                    R.string.x_snoozed_for_timeframe,
                    cameraName ?: getString(R.string.all_devices_sentence_case),
                    getSnoozeDurationString(snoozeDurationOption, isToastMessage = true)
                ),
                Toast.LENGTH_LONG
            ).show()
            findNavController().popBackStack()
        }

        // Unlike on success, the screen stays open after an error.
        viewModel.errorSettingSnooze.observe(viewLifecycleOwner) { blinkCloudError ->
            BlinkCloudErrorDialog.create(requireActivity(), blinkCloudError).show()
        }
        // Uses whatever length and scope the view model last received.
        binding.snoozeNotificationsButton.setOnClickListener {
            viewModel.startSnooze()
        }
    }

    // Undoes hideBottomNavigationBar from onViewCreated before the view is torn down.
    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()
        super.onDestroyView()
    }

    // Logs a learn-more event for custom snooze and opens the same help page as the link. dialogId
    // and payload are not checked.
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        eventTracker(TrackingEvent.Generic(
            EventName.SUBSCRIPTION_FEATURE_LEARN_MORE,
            EventDataKey.FEATURE_NAME to "custom_snooze"
        ))
        openUrl(UrlKey.SNOOZE_MOTION_NOTIFICATIONS)
    }

    // The radio button is marked first, and then the option goes to the view model.
    private fun onSnoozeDurationOptionTapped(durationOption: SnoozeDurationOption, durationOptionRadioButton: RadioButton) {
        updateSelectedRadioButton(durationOptionRadioButton)
        viewModel.snoozeDurationSelected(durationOption)
    }

    // Unmarks the previous button, if there is one, then marks the new one and stores it. Tapping
    // the same row twice leaves it selected.
    private fun updateSelectedRadioButton(selectedRadioButton: RadioButton) {
        selectedSnoozeDurationOptionRadioButton?.let {
            setRadioButton(it, selected = false)
        }
        setRadioButton(selectedRadioButton, selected = true)
        selectedSnoozeDurationOptionRadioButton = selectedRadioButton
    }

    // Only the selected radio button is both enabled and checked
    private fun setRadioButton(radioButton: RadioButton, @Suppress("LocalVariableName") selected: Boolean) {
        radioButton.isEnabled = selected
        radioButton.isChecked = selected
    }

    // Fixed options take their text from the companion counts, not from durationInMinutes, so
    // changing an object's minutes would not change its label. Custom shows the placeholder in the
    // list and the real length only in the toast.
    private fun getSnoozeDurationString(snoozeDurationOption: SnoozeDurationOption, isToastMessage: Boolean = false): CharSequence {
        return when (snoozeDurationOption) {
            is SnoozeDurationOption.ThirtyMinutes -> {
                resources.getQuantityString(R.plurals.x_minutes, THIRTY_MINUTES, THIRTY_MINUTES)
            }
            is SnoozeDurationOption.OneHour -> {
                resources.getQuantityString(R.plurals.x_hours, ONE_HOUR, ONE_HOUR)
            }
            is SnoozeDurationOption.TwoHours -> {
                resources.getQuantityString(R.plurals.x_hours, TWO_HOURS, TWO_HOURS)
            }
            is SnoozeDurationOption.ThreeHours -> {
                resources.getQuantityString(R.plurals.x_hours, THREE_HOURS, THREE_HOURS)
            }
            is SnoozeDurationOption.FourHours -> {
                resources.getQuantityString(R.plurals.x_hours, FOUR_HOURS, FOUR_HOURS)
            }
            is SnoozeDurationOption.Custom -> {
                if (isToastMessage) {
                    // Splits the minutes into hours and a remainder; for example, 135 gives 2 and
                    // 15.
                    getHoursAndMinutesString(snoozeDurationOption.durationInMinutes / 60, snoozeDurationOption.durationInMinutes % 60)
                } else {
                    getString(R.string.custom_ellipsis)
                }
            }
        }
    }

    // Nothing opens if the fragment has no context.
    private fun showTimePicker() {
        context?.let {
            // The picker uses 24-hour mode, so the hours value is a duration from 0 to 23 rather
            // than a clock time.
            // The custom option is marked only once a time is chosen, so a cancelled picker
            // leaves the option the view model holds marked.
            TimePickerDialog(it, { _, hours, minutes ->
                updateSelectedRadioButton(binding.snoozeDurationOptionCustom.snoozeDurationRadioButton)
                // The picker's hour and minute are passed on as a duration, and nothing here
                // blocks a pick of zero.
                viewModel.customSnoozeDurationSelected(hours, minutes)
            }, ZERO_HOURS, ONE_MINUTE, true).show()  // the picker starts at zero hours and one minute
        }
    }

    // Called from the customSnoozeSelected observer. It makes the label visible, which the
    // availability observer otherwise controls.
    private fun showCustomTimeSelection(hours: Int, minutes: Int) {
        val timeString = getHoursAndMinutesString(hours, minutes)
        binding.snoozeDurationOptionCustom.snoozeCustomDurationLength.text = timeString
        binding.snoozeDurationOptionCustom.snoozeCustomDurationLength.visibility = View.VISIBLE
    }

    // Returns hours alone when minutes are 0, minutes alone when hours are 0, and both joined
    // otherwise. So (2,0) gives hours only, (0,45) gives minutes only, and (1,30) gives both. The
    // case (0,0) matches the first branch and yields the string for zero hours.
    private fun getHoursAndMinutesString(hours: Int, minutes: Int): String {
        val hoursString = resources.getQuantityString(R.plurals.x_hrs, hours, hours)
        val minutesString = resources.getQuantityString(R.plurals.x_mins, minutes, minutes)
        return when {
            minutes == 0 ->
                hoursString
            hours == 0 ->
                minutesString
            else ->
                resources.getString(R.string.x_hours_and_y_minutes, hoursString, minutesString)
        }
    }
}
