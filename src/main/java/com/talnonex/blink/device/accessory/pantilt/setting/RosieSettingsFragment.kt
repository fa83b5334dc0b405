/*
 * Shows the settings screen for a camera's pan-tilt accessory. It binds the view model to the
 * layout for data binding and wires the toolbar back button and the calibrate button to
 * navigation. Once the listeners are set, it asks the view model to load the accessory config.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.core.view.BaseFragment
import com.talnonex.blink.databinding.FragmentRosieSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieSettingsFragment :
        Hilt_RosieSettingsFragment(FragmentRosieSettingsBinding::inflate) {

    override val safeThemeOverride = true

    private val viewModel by viewModels<RosieSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The calibrated LiveData has no value until the config loads, so a tap before then passes
        // false to the calibrate screen.
        binding.rosieShowCalibrate.setOnClickListener {
            findNavController().navigate(
                RosieSettingsFragmentDirections.navigateToRosieCalibrate(
                    viewModel.networkId,
                    viewModel.cameraId,
                    viewModel.calibrated.value ?: false
                )
            )
        }

        // Results arrive asynchronously and reach the layout through the bound LiveData.
        viewModel.getRosieConfig()
    }
}
