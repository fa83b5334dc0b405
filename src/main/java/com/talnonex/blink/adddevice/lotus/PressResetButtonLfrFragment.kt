/*
 * Shows reset-button instructions for LFR mode and offers two ways forward. The image depends on
 * the revision held by the activity-scoped onboarding view model, while the texts stay the same.
 * The layout's single step button is hidden and a vertical two-button module is shown instead. Its
 * main action navigates to the adding step and its alternate action opens the no-LED help URL.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

/**
 * LFR mode instructions flow for the user to follow.
 */
@AndroidEntryPoint
class PressResetButtonLfrFragment : Hilt_PressResetButtonLfrFragment(FragmentLotusStepSafeBinding::inflate) {

    /**
     * Read once, in onViewCreated, only to pick the image for the revision.
     */
    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ORIGINAL and REVISION_1 use the first reset-button drawable, while REVISION_2 and
        // UNKNOWN use the backplate 2 variant.
        when (onboardingViewModel.revision) {
            CameraRevision.ORIGINAL, CameraRevision.REVISION_1 ->
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_reset_button))
            CameraRevision.REVISION_2, CameraRevision.UNKNOWN ->
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_backplate_2_reset_button))
        }

        binding.lotusStepImage.setContentDescription(getString(R.string.lotus_not_found_lfr))
        binding.lotusStepArea.setSubText(R.string.lotus_reset_instructions)
        binding.lotusStepButtons.topText = getString(R.string.continue_)
        binding.lotusStepButtons.bottomText = getString(R.string.contact_customer_service)
        // The layout is shared with the back-cover fragment, which uses lotusStepButton, so the
        // button pair is shown and the single button is gone.
        binding.lotusStepButtons.visibility = View.VISIBLE
        binding.lotusStepButton.visibility = View.GONE
        binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // The main button continues to the adding step.
                findNavController().navigate(PressResetButtonLfrFragmentDirections.actionPressResetButtonToAddingLotus())
            }

            override fun onClickAlternate() {
                // The qualified this makes the fragment the receiver of openUrl, since plain this
                // here is the listener object.
                this@PressResetButtonLfrFragment.openUrl(UrlKey.LOTUS_NO_LED)
            }
        }
    }
}
