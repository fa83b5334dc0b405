/*
 * Shows the wallplate-attachment onboarding step with an image and texts chosen by camera
 * revision, and on a button tap navigates to the step that places the device into its back cover.
 * The revision comes from the activity-scoped onboarding view model, or from OnboardingUtils when
 * the view model holds UNKNOWN; the when block then picks one of two image and text sets.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.core.view.BaseFragment
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachWallplateFragment: Hilt_AttachWallplateFragment(FragmentLotusStepSafeBinding::inflate) {
    /**
     * Scoped to the activity, so this is the same instance that other fragments in that activity
     * use.
     */
    private val onboardingViewModel by activityViewModels<LotusOnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A view model revision of UNKNOWN falls back to the global current revision, which may
        // itself be null or UNKNOWN.
        val revisionToUse =
            onboardingViewModel.revision.takeIf { it != CameraRevision.UNKNOWN }
                ?: OnboardingUtils.getInstance().currentRevision

        when (revisionToUse) {
            CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_screw_back_cover_wedge))
                binding.lotusStepImage.contentDescription = getString(R.string.lotus_attach_wallplate_to_wedges_header)
                binding.lotusStepArea.setText(R.string.lotus_attach_wallplate_to_wedges_header)
                binding.lotusStepArea.setSubText(R.string.lotus_attach_wallplate_to_wedges_body)
            }
            // Null and UNKNOWN get the same backplate image and texts as REVISION_2, so any
            // unresolved revision lands here.
            null, CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_screw_backplate_wedge))
                binding.lotusStepImage.contentDescription = getString(R.string.lotus_attach_backplate_to_wedges_header)
                binding.lotusStepArea.setText(R.string.lotus_attach_backplate_to_wedges_header)
                binding.lotusStepArea.setSubText(R.string.lotus_attach_backplate_to_wedges_body)
            }
        }

        binding.lotusStepButton.setOnClickListener {
            // The next step always receives OnboardingComplete as its destination argument.
            val directions = AttachWallplateFragmentDirections.attachWallplateToPlaceLotusIntoBackCover(PlaceLotusIntoBackCoverDestination.OnboardingComplete)
            findNavController().navigate(directions)
        }
    }
}
