/*
 * Renders a scrollable Compose settings screen with a back button and two cells, one opening the
 * mounting flow and one opening Mini-as-chime settings. Every navigation handler first reads the
 * controller's current destination class name and acts only if it equals this fragment's class, so
 * taps that arrive after the screen has left the top of the stack are ignored. Both forward routes
 * pass the networkId and cameraId from the fragment's arguments.
 */
package com.talnonex.blink.device.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.topappbar.TopAppBar

import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings screen for a Doorbell or Mini-as-chime, linking to the mounting instructions
 * and to the Mini-as-chime settings.
 */
@AndroidEntryPoint
class DeviceSettingsMountingChimeFragment : Hilt_DeviceSettingsMountingChimeFragment() {

    /**
     * Also used as the prefix of both cells' test tags, so changing it changes those tags.
     */
    override val screenName = "device_settings_doorbell"
    /**
     * Supplies networkId and cameraId, which both forward routes pass on unchanged.
     */
    private val args: DeviceSettingsMountingChimeFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        Screen()
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen()
        }
    }

    @Composable
    private fun Screen() {
        // The back handler repeats the current-destination check used by both navigation methods.
        SafeScaffold(topBar = {
            TopAppBar(
                title = stringResource(id = R.string.doorbell_and_chime_settings),
                navigationButton = {
                    NavigateUpButton(
                        onClick = {
                            // Only navigate up while this fragment is the current destination
                            val currentNavController = findNavController()
                            val currentClassName =
                                (currentNavController.currentDestination as? FragmentNavigator.Destination)?.className
                                    ?: (currentNavController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                            if (this@DeviceSettingsMountingChimeFragment.javaClass.name == currentClassName) {
                                // Fires only when the class names match; a null class name, from a
                                // destination that is neither a fragment nor a dialog, fails the
                                // check and nothing happens.
                                findNavController().navigateUp()
                            }
                        },
                        contentDescription = stringResource(id = R.string.back)
                    )
                }
            )
        }) {
            // Scrolling keeps both cells reachable when the screen is too short to show them all.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Top divider
                Divider()

                // Mounting instructions
                IconValueCell(
                    title = { Text(text = stringResource(id = R.string.chime_mounting_instructions)) },
                    testTag = "IconValueCell:$screenName-mountingInstructions",
                    onClick = { navToMounting() })

                IconValueCell(
                    title = { Text(text = stringResource(id = R.string.chime_mini_as_label)) },
                    description = stringResource(id = R.string.chime_mini_as_description),
                    testTag = "IconValueCell:$screenName-miniAsChime",
                    onClick = { navToMiniAsChime() })
            }
        }
    }

    private fun navToMiniAsChime() {
        // Only navigate while this fragment is the current destination
        val currentNavController = findNavController()
        // Fragment destinations are tried first, then dialog destinations; any other destination
        // type yields null.
        val currentClassName =
            (currentNavController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (currentNavController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // A null or different class name means navigation has already moved away, so the tap is
        // dropped.
        if (this.javaClass.name == currentClassName) {
            findNavController().navigate(
                DeviceSettingsMountingChimeFragmentDirections.navigateToMiniAsChimeSettingsFragment(
                    args.networkId,
                    args.cameraId
                )
            )
        }
    }

    private fun navToMounting() {
        // Only navigate while this fragment is the current destination
        val currentNavController = findNavController()
        val currentClassName =
            (currentNavController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (currentNavController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (this.javaClass.name == currentClassName) {
            // Uses the activity's primary navigation fragment's controller rather than this
            // fragment's own, because the onboarding action is defined on that controller's graph;
            // with no primary fragment the tap is dropped.
            val navController =
                requireActivity().supportFragmentManager.primaryNavigationFragment?.findNavController()
                    ?: return

            // Start the device onboarding graph at the doorbell mounting flow
            val mainNavGraph =
                navController.graph.findNode(R.id.device_onboarding_nav_graph) as NavGraph
            // This changes the shared graph object in place, so it must run before navigate for
            // onboarding to open at doorbell mounting, and it stays in effect for later entries
            // into that graph.
            mainNavGraph.setStartDestination(R.id.mount_doorbell_nav_graph)

            // The onboarding source marks this screen as the entry point, alongside the same
            // network and camera ids.
            val action = SecondaryMainNavGraphDirections.navigateToDeviceOnboarding(
                false,
                OnboardingSource.MOUNTING_CHIME_SCREEN,
                args.networkId,
                args.cameraId,
            )
            navController.navigate(action)
        }
    }
}
