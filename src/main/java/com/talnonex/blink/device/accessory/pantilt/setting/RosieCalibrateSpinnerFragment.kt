/*
 * Shows a spinning animation while the view model runs a calibration, then closes the screen with
 * a toast once the view model reports success, failure or error. The three result observers are
 * attached before the calibration is started.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentRosieCalibrateSpinnerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieCalibrateSpinnerFragment : Hilt_RosieCalibrateSpinnerFragment<FragmentRosieCalibrateSpinnerBinding>(FragmentRosieCalibrateSpinnerBinding::inflate) {

    override val safeThemeOverride: Boolean = true

    /**
     * Fragment-scoped view model, so it lives as long as this fragment instance.
     */
    private val viewModel by viewModels<RosieCalibrateSpinnerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar back pops this screen off the back stack without waiting for a result.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        (binding.spinner.drawable as AnimatedVectorDrawable?)?.start()

        // Each result leaves the screen with navigateUp, then shows a long toast through the
        // still-attached activity.
        viewModel.rosieCalibrateSuccess.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
            Toast.makeText(requireActivity(), R.string.calibration_complete_period, Toast.LENGTH_LONG).show()
        }
        // Failure and error both show the same failure message.
        viewModel.rosieCalibrateFail.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
            Toast.makeText(requireActivity(), R.string.rosie_calibrate_failure_message, Toast.LENGTH_LONG).show()
        }
        viewModel.rosieCalibrateError.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
            Toast.makeText(requireActivity(), R.string.rosie_calibrate_failure_message, Toast.LENGTH_LONG).show()
        }

        viewModel.beginCalibration()
    }
}
