/*
 * Shows the reset-device step of the Wi-Fi connection flow as a Compose screen, backed by a
 * DiscoverDeviceViewModel shared with the other screens of connect_to_wifi_nav_graph. The fragment
 * collects the view model's UI state and records the onboarding step once. It passes callbacks to
 * the stateless Screen composable, which draws the onboarding content and, when the state asks for
 * it, a cancel dialog. Each navigation callback first checks that this fragment is still the
 * current destination, and cancelling stores a CANCELED result on the shared view model before
 * leaving the graph.
 */
package com.talnonex.blink.device.wifi.reset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.talnonex.blink.common.device.module.ConnectWifiScreenKey
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.quarolor.android.safex.base.SafeXPreview

@AndroidEntryPoint
class ResetDeviceFragment : Hilt_ResetDeviceFragment() {

    /**
     * Lazy because findNavController needs an attached fragment; on first use the nav graph must
     * already be on the back stack, or getBackStackEntry throws.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.connect_to_wifi_nav_graph) }
    /**
     * Used both as the tracking step name and as the suffix of the test tags in Screen.
     */
    override val screenName: String = "reset_device"

    // Scoped to the Wi-Fi connection nav graph so the view model is shared across its screens.
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by createViewModelLazy(
        DiscoverDeviceViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = {
            HiltViewModelFactory.create(requireActivity(), backStackEntry.defaultViewModelProviderFactory)
        },
    )

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, so state changes are only
        // applied while the screen is visible.
        val uiState by discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()
        // The constant Unit key means the step is tracked once per entry into composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }
        Screen(uiState = uiState,
            screenName = screenName,
            onNextClick = {
                eventTracker.trackButtonPress(OK_BUTTON_EVENT)
                if (javaClass.name == findNavController().currentDestinationClassName()) {
                    // The class-name guard drops a second quick tap: after the first navigate the
                    // current destination changes, the names no longer match, and nothing happens.
                    findNavController()?.navigate(ResetDeviceFragmentDirections.navigateToDiscoverManualConnect())
                }
            },
            onBackClick = {
                eventTracker.trackButtonPress(BACK_BUTTON_EVENT)
                if (javaClass.name == findNavController().currentDestinationClassName()) {
                    // Same guard as above, so repeated back taps pop only this screen.
                    findNavController()?.navigateUp()
                }
            },
            onHelpClick = {
                discoverDeviceViewModel.showCancelDialog()
            },
            onCancelClick = {
                discoverDeviceViewModel.dismissCancelDialog()
                eventTracker.trackButtonPress(CANCEL_BUTTON_EVENT)
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                if (javaClass.name == findNavController().currentDestinationClassName()) {
                    // Runs after the dialog is dismissed and CANCELED is set, so anything reading
                    // the shared view model after exit sees the cancel result.
                    findNavController()?.navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onDismissClick = {
                discoverDeviceViewModel.dismissCancelDialog()
            })
    }

    // Class name of the current fragment or dialog destination, used to navigate only while this screen is shown.
    private fun NavController.currentDestinationClassName(): String? =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

    /**
     * Button-press event names sent to eventTracker, one per user action on this screen.
     */
    companion object {
        private const val BACK_BUTTON_EVENT = "reset_device_back"
        private const val OK_BUTTON_EVENT = "reset_device_ok"
        private const val CANCEL_BUTTON_EVENT = "reset_device_cancel"
    }
}

/**
 * Stateless apart from its parameters; the no-op defaults let it be composed without a fragment.
 */
@Composable
internal fun ResetDeviceFragment.Companion.Screen(
    uiState: DiscoverDeviceUiState,
    screenName: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
) {

    // Leave maps to onCancelClick and stay to onDismissClick; the dialog is shown only while
    // showCancelableDialog is true.
    if (uiState.showCancelableDialog) CancelOnboardingDialog(
        onLeaveClick = onCancelClick,
        onStayClick = onDismissClick,
        tag = "CancelOnboardingDialog:$screenName"
    )

    // The screen's cancel action is wired to onHelpClick, which only opens the confirmation
    // dialog; the resources lookup yields null if the map has no RESET_DEVICE entry.
    OnboardingScreen(
        resources = uiState.resources.onboardingMap[ConnectWifiScreenKey.RESET_DEVICE],
        screenName = screenName,
        modifier = modifier.testTag("OnboardingScreen:$screenName"),
        onBackClick = onBackClick,
        onPrimaryClick = onNextClick,
        onCancelClick = onHelpClick,
    )
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
    }
}
