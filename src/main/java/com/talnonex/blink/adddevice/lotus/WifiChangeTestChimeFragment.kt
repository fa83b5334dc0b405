/*
 * A screen where the user plays a test sound on a chime, using a view model that is handed the
 * onboarding command queue from the base class. The queue is set first, the observers are
 * attached, and the chime config is loaded last. The test button stays disabled until a non-null
 * config arrives, and a completed test navigates to the results screen. Errors close the progress
 * indicator and show a cloud error dialog.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.databinding.FragmentLotusWifiChangeTestChimeBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiChangeTestChimeFragment :
    Hilt_WifiChangeTestChimeFragment<FragmentLotusWifiChangeTestChimeBinding>(FragmentLotusWifiChangeTestChimeBinding::inflate) {

    private val viewModel: WifiChangeTestChimeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before loadChimeConfig and before any button click, since both view model calls come
        // after it.
        viewModel.setCommandQueue(onboardingViewModel.commandQueue)

        // disable the test chime button until a chime config has been received
        binding.testChimeButton.isEnabled = false

        binding.testChimeButton.setOnClickListener {
            viewModel.performSoundTest()
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding.progressLayout.hideProgressIndicator()
            BlinkCloudErrorDialog.create(requireContext(), error).show()
        }

        viewModel.chimeConfig.observe(viewLifecycleOwner) { chimeConfig ->
            // once a chime config is available, we can enable the chime test button
            if (chimeConfig != null) {
                binding.testChimeButton.isEnabled = true
            }
        }

        viewModel.soundTestState.observe(viewLifecycleOwner) { soundTestState ->
            when (soundTestState) {
                SoundTestState.Idle -> binding.progressLayout.hideProgressIndicator()
                SoundTestState.TestInProgress -> binding.progressLayout.showProgressIndicator()
                SoundTestState.TestComplete -> {
                    binding.progressLayout.hideProgressIndicator()
                    findNavController().navigate(
                        WifiChangeTestChimeFragmentDirections
                            .actionTestChimeWifiChangeToChimeResultsWifiChange()
                    )
                }
                is SoundTestState.SaveComplete -> binding.progressLayout.hideProgressIndicator()
                SoundTestState.Saving -> binding.progressLayout.showProgressIndicator()
                // A null state leaves the progress indicator exactly as it was.
                null -> {
                    // do nothing
                }
            }
        }

        // Runs only after the command queue is set and all observers are registered.
        viewModel.loadChimeConfig()

    }

}
