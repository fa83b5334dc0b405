/*
 * Shows the wiring-switch power-on onboarding screen and decides where the primary button leads.
 * When the navigation argument checkConnection is off, the button goes straight to the wedge
 * corner prompt. When it is on, the button runs a connection check with a spinner, then shows a
 * "connected" dialog or goes to the timed-out screen. The dialog's Done click returns through
 * onPrimaryButtonClick, which navigates to a destination reported by the device or else one built
 * from the mount module. Every navigation first checks isCurrentDestination, so a callback that
 * fires after the user has left this screen does nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talnonex.blink.R
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WiringSwitchPowerOnViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.doorbell.add.showErrorGeneric
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WiringSwitchPowerOnFragment : Hilt_WiringSwitchPowerOnFragment(), ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    private companion object {
        /**
         * Routes the connected dialog's Done click to its own branch in onPrimaryButtonClick, so
         * it must stay different from 0, which that method treats as exit.
         */
        const val CONNECTED_DIALOG_ID = 1
    }

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName = "wiring_switch_power_on"

    private val args: WiringSwitchPowerOnFragmentArgs by navArgs()

    /**
     * Scoped to mount_doorbell_nav_graph, so its state is shared with the other screens of that
     * graph and supplies the networkId and doorbellId used here.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)

    /**
     * Scoped to this fragment and used only to run checkConnections.
     */
    private val viewModel: WiringSwitchPowerBackOnViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // The click lambda below captures the ids from the latest composition, so a click sends
        // whatever state was last collected.
        val navArgs = mountViewModel.state.collectAsStateWithLifecycle().value
        // Stays null until the resources flow emits, and OnboardingScreen is given null until
        // then.
        val resources =
            deviceOnboardingViewModel.onboardingResources(screenKey = DoorbellMountingScreenKey.WIRING_SWITCH_POWER_ON)
                .collectAsStateWithLifecycle(initialValue = null).value
        OnboardingScreen(
            resources = resources,
            screenName = screenName,
            onPrimaryClick = {
                determineDestination(navArgs.networkId, navArgs.doorbellId)
            }, onBackClick = {
                if (isCurrentDestination()) {
                    // Runs only while this fragment is still the current destination, so a second
                    // back tap after leaving does nothing.
                    findNavController().navigateUp()
                }
            }, onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(
                resources = WiringSwitchPowerOnViceroy,
                screenName = screenName,
            )
        }
    }

    /** True when the nav controller's current destination is this fragment's class. */
    private fun Fragment.isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Reads className from either a fragment or a dialog destination. Any other destination
        // type yields null, so the comparison below is false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    private fun determineDestination(networkId: Long?, doorbellId: Long?) {
        // With checkConnection set, the wedge corner prompt is never reached from here; the
        // check's result picks the next step instead.
        if (args.checkConnection) {
            checkConnection(networkId, doorbellId)
        } else {
            if (isCurrentDestination()) {
                findNavController().navigate(
                    WiringSwitchPowerOnFragmentDirections.navigateToWedgeCornerPrompt(true)
                )
            }
        }
    }

    private fun checkConnection(networkId: Long?, doorbellId: Long?) {
        // Both ids are required. If either is null, no check runs and only the generic error is
        // shown.
        if (networkId != null && doorbellId != null) {
            childFragmentManager.setProgress(Progress.Spinning(R.string.checking_wireless_connections_ellipsis))
            // The coroutine belongs to the fragment's lifecycle and is cancelled with it, so its
            // result may never arrive.
            lifecycleScope.launch {
                val connected = viewModel.checkConnections(networkId, doorbellId)
                // The spinner is cleared as soon as checkConnections returns, before either
                // outcome is shown.
                childFragmentManager.setProgress(Progress.None)
                if (connected) {
                    showConnectedDialog()
                } else {
                    // Rechecked here because the suspend call can outlast the user's stay on this
                    // screen.
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            WiringSwitchPowerOnFragmentDirections.navigateToWirelessConnectionTimedOut()
                        )
                    }
                }
            }
        } else {
            showErrorGeneric()
        }
    }

    private fun showConnectedDialog() {
        DialogFragment.newBuilder().apply {
            // This id is what makes the Done click reach the CONNECTED_DIALOG_ID branch of
            // onPrimaryButtonClick.
            dialogId(CONNECTED_DIALOG_ID)
            title(R.string.connected_exclamation)
            icon(R.drawable.check, R.color.blink_positive_base)
            addPrimaryButton(Button.Builder().apply { setTextRes(R.string.done) }.build())
        }.build()
            .show(childFragmentManager)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Dialog id 0 leaves onboarding through the graph's global exit action.
            0 -> if (isCurrentDestination()) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
            CONNECTED_DIALOG_ID -> lifecycleScope.launch {
                // Checked inside the coroutine so that a click arriving after leaving this screen
                // navigates nowhere.
                if (!isCurrentDestination()) return@launch
                val navController = findNavController()
                val onboardingViewModel = deviceOnboardingViewModel
                // first() throws if no MountModule is registered, so this path requires one.
                val module = onboardingViewModel.onboardingModules.deviceOnboardingModules
                    .filterIsInstance<MountModule>()
                    .first()
                // Prefer the destination reported by the device, else fall back to the module's own destination
                val nextDirections = onboardingViewModel.nextDestinationFromDevice(module.entryPoint)?.navDirections
                if (nextDirections != null) {
                    navController.navigate(nextDirections)
                    return@launch
                }
                // Onboarding data is kept per class. If there is no MountData entry, flowOf(null)
                // makes firstOrNull return null and the module's defaultData is used. For example,
                // an empty map leads to null, then defaultData(), then that default's destination.
                val mountDataFlow = (onboardingViewModel.deviceOnboardingData[MountData::class] as MutableStateFlow<*>?)
                    ?.map { it as MountData }
                    ?: flowOf(null)
                val mountData = mountDataFlow.firstOrNull() ?: module.defaultData()
                // Reached only when the device reported no next destination.
                navController.navigate(module.destination(mountData).navDirections)
            }
        }
    }
}
