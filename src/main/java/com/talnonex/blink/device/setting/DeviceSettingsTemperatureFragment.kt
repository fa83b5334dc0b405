/*
 * Runs the temperature settings screen for one device: it shows the device name, alert toggle,
 * heat and cold alert thresholds and camera temperature calibration, and forwards edits to
 * DeviceSettingsTemperatureViewModel. Each view model stream is observed here and pushed into its
 * cell. Plus and minus taps and the save button call view model methods, which update those
 * streams, and the cells then re-render. Progress, errors and unsaved-change prompts are also
 * driven by the view model. All observers and listeners are wired before load() is called, so the
 * first loaded values reach the cells.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsTemperatureBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.utils.setTint
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsTemperatureFragment :
    Hilt_DeviceSettingsTemperatureFragment(
        FragmentDeviceSettingsTemperatureBinding::inflate
    ),
    OnPrimaryButtonClickListener {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and outlives
     * view recreation.
     */
    val viewModel: DeviceSettingsTemperatureViewModel by viewModels()

    override val screenName: String = "device_settings_temperature"
    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            toolbar.addSaveButton {
                viewModel.onSave()
            }

            viewModel.deviceName.asLiveData().observe(viewLifecycleOwner) {
                deviceNameCell.text = it
            }

            viewModel.tempAlertsEnabled.asLiveData().observe(viewLifecycleOwner) {
                temperatureAlertCell.toggleChecked = it
            }
            // Forwards the switch's new checked state, with true as the first argument, to the
            // view model.
            temperatureAlertCell.setOnCheckedChangeListener { _, checked ->
                viewModel.toggleTempAlert(true, checked)
            }
            // A unit change relabels and re-renders all three temperature cells at once.
            viewModel.isFahrenheit.asLiveData().observe(viewLifecycleOwner) { isFahrenheit ->
                updateTemperatureDisplays(isFahrenheit)
            }
            viewModel.heatAlertValue.asLiveData().observe(viewLifecycleOwner) {
                // Any of the three values changing redraws all three cells.
                // updateTemperatureDisplays always reads every value together with the current
                // unit.
                updateTemperatureDisplays(viewModel.isFahrenheit.value!!)
            }
            viewModel.coldAlertValue.asLiveData().observe(viewLifecycleOwner) {
                updateTemperatureDisplays(viewModel.isFahrenheit.value!!)
            }
            viewModel.temperatureCalibrationValue.asLiveData().observe(viewLifecycleOwner) {
                updateTemperatureDisplays(viewModel.isFahrenheit.value!!)
            }

            // Enables or disables every toolbar menu item, including the save button added above,
            // from one flag.
            viewModel.saveEnabled.observe(viewLifecycleOwner) {
                toolbar.menu.forEach { menu ->
                    menu.isEnabled = it
                }
            }

            viewModel.progress.observe(viewLifecycleOwner) {
                childFragmentManager.setProgress(it) {
                    // Only navigate up while this fragment is still the current destination
                    val currentClassName =
                        (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // The destination's class name comes from whichever navigator type matches. If
                    // neither matches, it is null and no navigation happens.
                    if (this@DeviceSettingsTemperatureFragment::class.java.name == currentClassName) {
                        findNavController().navigateUp()
                    }
                }
            }
            // The prompt asks the view model whether changes were made, so the answer reflects the
            // current edits each time.
            initUnsavedChangesPrompt { viewModel.getChangesMade() }

            viewModel.error.observe(viewLifecycleOwner) { error ->
                BlinkCloudErrorDialog.create(
                    requireContext(),
                    error,
                    {
                        // Only an HTTP 404 leads home from the dialog's callback; any other error
                        // only shows the dialog.
                        if (error is HttpException && error.code() == 404) {
                            navigateToHome()
                        }
                    }
                ).show()
            }
            heatAlertCell.roundButtonIcon?.setTint(R.color.blink_primary_base, heatAlertCell.context)
            heatAlertCell.additionalRoundButtonIcon?.setTint(
                R.color.blink_primary_base,
                heatAlertCell.context
            )
            // On each of the three cells, the additional button passes false and the main round
            // button passes true to the matching view model update.
            heatAlertCell.setAdditionalRoundButtonClickListener {
                viewModel.updateHeatTemp(false)
            }
            heatAlertCell.setRoundButtonClickListener {
                viewModel.updateHeatTemp(true)
            }

            coldAlertCell.roundButtonIcon?.setTint(R.color.blink_primary_base, coldAlertCell.context)
            coldAlertCell.additionalRoundButtonIcon?.setTint(
                R.color.blink_primary_base,
                coldAlertCell.context
            )
            coldAlertCell.setAdditionalRoundButtonClickListener {
                viewModel.updateCoolTemp(false)
            }
            coldAlertCell.setRoundButtonClickListener {
                viewModel.updateCoolTemp(true)
            }

            cameraTemperatureCell.roundButtonIcon?.setTint(
                R.color.blink_primary_base,
                cameraTemperatureCell.context
            )
            cameraTemperatureCell.additionalRoundButtonIcon?.setTint(
                R.color.blink_primary_base,
                cameraTemperatureCell.context
            )
            cameraTemperatureCell.setAdditionalRoundButtonClickListener {
                viewModel.updateCameraTemp(false)
            }
            cameraTemperatureCell.setRoundButtonClickListener {
                viewModel.updateCameraTemp(true)
            }

            // Called last so every observer above is already attached when loaded values arrive.
            viewModel.load()
        }
    }

    /**
     * Chooses the Fahrenheit or Celsius format string from the flag and fills it with each stored
     * value. For example, with isFahrenheit false and heatAlertValue 30, the heat cell gets
     * degrees_c_with_value formatted with 30. The stored numbers are shown as they are, and only
     * the format string changes.
     */
    private fun updateTemperatureDisplays(isFahrenheit: Boolean) {
        with(binding) {
            heatAlertCell.subText = (
                getString(
                    if (isFahrenheit) R.string.degrees_f_with_value else R.string.degrees_c_with_value,
                    viewModel.heatAlertValue.value
                )
            )

            coldAlertCell.subText = (
                getString(
                    if (isFahrenheit) R.string.degrees_f_with_value else R.string.degrees_c_with_value,
                    viewModel.coldAlertValue.value
                )
            )

            cameraTemperatureCell.subText = (
                getString(
                    if (isFahrenheit) R.string.degrees_f_with_value else R.string.degrees_c_with_value,
                    viewModel.temperatureCalibrationValue.value
                )
            )
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the current task's activities, so HomeAppActivity
     * starts in a fresh task.
     */
    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    /**
     * Reacts only to dialog id 1000 and ignores other ids. It uses the same current-destination
     * check as the progress callback, so navigateUp runs only while this fragment is the current
     * destination.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == 1000) {
            val currentClassName =
                (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this::class.java.name == currentClassName) {
                findNavController().navigateUp()
            }
        }
    }
}
