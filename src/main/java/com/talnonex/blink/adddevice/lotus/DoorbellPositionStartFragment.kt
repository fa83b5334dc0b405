/*
 * Shows the step where the user marks the doorbell's position. It picks the picture and body text
 * from the backplate revision and from the locale's measurement units, and the step button moves
 * on to the wallplate screw-in step. The revision comes from the activity-scoped onboarding view
 * model. When that value is UNKNOWN, it comes from the OnboardingUtils singleton instead.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.general.DeviceMeasurementUnits
import com.talnonex.blink.utils.general.MeasurementUnits
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoorbellPositionStartFragment :
    Hilt_DoorbellPositionStartFragment<FragmentLotusStepSafeBinding>(
        FragmentLotusStepSafeBinding::inflate,
    ) {

    /**
     * Scoped to the host activity, so it holds the revision set by earlier steps of the same
     * onboarding flow.
     */
    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OnboardingUtils' currentRevision is used only when the view model reports UNKNOWN. For
        // example, view model UNKNOWN and singleton REVISION_1 gives lotus_drill_holes, while
        // UNKNOWN or null from both sources gives the backplate 2 picture.
        binding.lotusStepImage.setImageLoading(
            GlideResourceImageLoading(
                when (onboardingViewModel.revision.takeIf { it != CameraRevision.UNKNOWN }
                    ?: OnboardingUtils.getInstance().currentRevision) {
                    CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> R.drawable.lotus_drill_holes
                    CameraRevision.REVISION_2, CameraRevision.UNKNOWN, null -> R.drawable.lotus_drill_holes_backplate_2
                }
            )
        )

        // Resolves the revision the same way as the image above, so change both together or the
        // picture and the text may describe different backplates. The locale's units then choose
        // between the imperial and metric wording.
        binding.lotusStepArea.setSubText(
            when (onboardingViewModel.revision.takeIf { it != CameraRevision.UNKNOWN }
                ?: OnboardingUtils.getInstance().currentRevision) {
                CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> when (DeviceMeasurementUnits.getUnitsForCurrentLocale()) {
                    MeasurementUnits.IMPERIAL -> R.string.mark_desired_position_body_imperial_units
                    MeasurementUnits.METRIC -> R.string.mark_desired_position_body_metric_units
                }

                CameraRevision.REVISION_2, CameraRevision.UNKNOWN, null -> when (DeviceMeasurementUnits.getUnitsForCurrentLocale()) {
                    MeasurementUnits.IMPERIAL -> R.string.mark_desired_position_backplate_2_body_imperial_units
                    MeasurementUnits.METRIC -> R.string.mark_desired_position_backplate_2_body_metric_units
                }
            }
        )
        // The header string also serves as the image's accessibility description.
        binding.lotusStepImage.contentDescription = getString(R.string.mark_desired_position_header)
        binding.lotusStepArea.setText(R.string.mark_desired_position_header)

        // The only way forward from this screen is the wallplate screw-in step.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(
                DoorbellPositionStartFragmentDirections.actionPositionYourLotusToScrewInWallplate(),
            )
        }
    }
}
