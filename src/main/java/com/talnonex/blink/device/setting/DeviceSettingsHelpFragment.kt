/*
 * Shows a help screen for device settings, where each cell either opens an external link or
 * navigates to customer service. The view model supplies a string resource id for the product
 * name, used to build one cell's label, and a deferred device URL that is awaited when that cell
 * is tapped. Toolbar-up and contact-support navigation run only while this fragment is the
 * controller's current destination, so a second tap after navigation has begun is ignored.
 */
package com.talnonex.blink.device.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentDeviceSettingsHelpBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceSettingsHelpFragment :
    Hilt_DeviceSettingsHelpFragment(FragmentDeviceSettingsHelpBinding::inflate) {

    private val viewModel: DeviceSettingsHelpViewModel by viewModels()

    override val screenName = "device_settings_help"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigateUp()
            }
        }

        // The observed value is a string resource id; it is resolved first and then formatted into
        // the label text.
        viewModel.productName.observe(viewLifecycleOwner) {
            binding.learnMoreAboutDeviceCell.setText(
                context?.getString(R.string.learn_more_about_your_blink_x, context?.getString(it)))
        }

        binding.learnMoreAboutDeviceCell.setOnClickListener {
            // Awaiting inside lifecycleScope keeps the main thread free, and the wait is cancelled
            // if the fragment is destroyed.
            lifecycleScope.launch {
                openUrl(viewModel.deviceUrl.await())
            }
        }

        binding.learnAboutPanTiltMountCell.setOnClickListener {
            openUrl(UrlKey.PAN_TILT_MOUNT)
        }

        binding.learnAboutFloodlightMountCell.setOnClickListener {
            openUrl(UrlKey.FLOODLIGHT_MOUNT)
        }

        binding.learnAboutSolarMountCell.setOnClickListener {
            openUrl(UrlKey.SOLAR_MOUNT)
        }

        binding.contactSupportCell.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(DeviceSettingsHelpFragmentDirections.navigateToCustomerServiceFragment())
            }
        }
    }

    // Guards against navigating from a fragment that is no longer the current destination.
    private fun isCurrentDestination(): Boolean {
        val controller = findNavController()
        // Handles both plain and dialog destinations; any other destination type gives null, so
        // the check fails and navigation is skipped.
        val currentClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }
}
