/*
 * Shows a yes/no step asking whether an existing doorbell is being replaced, using a shared step
 * layout that has an image, a text area, a single button and a vertical button pair. All setup
 * happens in onViewCreated, after super, on the binding the base class inflates. The main action
 * leads to the mount-only flow at its power-off step, and the alternate action leads to the
 * wedge-or-corner prompt.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReplacingExistingDoorbellPromptFragment :
    Hilt_ReplacingExistingDoorbellPromptFragment<FragmentLotusStepSafeBinding>(
        FragmentLotusStepSafeBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.imageLoading =
            GlideResourceImageLoading(R.drawable.lotus_old_doorbell)
        // The image reuses the prompt text as its description, so screen readers read out the
        // question.
        binding.lotusStepImage.contentDescription =
            getString(R.string.lotus_replacing_doorbell_prompt)
        binding.lotusStepArea.setText(R.string.lotus_replacing_doorbell_prompt)
        binding.lotusStepButtons.topText = getString(R.string.yes)
        binding.lotusStepButtons.bottomText = getString(R.string.no)

        // The layout holds both a single button and a button pair. This step shows only the pair,
        // and GONE stops the hidden button from taking space.
        binding.lotusStepButtons.visibility = View.VISIBLE
        binding.lotusStepButton.visibility = View.GONE
        binding.lotusStepButtons.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // The main action passes MountingOnlyStep.TurnOffPower as the argument of the
                // mount-only step destination.
                findNavController().navigate(
                    ReplacingExistingDoorbellPromptFragmentDirections
                        .actionReplacingExistingDoorbellPromptToMountOnlyStep(
                            MountingOnlyStep.TurnOffPower
                        )
                )
            }

            // The alternate action goes to the wedge-or-corner prompt with no arguments.
            override fun onClickAlternate() =
                findNavController().navigate(
                    ReplacingExistingDoorbellPromptFragmentDirections
                        .actionReplacingExistingDoorbellPromptToWedgeOrCornerPrompt()
                )
        }
    }
}
