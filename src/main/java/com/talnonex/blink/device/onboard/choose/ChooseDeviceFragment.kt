/*
 * Shows the add-device screen and turns a picked category into the next onboarding step.
 * ComposeContent feeds the view model's category list into Screen, which builds the options with
 * this fragment. Categories routed to showCameraPermissionDialog either finish the step at once
 * with a manual-serial flag or show a dialog. That dialog's primary button, handled in
 * onPrimaryButtonClick, stores the category in deviceCategory and launches the camera permission
 * request, whose result then finishes the step. The other categories start AddDeviceFlowActivity
 * with a start-destination extra instead of finishing the step.
 */
package com.talnonex.blink.device.onboard.choose

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChooseDeviceData
import com.talnonex.blink.device.onboard.ChooseDeviceModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory.*
import com.talnonex.blink.device.onboard.finishOnboardingStep
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.talnonex.blink.device.onboard.updateOnboardingData
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import androidx.core.content.ContextCompat
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseDeviceFragment :
    Hilt_ChooseDeviceFragment(),
    ModularOnboarding<ChooseDeviceData, ChooseDeviceModule>,
    OnPrimaryButtonClickListener {

    /**
     * Required by ModularOnboarding; supplied by the deviceOnboardingViewModel() delegate rather
     * than viewModels().
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    private val viewModel: ChooseDeviceViewModel by viewModels()

    /**
     * Also used as the top bar's tag.
     */
    public override val screenName: String = "add_device"

    @Composable
    override fun ComposeContent() {
        // Each emission of addDeviceItems recomposes Screen, and collection pauses while the
        // lifecycle is below STARTED.
        Screen(
            items = viewModel.addDeviceItems.collectAsStateWithLifecycle().value
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview lists every category.
            Screen(DeviceOnboardingCategory.entries)
        }
    }

    @Composable
    private fun Screen(items: List<DeviceOnboardingCategory>) = SafeScaffold(
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(R.string.add_device),
            ) { onCancelOnboardingDialog().show(childFragmentManager) }
        }
    ) {
        AddDeviceOptionsContent(items, this@ChooseDeviceFragment).Content()
    }

    private fun showCameraPermissionDialog(
        category: DeviceOnboardingCategory
    ) {
        // Either lookup is null when the fragment has no activity, and the ?: false below then
        // counts that as no camera, which leads to manual serial entry.
        val isAutoFocusSupported: Boolean? = activity?.packageManager?.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_AUTOFOCUS)
        val anySupportedCamera: Boolean? = activity?.packageManager?.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_ANY)

        // Runs in the fragment's lifecycle scope, so the work is dropped if the fragment is
        // destroyed before the coroutine starts.
        lifecycleScope.launch {
            showCameraPermissionDialog(
                anySupportedCamera ?: false,
                isAutoFocusSupported ?: false,
                category
            )
        }
    }

    /**
     * Without a camera that can focus, the serial number is typed in. With the camera permission
     * already granted the scan opens at once; otherwise a dialog asks first, and its button
     * requests the permission for the category the dialog carries.
     */
    private fun showCameraPermissionDialog(
        hasCamera: Boolean,
        hasAutoFocus: Boolean,
        category: DeviceOnboardingCategory
    ) {
        // Example: a camera without autofocus gives hasCamera true and hasAutoFocus false, so the
        // step finishes with manualSerial true and no permission is asked.
        if (!hasCamera || !hasAutoFocus) {
            goToSerialNumberScreen(category, true)
            return
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            goToSerialNumberScreen(category, false)
            return
        }
        DialogFragment.newBuilder().apply {
            dialogId(PERMISSION_REQUEST_DIALOG_ID)
            description(R.string.add_device_camera_permission_request)
            // The category travels in the dialog payload so onPrimaryButtonClick can recover it;
            // the cast holds because the category is an enum, and enums are Serializable.
            payload(category as Serializable)
            addPrimaryButton(Button.Builder().apply { setTextRes(R.string.ok) }.build())
        }.build().show(childFragmentManager)
    }

    /**
     * Holds the category between the dialog button press and the permission result, because the
     * result callback receives only the granted flag. It stays null if the payload was not a
     * category, and that null is passed on.
     */
    private var deviceCategory: DeviceOnboardingCategory? = null

    /**
     * Registered at construction, as registerForActivityResult must run before the fragment is
     * created. A denial finishes the step with manualSerial true, a grant with false.
     */
    private val permissionRequestLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        goToSerialNumberScreen(deviceCategory, !granted)
    }

    private fun goToSerialNumberScreen(
        category: DeviceOnboardingCategory?,
        manualSerial: Boolean
    ) {
        // Passes the category and flag as the first two arguments of the data's copy, and does so
        // before finishing so the finished step carries the choice.
        updateOnboardingData<ChooseDeviceData, ChooseDeviceModule> { it.copy(category, manualSerial) }
        finishOnboardingStep(this@ChooseDeviceFragment)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            PERMISSION_REQUEST_DIALOG_ID -> {
                // Set before launching so the launcher's callback reads this category.
                deviceCategory = payload as? DeviceOnboardingCategory
                permissionRequestLauncher.launch(Manifest.permission.CAMERA)
            }
            0 -> {
                // Exit the onboarding flow only while this fragment is the current destination
                val navController = findNavController()
                // A fragment destination is tried first, then a dialog destination; if neither
                // cast matches, the name is null and nothing navigates.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    findNavController().navigate(ChooseDeviceFragmentDirections.exit())
                }
            }
        }
    }

    internal fun onClick(itemSelected: DeviceOnboardingCategory) {
        when (itemSelected) {
            // These categories all go through the camera and permission checks before the serial
            // number step.
            SYNC_MODULE,
            SYNC_MODULES,
            SYNC_MODULES_WW,
            SYNC_MODULES_NA,
            WIRELESS_CAMERA,
            WIRELESS_CAMERAS,
            MINI_CAMERAS_OLD,
            MINI_CAMERAS,
            VIDEO_DOORBELL_OLD,
            VIDEO_DOORBELL,
            BATTERY_EXTENSION_PACK -> {
                showCameraPermissionDialog(itemSelected)
            }

            // This and the three branches below leave the flow for AddDeviceFlowActivity, which
            // picks its start destination from the LEGACY_START_DESTINATION extra, and they never
            // call finishOnboardingStep.
            WIRED_FLOODLIGHT -> {
                val intent = AddDeviceFlowActivity.newIntent(requireContext())
                    .putExtra(
                        LEGACY_START_DESTINATION,
                        R.id.superiorInstallationCheckFragment
                    )

                startActivity(intent)
            }

            MINI_PAN_TILT -> {
                val intent = AddDeviceFlowActivity.newIntent(requireContext())
                    .putExtra(
                        LEGACY_START_DESTINATION,
                        R.id.panTiltMountSetupFragment
                    )

                startActivity(intent)
            }

            FLOODLIGHT_MOUNT -> {
                val intent = AddDeviceFlowActivity.newIntent(requireContext())
                    .putExtra(
                        LEGACY_START_DESTINATION,
                        R.id.accessorySetupFragment
                    )

                startActivity(intent)
            }

            OUTDOOR_FLOODLIGHT -> {
                val intent = AddDeviceFlowActivity.newIntent(requireContext())
                    .putExtra(
                        LEGACY_START_DESTINATION,
                        R.id.floodlightMountSetupFragment
                    )

                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Key to specify what destination we start in inside of the [AddDeviceFlowActivity].
         */
        const val LEGACY_START_DESTINATION: String = "LEGACY_START_DESTINATION"

        /**
         * Set on the permission dialog and matched in onPrimaryButtonClick; it must differ from 0,
         * which that method treats as the exit case.
         */
        private const val PERMISSION_REQUEST_DIALOG_ID: Int = 1
    }
}
