/*
 * Shows the screen that confirms Lotus is connected. It clears pending mounting help messages,
 * shows a bold, centered "connected" label and asks the onboarding view model to keep Lotus awake.
 * On continue it navigates to chime configuration with the network and Lotus ids.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.text.Layout
import android.text.style.AlignmentSpan
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusConnectedBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment shown once Lotus is connected.
 */
@AndroidEntryPoint
class LotusConnectedFragment :
    Hilt_LotusConnectedFragment(FragmentLotusConnectedBinding::inflate) {

    private val viewModel: LotusConnectedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clear any pending mounting help messages.
        viewModel.removeMountingHelpMessages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make "connected" bold and centered
        binding.lotusConnectedArea.text = buildSpannedString {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                bold { append(getString(R.string.connected)) }
            }
        }

        onboardingViewModel.startKeepingLotusAwake()

        binding.continueButton.setOnClickListener {
            // Navigate to the chime configuration screen
            onboardingViewModel.lotusId?.let { lotusId ->
                findNavController().navigate(
                    LotusConnectedFragmentDirections.actionLotusConnectedToLotusChimeConfig(
                        onboardingViewModel.networkId, lotusId
                    )
                )
            }
        }
    }
}
