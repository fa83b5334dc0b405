/*
 * Ends Lotus onboarding by letting the user choose to start hardware setup now or be reminded
 * later. When the fragment is created, it asks its view model to store a mounting-help message for
 * the onboarding network, titled with a localized string. Once the view exists, the two buttons
 * navigate to the setup intro or to the reminder screen.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusHardwareSetupOptInBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Success fragment for the Lotus onboarding flow. Shows a success confirmation and messaging for
 * users to optionally continue or defer hardware setup.
 */
@AndroidEntryPoint
class HardwareSetupOptInFragment :
    Hilt_HardwareSetupOptInFragment<FragmentLotusHardwareSetupOptInBinding>(
        FragmentLotusHardwareSetupOptInBinding::inflate
    ) {

    private val viewModel by viewModels<HardwareSetupOptInViewModel>()

    /**
     * This name identifies the screen to the base class, which is not shown here.
     */
    override val screenName: String = "device_onboarding_success"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusOnboardingSuccessSecondaryButton.setOnClickListener {
            this.findNavController().navigate(
                HardwareSetupOptInFragmentDirections.actionHardwareSetupOptInToHardwareSetupReminder()
            )
        }

        binding.lotusOnboardingSuccessPrimaryButton.setOnClickListener {
            // The intro screen receives HardwareSetupFlow.MIGHT_WIRE as its navigation argument.
            this.findNavController().navigate(
                HardwareSetupOptInFragmentDirections.actionHardwareSetupOptInToHardwareSetupIntro(
                    HardwareSetupFlow.MIGHT_WIRE
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The network id is read from onboardingViewModel, which the base class holds.
        val networkId = onboardingViewModel.networkId
        viewModel.addMountingHelpMessage(
            networkId,
            getString(R.string.lotus_mounting_help_banner)
        )
    }
}
