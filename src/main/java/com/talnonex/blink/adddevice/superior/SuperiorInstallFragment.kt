/*
 * Renders one step of the Superior install walkthrough from a SuperiorInstallStep passed as a
 * navigation argument. It advances by opening this same screen again with the next step.
 * onViewCreated chooses the header icon or image, the texts and the optional warning callout. It
 * also shows either one button or a two-button module. Taps go to primaryMoveToNextStep or
 * alternateMoveToNextStep, which map the current step to the next one. TurnOnPower exits to the
 * serial-number scan, and some alternate taps finish the activity.
 */
package com.talnonex.blink.adddevice.superior

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentSuperiorStepBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperiorInstallFragment :
    Hilt_SuperiorInstallFragment<FragmentSuperiorStepBinding>(FragmentSuperiorStepBinding::inflate) {

    /**
     * args.step is the only input; every view setting and both transition tables read from it.
     */
    private val args: SuperiorInstallFragmentArgs by navArgs()

    override val title: String get() = getString(R.string.device_setup)
    override fun canNavigateBack(): Boolean = true
    override fun hasCancelButton(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val step = args.step
        // If both iconHeader and image are non-null, the image block runs second and wins. If both
        // are null, neither block changes visibility.
        step.iconHeader?.let {
            binding.stepImage.isVisible = false
            binding.stepHeaderIcon.isVisible = true
            binding.stepHeaderIcon.setImageResource(it)
        }
        step.image?.let {
            binding.stepImage.isVisible = true
            binding.stepHeaderIcon.isVisible = false
            binding.stepImage.setImageLoading(GlideResourceImageLoading(it))
        }
        // Both views get the header as their description, whichever of them is visible.
        binding.stepHeaderIcon.contentDescription = getString(step.header)
        binding.stepImage.contentDescription = getString(step.header)
        binding.stepDescriptionArea.setText(step.header)
        binding.stepDescriptionArea.setSubText(step.body)

        // A step without warningText hides the callout. Otherwise the callout gets the uppercased
        // warning title and the step's own warning text.
        if (step.warningText == null) {
            binding.stepCalloutCard.isVisible = false
        } else {
            binding.stepCalloutCard.isVisible = true
            binding.stepCalloutCard.text = getString(R.string.warning).uppercase()
            binding.stepCalloutCard.subText = getString(step.warningText!!)
        }

        // The choice steps use the two-button module and every other step uses the single button.
        // Only one of the two controls is visible at a time.
        when (step) {
            SuperiorInstallStep.InspectWires,
            SuperiorInstallStep.RequiresElectricalBox,
            SuperiorInstallStep.ReplaceExisting -> {
                binding.stepButtons.isVisible = true
                binding.stepButton.isVisible = false
                binding.stepButtons.topText = getString(step.buttonText)
                // A null secondaryButtonText sets bottomText to null.
                binding.stepButtons.bottomText = step.secondaryButtonText?.let { getString(it) }
            }

            SuperiorInstallStep.GetHelp -> {
                binding.stepButtons.isVisible = true
                binding.stepButton.isVisible = false
                binding.stepButtons.topText = getString(step.buttonText)
                binding.stepButtons.bottomText = step.secondaryButtonText?.let { getString(it) }
                // The help step always shows the warning callout
                binding.stepCalloutCard.text = getString(R.string.warning).uppercase()
                // When warningText is null this reverses the earlier hide, and the callout shows
                // only its title.
                binding.stepCalloutCard.isVisible = true
            }

            else -> {
                binding.stepButtons.isVisible = false
                binding.stepButton.isVisible = true
                binding.stepButton.text = getString(step.buttonText)
            }
        }

        // Both listeners are attached for every step, but only the visible control can receive
        // taps.
        binding.stepButton.setOnClickListener {
            primaryMoveToNextStep()
        }

        binding.stepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                primaryMoveToNextStep()
            }

            override fun onClickAlternate() {
                alternateMoveToNextStep()
            }
        }
    }

    private fun primaryMoveToNextStep() {
        // The when has no else, so it must list every step. Main path: Warning, TurnOffBreaker,
        // ReplaceExisting, GetReady, RemoveExisting, InstallMetalBracket, InspectWires,
        // ConnectWires, AlignFixture, AdjustLights, TurnOnPower.
        val nextStep = when (args.step) {
            // GetHelp returns to InspectWires, whose alternate tap leads to GetHelp, so the user
            // can loop between the two.
            SuperiorInstallStep.GetHelp -> SuperiorInstallStep.InspectWires
            SuperiorInstallStep.Warning -> SuperiorInstallStep.TurnOffBreaker
            SuperiorInstallStep.TurnOffBreaker -> SuperiorInstallStep.ReplaceExisting
            // This branch skips GetReady and RemoveExisting and joins the main path at
            // InstallMetalBracket.
            SuperiorInstallStep.RequiresElectricalBox -> SuperiorInstallStep.InstallMetalBracket
            SuperiorInstallStep.GetReady -> SuperiorInstallStep.RemoveExisting
            SuperiorInstallStep.RemoveExisting -> SuperiorInstallStep.InstallMetalBracket
            SuperiorInstallStep.ReplaceExisting -> SuperiorInstallStep.GetReady
            SuperiorInstallStep.InstallMetalBracket -> SuperiorInstallStep.InspectWires
            SuperiorInstallStep.InspectWires -> SuperiorInstallStep.ConnectWires
            SuperiorInstallStep.ConnectWires -> SuperiorInstallStep.AlignFixture
            SuperiorInstallStep.AlignFixture -> SuperiorInstallStep.AdjustLights
            SuperiorInstallStep.AdjustLights -> SuperiorInstallStep.TurnOnPower
            // The return skips the shared navigate below, because TurnOnPower leaves the step
            // sequence.
            SuperiorInstallStep.TurnOnPower -> {
                findNavController().navigate(SuperiorInstallFragmentDirections.navigateToSerialNumberScanFragment())
                return
            }
        }
        findNavController().navigate(SuperiorInstallFragmentDirections.navigateToNextSuperiorInstallationStep(nextStep))
    }

    private fun alternateMoveToNextStep() {
        // Alternate paths: ReplaceExisting leads to RequiresElectricalBox, and InspectWires leads
        // to GetHelp. Both of those targets end the flow on a further alternate tap. Any other
        // step ignores the alternate tap.
        val nextStep = when (args.step) {
            SuperiorInstallStep.ReplaceExisting -> SuperiorInstallStep.RequiresElectricalBox
            SuperiorInstallStep.InspectWires -> SuperiorInstallStep.GetHelp
            SuperiorInstallStep.RequiresElectricalBox,
            SuperiorInstallStep.GetHelp -> {
                // If the fragment has no activity, nothing is finished, and the return still
                // prevents navigation.
                activity?.finish()
                return
            }

            else -> return
        }
        findNavController().navigate(SuperiorInstallFragmentDirections.navigateToNextSuperiorInstallationStep(nextStep))
    }
}
