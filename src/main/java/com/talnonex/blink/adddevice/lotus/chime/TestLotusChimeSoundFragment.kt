/*
 * Runs the chime sound-test step of Lotus onboarding: the user plays a test sound, then says
 * whether the chime sounded right, too low or too high. Label text comes from the navigation args'
 * first-test flag and chime type. Clicks either ask the screen's view model to test or save, or
 * navigate to an adjustment screen with a direction. The observed sound-test state drives the
 * progress indicator and which follow-up controls show. On save completion, the post-save action
 * picks the next destination. The activity-scoped onboarding view model supplies the shared
 * command queue and the keep-awake start and stop.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.LotusOnboardingViewModel
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.adddevice.lotus.PostSaveAction
import com.talnonex.blink.adddevice.lotus.SoundTestState
import com.talnonex.blink.databinding.FragmentLotusTestChimeSoundBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestLotusChimeSoundFragment :
    Hilt_TestLotusChimeSoundFragment<FragmentLotusTestChimeSoundBinding>(FragmentLotusTestChimeSoundBinding::inflate) {

    private val viewModel: TestLotusChimeSoundViewModel by viewModels()
    /**
     * Scoped to the activity, so the command queue and keep-awake state are shared with the other
     * onboarding screens instead of being rebuilt for this fragment.
     */
    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    private val args: TestLotusChimeSoundFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chimeConfig = args.chimeConfig
        val chimeType = chimeConfig.chimeType

        // Set before any click listener is attached, so performSoundTest and saveConfig always run
        // on the onboarding view model's queue.
        viewModel.setCommandQueue(onboardingViewModel.commandQueue)

        // A first test and later retests use different wording. A chime type other than MECHANICAL
        // or DIGITAL leaves both answer buttons with their layout text.
        if (args.isFirstTest) {
            binding.chimeSoundQualityQuestion.setText(R.string.chime_sound_quality_question_first)
            binding.chimeSoundsGoodButton.setText(R.string.chime_sounds_good_first)
            if (chimeType == ChimeType.MECHANICAL) {
                binding.chimeTooLowButton.setText(R.string.chime_too_soft_first)
                binding.chimeTooHighButton.setText(R.string.chime_buzzing_first)
            } else if (chimeType == ChimeType.DIGITAL) {
                binding.chimeTooLowButton.setText(R.string.chime_too_short_first)
                binding.chimeTooHighButton.setText(R.string.chime_too_long_first)
            }
        } else {
            binding.chimeSoundQualityQuestion.setText(R.string.chime_sound_quality_question_subsequent)
            binding.chimeSoundsGoodButton.setText(R.string.chime_sounds_good_subsequent)
            if (chimeType == ChimeType.MECHANICAL) {
                binding.chimeTooLowButton.setText(R.string.chime_too_soft_subsequent)
                binding.chimeTooHighButton.setText(R.string.chime_buzzing_subsequent)
            } else if (chimeType == ChimeType.DIGITAL) {
                binding.chimeTooLowButton.setText(R.string.chime_too_short_subsequent)
                binding.chimeTooHighButton.setText(R.string.chime_too_long_subsequent)
            }
        }

        // Testing and saving only go through the view model; the result comes back through the
        // soundTestState observer below.
        binding.testSoundButton.setOnClickListener {
            viewModel.performSoundTest()
        }
        binding.chimeSoundsGoodButton.setOnClickListener {
            viewModel.saveConfig()
        }
        binding.chimeTooLowButton.setOnClickListener {
            // "Too low" maps to INCREASE and "too high" to DECREASE. For a mechanical chime, "too
            // soft" asks for more and "buzzing" asks for less.
            navigateToAdjustmentScreen(ChimeAdjustmentDirection.INCREASE)
        }
        binding.chimeTooHighButton.setOnClickListener {
            navigateToAdjustmentScreen(ChimeAdjustmentDirection.DECREASE)
        }
        binding.contactCustomerSupportLink.setOnClickListener {
            findNavController().navigate(
                TestLotusChimeSoundFragmentDirections.actionTestChimeSoundToCustomerSupport()
            )
        }

        // Hides the spinner because an error can arrive while TestInProgress or Saving has it
        // showing.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding.progressLayout.hideProgressIndicator()
            BlinkCloudErrorDialog.create(requireContext(), error).show()
        }

        // Saving and SaveComplete can only follow the "sounds good" click that calls saveConfig.
        viewModel.soundTestState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            when (state) {
                SoundTestState.Idle -> {
                    binding.progressLayout.hideProgressIndicator()
                    // INVISIBLE rather than GONE keeps the space for the answer group, so the
                    // layout does not shift once it appears.
                    binding.afterTestGroup.visibility = View.INVISIBLE
                    binding.contactCustomerSupportLink.visibility = View.GONE
                }
                SoundTestState.TestInProgress -> {
                    binding.progressLayout.showProgressIndicator()
                }
                SoundTestState.TestComplete -> {
                    binding.progressLayout.hideProgressIndicator()
                    binding.afterTestGroup.visibility = View.VISIBLE
                    // The support link appears only on a retest, after at least one adjustment has
                    // already been tried.
                    if (!args.isFirstTest) {
                        binding.contactCustomerSupportLink.visibility = View.VISIBLE
                    }
                }
                SoundTestState.Saving -> {
                    binding.progressLayout.showProgressIndicator()
                }
                is SoundTestState.SaveComplete -> {
                    onSaveComplete(state.postSaveAction)
                }
            }
        }

        // The Lotus is kept awake only in the power-config flow. The matching stop is in
        // onSaveComplete.
        if (onboardingViewModel.flow == LotusScreenFlow.CHIME_POWER_CONFIG) {
            onboardingViewModel.startKeepingLotusAwake()
        }
    }

    private fun onSaveComplete(postSaveAction: PostSaveAction) {
        // Called for every post-save action, including when the keep-awake was never started in
        // this flow.
        onboardingViewModel.stopKeepingLotusAwake()
        when (postSaveAction) {
            PostSaveAction.PERFORM_POWER_ANALYSIS -> {
                findNavController().navigate(
                    TestLotusChimeSoundFragmentDirections.actionTestChimeSoundToPowerAnalysis(
                        args.networkId,
                        args.lotusId
                    )
                )
            }
            PostSaveAction.SKIP_TO_ONBOARDING_COMPLETE -> {
                findNavController().navigate(
                    TestLotusChimeSoundFragmentDirections.actionTestChimeSoundToOnboardingComplete()
                )
            }
            PostSaveAction.SHOW_TOAST_AND_EXIT -> {
                Toast.makeText(requireContext(), R.string.chime_settings_saved, Toast.LENGTH_LONG)
                    .show()
                // The safe call skips finishing if the fragment is no longer attached to an
                // activity.
                activity?.finish()
            }
            PostSaveAction.SHOW_DIGITAL_CHIME_NOT_SUPPORTED -> {
                findNavController().navigate(
                    TestLotusChimeSoundFragmentDirections.actionTestChimeSoundToPowerAnalysisResult(
                        PowerAnalysisResult.DIGITAL_CHIME_UNSUPPORTED
                    )
                )
            }
        }
    }

    private fun navigateToAdjustmentScreen(direction: ChimeAdjustmentDirection) {
        // Passes the current network, Lotus and chime config unchanged, together with the chosen
        // direction and the performPowerAnalysis flag, so the adjustment screen can continue the
        // same flow.
        val action =
            TestLotusChimeSoundFragmentDirections.actionTestChimeSoundToAdjustChimeConfig(
                args.networkId,
                args.lotusId,
                args.chimeConfig,
                direction,
                args.performPowerAnalysis
            )
        findNavController().navigate(action)
    }
}
