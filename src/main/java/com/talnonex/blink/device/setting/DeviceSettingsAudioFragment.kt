/*
 * Screen for editing a device's audio settings, bound to DeviceSettingsAudioViewModel through data
 * binding. onViewCreated connects the toolbar save button and swipe-to-refresh to the view model's
 * onSave and load, then observes savedEnabled, progress and error. The callback given to
 * setProgress navigates up only while this fragment is still the current destination, and opens
 * LotusEventResponseActivity for standalone devices. A 404 HttpException restarts the app at the
 * home activity. The primary button of dialog 1000 also navigates up under the same destination
 * check.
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
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setAccessibilityText
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsAudioBinding
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsAudioFragment :
    Hilt_DeviceSettingsAudioFragment<FragmentDeviceSettingsAudioBinding>(
        FragmentDeviceSettingsAudioBinding::inflate
    ),
    OnPrimaryButtonClickListener {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel: DeviceSettingsAudioViewModel by viewModels()

    override val screenName = "device_settings_audio"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Back goes through the dispatcher so any registered back callbacks get the chance to
        // intercept it.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        binding.toolbar.addSaveButton { viewModel.onSave() }
        // Toggles every toolbar menu item, including the save button added above, to match
        // savedEnabled.
        viewModel.savedEnabled.observe(viewLifecycleOwner) {
            binding.toolbar.menu.forEach { item -> item.isEnabled = it }
        }

        // The lambda reads changesMade at each check, so the prompt sees the current value and not
        // a snapshot.
        initUnsavedChangesPrompt { viewModel.changesMade }

        binding.swipeRefresh.init { viewModel.load() }

        binding.speakerVolumeCell.setAccessibilityText()
        binding.dingToneVolumeCell.setAccessibilityText()
        binding.miniChimeVolumeCell.setAccessibilityText()

        viewModel.progress.observe(viewLifecycleOwner) {
            childFragmentManager.setProgress(it) {
                // Only navigate up while this fragment is the current destination
                val navController = findNavController()
                // Either a fragment or a dialog destination supplies the class name; any other
                // destination type yields null, which never matches, so no navigation happens.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }

                // With a null device nothing runs; the elvis to Unit only keeps the expression
                // typed as Unit.
                viewModel.device?.run {
                    // Standalone devices also get LotusEventResponseActivity with
                    // PRESS_BUTTON_SETTINGS, started after the navigate-up attempt.
                    if (this.standalone) {
                        startActivity(
                            LotusEventResponseActivity.newIntent(
                                requireActivity(),
                                LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                            )
                        )
                    }
                } ?: Unit
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it) {
                // Only an HttpException with code 404 leads home; every other error just shows the
                // dialog.
                if (it is HttpException && it.code() == 404) {
                    navigateToHome()
                }
            }.show()
        }

        // First load starts after all observers are attached; swipe-to-refresh calls the same load
        // again.
        viewModel.load()
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Any dialog id other than 1000 is ignored.
        if (dialogId == 1000) {
            // Only allow navigateUp if on this fragment.
            val navController = findNavController()
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (javaClass.name == currentClassName) {
                findNavController().navigateUp()
            }
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK replaces the whole task, so nothing from these settings
            // screens remains on the back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }
}
