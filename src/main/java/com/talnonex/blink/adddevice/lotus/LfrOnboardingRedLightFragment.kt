/*
 * Handles the red-light question in Lotus onboarding. The alternate button leads to instructions
 * for pressing reset, and the main button continues the setup. Where the main path goes depends on
 * the shared onboarding view model's hasSuccessfullyAdded flag.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.databinding.FragmentLfrOnboardingRedLightBinding
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding step about the camera's red light; routes onward based on the user's answer.
 */
@AndroidEntryPoint
class LfrOnboardingRedLightFragment : Hilt_LfrOnboardingRedLightFragment(FragmentLfrOnboardingRedLightBinding::inflate) {
    /**
     * Activity-scoped, so the hasSuccessfullyAdded flag reflects what earlier steps in the same
     * activity recorded.
     */
    private val onboardingViewModel by activityViewModels<LotusOnboardingViewModel>() // Shared

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the property replaces any earlier listener, so recreating the view leaves one
        // handler per button.
        binding.onboardingRedLightButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickAlternate() {
                // Explain how to press the reset button
                findNavController().navigate(
                    LfrOnboardingRedLightFragmentDirections.actionLfrOnboardingRedLightToPressResetButton()
                )
            }

            override fun onClickMain() {
                // Skip adding the camera if it was already added
                if (onboardingViewModel.hasSuccessfullyAdded)
                    // With the flag true the flow goes straight to the hardware setup opt-in; with
                    // it false it goes to the adding-Lotus step.
                    findNavController().navigate(
                        LfrOnboardingRedLightFragmentDirections.actionLfrOnboardingRedLightToHardwareSetupOptIn()
                    )
                else
                    findNavController().navigate(
                        LfrOnboardingRedLightFragmentDirections.actionLfrOnboardingRedLightToAddingLotus()
                    )
            }
        }
    }
}
