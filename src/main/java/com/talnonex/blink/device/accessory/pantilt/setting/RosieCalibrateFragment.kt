/*
 * Shows the calibration explanation screen for a pan-tilt camera. The calibrated navigation
 * argument decides whether the calibrated or the uncalibrated description appears. Both
 * description areas share one listener that opens the calibration help URL, and the toolbar pops
 * the back stack. The calibrate button moves on to the spinner screen.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentRosieCalibrateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieCalibrateFragment : Hilt_RosieCalibrateFragment<FragmentRosieCalibrateBinding>(FragmentRosieCalibrateBinding::inflate) {

    private val args: RosieCalibrateFragmentArgs by navArgs()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Exactly one area is visible: calibrated true shows the calibrated area and removes the
        // other with GONE, and false does the reverse.
        binding.calibratedDescriptionArea.visibility = if (args.calibrated) View.VISIBLE else View.GONE
        binding.uncalibratedDescriptionArea.visibility = if (args.calibrated) View.GONE else View.VISIBLE

        // One listener serves both areas, since either one may be the visible area.
        val clickListener = View.OnClickListener {
            openUrl(UrlKey.ROSIE_CALIBRATION)
        }

        binding.calibratedDescriptionArea.setOnButtonClickListener(clickListener)
        binding.uncalibratedDescriptionArea.setOnButtonClickListener(clickListener)

        binding.calibrateButtonModule.setOnClickListener {
            // networkId, cameraId and the calibrated flag are passed on unchanged, so the spinner
            // screen gets the same camera context.
            val nextFragment = RosieCalibrateFragmentDirections.navigateToRosieCalibrateSpinnerFragment(
                args.networkId,
                args.cameraId,
                args.calibrated
            )
            findNavController().navigate(nextFragment)
        }

    }
}
