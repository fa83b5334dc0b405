/*
 * Shows a spinning animation while calibration runs, then moves to the finish screen once the view
 * model reports an outcome. It sets up the title bar from the navigation argument, starts the
 * animation, and observes the three outcome streams before it starts calibration. Every outcome
 * goes to the same destination with a long toast, and failure and error share one message.
 */
package com.talnonex.blink.activities.home.rosiesettings

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentRosieCalibrateSpinnerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieCalibrateSpinnerFragment :
    Hilt_RosieCalibrateSpinnerFragment(R.layout.fragment_rosie_calibrate_spinner) {

    /**
     * The binding wraps the view inflated from the layout passed to the superclass, so it is only
     * usable once that view exists.
     */
    private val binding by viewBindingFragment { FragmentRosieCalibrateSpinnerBinding.bind(requireView()) }
    private val viewModel: RosieCalibrateSpinnerViewModel by viewModels()
    private val args: RosieCalibrateSpinnerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not an AppCompatActivity, title setup is skipped, but the animation and
        // observers still run.
        val appCompatActivity = (activity as? AppCompatActivity)

        // Set up the activity titlebar
        appCompatActivity?.let {
            // When the argument is on, the fragment's own toolbar becomes the support action bar.
            // Otherwise it is hidden and the title goes to a view found in the activity layout.
            if (args.showToolbar) {
                binding.toolbarContainer.toolbar.visibility = View.VISIBLE
                appCompatActivity.setSupportActionBar(binding.toolbarContainer.toolbar)
                appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                // The toolbar title is set directly through its view
                binding.toolbarContainer.toolbar.findViewById<TextView>(R.id.hack_title)?.text =
                    getString(R.string.rosie_calibrate_title)
            } else {
                binding.toolbarContainer.toolbar.visibility = View.GONE
                // The toolbar title is set directly through its view
                appCompatActivity.findViewById<TextView>(R.id.hack_title)?.text =
                    getString(R.string.rosie_calibrate_title)
                appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }

        (binding.spinner.drawable as AnimatedVectorDrawable?)?.start()

        // Observers follow the view lifecycle, and each ignores its payload.
        viewModel.rosieCalibrateSuccess.observe(this.viewLifecycleOwner) {
            findNavController().navigate(
                RosieCalibrateSpinnerFragmentDirections.navigateToFinishCalibration()
            )
            Toast.makeText(requireActivity(), R.string.rosie_calibrate_success_message, Toast.LENGTH_LONG).show()
        }

        viewModel.rosieCalibrateFail.observe(this.viewLifecycleOwner) {
            findNavController().navigate(
                RosieCalibrateSpinnerFragmentDirections.navigateToFinishCalibration()
            )
            Toast.makeText(requireActivity(), R.string.rosie_calibrate_failure_message, Toast.LENGTH_LONG).show()
        }

        // The Throwable is never shown, so the user sees the plain failure message.
        viewModel.rosieCalibrateError.observe(this.viewLifecycleOwner) {
            findNavController().navigate(
                RosieCalibrateSpinnerFragmentDirections.navigateToFinishCalibration()
            )
            Toast.makeText(requireActivity(), R.string.rosie_calibrate_failure_message, Toast.LENGTH_LONG).show()
        }

        // Calibration is started after all three observers are attached, each time this view is
        // created.
        viewModel.beginCalibration()
    }
}
