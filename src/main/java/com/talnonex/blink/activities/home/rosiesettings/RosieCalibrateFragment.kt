/*
 * Shows the Rosie calibration screen, configured entirely from navigation arguments. showToolbar
 * decides whether the fragment uses its own toolbar or titles the host activity. calibrated picks
 * which description area is visible. Both areas open the same learn-more link. The calibrate
 * button navigates to the spinner screen with the same arguments.
 */
package com.talnonex.blink.activities.home.rosiesettings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentRosieCalibrateBinding
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieCalibrateFragment : Hilt_RosieCalibrateFragment(R.layout.fragment_rosie_calibrate) {
    private val binding: FragmentRosieCalibrateBinding by viewBinding(
        FragmentRosieCalibrateBinding::bind
    )
    private val args: RosieCalibrateFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.let {
            // With showToolbar, the fragment's toolbar becomes the activity's action bar and gets
            // the title. Otherwise it is hidden, and the title is written into the host activity's
            // hack_title view. In both cases up navigation is enabled on whatever action bar the
            // activity has.
            if (args.showToolbar) {
                binding.toolbarContainer.toolbar.isVisible = true
                it.setSupportActionBar(binding.toolbarContainer.toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                binding.toolbarContainer.toolbar.findViewById<TextView>(R.id.hack_title)?.text =
                    getString(R.string.rosie_calibrate_title)
            } else {
                binding.toolbarContainer.toolbar.isVisible = false
                it.findViewById<TextView>(R.id.hack_title)?.text =
                    getString(R.string.rosie_calibrate_title)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        // Exactly one of the two description areas is shown, chosen by the calibrated argument.
        if (args.calibrated) {
            binding.calibratedDescriptionArea.isVisible = true
            binding.uncalibratedDescriptionArea.isVisible = false
        } else if (!args.calibrated) {
            binding.calibratedDescriptionArea.isVisible = false
            binding.uncalibratedDescriptionArea.isVisible = true
        }

        // One listener is shared by both areas, so either button opens the same link using the
        // fragment's context.
        val learnMoreClickListener = View.OnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.ROSIE_CALIBRATION_LEARN_MORE).open(requireContext())
        }

        binding.calibratedDescriptionArea.setOnButtonClickListener(learnMoreClickListener)
        binding.uncalibratedDescriptionArea.setOnButtonClickListener(learnMoreClickListener)

        binding.calibrateButtonModule.setOnClickListener {
            // All four arguments are forwarded unchanged, so the spinner screen keeps the same
            // network, camera, calibration state and toolbar mode.
            val action = RosieCalibrateFragmentDirections.navigateToRosieCalibrateSpinnerFragment(
                args.networkId,
                args.cameraId,
                args.calibrated,
                args.showToolbar
            )
            findNavController().navigate(action)
        }
    }

}
