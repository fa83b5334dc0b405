/*
 * Shows the onboarding screen for a doorbell whose wireless connection timed out, and lets the
 * user re-check the connection from it. The primary action takes the network and doorbell ids from
 * the mount view model shared across the mount graph, and asks this screen's own view model to
 * check connections. On success it shows a "connected" dialog, and that dialog's button resumes
 * the main onboarding flow. Every navigation step first checks that this fragment is still the
 * current destination, so a late or repeated click does not navigate from another screen.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WirelessConnectionTimedOutViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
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
class WirelessConnectionTimedOutFragment :
    Hilt_WirelessConnectionTimedOutFragment(),
    ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName = "wireless_connection_timed_out"

    /**
     * Scoped to the mount_doorbell_nav_graph back stack entry, so its state is shared with the
     * other screens of that graph; it supplies the ids used by checkConnection.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)

    /**
     * Scoped to this fragment alone; it only performs the connection check.
     */
    private val viewModel: WirelessConnectionTimedOutViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val state = mountViewModel.state.collectAsStateWithLifecycle().value
        OnboardingScreen(
            resources = deviceOnboardingViewModel.onboardingResources(
                screenKey = DoorbellMountingScreenKey.WIRELESS_CONNECTION_TIMED_OUT,
            ).collectAsStateWithLifecycle(initialValue = null).value,
            screenName = screenName,
            onPrimaryClick = remember(state) {
                {
                    // The enclosing remember is keyed on state, so this lambda is rebuilt when the
                    // ids change; without the key it would keep the ids from the first
                    // composition, which may be null.
                    checkConnection(
                        networkId = state.networkId,
                        doorbellId = state.doorbellId,
                    )
                }
            },
            onBackClick = remember {
                {
                    // Pops the back stack only while this fragment is the current destination, so
                    // a second tap after navigation has already started does not pop another
                    // screen.
                    if (javaClass.name == findNavController().classNameOfDestination()) {
                        findNavController().navigateUp()
                    }
                }
            },
            onCancelClick = remember {
                {
                    onCancelOnboardingDialog().show(childFragmentManager)
                }
            },
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Renders with the static WirelessConnectionTimedOutViceroy resources, so the preview
        // needs no view model or navigation.
        BlinkTheme {
            OnboardingScreen(
                resources = WirelessConnectionTimedOutViceroy,
                screenName = screenName,
            )
        }
    }

    private fun checkConnection(networkId: Long?, doorbellId: Long?) {
        // Either id missing means nothing can be checked, so a generic error is shown and no check
        // is started.
        if (networkId == null || doorbellId == null) {
            showErrorGeneric()
        } else {
            // The spinner is shown before the coroutine starts and cleared once checkConnections
            // returns. A false result leaves the screen unchanged with no further message.
            childFragmentManager.setProgress(Progress.Spinning(R.string.checking_wireless_connections_ellipsis))
            // Runs in lifecycleScope, so the check is cancelled if the fragment is destroyed.
            lifecycleScope.launch {
                val result = viewModel.checkConnections(networkId, doorbellId)
                childFragmentManager.setProgress(Progress.None)
                if (result) {
                    showConnectedDialog()
                }
            }
        }
    }

    private fun showConnectedDialog() {
        DialogFragment.newBuilder()
            .dialogId(CONNECTED_DIALOG_ID)
            .title(R.string.connected_exclamation)
            .icon(
                iconRes = R.drawable.check,
                tintColorRes = R.color.blink_positive_base,
            )
            .addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.done)
                    .build(),
            )
            .build().show(childFragmentManager)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // A dialog id of 0 exits onboarding entirely, but only while this fragment is the
            // current destination.
            0 -> {
                // Exit onboarding
                if (javaClass.name == findNavController().classNameOfDestination()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }

            // Launched as a coroutine because reading the stored MountData with firstOrNull
            // suspends.
            CONNECTED_DIALOG_ID -> lifecycleScope.launch {
                if (this@WirelessConnectionTimedOutFragment.javaClass.name == findNavController().classNameOfDestination()) {
                    // Return to main flow
                    val navController = findNavController()
                    // Takes the first MountModule in the onboarding modules; first() throws if
                    // there is none.
                    val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<MountModule>()
                        .first()
                    // Prefers the next destination given by nextDestinationFromDevice for the
                    // module's entry point. If that is null, it builds the module's destination
                    // from the first MountData emitted by the stored flow, and falls back to
                    // defaultData when there is no flow or the flow emits nothing.
                    navController.navigate(
                        deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)?.navDirections
                            ?: module.destination.invoke(
                                deviceOnboardingViewModel.deviceOnboardingData[MountData::class]?.map { data -> data as MountData }
                                    ?.firstOrNull()
                                    ?: module.defaultData(),
                            ).navDirections,
                    )
                }
            }
        }
    }

    /**
     * CONNECTED_DIALOG_ID is 1, which keeps its button clicks apart from those of dialog id 0 in
     * onPrimaryButtonClick.
     */
    private companion object {
        /**
         * Dialog to show that the doorbell is now connected to WiFi and onboarding is resuming
         */
        @Deprecated("New Compose dialog in OnboardingUiUtils")
        const val CONNECTED_DIALOG_ID = 1
    }
}

// Class name of the current fragment or dialog destination, if any
private fun NavController.classNameOfDestination(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
