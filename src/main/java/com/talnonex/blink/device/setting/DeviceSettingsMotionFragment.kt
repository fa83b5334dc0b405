/*
 * Binds a motion-settings screen to DeviceSettingsMotionViewModel. The toolbar save button calls
 * onSave, and the toolbar menu follows savedEnabled. Both view creation and swipe-to-refresh call
 * load. LiveData observers turn the view model's badge, battery-warning, progress and error values
 * into UI. Each navigation call first checks that the nav controller's current destination is
 * still this fragment, so a repeated tap or late callback does nothing once another screen is
 * showing.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsMotionBinding
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Locale
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsMotionFragment : Hilt_DeviceSettingsMotionFragment<FragmentDeviceSettingsMotionBinding>(FragmentDeviceSettingsMotionBinding::inflate), OnPrimaryButtonClickListener {


    override val screenName = "device_settings_motion"
    override val safeThemeOverride = true
    private val viewModel by viewModels<DeviceSettingsMotionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.toolbar.apply {
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            addSaveButton {
                viewModel.onSave()
            }
        }
        // Every toolbar menu item follows savedEnabled, including the one added by addSaveButton,
        // so saving can be blocked until the view model allows it.
        viewModel.savedEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.toolbar.menu.forEach { menuItem ->
                menuItem.isEnabled = enabled
            }
        }

        // The lambda reads changesMade each time the prompt asks, so it sees the state at the
        // moment of leaving rather than at setup.
        initUnsavedChangesPrompt { viewModel.changesMade }

        binding.swipeRefresh.init {
            viewModel.load()
        }

        binding.motionDetectionTypesCell.setOnClickListener {
            // Comparing class names keeps navigate from running from a different destination, for
            // example after a quick second tap when the first navigation already happened.
            if (this@DeviceSettingsMotionFragment::class.java.name == findNavController().getCurrentDestinationClassName()) {
                findNavController().navigate(
                    DeviceSettingsMotionFragmentDirections.navigateToMotionRecordingTypesFragment(
                        viewModel.cameraId,
                        viewModel.networkId
                    )
                )
            }
        }

        binding.motionZonesCell.setOnClickListener {
            // When showZonesDialog is true, an informational butter bar appears and the zones
            // screen is not opened.
            if (viewModel.showZonesDialog) {
                ButterBarFragment.newBuilder().apply {
                    icon(R.drawable.info_outline, R.color.blink_primary_base)
                    title(R.string.feature_is_not_available_period)
                    description(R.string.requires_plan_or_sync_module)
                }.build().show(childFragmentManager)
            } else {
                val intent = Intent(activity, ActivityZonesActivity::class.java).apply {
                    putExtra("EXTRA_ZONES_CAMERA_ID", viewModel.cameraId)
                    putExtra("EXTRA_ZONES_NETWORK_ID", viewModel.networkId)
                    // The cast picks the Serializable overload of putExtra, so a null configInfo
                    // or a null field is still passed as a null extra.
                    putExtra("EXTRA_PRIVACY_ZONES_COMPATIBLE",
                        viewModel.configInfo?.privacy_zones_compatible as java.io.Serializable?)
                    putExtra("EXTRA_ZONES_VERSION",
                        viewModel.configInfo?.activityZonesVersion as java.io.Serializable?)
                }
                requireActivity().startActivity(intent)
            }
        }

        // One badge is created per view and reused; the observer attaches it when visible is true
        // and clears the cell's badge with null otherwise.
        val newBadge = Badge(requireContext()).apply {
            text = resources.getString(R.string.new_).uppercase(Locale.ROOT)
        }
        viewModel.showMotionDetectionTypesBadge.observe(viewLifecycleOwner) { visible ->
            binding.motionDetectionTypesCell.badge = if (visible) newBadge else null
        }

        // The snackbar is created once per view, so the isShown check below stops a repeated
        // warning from being shown while one is still visible.
        val motionSettingsSnackbar: Snackbar =
            Snackbar.make(
                view,
                R.string.motion_sensitivity_high_battery_warning,
                -1
            ).setIcon(R.drawable.info_outline)
        viewModel.showSensitivityBatteryWarning.observe(viewLifecycleOwner) { shouldWarn ->
            if (shouldWarn && !motionSettingsSnackbar.isShown)
                motionSettingsSnackbar.show()
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // The lambda first pops this screen if it is still the current destination. Then, only
            // for a device whose standalone flag is set, it opens the event response screen with
            // the button-settings purpose.
            setProgress(childFragmentManager, it) {
                if (this@DeviceSettingsMotionFragment::class.java.name == findNavController().getCurrentDestinationClassName()) {
                    findNavController().navigateUp()
                }
                viewModel.getDevice()?.let { device ->
                    if (device.standalone) {
                        startActivity(
                            LotusEventResponseActivity.newIntent(
                                requireActivity(),
                                LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                            )
                        )
                    }
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(
                requireContext(),
                error
            ) {
                // The dialog's callback sends the user home only for an HTTP 404; any other error
                // just leaves the dialog's own handling.
                if (error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    navigateToHome()
                }
            }.show()
        }
        // Loads on every view creation, not only on a swipe refresh, so data is fetched again
        // after the view is recreated.
        viewModel.load()
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only the dialog with id 1000 pops this screen, and only while this fragment is still the
        // current destination.
        if (dialogId == 1000 &&
            DeviceSettingsMotionFragment::class.java.name == findNavController().getCurrentDestinationClassName())
            findNavController().navigateUp()
    }

    // Class name of the current fragment or dialog destination, if any.
    private fun NavController.getCurrentDestinationClassName(): String? =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

    /**
     * The clear-task and new-task flags start the home activity as the root of a fresh task,
     * dropping the current back stack.
     */
    private fun navigateToHome() {
        startActivity(
            Intent(
                requireContext(),
                HomeAppActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
        )
    }
}
