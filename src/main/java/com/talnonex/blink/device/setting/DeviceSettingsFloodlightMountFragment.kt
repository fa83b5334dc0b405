/*
 * Shows and edits a floodlight's mount settings by wiring the layout binding to
 * DeviceSettingsFloodlightMountViewModel and reacting to its LiveData streams. The toolbar's back
 * and save actions, the swipe-to-refresh and the unsaved-changes prompt all call into the view
 * model. Observers update the motion-timeout cell, show battery warning snackbars, and drive a
 * progress indicator whose block navigates up. The initial load() runs only after every observer
 * is registered. A 404 error dialog and dialog 1000's primary button both leave the screen, one by
 * restarting the home activity and the other by navigating up.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setAccessibilityText
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.device.floodlight.initTimeoutSelector
import com.talnonex.blink.device.floodlight.timeoutToString
import com.talnonex.blink.databinding.FragmentDeviceSettingsFloodlightMountBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.io.Serializable

@AndroidEntryPoint
class DeviceSettingsFloodlightMountFragment :
        Hilt_DeviceSettingsFloodlightMountFragment(FragmentDeviceSettingsFloodlightMountBinding::inflate),
        OnPrimaryButtonClickListener {
    private val viewModel: DeviceSettingsFloodlightMountViewModel by viewModels()
    override val screenName: String = "device_settings_floodlight"
    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.toolbar.addSaveButton { viewModel.onSave() }
        // Every item in the toolbar menu is toggled, not only the save button added above.
        viewModel.savedEnabled.observe(viewLifecycleOwner) { savedEnabled ->
            binding.toolbar.menu.forEach { menuItem -> menuItem.isEnabled = savedEnabled }
        }
        // The lambda is read when the prompt is checked, so it sees the current value of
        // changesMade rather than a copy.
        initUnsavedChangesPrompt { viewModel.changesMade }
        // Pull-to-refresh calls the same load() that runs at the end of this method.
        binding.swipeRefresh.init { viewModel.load() }
        binding.lightBrightnessCell.setAccessibilityText()
        binding.daylightSensitivityCell.setAccessibilityText()

        viewModel.motionActivationTimeout.observe(viewLifecycleOwner) { timeout ->
            binding.timeoutAfterMotionActivationCell.valueText = context?.timeoutToString(timeout)
        }

        // The selector is rebuilt on each emission of motionTimeouts, with its selection bound to
        // the motionActivationTimeout LiveData.
        viewModel.motionTimeouts.observe(viewLifecycleOwner) { timeouts ->
            binding.timeoutAfterMotionActivationCell.initTimeoutSelector(
                R.string.superior_shut_off_motion,
                timeouts,
                viewModel.motionActivationTimeout
            ) {
                // The callback receives the chosen timeout: a choice of 30 shows nothing, while 60
                // or anything higher shows the battery warning.
                if (it >= 60) {
                    Snackbar.make(view, R.string.storm_motion_activation_timeout_battery_warning, -1)
                            .setIcon(R.drawable.info_outline)
                            .show()
                }
            }
        }

        // The snackbar is built once per view, so the isShown check below stops repeated true
        // emissions from stacking the same warning.
        val snackBarBrightness = Snackbar.make(view, R.string.storm_high_brightness_battery_warning, -1)
                .setIcon(R.drawable.info_outline)
        // A false emission does nothing; an already visible warning is not dismissed.
        viewModel.brightnessWarningExceeded.observe(viewLifecycleOwner) {
            if (it) {
                if (!snackBarBrightness.isShown) {
                    snackBarBrightness.show()
                }
            }
        }

        val snackBarDaylightSensitivity = Snackbar.make(view, R.string.storm_daylight_sensitivity_high_battery_warning, -1)
                .setIcon(R.drawable.info_outline)
        // Follows the same once-built, show-if-hidden pattern as the brightness warning.
        viewModel.daylightSensitivityWarningExceeded.observe(viewLifecycleOwner) {
            if (it) {
                if (!snackBarDaylightSensitivity.isShown) {
                    snackBarDaylightSensitivity.show()
                }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { visible ->
            childFragmentManager.setProgress(visible) {
                // Navigate up only if this fragment is still the current destination.
                val navController = findNavController()
                // The current destination may be a fragment or a dialog destination; any other
                // type yields null, so no navigation happens.
                val currentFragmentName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Comparing class names keeps navigateUp from popping a different screen if the
                // user has already moved away.
                if (this@DeviceSettingsFloodlightMountFragment.javaClass.name == currentFragmentName) {
                    findNavController().navigateUp()
                }
            }
        }


        // Each error emission opens a new dialog; the block passed in acts only on an
        // HttpException with code 404.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error) {
                // On a 404, go back to the home screen
                if (error is HttpException && error.code() == 404) {
                    navigateToHome()
                }
            }.show()
        }

        viewModel.load()
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 1000 is handled, and the payload is ignored.
        if (dialogId == 1000) {
            // Navigate up only if this fragment is still the current destination.
            val navController = findNavController()
            val currentFragmentName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this@DeviceSettingsFloodlightMountFragment.javaClass.name == currentFragmentName) {
                findNavController().navigateUp()
            }
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so back does not return
        // to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
