/*
 * Lets the user choose how long to snooze motion notifications, either for one camera or, when the
 * navigation arguments say so, for every device in a network. Tapping a preset or the custom
 * option records a SnoozeDurationOption in the view model. The confirm button then asks the view
 * model to start the snooze, and its success and error LiveData drive a toast with back navigation
 * or an error dialog. The custom option opens a duration picker only when the view model reports
 * custom snooze as enabled; otherwise a butter bar offers an upsell. The view model's
 * durationOption is the shared state that revertCheckedStatus uses to put the check back after a
 * refused or cancelled custom pick.
 */
package com.talnonex.blink.device.camera.snooze.notification

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.buttonName
import com.talnonex.blink.common.subscription.upsell.urlKey
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.track.event.trackButtonPress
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
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the repository before the view exists. The primary-button callback from this
 * interface is where the learn-more and upsell link is opened.
 */
@AndroidEntryPoint
class SnoozeNotificationsFragment :
    Hilt_SnoozeNotificationsFragment<FragmentSnoozeNotificationsBinding>(
        FragmentSnoozeNotificationsBinding::inflate
    ),
    OnPrimaryButtonClickListener {

    /**
     * Only the first value of upsellStateStream is read, in two places: for the butter bar button
     * label and for choosing which URL to open.
     */
    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    private val args by navArgs<SnoozeNotificationsFragmentArgs>()
    private val viewModel by viewModels<SnoozeNotificationsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The class name comes from either a plain fragment destination or a dialog destination;
        // if the destination is neither type, the name is null and the tap does nothing.
        binding.toolbar.setNavigationOnClickListener {
            val navController = findNavController()
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // Only navigate up while this fragment is still the current destination
            if (javaClass.name == currentClassName) {
                findNavController().navigateUp()
            }
        }

        // The network id is handed over before either branch, so it is already set when the view
        // model is told about apply-all or asked for the camera name.
        viewModel.networkId = args.networkId

        // In apply-to-all mode the description shows the all-devices title. The confirmation box
        // starts checked, and the view model is told apply-all is on; the listener set further
        // down keeps the box checked.
        if (args.applyToAll) {
            binding.snoozeDescriptionArea.text =
                getText(R.string.snooze_notifications_all_devices_title)
            binding.buttonModule.isConfirmationChecked = true
            viewModel.applyAllTapped(true)
        } else {
            // The camera id is set only for a single camera. The observer is attached before
            // getCameraName so the title is filled in when the name arrives.
            viewModel.localCameraId = args.localCameraId

            viewModel.cameraName.observe(viewLifecycleOwner) {
                binding.snoozeDescriptionArea.text =
                    getString(R.string.snooze_notifications_title, it)
            }
            viewModel.getCameraName()
        }

        binding.snoozeDescriptionArea.setOnButtonClickListener {
            viewModel.learnMoreTapped()

            openUrl(UrlKey.SNOOZE_MOTION_NOTIFICATIONS)
        }

        // Preset labels come from getSnoozeDurationString, for example "2 hours" via the x_hours
        // plural with quantity 2; the custom option shows only its ellipsis label until a duration
        // is picked.
        binding.snoozeDurationOption1.setText(
            getSnoozeDurationString(SnoozeDurationOption.ThirtyMinutes)
        )
        binding.snoozeDurationOption2.setText(
            getSnoozeDurationString(SnoozeDurationOption.OneHour)
        )
        binding.snoozeDurationOption3.setText(
            getSnoozeDurationString(SnoozeDurationOption.TwoHours)
        )
        binding.snoozeDurationOption4.setText(
            getSnoozeDurationString(SnoozeDurationOption.ThreeHours)
        )
        binding.snoozeDurationOption5.setText(
            getSnoozeDurationString(SnoozeDurationOption.FourHours)
        )
        binding.snoozeDurationOptionCustom.setText(
            getString(R.string.custom_ellipsis)
        )

        binding.snoozeDurationOption1.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.ThirtyMinutes)
        }
        binding.snoozeDurationOption2.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.OneHour)
        }
        binding.snoozeDurationOption3.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.TwoHours)
        }
        binding.snoozeDurationOption4.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.ThreeHours)
        }
        binding.snoozeDurationOption5.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.FourHours)
        }
        binding.snoozeDurationOptionCustom.setOnClickListener {
            // A LiveData with no value yet yields null, which fails the == true test and is
            // treated as disabled.
            if (viewModel.customSnoozeEnabled.value == true) {
                showTimePicker()
            } else {
                // A coroutine is needed because first() suspends until the repository emits an
                // upsell state.
                lifecycleScope.launch {
                    ButterBarFragment.newBuilder().apply {
                        icon(R.drawable.ic_blink_basic_plan)
                        title(R.string.requires_subscription_plan)
                        description(R.string.custom_snooze_unavailable_message)
                        isDismissOnButtonClick = true
                        addButton(
                            Button.Builder().apply {
                                text = getString(subscriptionRepository.upsellStateStream.first().buttonName)
                            }.build()
                        )
                    }.build().show(childFragmentManager)

                    // Puts the check back on whichever option the view model still holds, so the
                    // radio state matches the duration that will actually be used.
                    revertCheckedStatus()
                }
            }
        }

        // Thirty minutes is preselected both on screen and in the view model, so confirming at
        // once snoozes for 30 minutes.
        binding.snoozeDurationOption1.isChecked = true
        onSnoozeDurationOptionTapped(SnoozeDurationOption.ThirtyMinutes)

        // When custom snooze is disabled, the accessibility text is wrapped in the learn-more
        // string so screen readers announce that tapping leads to more information.
        viewModel.customSnoozeEnabled.observe(viewLifecycleOwner) { customSnoozeEnabled ->
            binding.snoozeDurationOptionCustom.contentDescription = if (customSnoozeEnabled) {
                getString(
                    R.string.subscription_based_feature,
                    getString(R.string.custom_ellipsis)
                )
            } else {
                getString(
                    R.string.x_learn_more,
                    getString(
                        R.string.subscription_based_feature, getString(
                            R.string.custom_ellipsis
                        )
                    )
                )
            }
            binding.snoozeDurationOptionCustom.setTextColor(
                if (customSnoozeEnabled) R.color.blink_content_base else R.color.blink_neutral_250
            )
        }

        // The pair carries hours then minutes, as chosen in the picker. The checkbox wording
        // changes to "eligible devices" for custom durations, while presets set it back in
        // onSnoozeDurationOptionTapped.
        viewModel.customSnoozeSelected.observe(viewLifecycleOwner) { customSnoozeParams ->
            showCustomTimeSelection(hours = customSnoozeParams.first, min = customSnoozeParams.second)
            binding.buttonModule.checkBoxText = getString(R.string.apply_to_all_eligible_devices)
        }

        // With applyToAll, any attempt to uncheck immediately re-checks the box, so apply-all
        // cannot be turned off; otherwise the view model follows the box.
        binding.buttonModule.onCheckChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (args.applyToAll) {
                binding.buttonModule.isConfirmationChecked = true
            } else {
                viewModel.applyAllTapped(isChecked)
            }
        }

        // The pair holds a device name, or null meaning all devices, and the chosen option.
        // forToastMessage makes a custom 90-minute snooze read as hours and minutes rather than
        // the ellipsis label. The screen is then popped.
        viewModel.successSettingSnooze.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                getString(
                    R.string.x_snoozed_for_timeframe,
                    it.first ?: getString(R.string.all_devices_sentence_case),
                    getSnoozeDurationString(it.second, forToastMessage = true)
                ),
                Toast.LENGTH_LONG
            ).show()
            findNavController().popBackStack()
        }
        viewModel.errorSettingSnooze.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireActivity(), it).show()
        }

        // startSnooze relies on what the view model already holds: network, camera, duration and
        // apply-all flag.
        binding.buttonModule.onButtonClickListener = View.OnClickListener {
            viewModel.startSnooze()
        }
    }

    /**
     * Re-checks the preset matching the view model's option. For Custom nothing is changed, so the
     * custom option keeps its check when it was the last accepted choice.
     */
    internal fun revertCheckedStatus() {
        when (viewModel.durationOption) {
            SnoozeDurationOption.ThirtyMinutes -> {
                binding.snoozeDurationOption1.isChecked = true
            }

            SnoozeDurationOption.OneHour -> {
                binding.snoozeDurationOption2.isChecked = true
            }

            SnoozeDurationOption.TwoHours -> {
                binding.snoozeDurationOption3.isChecked = true
            }

            SnoozeDurationOption.ThreeHours -> {
                binding.snoozeDurationOption4.isChecked = true
            }

            SnoozeDurationOption.FourHours -> {
                binding.snoozeDurationOption5.isChecked = true
            }

            is SnoozeDurationOption.Custom -> {
                // Do nothing
            }
        }
    }

    /**
     * The feature tap is logged before the suspending lookup. DISABLED falls back to the snooze
     * help page; any other state opens its own URL, and AMAZON and BLINK each log an extra button
     * press with their own label.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        eventTracker(
            TrackingEvent.Generic(
                EventName.SUBSCRIPTION_FEATURE_LEARN_MORE,
                EventDataKey.FEATURE_NAME to "custom_snooze"
            )
        )

        lifecycleScope.launch {
            subscriptionRepository.upsellStateStream.first().let { upsellState ->
                if (upsellState == UpsellState.DISABLED) {
                    openUrl(UrlKey.SNOOZE_MOTION_NOTIFICATIONS)
                } else {
                    openUrl(upsellState.urlKey)
                    if (upsellState == UpsellState.AMAZON) {
                        eventTracker.trackButtonPress(
                            "custom_snooze_subscribe",
                            "amazon_upsell"
                        )
                    }
                    if (upsellState == UpsellState.BLINK) {
                        eventTracker.trackButtonPress(
                            "custom_snooze_subscribe",
                            "blink_com_upsell"
                        )
                    }
                }
            }
        }
    }

    /**
     * Every preset tap resets the checkbox text to plain "apply to all devices", undoing the
     * wording set for custom durations.
     */
    private fun onSnoozeDurationOptionTapped(durationOption: SnoozeDurationOption) {
        viewModel.snoozeDurationSelected(durationOption)

        binding.buttonModule.checkBoxText = getString(R.string.apply_to_all_devices)
    }

    /**
     * Presets map to fixed plural strings. Custom gives the ellipsis label on buttons but, for the
     * toast, splits the minutes: 150 minutes gives 150 / 60 = 2 hours and 150 % 60 = 30 minutes.
     */
    private fun getSnoozeDurationString(
        snoozeDurationOption: SnoozeDurationOption,
        forToastMessage: Boolean = false
    ): CharSequence {
        return when (snoozeDurationOption) {
            is SnoozeDurationOption.ThirtyMinutes ->
                resources.getQuantityString(R.plurals.x_minutes, THIRTY_MINUTES, THIRTY_MINUTES)

            is SnoozeDurationOption.OneHour ->
                resources.getQuantityString(R.plurals.x_hours, ONE_HOUR, ONE_HOUR)

            is SnoozeDurationOption.TwoHours ->
                resources.getQuantityString(R.plurals.x_hours, TWO_HOURS, TWO_HOURS)

            is SnoozeDurationOption.ThreeHours ->
                resources.getQuantityString(R.plurals.x_hours, THREE_HOURS, THREE_HOURS)

            is SnoozeDurationOption.FourHours ->
                resources.getQuantityString(R.plurals.x_hours, FOUR_HOURS, FOUR_HOURS)

            is SnoozeDurationOption.Custom -> {
                if (forToastMessage) {
                    getHoursAndMinutesString(
                        snoozeDurationOption.durationInMinutes / 60,
                        snoozeDurationOption.durationInMinutes % 60
                    )
                } else {
                    getString(R.string.custom_ellipsis)
                }
            }
        }
    }

    /**
     * The listener returns if the fragment is detached. The 24-hour picker is used to pick a
     * duration, not a clock time. It starts at 0 hours and 1 minute, and the chosen hour and
     * minute go to the view model as that duration. Cancelling it puts the check back on the option
     * the view model still holds.
     */
    private fun showTimePicker() {
        val context = context ?: return
        TimePickerDialog(
            context,
            { _, hour, min ->
                viewModel.customSnoozeDurationSelected(hour, min)
            },
            ZERO_HOURS,
            ONE_MINUTE,
            true
        ).apply { setOnCancelListener { revertCheckedStatus() } }.show()
    }

    private fun showCustomTimeSelection(hours: Int, min: Int) {
        // The formatted duration goes into the custom option's value text, beside its label.
        val customValueText = getHoursAndMinutesString(hours, min)
        binding.snoozeDurationOptionCustom.valueText = customValueText
    }

    /**
     * Zero minutes wins first, so 2 h 0 m gives only the hours string, and 0 h 0 m also gives the
     * hours string with quantity 0. 0 h 45 m gives only minutes, and 1 h 30 m combines both parts.
     */
    private fun getHoursAndMinutesString(hours: Int, min: Int): String {
        val hourStr = resources.getQuantityString(R.plurals.x_hrs, hours, hours)
        val minutesStr = resources.getQuantityString(R.plurals.x_mins, min, min)

        return when {
            min == ZERO_HOURS -> hourStr
            hours == ZERO_HOURS -> minutesStr
            else -> resources.getString(R.string.x_hours_and_y_minutes, hourStr, minutesStr)
        }
    }

    /**
     * Each count serves as both the plural quantity and the number formatted into the string.
     * ZERO_HOURS also serves as the zero test for minutes in getHoursAndMinutesString.
     */
    private companion object {
        const val THIRTY_MINUTES = 30
        const val ONE_HOUR = 1
        const val TWO_HOURS = 2
        const val THREE_HOURS = 3
        const val FOUR_HOURS = 4
        const val ZERO_HOURS = 0
        const val ONE_MINUTE = 1
    }
}
