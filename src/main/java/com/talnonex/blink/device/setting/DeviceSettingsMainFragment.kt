/*
 * Shows the settings menu for one camera, hiding some categories and sending each tap to a
 * sub-screen with the view model's networkId and cameraId. Four rows have their visibility driven
 * by view model LiveData. The floodlight, pan-tilt and doorbell rows choose their destination only
 * when tapped, by reading the first value of a view model flow in a coroutine. Every move,
 * including the toolbar's back arrow, goes through tryNavigate or tryUp with this class's name.
 * Those calls act only while this fragment is the current destination, so a second tap after
 * navigation has started does nothing.
 */
package com.talnonex.blink.device.setting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.databinding.FragmentDeviceSettingsMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceSettingsMainFragment :
    Hilt_DeviceSettingsMainFragment(FragmentDeviceSettingsMainBinding::inflate) {

    /**
     * Scoped to this fragment. Every navigation argument below is read from it at tap time, not
     * cached here.
     */
    private val viewModel: DeviceSettingsMainViewModel by viewModels()

    override val screenName = "device_settings_main"

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Up is only performed if this screen is still the current destination, so a repeated
            // back tap cannot pop a second screen.
            findNavController().tryUp(this@DeviceSettingsMainFragment.javaClass.name)
        }

        // These observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are attached again when it is recreated. A hidden row also stops receiving taps.
        viewModel.showAudioSettings.observe(viewLifecycleOwner) {
            binding.audioSettings.isVisible = it
        }
        viewModel.showLightSettings.observe(viewLifecycleOwner) {
            binding.floodlightSettings.isVisible = it
        }
        viewModel.showPanTiltSettings.observe(viewLifecycleOwner) {
            binding.panTiltSettings.isVisible = it
        }
        viewModel.showDoorbellChimeSettings.observe(viewLifecycleOwner) {
            binding.doorbellAndChimeSettings.isVisible = it
        }

        binding.generalSettings.setOnClickListener {
            findNavController().tryNavigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsGeneralFragment(
                viewModel.networkId,
                viewModel.cameraId
            ),this@DeviceSettingsMainFragment.javaClass.name)
        }
        binding.motionSettings.setOnClickListener {
            findNavController().tryNavigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsMotionFragment(
                viewModel.networkId,
                viewModel.cameraId
            ),this@DeviceSettingsMainFragment.javaClass.name)
        }
        binding.videoAndPhoto.setOnClickListener {
            findNavController().tryNavigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsVideoPhotoFragment(
                viewModel.networkId,
                viewModel.cameraId
            ),this@DeviceSettingsMainFragment.javaClass.name)
        }
        binding.audioSettings.setOnClickListener {
            findNavController().tryNavigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsAudioFragment(
                viewModel.networkId,
                viewModel.cameraId
            ),this@DeviceSettingsMainFragment.javaClass.name)
        }

        binding.floodlightSettings.setOnClickListener {
            // The coroutine suspends until the flow emits and then uses only that first value.
            // Later emissions never cause another navigation from the same tap.
            lifecycleScope.launch {
                val accessory = viewModel.lightAccessory.first()
                // This is a three-way choice on a nullable Boolean. A connected accessory opens
                // the mount settings, and a disconnected one opens the offline screen. A null
                // value, from no accessory or an unknown connected state, falls back to the plain
                // floodlight settings.
                when (accessory?.connected) {
                    true -> findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsFloodlightMountFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                    false -> findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                    null -> findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsFloodlightFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                }
            }
        }
        binding.panTiltSettings.setOnClickListener {
            lifecycleScope.launch {
                // An online device opens its settings. Otherwise the only route offered is the
                // delete screen.
                if (viewModel.rosieOnline.first()) {
                    findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToRosieSettingsFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                } else {
                    findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToRosieDeleteFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                }
            }
        }
        binding.doorbellAndChimeSettings.setOnClickListener {
            lifecycleScope.launch {
                // Devices that support modular onboarding get the mounting and chime screen. All
                // others get the classic doorbell and chime screen.
                if (viewModel.supportsModularOnboarding.first()) {
                    findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsMountingChimeFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                } else {
                    findNavController().tryNavigate(
                        DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsDoorbellChimeFragment(
                            viewModel.networkId,
                            viewModel.cameraId
                        ),this@DeviceSettingsMainFragment.javaClass.name)
                }
            }
        }
        binding.privacySettings.setOnClickListener {
            findNavController().tryNavigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsPrivacyFragment(
                viewModel.networkId,
                viewModel.cameraId
            ),this@DeviceSettingsMainFragment.javaClass.name)
        }
        binding.deviceSettingsHelp.setOnClickListener {
            // The help screen is the only destination that takes just the cameraId and no
            // networkId.
            findNavController().tryNavigate(DeviceSettingsMainFragmentDirections.navigateToDeviceSettingsHelpFragment(
                viewModel.cameraId
            ),this@DeviceSettingsMainFragment.javaClass.name)
        }

        // This runs on every view creation, so it is recorded again whenever the view is rebuilt,
        // for example on returning from a sub-screen.
        eventTracker(DeviceSettingsAccessedEvent(viewModel.cameraId))
    }
}

// True when the current (fragment or dialog) destination belongs to the given fragment class,
// so that double taps don't navigate from a destination that is no longer shown.
private fun NavController.isAt(className: String): Boolean {
    // Fragment destinations are checked first, then dialog destinations. Any other destination
    // type gives null, which never matches a class name, so nothing navigates from there.
    val current = (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
    return className == current
}

/**
 * When this is not the current destination, the call is dropped silently, with no error and
 * nothing queued for later.
 */
private fun NavController.tryUp(className: String) {
    if (isAt(className)) {
        navigateUp()
    }
}

/**
 * Same guard as tryUp. A navigate call made from a screen that is no longer current is ignored, so
 * it cannot throw for a missing action on the new destination.
 */
private fun NavController.tryNavigate(directions: NavDirections, className: String) {
    if (isAt(className)) {
        navigate(directions)
    }
}
