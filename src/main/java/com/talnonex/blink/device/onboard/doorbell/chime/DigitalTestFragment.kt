/*
 * Runs the digital chime test step of doorbell onboarding as a Compose screen, whose text and
 * dialog resources come from the shared onboarding view model under the digital-test screen key.
 * The primary button starts a chime test through this screen's own view model while a spinner
 * shows. On success it moves to the chime sound step, passing the chime config, network id and
 * doorbell id along; on failure it shows a generic error. Back and dialog-driven exits navigate
 * only while this fragment is still the current destination.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellChimeScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.DigitalTestViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.talnonex.blink.device.onboard.doorbell.add.showErrorGeneric
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class DigitalTestFragment : Hilt_DigitalTestFragment(), ModularOnboarding<ChimeData, ChimeModule>,
    OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String = "digital_test"

    private val viewModel: DigitalTestViewModel by viewModels()
    private val args: DigitalTestFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // Starts as null, so the screen first renders without resources until the flow emits.
        val screenData =
            deviceOnboardingViewModel.onboardingResources(DoorbellChimeScreenKey.DIGITAL_TEST)
                .collectAsStateWithLifecycle(initialValue = null).value
        val screenName = screenName
        // Keyed on screenData so the lambda is rebuilt once resources load; otherwise it would
        // keep the null first value and the spinner would always use the empty-string fallback.
        val tryAgainAction = remember(screenData) {
            {
                testChime(screenData?.dialog?.text)
                Unit
            }
        }
        val navigateUpAction = remember {
            {
                // Skips navigateUp if another destination is already on top, so repeated back taps
                // cannot pop past this screen.
                if (javaClass.name == findNavController().currentDestinationClassName) {
                    findNavController().navigateUp()
                }
                Unit
            }
        }
        val onCancelAction = remember {
            {
                onCancelOnboardingDialog().show(childFragmentManager)
            }
        }

        OnboardingScreen(
            resources = screenData,
            screenName = screenName,
            onPrimaryClick = tryAgainAction,
            onBackClick = navigateUpAction,
            onCancelClick = onCancelAction,
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        OnboardingScreen(DigitalTestViceroy, screenName)
    }

    /**
     * loader is a string resource id for the spinner text; null falls back to
     * R.string.empty_string.
     */
    private fun testChime(loader: Int?) = lifecycleScope.launch {
        childFragmentManager.setProgress(Progress.Spinning(loader ?: R.string.empty_string))

        // Suspends until the test ends, and the coroutine lives in lifecycleScope, so it is
        // cancelled if the fragment is destroyed mid-test.
        val result = viewModel.testChime()

        if (result.isSuccess) {
            childFragmentManager.setProgress(Progress.None)
            // Checked after the suspension because the user may have left this screen while the
            // test ran.
            if (javaClass.name == findNavController().currentDestinationClassName) {
                findNavController().navigate(
                    DigitalTestFragmentDirections.navigateToChimeSoundRight(
                        args.chimeConfig,
                        args.networkId,
                        args.doorbellId
                    )
                )
            }
        }

        // A Result is either success or failure, so only one of these two branches runs.
        if (result.isFailure) {
            showErrorGeneric()
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Only dialog id 0 is handled; clicks from any other dialog are ignored.
            0 -> if (javaClass.name == findNavController().currentDestinationClassName) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }

    // Class name of the current fragment or dialog destination, used to navigate only while this screen is shown.
    private val NavController.currentDestinationClassName: String?
        get() = (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
}
