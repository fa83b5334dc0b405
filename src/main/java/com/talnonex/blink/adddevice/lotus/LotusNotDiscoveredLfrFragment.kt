/*
 * Shows the "Lotus not found" screen with an image, header and instructions. It turns on the back
 * arrow and cancel button through the activity-scoped onboarding view model. It hides the single
 * step button and shows a two-button module instead. The main action goes back to adding the
 * Lotus. The alternate action goes to the press-reset-button screen.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LotusNotDiscoveredLfrFragment :
    Hilt_LotusNotDiscoveredLfrFragment<FragmentLotusStepSafeBinding>(
        FragmentLotusStepSafeBinding::inflate
    ) {

    /**
     * activityViewModels gives every fragment in the host activity that asks the same way one
     * shared instance, so the flags set below are visible outside this fragment.
     */
    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags live in the shared view model, so this screen sets both on each view creation
        // instead of relying on earlier values.
        onboardingViewModel.backArrowVisibility.value = true
        onboardingViewModel.cancelButtonVisibility.value = true

        binding.lotusStepImage.setImageLoading(
            GlideResourceImageLoading(R.drawable.lotus_not_found)
        )
        binding.lotusStepImage.contentDescription = getString(R.string.lotus_not_found_lfr)
        binding.lotusStepArea.setText(R.string.lotus_not_found_lfr)
        binding.lotusStepArea.setSubText(R.string.lotus_lfr_try_again_instructions)
        binding.lotusStepButtons.topText = getString(R.string.try_again)
        binding.lotusStepButtons.bottomText = getString(R.string.not_blinking_red_question)
        // The layout holds both a single button and a vertical two-button module; this screen
        // shows only the module.
        binding.lotusStepButtons.visibility = View.VISIBLE
        binding.lotusStepButton.visibility = View.GONE
        binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                findNavController().navigate(
                    LotusNotDiscoveredLfrFragmentDirections
                        .lotusNotDiscoveredLfrToAddingLotus()
                )
            }

            override fun onClickAlternate() {
                findNavController().navigate(
                    LotusNotDiscoveredLfrFragmentDirections
                        .lotusNotDiscoveredLfrToPressResetButton()
                )
            }
        }
    }
}
