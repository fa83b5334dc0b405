/*
 * Shows the screen where a user steps a chime's duration setting up or down before testing it
 * again. The header and body text come from the chime type and adjustment direction in the
 * navigation arguments. The value, the enabled state of the three buttons and the finished config
 * come from AdjustChimeConfigViewModel as LiveData. Button clicks go to the view model, and once
 * it emits an accepted config the fragment navigates on to the chime sound test with that config.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusAdjustChimeConfigBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.math.roundToInt

@AndroidEntryPoint
class AdjustChimeConfigFragment :
    Hilt_AdjustChimeConfigFragment(FragmentLotusAdjustChimeConfigBinding::inflate) {

    private val args: AdjustChimeConfigFragmentArgs by navArgs()
    private val viewModel: AdjustChimeConfigViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only mechanical and digital chimes can be adjusted here, so a disabled chime reaching
        // this screen stops with an exception.
        when (args.chimeConfig.chimeType) {
            ChimeType.MECHANICAL -> {
                binding.chimeConfigUnits.visibility = View.GONE
                // Mechanical chimes show no units and get wording for the chosen direction; the
                // direction has only two values, so exactly one of these two blocks runs.
                if (args.adjustmentDirection == ChimeAdjustmentDirection.INCREASE) {
                    binding.adjustConfigHeader.setText(R.string.increase_power)
                    binding.adjustConfigBody.setText(R.string.increase_mechanical_chime_power_explanation)
                }
                if (args.adjustmentDirection == ChimeAdjustmentDirection.DECREASE) {
                    binding.adjustConfigHeader.setText(R.string.decrease_power)
                    binding.adjustConfigBody.setText(R.string.decrease_mechanical_chime_power_explanation)
                }
            }

            ChimeType.DIGITAL -> {
                binding.chimeConfigUnits.visibility = View.VISIBLE
                binding.adjustConfigHeader.setText(R.string.adjust_digital_chime_header)
                binding.adjustConfigBody.setText(R.string.adjust_digital_chime_explanation)
            }

            ChimeType.DISABLED -> throw IllegalArgumentException("Disabled chimes cannot be configured")
        }

        // The value is formatted with at most two decimals, so 1.5 shows as "1.5" and 2.0 as "2".
        viewModel.selectedValue.observe(viewLifecycleOwner) { value ->
            binding.chimeConfigValue.text = DecimalFormat("#.##").format(value)
            // Digital chimes label the value in seconds, and the plural form is chosen from the
            // value rounded up, so 1.2 picks the form for 2.
            if (args.chimeConfig.chimeType == ChimeType.DIGITAL) {
                binding.chimeConfigUnits.text = this.resources.getQuantityText(R.plurals.seconds, ceil(value!!).roundToInt())
            }
        }

        viewModel.buttonStates.observe(viewLifecycleOwner) { buttonStates ->
            binding.increaseButton.isEnabled = buttonStates.allowIncrease
            binding.decreaseButton.isEnabled = buttonStates.allowDecrease
            binding.continueButton.isEnabled = buttonStates.allowContinue
        }

        // This fires only after the view model's accept(); the next test is marked as not the
        // first and keeps the caller's power-analysis choice.
        viewModel.updatedConfig.observe(viewLifecycleOwner) { updatedConfig ->
            val action = AdjustChimeConfigFragmentDirections.actionAdjustChimeConfigToTestChimeSound(
                args.networkId,
                args.lotusId,
                updatedConfig
            ).setIsFirstTest(false)
                .setPerformPowerAnalysis(args.performPowerAnalysis)
            findNavController().navigate(action)
        }

        // These handlers do no range checks; the limits come only from the button states the view
        // model publishes.
        binding.increaseButton.setOnClickListener {
            viewModel.increase()
        }
        binding.decreaseButton.setOnClickListener {
            viewModel.decrease()
        }
        binding.continueButton.setOnClickListener {
            viewModel.accept()
        }
    }

}
