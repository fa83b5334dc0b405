/*
 * Lets the user pick a device category to add and routes to the matching onboarding screen. The
 * view model's optionSelected LiveData drives control: each emitted category first resets the
 * accessory payload on addDeviceViewModel. Camera-based categories then go through a
 * camera-permission step before the serial number scan screen, while floodlight, pan-tilt and
 * mount categories navigate directly. Each navigation first compares the current destination's
 * class name with this fragment's, so an emission that arrives after the user has left does not
 * navigate. A denied camera request is stored in shared preferences, and later selections then
 * skip the request.
 */
package com.talnonex.blink.adddevice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentAddDeviceOptionsBinding
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory
import com.talnonex.blink.prefs.SharedPrefsWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

private const val REQUEST_CODE_CAMERA_PERMISSION = 332

/**
 * This is the code passed to requestPermissions and the only one checked in
 * onRequestPermissionsResult.
 */
private const val REQUEST_CODE_CAMERA = 332

@AndroidEntryPoint
class AddDeviceOptionsFragment :
    Hilt_AddDeviceOptionsFragment(FragmentAddDeviceOptionsBinding::inflate) {

    private val viewModel: AddDeviceOptionsViewModel by viewModels()

    override val screenName = "add_device"

    /**
     * Injected by Hilt before onViewCreated runs; it holds the remembered camera-denial flag read
     * and written below.
     */
    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data binding expressions read from the same view model whose
        // optionSelected is observed below.
        binding.viewModel = viewModel
        // data binding variable ids of the list item and of the view model extra
        binding.optionsBinding =
            ItemBinding.of<DeviceOnboardingCategory>(19, R.layout.list_item_add_device_option)
                .bindExtra(32, viewModel)

        binding.optionsList.addSafeDividers()

        // Runs as a coroutine because setTextWithUrls is launched here and may suspend; two URL
        // keys fill the links in the terms text.
        lifecycleScope.launch {
            binding.termsTextView.setTextWithUrls(
                R.string.terms_and_conditions_add_device,
                UrlKey.TERMS_OF_SERVICE, UrlKey.PRIVACY_POLICY
            )
        }

        // Observed with viewLifecycleOwner, so emissions only arrive while the view exists and the
        // observer is removed when the view is destroyed.
        viewModel.optionSelected.observe(viewLifecycleOwner) { addDeviceCategory ->
            addDeviceViewModel.resetAccessoryPayload()

            // Categories not listed, and a null value, fall to the empty else branch and cause no
            // navigation.
            when (addDeviceCategory) {
                DeviceOnboardingCategory.SYNC_MODULE,
                DeviceOnboardingCategory.SYNC_MODULES,
                DeviceOnboardingCategory.SYNC_MODULES_WW,
                DeviceOnboardingCategory.SYNC_MODULES_NA,

                DeviceOnboardingCategory.WIRELESS_CAMERA,
                DeviceOnboardingCategory.WIRELESS_CAMERAS,
                DeviceOnboardingCategory.MINI_CAMERAS_OLD,
                DeviceOnboardingCategory.MINI_CAMERAS,
                DeviceOnboardingCategory.VIDEO_DOORBELL,
                DeviceOnboardingCategory.VIDEO_DOORBELL_OLD,
                DeviceOnboardingCategory.BATTERY_EXTENSION_PACK -> {
                    // The !! cannot throw here, because the subject matched one of the listed
                    // constants and so is non-null.
                    showCameraPermissionDialog(addDeviceCategory!!)
                }

                DeviceOnboardingCategory.WIRED_FLOODLIGHT -> {
                    // navigate only while this fragment is still the current destination
                    val navController = findNavController()
                    // Takes className from a fragment destination, or else from a dialog
                    // destination; any other destination type yields null, which never equals
                    // javaClass.name.
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // If another screen is already current, for example after a double tap,
                    // navigating with this fragment's action could fail, so the call is skipped.
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            AddDeviceOptionsFragmentDirections.navigateToSuperiorInstallationCheckFragment()
                        )
                    }
                }

                // Opens pan-tilt setup at its CONNECT_MOUNT step, with the same
                // current-destination guard.
                DeviceOnboardingCategory.MINI_PAN_TILT -> {
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            AddDeviceOptionsFragmentDirections.openPanTiltSetup(
                                PanTiltOnboardSteps.CONNECT_MOUNT
                            )
                        )
                    }
                }

                // Opens the accessory setup screen, which takes no arguments, under the same
                // guard.
                DeviceOnboardingCategory.FLOODLIGHT_MOUNT -> {
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            AddDeviceOptionsFragmentDirections.openAccessorySetup()
                        )
                    }
                }

                // Starts floodlight mount setup at REMOVE_MOUNTING_BRACKET, under the same guard.
                DeviceOnboardingCategory.OUTDOOR_FLOODLIGHT -> {
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            AddDeviceOptionsFragmentDirections.openFloodlightMountSetup(
                                FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override val title: String get() = getString(R.string.add_device)

    // region Camera permission
    private fun showCameraPermissionDialog(selectedDeviceCategory: DeviceOnboardingCategory) {
        // Stored first because every branch below, and the later permission callback, reads
        // viewModel.optionSelected.value instead of this parameter.
        viewModel.setSelectedOption(selectedDeviceCategory)

        // The == true comparison turns a null activity or package manager into false, which then
        // takes the skip path below.
        val hasCamera =
            activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA) == true
        val hasAutoFocus =
            activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS) == true

        // without a usable camera or after an earlier denial, skip the permission request
        if (sharedPrefsWrapper.hasDeniedCameraPermission() ||
            !hasCamera || !hasAutoFocus
        ) {
            // A device without a camera or autofocus, or a user who denied before, goes straight
            // to the serial number screen without any dialog.
            goToSerialNumberScreen(viewModel.optionSelected.value)

            return
        }

        // The dialog appears only when the permission is not yet granted; if it is already
        // granted, the else branch navigates at once.
        if (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED &&
            !sharedPrefsWrapper.hasDeniedCameraPermission()
        ) {
            // The dialog has only a positive button, so the system request starts only after OK;
            // dismissing it in any other way leaves the user on this screen.
            AlertDialog.Builder(requireActivity())
                .setMessage(R.string.add_device_camera_permission_request)
                .setPositiveButton(R.string.ok) { _, _ ->
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
                }
                .show()
        } else {
            goToSerialNumberScreen(viewModel.optionSelected.value)
        }
    }

    private fun goToSerialNumberScreen(selectedDeviceCategory: DeviceOnboardingCategory?) {
        // Stored on addDeviceViewModel before navigating; a null category is stored as it is.
        addDeviceViewModel.deviceOnboardingCategory = selectedDeviceCategory

        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Same current-destination guard as the direct-navigation branches above.
        if (javaClass.name == currentClassName) {
            findNavController().navigate(
                AddDeviceOptionsFragmentDirections.actionAddDeviceOptionsFragmentToSerialNumberScanFragment()
            )
        }
    }

    // region permission results
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Stores true only for a non-empty result whose first entry is not granted; an empty
            // result, as when the request is interrupted, stores false. Example: grantResults of
            // [PERMISSION_DENIED] stores true, so the next camera selection skips the dialog.
            sharedPrefsWrapper.setHasDeniedCameraPermission(
                grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED
            )

            // Navigation happens whatever the outcome, so the user reaches the serial number
            // screen with or without camera access.
            goToSerialNumberScreen(viewModel.optionSelected.value)
        }
    }
    // endregion permission results
    // endregion
}
