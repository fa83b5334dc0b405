/*
 * Shows the doorbell back-plate placement step of device onboarding and decides where the primary
 * button leads. Screen state comes from a mount view model shared across the
 * mount_doorbell_nav_graph, and screen resources come from the shared DeviceOnboardingViewModel. A
 * wiring install goes to the switch-power-on screen. A replacement without a chime runs a wireless
 * connection check, then shows either a Connected dialog or a timed-out screen. Any other case
 * resolves the next onboarding destination. Every navigation first confirms that the current
 * destination is still this fragment, so a second tap or a coroutine that finishes after the
 * screen has changed does not navigate from another destination.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.BackPlatePlaceDoorbellViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.talnonex.blink.device.onboard.doorbell.add.showErrorGeneric
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackPlatePlaceDoorbellFragment :
    Hilt_BackPlatePlaceDoorbellFragment(), ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName = "back_plate_place_doorbell"

    /**
     * Scoped to the mount nav graph rather than this fragment, so state set on earlier mount
     * steps, such as the wiring choice and ids, is readable here.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)

    @Composable
    override fun ComposeContent() {
        // The click lambdas capture the values from the most recent composition, and those values
        // are what navOrCheckConnections receives.
        val mountState = mountViewModel.state.collectAsStateWithLifecycle().value
        // This stays null until the resources flow emits, so OnboardingScreen must accept null
        // resources.
        val onboardingResources by deviceOnboardingViewModel.onboardingResources(DoorbellMountingScreenKey.BACK_PLATE_PLACE_DOORBELL)
            .collectAsStateWithLifecycle(initialValue = null)

        OnboardingScreen(onboardingResources, screenName = screenName,
            onPrimaryClick = {
                navOrCheckConnections(
                    mountState.isWiring,
                    mountState.networkId,
                    mountState.doorbellId
                )
            },
            onBackClick = {
                val thisClassName = BackPlatePlaceDoorbellFragment::class.java.name
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (thisClassName == currentClassName) {
                    // The class-name lookup tries a fragment destination and then a dialog
                    // destination; for any other destination type the name is null and never
                    // matches, so nothing happens.
                    findNavController().navigateUp()
                }
            },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview renders fixed BackPlatePlaceDoorbellViceroy content instead of
            // flow-loaded resources.
            OnboardingScreen(BackPlatePlaceDoorbellViceroy, screenName = screenName)
        }
    }

    /**
     * The replacingDoorbellNoChime argument selects the connection-check branch below.
     */
    private val args by navArgs<BackPlatePlaceDoorbellFragmentArgs>()
    /**
     * Branch order matters: only isWiring == true takes the wiring route, so null or false falls
     * through; for example, isWiring = null with replacingDoorbellNoChime = true runs
     * checkConnection.
     */
    private fun navOrCheckConnections(isWiring: Boolean?, networkId: Long?, doorbellId: Long?) {
        if (isWiring == true) {
            val thisClassName = BackPlatePlaceDoorbellFragment::class.java.name
            val navController = findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (thisClassName == currentClassName) {
                val action =
                    BackPlatePlaceDoorbellFragmentDirections.navigateToWiringSwitchPowerOn(true)
                findNavController().navigate(action)
            }
        } else if (args.replacingDoorbellNoChime) {
            checkConnection(networkId, doorbellId)
        } else {
            // Runs in lifecycleScope so the work is cancelled when the fragment's lifecycle is
            // destroyed; the destination check is repeated inside the coroutine.
            lifecycleScope.launch {
                val thisClassName = BackPlatePlaceDoorbellFragment::class.java.name
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (thisClassName != currentClassName) return@launch

                // first() throws NoSuchElementException if the onboarding modules contain no
                // MountModule.
                val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                    .filterIsInstance<MountModule>()
                    .first()
                // A non-null navDirections from the device-based next destination takes priority
                // over the module's own destination.
                val destination = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)

                val navDirections = destination?.navDirections
                if (navDirections != null) {
                    findNavController().navigate(navDirections)
                    return@launch
                }

                // Takes the first MountData emitted by the stored flow; if there is no entry or
                // the flow completes empty, the module's defaultData() is used instead.
                val data = deviceOnboardingViewModel.deviceOnboardingData[MountData::class]
                    ?.map { it as MountData }
                    ?.firstOrNull()

                findNavController().navigate(
                    module.destination(data ?: module.defaultData()).navDirections
                )
            }
        }
    }

    /**
     * A fragment-scoped view model used only for the wireless connection check, separate from the
     * graph-scoped mountViewModel.
     */
    private val viewModel: BackPlatePlaceDoorbellViewModel by viewModels()

    private fun checkConnection(networkId: Long?, doorbellId: Long?) {
        // Both ids are required; if either is null, a generic error is shown and no check runs.
        if (networkId == null || doorbellId == null) {
            showErrorGeneric()
        } else {
            // The spinner is shown before the coroutine starts and is cleared once
            // checkConnections returns, before either outcome is shown.
            childFragmentManager.setProgress(Progress.Spinning(R.string.checking_wireless_connections_ellipsis))
            lifecycleScope.launch {
                val connected = viewModel.checkConnections(networkId, doorbellId)
                childFragmentManager.setProgress(Progress.None)
                if (connected) {
                    // The Done button of this dialog comes back through onPrimaryButtonClick with
                    // CONNECTED_DIALOG_ID.
                    showConnectedDialog()
                } else {
                    val thisClassName = BackPlatePlaceDoorbellFragment::class.java.name
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (thisClassName == currentClassName) {
                        val action = BackPlatePlaceDoorbellFragmentDirections
                            .navigateToWirelessConnectionTimedOut()

                        // A failed check leads to the wireless-connection timed-out screen, but
                        // only if this fragment is still current.
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }

    private fun showConnectedDialog() {
        DialogFragment.newBuilder().apply {
            // The id is how onPrimaryButtonClick tells this dialog apart from the
            // cancel-onboarding dialog.
            dialogId(CONNECTED_DIALOG_ID)
            title(R.string.connected_exclamation)
            icon(R.drawable.check, R.color.blink_positive_base)
            addPrimaryButton(Button.Builder().apply { setTextRes(R.string.done) }.build())
        }.build().show(childFragmentManager)
    }

    /**
     * Dispatches by dialog id: 0 leaves onboarding, CONNECTED_DIALOG_ID continues to the next
     * destination, and any other id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Leave onboarding
            0 -> {
                val thisClassName = BackPlatePlaceDoorbellFragment::class.java.name
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (thisClassName == currentClassName) {
                    // Exits through the device onboarding nav graph's exit action, not just this
                    // mount step.
                    val action = DeviceOnboardingNavGraphDirections.exit()
                    findNavController().navigate(action)
                }
            }

            CONNECTED_DIALOG_ID -> {
                // Repeats the destination resolution from the default branch of
                // navOrCheckConnections: device-based directions first, then the module
                // destination with stored or default MountData.
                lifecycleScope.launch {
                    val thisClassName = BackPlatePlaceDoorbellFragment::class.java.name
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (thisClassName != currentClassName) return@launch

                    val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<MountModule>()
                        .first()
                    val destination = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)

                    val navDirections = destination?.navDirections
                    if (navDirections != null) {
                        findNavController().navigate(navDirections)
                        return@launch
                    }

                    val data = deviceOnboardingViewModel.deviceOnboardingData[MountData::class]
                        ?.map { it as MountData }
                        ?.firstOrNull()

                    findNavController().navigate(
                        module.destination(data ?: module.defaultData()).navDirections
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Must differ from 0, because 0 is already handled as the leave-onboarding button.
         */
        const val CONNECTED_DIALOG_ID = 1
    }
}
