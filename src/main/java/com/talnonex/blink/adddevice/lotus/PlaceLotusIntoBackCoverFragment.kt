/*
 * Shows the step where the camera goes into its back cover or onto its backplate, then moves on to
 * the next screen. The image, texts and help link depend on the camera revision. That revision
 * comes from the camera held by the activity-scoped onboarding view model, or from OnboardingUtils
 * when there is no camera. The continue button reads the destination navigation argument and
 * navigates to the screen it names.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceLotusIntoBackCoverFragment : Hilt_PlaceLotusIntoBackCoverFragment(FragmentLotusStepSafeBinding::inflate) {

    /**
     * Supplies the destination; it is read only when the continue button is clicked.
     */
    private val args: PlaceLotusIntoBackCoverFragmentArgs by navArgs()

    /**
     * Activity-scoped, so this fragment and PressResetButtonLfrFragment share one instance within
     * the hosting activity.
     */
    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val camera = onboardingViewModel.getLotus()
        // When getLotus returns null, the revision comes from the OnboardingUtils singleton
        // instead.
        val cameraRevision = camera?.revision ?: OnboardingUtils.getInstance().currentRevision
        when (cameraRevision) {
            // ORIGINAL and REVISION_1 get the same setup: the back-cover animation, back-cover
            // texts, and a help button that opens the mounting help URL.
            CameraRevision.ORIGINAL -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.secure_lotus_anim, true))
                binding.lotusStepImage.setContentDescription(getString(R.string.place_into_back_cover_header))
                binding.lotusStepArea.setText(R.string.place_into_back_cover_header)
                binding.lotusStepArea.setSubText(R.string.place_into_back_cover_body)
                binding.lotusStepArea.setButtonText(R.string.place_into_back_cover_link)
                binding.lotusStepArea.setOnButtonClickListener { openUrl(UrlKey.LOTUS_MOUNTING_HELP) }
            }
            CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.secure_lotus_anim, true))
                binding.lotusStepImage.setContentDescription(getString(R.string.place_into_back_cover_header))
                binding.lotusStepArea.setText(R.string.place_into_back_cover_header)
                binding.lotusStepArea.setSubText(R.string.place_into_back_cover_body)
                binding.lotusStepArea.setButtonText(R.string.place_into_back_cover_link)
                binding.lotusStepArea.setOnButtonClickListener { openUrl(UrlKey.LOTUS_MOUNTING_HELP) }
            }
            else -> {
                // Every other revision shows the backplate image and backplate texts. It sets no
                // button text and no click listener on the step area.
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_place_on_backplate))
                binding.lotusStepImage.setContentDescription(getString(R.string.place_into_backplate_header))
                binding.lotusStepArea.setText(R.string.place_into_backplate_header)
                binding.lotusStepArea.setSubText(R.string.place_into_backplate_body)
            }
        }
        // This single button is the one that PressResetButtonLfrFragment hides when it shows its
        // button pair.
        binding.lotusStepButton.setOnClickListener {
            // The when is used as an expression, so it must cover both destination values, and a
            // new enum constant will not compile until it has a branch here.
            findNavController().navigate(when (args.destination) {
                PlaceLotusIntoBackCoverDestination.TurnOnPowerWifiChange -> PlaceLotusIntoBackCoverFragmentDirections.actionPlaceLotusIntoBackCoverToTurnOnPowerWifiChange()
                PlaceLotusIntoBackCoverDestination.OnboardingComplete -> PlaceLotusIntoBackCoverFragmentDirections.actionPlaceLotusIntoBackCoverToOnboardingComplete()
            })
        }
    }
}
