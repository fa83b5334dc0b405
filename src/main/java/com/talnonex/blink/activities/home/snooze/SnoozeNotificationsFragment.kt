/*
 * Lets the user pick one of five snooze lengths for a camera's motion notifications, passes the
 * choice to the view model and reports the outcome. The navigation arguments go into the view
 * model before it is asked for the camera name and for whether the apply-all option shows.
 * LiveData observers then fill the title, show a toast and pop back on success, or show an error
 * dialog on failure. One field tracks the checked radio button, so each tap unchecks the old one,
 * checks the new one and informs the view model. The bottom navigation bar is hidden while the
 * view exists and restored in onDestroyView.
 */
package com.talnonex.blink.activities.home.snooze

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentSnoozeNotificationsBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SnoozeNotificationsFragment : Hilt_SnoozeNotificationsFragment(R.layout.fragment_snooze_notifications) {

    private val binding by viewBinding(FragmentSnoozeNotificationsBinding::bind)
    private val args: SnoozeNotificationsFragmentArgs by navArgs()

    private val viewModel: SnoozeNotificationsViewModel by viewModels()

    /**
     * Holds the currently checked radio button so the next tap can uncheck it; it is null only
     * until the initial selection made in onViewCreated.
     */
    private var selectedSnoozeDurationOptionRadioButton: RadioButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the toolbar's up arrow
        // (android.R.id.home).
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.apply {
            // The toolbar setup and bottom-bar hiding only happen when the host is a
            // HomeAppActivity; in any other host there is no up arrow or title set here.
            setSupportActionBar(binding.snoozeNotificationsToolbarContainer.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.snoozeNotificationsToolbarContainer.toolbar.setTitle(R.string.snooze)
            hideBottomNavigationBar()
        }

        // Both ids are set before any of the view model's request calls below, such as
        // getCameraName and determineSnoozeApplyAllVisibility.
        viewModel.setNetworkId(args.networkId)
        viewModel.setLocalCameraId(args.localCameraId)

        viewModel.cameraName.observe(viewLifecycleOwner) {
            binding.snoozeNotificationsTitle.text = getString(R.string.snooze_notifications_title, it)
        }
        viewModel.getCameraName()

        binding.snoozeNotificationsLearnMoreLink.setOnClickListener {
            viewModel.learnMoreTapped()
            UrlManager.getUrl(BlinkUrlEntry.SNOOZE_MOTION_NOTIFICATIONS)
                .open(it.context)
        }

        // Rows one to five map in order to 30 minutes, 1, 2, 3 and 4 hours; each label comes from
        // the same enum value its click handler sends.
        binding.snoozeDurationOption1.snoozeDurationLength.text =
            getSnoozeDurationString(SnoozeDurationOption.THIRTY_MINUTES)
        binding.snoozeDurationOption2.snoozeDurationLength.text =
            getSnoozeDurationString(SnoozeDurationOption.ONE_HOUR)
        binding.snoozeDurationOption3.snoozeDurationLength.text =
            getSnoozeDurationString(SnoozeDurationOption.TWO_HOURS)
        binding.snoozeDurationOption4.snoozeDurationLength.text =
            getSnoozeDurationString(SnoozeDurationOption.THREE_HOURS)
        binding.snoozeDurationOption5.snoozeDurationLength.text =
            getSnoozeDurationString(SnoozeDurationOption.FOUR_HOURS)

        // The whole row view takes the click, not just the radio button inside it.
        binding.snoozeDurationOption1.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.THIRTY_MINUTES, binding.snoozeDurationOption1.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption2.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.ONE_HOUR, binding.snoozeDurationOption2.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption3.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.TWO_HOURS, binding.snoozeDurationOption3.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption4.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.THREE_HOURS, binding.snoozeDurationOption4.snoozeDurationRadioButton)
        }
        binding.snoozeDurationOption5.snoozeDurationView.setOnClickListener {
            onSnoozeDurationOptionTapped(SnoozeDurationOption.FOUR_HOURS, binding.snoozeDurationOption5.snoozeDurationRadioButton)
        }

        // set initial selected option
        onSnoozeDurationOptionTapped(SnoozeDurationOption.THIRTY_MINUTES, binding.snoozeDurationOption1.snoozeDurationRadioButton)

        // The checkbox is only made visible and wired when the value is true; a later false leaves
        // it as it is.
        viewModel.showApplyAll.observe(viewLifecycleOwner) { showApplyAll ->
            if (showApplyAll) {
                binding.snoozeNotificationsApplyAllCheckbox.visibility = View.VISIBLE
                binding.snoozeNotificationsApplyAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.applyAllTapped(isChecked)
                }
            }
        }
        viewModel.determineSnoozeApplyAllVisibility()

        // The pair holds a camera name or null, plus the option used; for example (null, ONE_HOUR)
        // produces a toast naming all devices with the x_hours plural for 1.
        viewModel.successSettingSnooze.observe(viewLifecycleOwner)  {
            val snoozeDurationSnoozedString = getSnoozeDurationString(it.second)
            val cameraName = it.first ?: getString(R.string.all_devices_sentence_case)
            Toast.makeText(context, getString(R.string.x_snoozed_for_timeframe, cameraName, snoozeDurationSnoozedString), Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        }

        viewModel.errorSettingSnooze.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireActivity(), error).show()
        }

        // The view model snoozes with whatever duration and apply-all state earlier taps gave it;
        // by default that is thirty minutes.
        binding.snoozeNotificationsButton.setOnClickListener {
            viewModel.startSnooze()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar colour is reapplied whenever the fragment
        // returns to the foreground.
        activity?.window?.setStatusBarColor(
            ResourcesCompat.getColor(
                this.resources,
                R.color.blink_primary,
                null
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the activity's back handling; any other item falls to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Restores the bottom bar hidden in onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()
        super.onDestroyView()
    }

    private fun onSnoozeDurationOptionTapped(
        durationOption: SnoozeDurationOption,
        durationOptionRadioButton: RadioButton
    ) {
        // The radio buttons are updated before the view model hears about the choice.
        updateSelectedRadioButton(durationOptionRadioButton)
        viewModel.snoozeDurationSelected(durationOption)
    }

    private fun updateSelectedRadioButton(selectedRadioButton: RadioButton) {
        // Tapping the already selected row unchecks it and checks it again, so it stays selected.
        selectedSnoozeDurationOptionRadioButton?.let { setRadioButton(it, isChecked = false) }
        setRadioButton(selectedRadioButton, isChecked = true)
        selectedSnoozeDurationOptionRadioButton = selectedRadioButton

    }

    private fun setRadioButton(radioButton: RadioButton, isChecked: Boolean) {
        // Enabled state follows checked state, so only the selected button is enabled and the rest
        // show as disabled.
        radioButton.isEnabled = isChecked
        radioButton.isChecked = isChecked
    }

    /**
     * The exhaustive when means a new enum value needs a branch here; each branch passes the same
     * number as plural quantity and format argument, e.g. TWO_HOURS gives
     * getQuantityString(x_hours, 2, 2).
     */
    private fun getSnoozeDurationString(option: SnoozeDurationOption): String {
        return when (option) {
            SnoozeDurationOption.THIRTY_MINUTES -> resources.getQuantityString(
                R.plurals.x_minutes, THIRTY_MINUTES, THIRTY_MINUTES
            )
            SnoozeDurationOption.ONE_HOUR -> resources.getQuantityString(
                R.plurals.x_hours, ONE_HOUR, ONE_HOUR
            )
            SnoozeDurationOption.TWO_HOURS -> resources.getQuantityString(
                R.plurals.x_hours, TWO_HOURS, TWO_HOURS
            )
            SnoozeDurationOption.THREE_HOURS -> resources.getQuantityString(
                R.plurals.x_hours, THREE_HOURS, THREE_HOURS
            )
            SnoozeDurationOption.FOUR_HOURS -> resources.getQuantityString(
                R.plurals.x_hours, FOUR_HOURS, FOUR_HOURS
            )
        }
    }

    private companion object {
        /**
         * These are counts for the plural strings, not one unit: 30 goes with minutes, the rest
         * with hours.
         */
        const val THIRTY_MINUTES = 30
        const val ONE_HOUR = 1
        const val TWO_HOURS = 2
        const val THREE_HOURS = 3
        const val FOUR_HOURS = 4
    }
}
