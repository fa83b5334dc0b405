/*
 * Shows the wiring prompt step of lotus setup on the shared lotus step layout. It picks an
 * illustration from the hardware revision, fills in the header and body text, and attaches actions
 * to four controls. Both buttons lead to the hardware setup intro with a different
 * HardwareSetupFlow. The help link goes to the wiring settings reminder, and the body link opens a
 * URL.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WireLotusPromptFragment : Hilt_WireLotusPromptFragment<FragmentLotusStepBinding>(
    FragmentLotusStepBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lotusStepImage = binding.lotusStepImage

        // An unknown revision from the view model falls back to the one stored in OnboardingUtils
        val imageRes = when (onboardingViewModel.revision.takeIf { it != CameraRevision.UNKNOWN }
            ?: OnboardingUtils.getInstance().currentRevision) {
            // For example, a view model revision of UNKNOWN with a stored REVISION_1 resolves to
            // REVISION_1 and shows lotus_connect_wires.
            CameraRevision.REVISION_1,
            CameraRevision.ORIGINAL -> R.drawable.lotus_connect_wires

            // UNKNOWN reaches this branch only when the stored revision is also UNKNOWN.
            CameraRevision.REVISION_2,
            CameraRevision.UNKNOWN -> R.drawable.lotus_connect_wires_backplate

            // This branch is needed because the fallback revision from OnboardingUtils is
            // nullable, and null gets the backplate image.
            null -> R.drawable.lotus_connect_wires_backplate
        }

        lotusStepImage.setImageResource(imageRes)
        // The image's accessibility description reuses the header string.
        binding.lotusStepImage.contentDescription =
            getString(R.string.lotus_wire_prompt_header)
        binding.lotusStepHeader.setText(R.string.lotus_wire_prompt_header)
        binding.lotusStepBody.setText(R.string.lotus_wire_prompt_body)


        // The secondary and primary buttons go to the same destination and differ only in the flow
        // argument: MOUNT_ONLY here, WILL_WIRE for the primary.
        binding.lotusStepSecondaryButton.setText(R.string.mount_without_wiring)
        binding.lotusStepSecondaryButton.setOnClickListener {
            findNavController().navigate(WireLotusPromptFragmentDirections
                .actionWireLotusPromptToHardwareSetupIntro(HardwareSetupFlow.MOUNT_ONLY))
        }
        // The secondary button and both links are made visible here, while the primary button
        // keeps whatever visibility the layout gives it.
        binding.lotusStepSecondaryButton.isVisible = true

        binding.lotusStepPrimaryButton.setText(R.string.mount_with_wiring)
        binding.lotusStepPrimaryButton.setOnClickListener {
            findNavController().navigate(WireLotusPromptFragmentDirections
                .actionWireLotusPromptToHardwareSetupIntro(HardwareSetupFlow.WILL_WIRE))
        }

        binding.lotusStepBodyLink.setText(R.string.lotus_learn_more_event_response)
        binding.lotusStepBodyLink.setOnClickListener {
            openUrl(UrlKey.LOTUS_EVENT_RESPONSE)
        }
        binding.lotusStepBodyLink.isVisible = true

        // Choosing "maybe later" skips hardware setup and goes to the wiring settings reminder.
        binding.lotusStepHelpLink.setText(R.string.maybe_later)
        binding.lotusStepHelpLink.setOnClickListener {
            findNavController().navigate(
                WireLotusPromptFragmentDirections.actionWireLotusPromptToWiringSettingsReminder()
            )
        }

        binding.lotusStepHelpLink.isVisible = true
    }
}
