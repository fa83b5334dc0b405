/*
 * Shows the install step for screwing in the mounting plate, choosing the image, accessibility
 * text and copy from the camera revision. Pressing the step button moves on to placing the Lotus
 * into the back cover. The revision comes from the activity-scoped LotusOnboardingViewModel, which
 * other onboarding steps share. When that revision is UNKNOWN, the step falls back to
 * OnboardingUtils' current revision.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * Step where the wallplate (or backplate, depending on the camera revision) is screwed in.
 *
 * Hitting next continues to placing the Lotus into the back cover.
 */
@AndroidEntryPoint
class ScrewInWallplateFragment :
    Hilt_ScrewInWallplateFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    // Use Activity scope here.
    private val onboardingViewModel by activityViewModels<LotusOnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: if the view model holds UNKNOWN and OnboardingUtils holds REVISION_1, the
        // wallplate content is shown. If the fallback is also UNKNOWN or is null, the backplate
        // branch below is used.
        val revision = onboardingViewModel.revision.takeIf { it != CameraRevision.UNKNOWN }
            ?: OnboardingUtils.getInstance().currentRevision
        when (revision) {
            CameraRevision.ORIGINAL,
            CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_screw_back_cover))
                // The content description reuses the header string, so the image and the title
                // read the same to screen readers.
                binding.lotusStepImage.contentDescription =
                    getString(R.string.lotus_screw_in_wallplate_header)
                binding.lotusStepArea.setText(R.string.lotus_screw_in_wallplate_header)
                binding.lotusStepArea.setSubText(R.string.lotus_screw_in_wallplate_body)
            }
            CameraRevision.REVISION_2,
            CameraRevision.UNKNOWN,
            null -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_screw_back_plate))
                binding.lotusStepImage.contentDescription =
                    getString(R.string.lotus_screw_in_backplate_header)
                binding.lotusStepArea.setText(R.string.lotus_screw_in_backplate_header)
                binding.lotusStepArea.setSubText(R.string.lotus_screw_in_backplate_body)
            }
        }
        // Both revision branches pass OnboardingComplete as the argument to the next step.
        binding.lotusStepButton.setOnClickListener {
            val action =
                ScrewInWallplateFragmentDirections.actionScrewInWallplateToPlaceLotusIntoBackCover(
                    PlaceLotusIntoBackCoverDestination.OnboardingComplete
                )
            findNavController().navigate(action)
        }
    }
}
