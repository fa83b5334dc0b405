/*
 * Shows the drill-two-holes step of doorbell mounting as a Compose onboarding screen and decides
 * which screen comes next. Screen resources come from the shared onboarding view model keyed by
 * DRILL_TWO_HOLES. Wiring state comes from a view model scoped to the mount-doorbell graph. The
 * primary button goes to the connect-wires or screw-to-wall step depending on that state, back
 * navigates up, and cancel opens a dialog whose primary button id 0 exits onboarding. Every
 * navigation passes through the safeNavigate guard.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.DrillTwoHolesViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class DrillTwoHolesFragment : Hilt_DrillTwoHolesFragment(), ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    /**
     * The same name is passed to OnboardingScreen both at runtime and in the preview.
     */
    override val screenName: String = "drill_two_holes"

    private val args by navArgs<DrillTwoHolesFragmentArgs>()
    /**
     * Scoped to the mount_doorbell_nav_graph back stack entry, so fragments in that graph read the
     * same isWiring state.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)

    @Composable
    override fun ComposeContent() {
        // The primary click lambda captures this value, and recomposition on a state change
        // supplies the fresh one.
        val isWiring = mountViewModel.state.collectAsStateWithLifecycle().value.isWiring
        // Stays null until the flow first emits, so OnboardingScreen must cope with missing
        // resources.
        val onboardingResources by deviceOnboardingViewModel
            .onboardingResources(DoorbellMountingScreenKey.DRILL_TWO_HOLES)
            .collectAsStateWithLifecycle(initialValue = null)

        OnboardingScreen(
            resources = onboardingResources,
            screenName = screenName,
            onPrimaryClick = {
                safeNavigate {
                    navigate(determineNavDestination(isWiring))
                }
            },
            onBackClick = {
                safeNavigate {
                    navigateUp()
                }
            },
            onCancelClick = {
                val dialog = onCancelOnboardingDialog()
                dialog.show(childFragmentManager)
            },
        )
    }

    /**
     * Renders with the static DrillTwoHolesViceroy resources and touches neither view model.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(
                screenName = screenName,
                resources = DrillTwoHolesViceroy,
            )
        }
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun safeNavigate(action: NavController.() -> Unit) {
        val navController = findNavController()
        // Both fragment and dialog destinations are checked. If the destination is neither, the
        // class name is null, nothing matches, and no navigation happens.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            findNavController().action()
        }
    }

    /**
     * For example, isWiring true leads to connect-wires with false. isWiring false leads to
     * screw-wall, carrying replacingDoorbellNoChime from this fragment's nav args.
     */
    private fun determineNavDestination(isWiring: Boolean): NavDirections {
        return if (isWiring) {
            DrillTwoHolesFragmentDirections.navigateToBackPlateConnectWires(
                false,
            )
        } else {
            DrillTwoHolesFragmentDirections.navigateToBackPlateScrewWall(
                args.replacingDoorbellNoChime,
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 acts, exiting the onboarding graph; every other id is ignored.
        when (dialogId) {
            0 -> {
                safeNavigate {
                    navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }

            else -> {}
        }
    }
}
