/*
 * Asks the user to confirm their transformer is compatible before wiring begins: checkbox changes
 * go to the view model, whose LiveData enables or disables the continue button. Continue opens the
 * wiring flow at its TurnOffPower step, and the help link opens the doorbell voltage help page.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusConfirmTransformerCompatibilityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmTransformerCompatibilityFragment :
    Hilt_ConfirmTransformerCompatibilityFragment<FragmentLotusConfirmTransformerCompatibilityBinding>(
        FragmentLotusConfirmTransformerCompatibilityBinding::inflate,
    ) {
    private val viewModel by viewModels<ConfirmTransformerCompatibilityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model starts at false, so the button stays disabled until the box is checked;
        // observing on viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.compatibilityConfirmed.observe(viewLifecycleOwner) { isConfirmed ->
            binding.continueButton.isEnabled = isConfirmed
        }

        binding.confirmCompatibilityCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCompatibilityConfirmed(isChecked)
        }

        binding.continueButton.setOnClickListener {
            findNavController().navigate(
                ConfirmTransformerCompatibilityFragmentDirections
                    .actionConfirmTransformerCompatibilityToWiringStep(
                        WiringStep.TurnOffPower
                    )
            )
        }

        binding.voltageHelpLink.setOnClickListener {
            openUrl(UrlKey.DOORBELL_VOLTAGE_HELP)
        }
    }
}
