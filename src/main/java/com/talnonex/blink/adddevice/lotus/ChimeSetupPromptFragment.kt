/*
 * Shows the question about the chime box on a shared step layout, with an image, text, and a pair
 * of yes/no buttons. The screen then goes to one of two next steps depending on which button is
 * tapped. onViewCreated fills every view once and sets the click listener that chooses where to
 * go.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChimeSetupPromptFragment :
    Hilt_ChimeSetupPromptFragment(FragmentLotusStepSafeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_chime_box))
        // The image's accessibility description reuses the prompt text, so a screen reader reads
        // the same question.
        binding.lotusStepImage.contentDescription = getString(R.string.chime_box_prompt)

        binding.lotusStepArea.setText(R.string.chime_box_prompt)
        binding.lotusStepArea.setSubText(R.string.chime_box_purpose)

        // The shared layout holds both a single button and a pair of buttons, so the pair is shown
        // and the single button is hidden.
        binding.lotusStepButtons.isVisible = true
        binding.lotusStepButton.isGone = true

        binding.lotusStepButtons.topText = getString(R.string.yes)
        binding.lotusStepButtons.bottomText = getString(R.string.no)
        // The main click goes to the transformer compatibility check. The alternate click goes to
        // the prompt about replacing an existing doorbell.
        binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                findNavController().navigate(ChimeSetupPromptFragmentDirections.actionChimeSetupPromptToConfirmTransformerCompatibility())
            }

            override fun onClickAlternate() {
                findNavController().navigate(ChimeSetupPromptFragmentDirections.actionChimeSetupPromptToReplacingExistingDoorbellPrompt())
            }
        }
    }
}
