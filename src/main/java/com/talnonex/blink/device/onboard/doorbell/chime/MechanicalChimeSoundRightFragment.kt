/*
 * Drives the onboarding step where the user says whether a mechanical chime sounds right, shown as
 * a Compose screen. The screen's text comes from the shared onboarding view model, and the chosen
 * sound comes from this fragment's own view model, which the radio cells update. Continue routes
 * on that choice. Too soft or too loud opens the power-adjust screen with the nav arguments and a
 * power direction. Good saves the config, runs a power analysis, shows its result as a checked
 * progress and then finishes the onboarding step. Each navigation is skipped unless this fragment
 * is still the current destination.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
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
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.viceroy.MechanicalChimeSoundRightViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.doorbell.add.showErrorGeneric
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.IconValueCellRadioItem
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.talnonex.blink.device.onboard.OnboardingDescriptionArea
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MechanicalChimeSoundRightFragment :
    Hilt_MechanicalChimeSoundRightFragment(),
    ModularOnboarding<ChimeData, ChimeModule>,
    OnPrimaryButtonClickListener {
    /**
     * Used in every test tag and passed to the description area, so changing it changes the tags
     * that tests find.
     */
    override val screenName: String = "mechanical_chime_sound_right"

    /**
     * Scoped to this fragment, and holds the selected sound that drives both the radio cells and
     * the Continue button state.
     */
    internal val viewModel by viewModels<MechanicalChimeSoundRightViewModel>()

    /**
     * The chime config and the network and doorbell ids are forwarded unchanged to the
     * power-adjust screen.
     */
    private val args: MechanicalChimeSoundRightFragmentArgs by navArgs()

    /**
     * The shared onboarding view model, which supplies this screen's resources and the onboarding
     * flow this step hands back to when it finishes.
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    // True only while this fragment is still the nav controller's current destination,
    // so stale clicks don't navigate from a screen that has already been left.
    private val isCurrentDestination: Boolean
        get() {
            val navController = findNavController()
            // A fragment destination is checked first and a dialog destination second. If the
            // destination is neither, the name is null, the comparison fails and the caller does
            // not navigate.
            val destinationClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            return javaClass.name == destinationClassName
        }

    @Composable
    override fun ComposeContent() {
        // Starting from null means Screen draws nothing until the resources first arrive.
        val resources =
            deviceOnboardingViewModel.onboardingResources(DoorbellChimeScreenKey.MECHANICAL_CHIME_SOUND_RIGHT)
                .collectAsStateWithLifecycle(initialValue = null)
        Screen(
            resources = resources.value,
            chimeSound = viewModel.selectedChimeSound.collectAsStateWithLifecycle().value
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Uses fixed resources with SOFT preselected, so the preview shows a selected cell and
            // an enabled button.
            Screen(MechanicalChimeSoundRightViceroy, MechanicalChimeSound.SOFT)
        }
    }

    @Composable
    private fun Screen(resources: OnboardingScreenResources?, chimeSound: MechanicalChimeSound?) {
        // While the resources are null, no scaffold is shown at all.
        resources?.let {
            SafeScaffold(
                topBar = {
                    TopAppBarWithCancel(
                        tag = "TopBar:$screenName",
                        title = resources.toolbarTitle?.let { stringResource(it) } ?: "",
                        onNavigateUp = {
                            if (isCurrentDestination) findNavController().navigateUp()
                        },
                        onCancelClick = {
                            onCancelOnboardingDialog().show(childFragmentManager)
                        }
                    )
                },
                buttonModule = { ScreenBottomBar(resources, chimeSound) },
                content = { ScreenContent(resources, chimeSound) }
            )
        }
    }

    /**
     * The prompt and one radio cell per answer; the resources list the answers in the order of
     * [MechanicalChimeSound] (good, too soft, too loud).
     */
    @Composable
    private fun ScreenContent(resources: OnboardingScreenResources, chimeSound: MechanicalChimeSound?) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Divider()
            resources.OnboardingDescriptionArea(screenName)
            // zip pairs cells with the enum entries and stops at the shorter list. With four
            // items, the fourth is dropped; with two, the last sound gets no cell. Null items
            // produce no cells. Both onSelect and onClick make the same selection.
            resources.items?.zip(MechanicalChimeSound.entries)?.forEach { (cell, sound) ->
                IconValueCellRadioItem(
                    testTag = "IconValueCellRadioItem:$screenName:${sound.name}",
                    onSelect = { viewModel.selectChimeSound(sound) },
                    title = { Text(cell.text?.let { stringResource(it) } ?: "") },
                    selected = chimeSound == sound,
                    onClick = { viewModel.selectChimeSound(sound) },
                )
            }
        }
    }

    /**
     * Continue is enabled once an answer is chosen, and acts on that answer.
     */
    @Composable
    private fun ScreenBottomBar(resources: OnboardingScreenResources, chimeSound: MechanicalChimeSound?) {
        StickyButtonModule {
            // Without button text, the sticky bar stays empty and the user has no way to go on.
            resources.buttonText?.let { buttonText ->
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonBackgroundPrimary:$screenName",
                    onClick = { chimeSound?.let { chimeSoundToNav(it) } },
                    text = stringResource(buttonText),
                    state = if (chimeSound != null) Enabled else Disabled,
                )
            }
        }
    }

    internal fun chimeSoundToNav(chimeSound: MechanicalChimeSound) {
        // The when covers every enum entry, so adding a sound will not compile until it gets a
        // route. SOFT maps to INCREASE and LOUD to DECREASE on the same destination.
        when (chimeSound) {
            MechanicalChimeSound.SOFT -> if (isCurrentDestination) findNavController().navigate(
                MechanicalChimeSoundRightFragmentDirections.navigateToMechanicalAdjustPower(
                    args.chimeConfig,
                    args.networkId,
                    args.doorbellId,
                    PowerDirection.INCREASE
                )
            )

            MechanicalChimeSound.LOUD -> if (isCurrentDestination) findNavController().navigate(
                MechanicalChimeSoundRightFragmentDirections.navigateToMechanicalAdjustPower(
                    args.chimeConfig,
                    args.networkId,
                    args.doorbellId,
                    PowerDirection.DECREASE
                )
            )

            MechanicalChimeSound.GOOD -> finalizeChimeConfig()
        }
    }

    private fun finalizeChimeConfig() {
        // The spinner is set before the coroutine starts, so it covers both the save and the
        // analysis.
        childFragmentManager.setProgress(Progress.Spinning(R.string.perform_power_analysis))
        lifecycleScope.launch {
            // saveConfig returns a Result. On failure the generic error is shown and no power
            // analysis runs.
            viewModel.saveConfig()
                .onSuccess { performPowerAnalysis() }
                .onFailure { this@MechanicalChimeSoundRightFragment.showErrorGeneric() }
        }
    }

    private suspend fun performPowerAnalysis() {
        val isPowered = viewModel.performPowerAnalysis()
        // A true result picks the wired message, and false picks the batteries message.
        val messageId = if (isPowered) {
            R.string.perform_power_analysis_wired
        } else { // if not powered
            R.string.perform_power_analysis_batteries
        }
        // The onboarding step finishes only from the callback given to setProgress. It launches in
        // the fragment's lifecycle scope, with this fragment passed in both roles.
        childFragmentManager.setProgress(Progress.Checked(messageId)) {
            lifecycleScope.launch { finishOnboardingStep(this@MechanicalChimeSoundRightFragment, this@MechanicalChimeSoundRightFragment) }
        }
    }

    /**
     * Only dialog id 0 is handled: its primary button leaves the onboarding graph through the exit
     * action. Any other id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            0 -> if (isCurrentDestination) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }
}
