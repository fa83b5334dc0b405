/*
 * Shows the doorbell mounting checklist during onboarding, drawn with Compose inside a Hilt
 * fragment. ComposeContent reads the selected system and the added doorbell from the onboarding
 * data and resolves the network and doorbell ids, giving navigation arguments first say. It writes
 * the ids into both the nav-graph-scoped mount view model and the MountData, then loads the screen
 * resources and hands them to Screen. Every navigation from this screen first checks that the
 * controller's current destination is this fragment's class, so a tap that arrives after the
 * screen has been left does nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.MountDoorbellNavGraphArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.viceroy.WhatYouNeedToMountViceroy
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.db.Camera
import com.talnonex.blink.device.onboard.AddDoorbellData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.lifecycleScope
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.divider.Divider
import com.talnonex.blink.device.onboard.OnboardingButtonModule
import com.talnonex.blink.device.onboard.OnboardingDescriptionArea
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class WhatYouNeedToMountFragment : Hilt_WhatYouNeedToMountFragment(),
    ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel by deviceOnboardingViewModel()
    override val screenName = "what_you_need_to_mount"
    private val args by navArgs<MountDoorbellNavGraphArgs>()
    /**
     * Scoped to mount_doorbell_nav_graph, so every destination in that graph sees the same state
     * for as long as the graph is on the back stack.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)

    @Composable
    override fun ComposeContent() {
        // Until the flow emits, the collected value is a default SelectSystemData, so networkId
        // starts as that default's systemId.
        val networkId =
            deviceOnboardingViewModel.onboardingData<SelectSystemData>().collectAsStateWithLifecycle(
                SelectSystemData()
            ).value?.systemId
        val doorbellId =
            deviceOnboardingViewModel.onboardingData<AddDoorbellData>().collectAsStateWithLifecycle(
                AddDoorbellData()
            ).value?.doorbellId

        // Keyed on both collected ids, so the effect runs once with the defaults and runs again
        // whenever either id changes; each run overwrites what the last one wrote.
        LaunchedEffect(networkId, doorbellId) {
            // Only when the route carried a doorbell id, which is a local id, is the device module
            // set from it.
            args.doorbellId?.let {
                deviceOnboardingViewModel.setDeviceModuleFromId(it)
            }
            // Navigation args take precedence over the values from the onboarding flow
            val resolvedNetworkId = args.networkId ?: networkId ?: SelectSystemData().systemId
            // The argument is a local id and is turned into a server id. The collected id is used
            // only when no argument was passed, and the default only after that; for example, with
            // no arguments and a collected systemId of 5, the network id becomes 5.
            val resolvedDoorbellId = args.doorbellId?.let { Camera.getServerIdFromLocalId(it) }
                ?: doorbellId ?: AddDoorbellData().doorbellId
            // The mount view model and the onboarding data get the same resolved pair, so later
            // mount screens and the onboarding flow agree on which doorbell and network are being
            // mounted.
            mountViewModel.updateState {
                it.copy(
                    networkId = resolvedNetworkId,
                    doorbellId = resolvedDoorbellId
                )
            }
            // MountData also keeps whether this graph was entered from onboarding, taken straight
            // from the arguments.
            deviceOnboardingViewModel.updateOnboardingData<MountData, MountModule> {
                copy(
                    fromOnboarding = args.fromOnboarding,
                    networkId = resolvedNetworkId,
                    doorbellId = resolvedDoorbellId
                )
            }
        }

        // Starts as null, so nothing is drawn until the resources for WHAT_YOU_NEED_TO_MOUNT are
        // emitted.
        val resources by deviceOnboardingViewModel.onboardingResources(DoorbellMountingScreenKey.WHAT_YOU_NEED_TO_MOUNT)
            .collectAsStateWithLifecycle(null)
        Screen(resources)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Fixed resources let the preview render without the view models.
            Screen(WhatYouNeedToMountViceroy)
        }
    }

    @Composable
    private fun Screen(resources: OnboardingScreenResources?) {
        // With null resources the scaffold, top bar and buttons are all left out of the
        // composition.
        resources?.let {
            SafeScaffold(
                topBar = {
                    TopAppBarWithCancel(
                        tag = "TopBar:$screenName",
                        title = stringResource(resources.toolbarTitle ?: R.string.doorbell_setup),
                        onNavigateUp = {
                            val controller = findNavController()
                            val currentClassName =
                                (controller.currentDestination as? FragmentNavigator.Destination)?.className
                                    ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                            if (this@WhatYouNeedToMountFragment::class.java.name == currentClassName) {
                                // Reached only when this fragment is still the current
                                // destination, which keeps a late or repeated tap from popping a
                                // screen that is not this one.
                                findNavController().navigateUp()
                            }
                        },
                        onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) },
                    )
                },
                content = {
                    ScreenContent(
                        this@WhatYouNeedToMountFragment,
                        resources
                    )
                },
                buttonModule = {
                    ScreenBottomBar(
                        this@WhatYouNeedToMountFragment,
                        resources
                    )
                },
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 is acted on; primary clicks from any other dialog are ignored.
        when (dialogId) {
            0 -> {
                val controller = findNavController()
                val currentClassName =
                    (controller.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@WhatYouNeedToMountFragment::class.java.name == currentClassName) {
                    // Leaves the whole onboarding graph, under the same current-destination check
                    // as the other navigation calls.
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }

    /**
     * The checklist: the title, then one cell per item with its icon and description.
     */
    @Composable
    private fun ScreenContent(fragment: WhatYouNeedToMountFragment, resources: OnboardingScreenResources) {
        // The column scrolls, so a long item list stays reachable on small screens.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Divider()
            resources.OnboardingDescriptionArea(screenName = fragment.screenName)
            // A null item list draws only the divider and the description area. An item with no
            // text gets an empty title, and one with no icon gets no icon slot.
            resources.items?.forEach { cell ->
                IconValueCell(
                    testTag = "IconValueCell:${fragment.screenName}",
                    title = { Text(cell.text?.let { stringResource(it) } ?: "") },
                    icon = cell.icon?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
                    description = cell.subText?.let { stringResource(it) },
                )
            }
        }
    }

    /**
     * Mount goes on to the wiring prompt; Maybe later finishes the mount step with its data as it
     * stands.
     */
    @Composable
    private fun ScreenBottomBar(fragment: WhatYouNeedToMountFragment, resources: OnboardingScreenResources) {
        resources.OnboardingButtonModule(
            screenName = fragment.screenName,
            onPrimaryClick = {
                val controller = fragment.findNavController()
                val currentClassName =
                    (controller.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (fragment.javaClass.name == currentClassName) {
                    // Goes on to the wire-to-chime prompt only while this fragment is the current
                    // destination.
                    controller.navigate(WhatYouNeedToMountFragmentDirections.navigateToWireToChimePrompt())
                }
            },
            onSecondaryClick = {
                fragment.lifecycleScope.launch { FinishOnboardingStep(fragment, fragment).perform() }
            },
        )
    }
}
