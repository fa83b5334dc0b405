/*
 * A screen for choosing a device's video quality from a radio group and saving the choice.
 * onViewCreated first links the toolbar, the radio group and the view model's LiveData. It then
 * calls load once the observers are in place. A finished save returns to the previous screen and
 * may open the doorbell event screen. Errors show a cloud error dialog, and a 404 restarts the app
 * at the home screen.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsVideoQualityBinding
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.video.VideoQuality
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.container.RadioGroup
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsVideoQualityFragment :
    Hilt_DeviceSettingsVideoQualityFragment<FragmentDeviceSettingsVideoQualityBinding>(
        FragmentDeviceSettingsVideoQualityBinding::inflate,
    ),
    OnPrimaryButtonClickListener {

    override val screenName = "device_settings_video_quality"
    override val safeThemeOverride = true

    private val viewModel by viewModels<DeviceSettingsVideoQualityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        with(binding.toolbar) {
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            addSaveButton { viewModel.onSave() }
        }

        // Every toolbar menu item, including the save button added just above, is enabled or
        // disabled together with savedEnabled.
        viewModel.savedEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.toolbar.menu.let { menu ->
                repeat(menu.size()) { menu.getItem(it).isEnabled = enabled }
            }
        }

        // The lambda is passed rather than a value, so the prompt reads changesMade when it is
        // checked, not at setup.
        initUnsavedChangesPrompt { viewModel.changesMade }

        binding.videoQualityGroup.setCheckedChildListener(
            object : RadioGroup.CheckedChildListener {
                override fun onCheckedChange(checkedChild: View, userChanged: Boolean) {
                    // A child id that is none of the three known cells gives null, which is passed
                    // on to selectQuality unchanged.
                    viewModel.selectQuality(checkedChild.id.cellIdToVideoQuality())
                }
            }
        )

        viewModel.videoQuality.observe(viewLifecycleOwner) {
            // The radio group matches the cell by the quality's identifier tag, not by view id.
            binding.videoQualityGroup.setCheckedByTag(it.identifier)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            childFragmentManager.setProgress(it.first) {
                // Navigate up only if this fragment is still the current destination, so a screen
                // or dialog on top is not popped by mistake.
                if (this::class.java.name == currentDestinationClassName()) {
                    findNavController().navigateUp()
                }

                // The comparison accepts only a literal true in the pair's second value; false or
                // null opens nothing.
                if (it.second == true) {
                    startActivity(
                        LotusEventResponseActivity.newIntent(
                            requireActivity(),
                            LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS,
                        )
                    )
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error) {
                // Only an HttpException with code 404 leads home; any other error just runs the
                // dialog without navigating.
                if (error is HttpException && error.code() == 404) {
                    navigateToHome()
                }
            }.show()
        }

        // Loading comes last so that every observer above is registered before the view model
        // posts values.
        viewModel.load()
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 1000 is handled; clicks from any other dialog are ignored.
        if (dialogId == 1000) {
            if (this::class.java.name == currentDestinationClassName()) {
                findNavController().navigateUp()
            }
        }
    }

    // Class name of the current fragment or dialog destination, if any.
    private fun currentDestinationClassName(): String? {
        val navController = findNavController()
        // Fragment destinations are checked first, then dialog destinations; any other destination
        // type gives null, which fails the class-name guards above.
        return (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK empties the current task, so the home activity
            // becomes its only root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun Int.cellIdToVideoQuality(): VideoQuality? {
        return when (this) {
            R.id.best_cell -> VideoQuality.BEST
            R.id.standard_cell -> VideoQuality.STANDARD
            R.id.saver_cell -> VideoQuality.SAVER
            else -> null
        }
    }
}
