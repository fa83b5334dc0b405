/*
 * Shows a yes/no onboarding step with an illustration, a header and a body text, then sends the
 * user down one of two navigation actions. It fills the shared lotus step layout in onViewCreated,
 * shows the two-button module and hides the single button. The main click leads to the wedge-angle
 * step and the alternate click leads to the position-your-lotus step. The binding and the inflate
 * function come from the Hilt-generated base class.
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
class WedgeOrCornerPromptFragment : Hilt_WedgeOrCornerPromptFragment(
    FragmentLotusStepSafeBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage
            .setImageLoading(GlideResourceImageLoading(R.drawable.lotus_wedge_corner))
        // The header string is reused as the image's content description, so a screen reader reads
        // the illustration the same way as the title.
        binding.lotusStepImage.contentDescription = getString(R.string.wedge_or_corner_header)
        binding.lotusStepArea.setText(R.string.wedge_or_corner_header)
        binding.lotusStepArea.setSubText(R.string.wedge_or_corner_body)

        binding.lotusStepButtons.topText = getString(R.string.yes)
        binding.lotusStepButtons.bottomText = getString(R.string.no)
        // The shared layout holds both a single button and a two-button module, so this step shows
        // the pair and hides the single one.
        binding.lotusStepButtons.visibility = View.VISIBLE
        binding.lotusStepButton.visibility = View.GONE

        // Each click only navigates and keeps no state, so pressing again repeats the same
        // navigation.
        binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                findNavController().navigate(
                    WedgeOrCornerPromptFragmentDirections.actionWedgeOrCornerPromptToWedgeAngle()
                )
            }

            override fun onClickAlternate() {
                findNavController().navigate(
                    WedgeOrCornerPromptFragmentDirections.actionWedgeOrCornerPromptToPositionYourLotus()
                )
            }
        }
    }
}
