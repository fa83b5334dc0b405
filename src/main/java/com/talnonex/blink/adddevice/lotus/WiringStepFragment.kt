/*
 * Shows one step of a device wiring walkthrough and decides which step comes next. Each step is a
 * `WiringStep` taken from the navigation arguments, and the screen's image, text, warning and
 * buttons are filled from it when the view is created. Pressing the primary button calls
 * `onClickPrimary`, which maps the current step to its successor and opens this same destination
 * again with that step. Some branches depend on the camera revision, read from the activity-scoped
 * `LotusOnboardingViewModel`. The walkthrough ends at `TurnOnPower`, which leaves for a different
 * screen.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.general.DeviceMeasurementUnits
import com.talnonex.blink.utils.general.MeasurementUnits
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

/**
 * One instance shows a single step; moving forward pushes a new instance, so the back stack holds
 * the path the user took.
 */
@AndroidEntryPoint
class WiringStepFragment : Hilt_WiringStepFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    /**
     * `args.step` is read here and again in `onClickPrimary`, so both always work on the same
     * step.
     */
    private val args by navArgs<WiringStepFragmentArgs>()
    /**
     * Activity-scoped, so every step instance shares the same revision and device state.
     */
    private val onboardingViewModel by activityViewModels<LotusOnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val step = args.step
        binding.lotusStepImage.contentDescription = getString(step.header)
        // The second loader argument is true only for `PlaceIntoBackCover`.
        binding.lotusStepImage.setImageLoading(
            GlideResourceImageLoading(
                step.image,
                step == WiringStep.PlaceIntoBackCover
            )
        )
        binding.lotusStepArea.setText(step.header)
        binding.lotusStepArea.setSubText(
            when (DeviceMeasurementUnits.getUnitsForCurrentLocale()) {
                MeasurementUnits.METRIC -> when (step) {
                    WiringStep.MarkDesiredPosition -> R.string.mark_desired_position_body_metric_units
                    WiringStep.MarkDesiredPositionBackPlate -> R.string.mark_desired_position_backplate_2_body_metric_units
                    WiringStep.CreateDesiredAngle -> R.string.create_desired_angle_body_metric_units
                    else -> step.body
                }
                else -> step.body
            })

        // Only `WedgeOrCornerPrompt` uses the two-button layout; every other step shows a single
        // Continue button.
        if (step != WiringStep.WedgeOrCornerPrompt) {
            binding.lotusStepButton.visibility = View.VISIBLE
            binding.lotusStepButtons.visibility = View.GONE
            binding.lotusStepButton.text = getString(R.string.continue_)
            binding.lotusStepButton.setOnClickListener { onClickPrimary() }
        } else { // secondary button
            binding.lotusStepButton.visibility = View.GONE
            binding.lotusStepButtons.visibility = View.VISIBLE
            binding.lotusStepButtons.topText = getString(R.string.yes)
            // The `!!` means this step must define `secondaryButtonText`, otherwise the view
            // crashes here.
            binding.lotusStepButtons.bottomText = getString(step.secondaryButtonText!!)
            binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                // Yes follows the normal chain, so the wedge path goes on to `CreateDesiredAngle`.
                override fun onClickMain() {
                    onClickPrimary()
                }

                override fun onClickAlternate() {
                    // A revision of `UNKNOWN` in the view model falls back to the one held by
                    // `OnboardingUtils`; `onClickPrimary` repeats the same lookup.
                    val rev = onboardingViewModel.revision.takeIf {
                        it != CameraRevision.UNKNOWN
                    } ?: OnboardingUtils.getInstance().currentRevision
                    // The alternate answer skips the wedge steps: `REVISION_1` and `ORIGINAL` go
                    // to the back-cover path, and any other revision goes to the back-plate path.
                    when (rev) {
                        CameraRevision.REVISION_1, CameraRevision.ORIGINAL -> {
                            findNavController().navigate(
                                WiringStepFragmentDirections.actionWiringStepToWiringStep(
                                    WiringStep.MarkDesiredPosition,
                                )
                            )
                        }
                        else -> {
                            findNavController().navigate(
                                WiringStepFragmentDirections.actionWiringStepToWiringStep(
                                    WiringStep.MarkDesiredPositionBackPlate,
                                )
                            )
                        }
                    }
                }
            }
        }

        // The help button is set up only when the step has link text, which is turned into an int
        // before being passed as the button text.
        step.bodyHelpLinkText?.toInt()?.also {
            binding.lotusStepArea.setButtonText(it)
            binding.lotusStepArea.setOnButtonClickListener {
                openUrl(UrlKey.LOTUS_MOUNTING_HELP)
            }
        }

        // The warning view is shown or hidden explicitly on every step.
        step.warningText?.also {
            binding.lotusStepWarning.visibility = View.VISIBLE
            binding.lotusStepWarning.setText(it)
        } ?: run {
            binding.lotusStepWarning.visibility = View.GONE
        }
    }

    /**
     * The wedge path runs `CreateDesiredAngle` → `ScrewInWedge`, then splits by revision. For
     * example, `ORIGINAL` goes to `ConnectWiresWithWedge` → `AttachBackCoverToWedge` →
     * `PlaceIntoBackCover` → `TurnOnPower`.
     */
    fun onClickPrimary() {
        val step = args.step
        val newStep = when (step) {
            WiringStep.TurnOffPower -> WiringStep.RemoveOldDoorbell
            WiringStep.RemoveOldDoorbell -> WiringStep.WedgeOrCornerPrompt
            WiringStep.WedgeOrCornerPrompt -> WiringStep.CreateDesiredAngle
            WiringStep.CreateDesiredAngle -> WiringStep.ScrewInWedge
            // This uses the same revision rule as the alternate button, so the wedge and non-wedge
            // paths end on the same hardware variant.
            WiringStep.ScrewInWedge -> {
                val rev = onboardingViewModel.revision.takeIf {
                    it != CameraRevision.UNKNOWN
                } ?: OnboardingUtils.getInstance().currentRevision
                when (rev) {
                    CameraRevision.REVISION_1, CameraRevision.ORIGINAL -> WiringStep.ConnectWiresWithWedge
                    else -> WiringStep.AttachBackPlateToWedge
                }
            }
            WiringStep.ConnectWiresWithWedge -> WiringStep.AttachBackCoverToWedge
            WiringStep.AttachBackCoverToWedge -> WiringStep.PlaceIntoBackCover
            WiringStep.AttachBackPlateToWedge -> WiringStep.ConnectWiresBackPlateWithWedge
            WiringStep.ConnectWiresBackPlateWithWedge -> WiringStep.PlaceIntoBackPlate
            WiringStep.MarkDesiredPosition -> WiringStep.ConnectWires
            WiringStep.ConnectWires -> WiringStep.ScrewInBackCover
            WiringStep.ScrewInBackCover -> WiringStep.PlaceIntoBackCover
            WiringStep.MarkDesiredPositionBackPlate -> WiringStep.ScrewInBackPlate
            WiringStep.ScrewInBackPlate -> WiringStep.ConnectWiresBackPlate
            WiringStep.ConnectWiresBackPlate -> WiringStep.PlaceIntoBackPlate
            // Both placement steps lead to `TurnOnPower`.
            WiringStep.PlaceIntoBackCover,
            WiringStep.PlaceIntoBackPlate -> WiringStep.TurnOnPower
            // This is the last wiring step: a standalone device goes to the wake screen, and a
            // device that is not standalone, or a null device, goes to the connection check.
            WiringStep.TurnOnPower -> {
                var directions = if (onboardingViewModel.getLotus()?.standalone == true) {
                    WiringStepFragmentDirections.actionWiringStepToRingDoorbellToWake()
                } else {
                    WiringStepFragmentDirections.actionWiringStepToCheckLotusConnections()
                }
                findNavController().navigate(directions)
                // The early return skips the generic step navigation below, since `TurnOnPower`
                // has no next step.
                return
            }
        }
        findNavController().navigate(
            WiringStepFragmentDirections.actionWiringStepToWiringStep(
                newStep,
            )
        )
    }
}
