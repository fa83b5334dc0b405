/*
 * Intro screen for hardware setup that reads the chosen HardwareSetupFlow from its navigation
 * arguments. On Continue it sends each flow to its own first step: MIGHT_WIRE to the chime setup
 * prompt, WILL_WIRE to the transformer compatibility check, and MOUNT_ONLY to the
 * replacing-existing-doorbell prompt.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.databinding.FragmentLotusHardwareSetupIntroBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HardwareSetupIntroFragment :
    Hilt_HardwareSetupIntroFragment<FragmentLotusHardwareSetupIntroBinding>(
        FragmentLotusHardwareSetupIntroBinding::inflate,
    ) {
    /**
     * navArgs reads the fragment's arguments lazily, so the flow is resolved on the first click
     * rather than when the view is created.
     */
    private val args: HardwareSetupIntroFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            // Each HardwareSetupFlow value has its own branch, so any new value needs a
            // destination added here.
            when (args.hardwareSetupFlow) {
                // On the wireup path, we open the chime setup prompt
                HardwareSetupFlow.MIGHT_WIRE -> findNavController().navigate(
                    // navigate to ChimeSetupPrompt
                    HardwareSetupIntroFragmentDirections
                        .actionHardwareSetupIntroToChimeSetupPrompt(),

                    )

                HardwareSetupFlow.WILL_WIRE -> findNavController().navigate(
                    // navigate to ConfirmTransformerCompatibility
                    HardwareSetupIntroFragmentDirections
                        .actionHardwareSetupIntroToConfirmTransformerCompatibility(),

                    )

                HardwareSetupFlow.MOUNT_ONLY -> findNavController().navigate(
                    // navigate to ReplacingExistingDoorbellPrompt
                    HardwareSetupIntroFragmentDirections
                        .actionHardwareSetupIntroToReplacingExistingDoorbellPrompt(),

                    )
            }
        }
    }
}
