/*
 * Drives one doorbell chime onboarding step: it draws the shared onboarding screen from resources
 * supplied by the onboarding view model, and on the primary action asks its own view model to test
 * the chime. The test runs in a lifecycle coroutine behind a spinner. Success moves to the chime
 * sound step, passing the chime config, network id and doorbell id received as navigation
 * arguments. Every navigation first checks that this fragment is still the current destination, so
 * callbacks that fire after the user has left cannot navigate from another screen.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellChimeScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.MechanicalTestViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.talnonex.blink.device.onboard.doorbell.add.showErrorGeneric
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MechanicalTestFragment : Hilt_MechanicalTestFragment(), ModularOnboarding<ChimeData, ChimeModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel by deviceOnboardingViewModel()
    override val screenName = "mechanical_test"
    private val viewModel by viewModels<MechanicalTestViewModel>()
    private val args: MechanicalTestFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // Until the flow emits, the resources are null, so an early tap passes a null dialog text
        // to testChime.
        val onboardingResources by deviceOnboardingViewModel.onboardingResources(DoorbellChimeScreenKey.MECHANICAL_TEST)
            .collectAsStateWithLifecycle(initialValue = null)
        OnboardingScreen(onboardingResources, screenName,
            onPrimaryClick = { testChime(onboardingResources?.dialog?.text) },
            onBackClick = {
                if (isCurrentDestination()) findNavController().navigateUp()
            }, onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(screenName = screenName, resources = MechanicalTestViceroy)
        }
    }

    // True when this fragment is the navigation controller's current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Both plain fragment and dialog destinations are matched; any other destination type
        // gives null, so the check returns false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    private fun testChime(msgResId: Int?) {
        // With no resources loaded yet, the empty string resource is used as the spinner message.
        childFragmentManager.setProgress(Progress.Spinning(msgResId ?: R.string.empty_string))
        lifecycleScope.launch {
            val result = viewModel.testChime()
            // The suspend call may finish after the user has left, hence the second destination
            // check before navigating.
            if (result.isSuccess) {
                childFragmentManager.setProgress(Progress.None)
                if (isCurrentDestination()) {
                    val action = MechanicalTestFragmentDirections.navigateToChimeSoundRight(
                        args.chimeConfig, args.networkId, args.doorbellId
                    )
                    findNavController().navigate(action)
                }
            }
            // On failure the spinner is cleared and the generic error is shown.
            if (result.exceptionOrNull() != null) {
                childFragmentManager.setProgress(Progress.None)
                showErrorGeneric()
            }
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only the dialog with id 0 triggers the exit, and only while this fragment is current;
        // other dialog ids are ignored here.
        if (dialogId == 0 && isCurrentDestination()) {
            findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
        }
    }
}
