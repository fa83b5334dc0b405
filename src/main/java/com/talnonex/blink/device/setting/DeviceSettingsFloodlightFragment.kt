/*
 * Shows and edits a floodlight device's settings by binding a Hilt-provided view model to the
 * layout and turning its LiveData into UI updates. onViewCreated wires the toolbar save button,
 * the unsaved-changes prompt, swipe refresh and the two timeout cells, then calls load. When the
 * progress callback runs, the screen is popped, but only if it is still the current navigation
 * destination. A 404 error sends the user to a fresh home task, and the primary button of dialog
 * 1000 also pops the screen.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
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
import com.talnonex.blink.databinding.FragmentDeviceSettingsFloodlightBinding
import com.talnonex.blink.device.floodlight.initTimeoutSelector
import com.talnonex.blink.device.floodlight.timeoutToString
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.HttpURLConnection
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsFloodlightFragment :
    Hilt_DeviceSettingsFloodlightFragment(
        FragmentDeviceSettingsFloodlightBinding::inflate
    ),
    OnPrimaryButtonClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is dropped when the fragment is finally removed.
     */
    private val viewModel: DeviceSettingsFloodlightViewModel by viewModels()

    override val screenName = "device_settings_floodlight"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        toolbar.addSaveButton {
            viewModel.onSave()
        }
        // Every toolbar menu item, the save button included, follows savedEnabled, so saving is
        // blocked while it is false.
        viewModel.savedEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            binding.toolbar.menu.forEach {
                it.isEnabled = enabled
            }
        })
        initUnsavedChangesPrompt(
            changesMade = { viewModel.changesMade() }
        )

        binding.swipeRefresh.init { viewModel.load() }
        binding.lightBrightnessCell.setAccessibilityText()

        // If context is null because the fragment is detached, valueText is set to null instead of
        // a formatted timeout.
        viewModel.motionActivationTimeout.observe(viewLifecycleOwner) { timeout ->
            binding.timeoutAfterMotionActivationCell.valueText = context?.let { it.timeoutToString(timeout) }
        }
        viewModel.manualActivationTimeout.observe(viewLifecycleOwner) { timeout ->
            binding.timeoutAfterManualActivationCell.valueText = context?.let { it.timeoutToString(timeout) }
        }
        // Each new list of allowed timeouts sets up the selector again. It passes the
        // motionActivationTimeout LiveData, the same one observed above, so a pick also refreshes
        // the cell's text.
        viewModel.motionTimeouts.observe(viewLifecycleOwner) {
            binding.timeoutAfterMotionActivationCell.initTimeoutSelector(
                R.string.superior_shut_off_motion,
                it,
                viewModel.motionActivationTimeout
            )
        }
        viewModel.manualTimeouts.observe(viewLifecycleOwner) {
            binding.timeoutAfterManualActivationCell.initTimeoutSelector(
                R.string.superior_shut_off_manual,
                it,
                viewModel.manualActivationTimeout
            )
        }

        viewModel.progress.observe(viewLifecycleOwner) { showProgress ->
            childFragmentManager.setProgress(showProgress) {
                // Comparing class names limits navigateUp to the case where this fragment is the
                // top destination. If another screen or dialog was pushed in the meantime, nothing
                // is popped.
                if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                    findNavController().navigateUp()
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error) {
                // Only an HttpException with code 404 triggers navigation home from the dialog
                // callback. Other errors, and non-HTTP failures whose cast gives null, take no
                // extra step.
                when ((error as? HttpException)?.code()) {
                    HttpURLConnection.HTTP_NOT_FOUND -> navigateToHome()
                }
            }.show()
        }
        viewModel.load()
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java)
        // Combining NEW_TASK with CLEAR_TASK removes the current task's back stack, so pressing
        // back from home cannot return to this device screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Uses the same top-destination check as the progress callback, so a dialog click
            // never pops a screen other than this one.
            DEVICE_DOESNT_EXIST_DIALOG -> {
                if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    // Class name of the current fragment or dialog destination, if any.
    private fun NavController.getCurrentDestinationClassName(): String? =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

    companion object {
        private const val DEVICE_DOESNT_EXIST_DIALOG = 1000
    }
}
