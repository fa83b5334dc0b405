/*
 * Shows one mounting step, taken from the navigation arguments, with its image, header, body and
 * optional warning. The button moves through a fixed order: TurnOffPower, RemoveOldDoorbell,
 * CapWires, TurnOnPower. Each move navigates back to this same destination with the next step as
 * its argument. After TurnOnPower it leaves for the wedge-or-corner prompt instead.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LotusMountOnlyFragment :
    Hilt_LotusMountOnlyFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    private val args: LotusMountOnlyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val step = args.step

        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(step.image))
        // The header string doubles as the image's accessibility description.
        binding.lotusStepImage.contentDescription = getString(step.header)
        binding.lotusStepArea.setText(step.header)
        binding.lotusStepArea.setSubText(step.body)
        // Visibility is set in both branches, so a step without warning text always hides the
        // warning view.
        step.warningText?.let {
            binding.lotusStepWarning.isVisible = true
            binding.lotusStepWarning.setText(it)
        } ?: run {
            binding.lotusStepWarning.isVisible = false
        }
        binding.lotusStepButton.setOnClickListener {
            // This when has no else branch, so it must cover every MountingOnlyStep value; a new
            // step will not compile until it gets a branch here.
            val nextStep = when (step) {
                MountingOnlyStep.TurnOffPower -> MountingOnlyStep.RemoveOldDoorbell
                MountingOnlyStep.RemoveOldDoorbell -> MountingOnlyStep.CapWires
                MountingOnlyStep.CapWires -> MountingOnlyStep.TurnOnPower
                MountingOnlyStep.TurnOnPower -> {
                    findNavController().navigate(
                        LotusMountOnlyFragmentDirections
                            .actionMountOnlyStepToWedgeOrCornerPrompt()
                    )
                    // Returns early so the shared navigate below does not also push another step
                    // after the prompt.
                    return@setOnClickListener
                }
            }
            findNavController().navigate(
                LotusMountOnlyFragmentDirections
                    .actionMountOnlyStepToMountOnlyStep(nextStep)
            )
        }
    }
}
