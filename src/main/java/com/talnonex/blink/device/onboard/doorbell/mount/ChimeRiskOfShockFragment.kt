/*
 * Shows a shock-risk warning step in doorbell onboarding, where the user must tick an
 * acknowledgement before moving on to the power-off wiring step. ComposeContent collects two
 * flows: the screen's resources from the shared onboarding view model, and the checkbox state from
 * a view model scoped to this screen. It passes both to Screen, which builds the scaffold with a
 * top bar, a scrollable body and a sticky primary button. Every navigation path first checks that
 * this fragment is still the current destination. A primary-button click in the dialog with id 0
 * leaves the whole onboarding graph.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.viceroy.ChimeRiskOfShockViceroy
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.IconValueCellCheckable
import com.quarolor.android.safex.base.divider.Divider
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.device.onboard.OnboardingDescriptionArea
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ChimeRiskOfShockFragment : Hilt_ChimeRiskOfShockFragment(),
        ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    /**
     * Holds only this screen's acknowledgement state. Because it is scoped to this fragment, it is
     * not shared with other onboarding steps.
     */
    private val viewModel: ChimeRiskOfShockViewModel by viewModels()
    /**
     * Appears in the test tags of the top bar, the checkable cells and the button, and is also
     * passed to the description area.
     */
    override val screenName: String = "chime_risk_of_shock"

    @Composable
    override fun ComposeContent() {
        // The flow starts at null, so nothing is drawn until the resources for CHIME_RISK_OF_SHOCK
        // are emitted.
        val resources = deviceOnboardingViewModel.onboardingResources(
            screenKey = DoorbellMountingScreenKey.CHIME_RISK_OF_SHOCK
        ).collectAsStateWithLifecycle(null).value

        // The checkbox starts unchecked, so the primary button starts disabled.
        val checked = viewModel.checked.collectAsStateWithLifecycle(false).value

        Screen(resources, checked)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Feeds fixed preview resources straight into Screen, bypassing both view models.
            Screen(ChimeRiskOfShockViceroy, checked = false)
        }
    }

    @Composable
    private fun Screen(resources: OnboardingScreenResources?, checked: Boolean) {
        // When resources are null, the whole scaffold is skipped and the screen stays blank.
        resources?.let {
            SafeScaffold(
                topBar = {
                    TopAppBarWithCancel(
                        tag = "TopBar:${screenName}",
                        title = stringResource(id = resources.toolbarTitle ?: R.string.doorbell_setup),
                        onNavigateUp = {
                            if (isCurrentDestination(findNavController())) {
                                // The guard stops a repeated tap from popping an extra entry once
                                // the back stack has already changed.
                                findNavController().navigateUp()
                            }
                        },
                        onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
                    )
                },
                buttonModule = { StickyButtonModule { PrimaryButton(resources, checked) } },
                content = { ScreenBody(resources, checked) },
            )
        }
    }

    /**
     * The warning, a link to voltage help, and the one statement the user checks before the
     * primary button is enabled.
     */
    @Composable
    private fun ScreenBody(resources: OnboardingScreenResources, checked: Boolean) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Divider()
            resources.OnboardingDescriptionArea(
                screenName = screenName,
                onActionClick = { openUrl(UrlKey.DOORBELL_VOLTAGE_HELP) },
            )
            // Every item gets the same shared checked flag, so with several items they all tick
            // and untick together. When items is null, no cell is shown.
            resources.items?.forEach { cell ->
                IconValueCellCheckable(
                    testTag = "IconValueCellCheckable:${screenName}",
                    onCheckedChange = { viewModel.setChecked(it) },
                    title = { Text(cell.text?.let { stringResource(it) } ?: "") },
                    checked = checked,
                    onClick = { viewModel.setChecked(!checked) },
                )
            }
        }
    }

    /**
     * Without the checkbox ticked, the button is shown but cannot be pressed.
     */
    @Composable
    private fun PrimaryButton(resources: OnboardingScreenResources, checked: Boolean) {
        // When buttonText is null, no button is drawn at all and the user cannot go forward from
        // this screen.
        resources.buttonText?.let {
            ButtonModule.ButtonBackgroundPrimary(
                testTag = "ButtonBackgroundPrimary:${screenName}",
                onClick = {
                    if (isCurrentDestination(findNavController())) {
                        // Once navigate runs, the current destination is no longer this fragment.
                        // A second quick tap then fails the guard and does nothing.
                        val directions = ChimeRiskOfShockFragmentDirections.navigateToWiringTurnOffPower()
                        findNavController().navigate(directions)
                    }
                },
                text = stringResource(id = it),
                state = if (checked) Enabled else Disabled
            )
        }
    }

    /**
     * Receives the primary-button callback from dialogs hosted by this fragment. Only dialog id 0
     * is handled, and any other id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == 0) {
            if (isCurrentDestination(findNavController())) {
                // Leaves the onboarding graph as a whole rather than just going back one step.
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }

    // Navigation is only performed while this fragment is the current destination.
    private fun isCurrentDestination(navController: NavController): Boolean {
        // The current destination can be a plain fragment or a dialog fragment, so both
        // destination types are tried. Any other type yields null, which never matches.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Compares full class names. For example, if the wiring screen is on top, its class name
        // differs from this one and the method returns false.
        return javaClass.name == currentClassName
    }
}
