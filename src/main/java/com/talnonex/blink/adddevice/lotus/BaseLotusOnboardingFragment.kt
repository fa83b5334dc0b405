/*
 * Base for Lotus onboarding steps that blocks system back and hides the back arrow while the step
 * is started, then shows the arrow again when it stops, using the shared view model's
 * backArrowVisibility flag.
 */
package com.talnonex.blink.adddevice.lotus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.talnonex.blink.core.view.BaseFragment

/**
 * Base Fragment from which Lotus Onboarding steps can extend from.
 */
abstract class BaseLotusOnboardingFragment<B : ViewBinding>(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B) :
    BaseFragment<B>(bindingInflater) {

    protected val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        disableBackPress()
    }

    @Suppress("EmptyFunctionBlock")
    private fun disableBackPress() {
        // Tied to viewLifecycleOwner, so the callback only intercepts back presses while the view
        // is started and is removed when the view is destroyed; each onStart adds another one.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // back press disabled
                }
            }
        )
        onboardingViewModel.backArrowVisibility.value = false
    }

    override fun onStop() {
        onboardingViewModel.backArrowVisibility.value = true
        super.onStop()
    }
}
