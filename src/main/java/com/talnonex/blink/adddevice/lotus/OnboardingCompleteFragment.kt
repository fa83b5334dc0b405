/*
 * Shows the final Lotus onboarding screen. On create it starts deleting mounting-help messages
 * through its own view model. On view creation it hides the shared cancel button, shows a centred
 * completion header and wires the done button. That button finishes the hosting activity in the
 * mounting-instructions flow and opens the home activity in every other flow.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.text.style.AlignmentSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentLotusOnboardingCompleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingCompleteFragment : Hilt_OnboardingCompleteFragment(FragmentLotusOnboardingCompleteBinding::inflate) {
    private val viewModel: OnboardingCompleteViewModel by viewModels()

    /**
     * The cleanup runs in onCreate, so it is not repeated when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.removeMountingHelpMessages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This writes to the cancel-button visibility shared through onboardingViewModel, not to a
        // view owned by this fragment.
        onboardingViewModel.cancelButtonVisibility.value = false

        binding.header.text = buildSpannedString {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                append(getString(R.string.lotus_installation_complete))
            }
        }
        binding.doneButton.setOnClickListener {
            // In the mounting-only flow, the activity is closed so the user returns to whatever
            // started it, and the home screen is not launched.
            if (onboardingViewModel.flow == LotusScreenFlow.MOUNTING_INSTRUCTIONS) {
                activity?.finish()
                return@setOnClickListener
            }
            goToHomeScreen()
        }

    }

    private fun goToHomeScreen() {
        startActivity(
            Intent(requireContext(), HomeAppActivity::class.java).apply {
                // With CLEAR_TOP, if HomeAppActivity is already in the task, the activities above
                // it are finished so the user lands on it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
    }

}
