/*
 * Runs an onboarding screen where the user sets a mechanical chime's power with a slider. The nav
 * argument powerDirection picks the tracking name, the resource key and which end of the slider
 * range is fixed at the view model's initialPower. Slider moves go to the view model, which holds
 * sliderValue and continueEnabled in uiState. Continue saves the config, runs a power analysis and
 * then navigates onward from the checked-progress callback. The test action and the continue
 * action both drive the progress overlay on childFragmentManager: they set a spinner first and
 * replace it when the view model call finishes.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.viceroy.MechanicalPowerIncreaseViceroy
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.MaterialSliderCell
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingDescriptionArea
import com.talnonex.blink.device.onboard.doorbell.add.showErrorGeneric
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Acts as an onboarding step for ChimeModule and listens for dialog button clicks so that it can
 * leave the onboarding graph.
 */
@AndroidEntryPoint
class MechanicalAdjustPowerFragment :
    Hilt_MechanicalAdjustPowerFragment(),
    ModularOnboarding<ChimeData, ChimeModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    /**
     * Used in the test tags of the top bar and button. Tracking uses a separate name that depends
     * on the direction.
     */
    override val screenName = "mechanical_adjust_power"
    private val viewModel: MechanicalAdjustPowerViewModel by viewModels()
    private val args: MechanicalAdjustPowerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local shadows the screenName property, so only the tracking events see the
        // direction-specific name.
        val screenName = when (args.powerDirection) {
            PowerDirection.INCREASE -> "mechanical_power_increase"
            PowerDirection.DECREASE -> "mechanical_power_decrease"
        }
        eventTracker(TrackingEvent.ScreenView(screenName))
        eventTracker(ScreenViewEvent(screenName))
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val screenKey = when (args.powerDirection) {
            PowerDirection.INCREASE -> DoorbellChimeScreenKey.MECHANICAL_POWER_INCREASE
            PowerDirection.DECREASE -> DoorbellChimeScreenKey.MECHANICAL_POWER_DECREASE
        }
        // Starts as null, so Screen draws nothing until the first resource set arrives for this
        // key.
        val onboardingResources by deviceOnboardingViewModel.onboardingResources(screenKey)
            .collectAsStateWithLifecycle(initialValue = null)

        // initialPower is passed separately because sliderRange needs it as one end of the range.
        Screen(
            onboardingResources,
            uiState.sliderValue,
            uiState.continueEnabled,
            viewModel.initialPower,
        )
    }

    @Composable
    @SafeXPreview
    private fun Preview() {
        BlinkTheme {
            // Sample values only: slider at 10, continue enabled and an initial power of 6.
            Screen(MechanicalPowerIncreaseViceroy, 10, true, 6)
        }
    }

    @Composable
    private fun Screen(
        onboardingResources: OnboardingScreenResources?,
        sliderValue: Int,
        continueEnabled: Boolean,
        initialPower: Int,
    ) {
        // The scaffold, its buttons and the slider all exist only while resources are non-null.
        onboardingResources?.let {
            SafeScaffold(
                topBar = {
                    TopAppBarWithCancel(
                        "TopBar:$screenName",
                        stringResource(id = it.toolbarTitle ?: R.string.doorbell_setup),
                        onNavigateUp = {
                            if (javaClass.name == findNavController().currentDestinationClassName()) {
                                // The class-name guard means navigateUp only runs while this
                                // fragment is still the current destination. A tap that arrives
                                // after navigation has moved on does nothing.
                                findNavController().navigateUp()
                            }
                        },
                        onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) },
                    )
                },
                buttonModule = {
                    StickyButtonModule {
                        // If the resources have no buttonText, no continue button is shown and
                        // finalizeChimeConfig cannot be reached.
                        it.buttonText?.let { buttonText ->
                            ButtonModule.ButtonBackgroundPrimary(
                                "ButtonBackgroundPrimary:$screenName",
                                ::finalizeChimeConfig,
                                stringResource(buttonText),
                                state = if (continueEnabled) Enabled else Disabled,
                            )
                        }
                    }
                },
                content = {
                    Column(
                        Modifier.verticalScroll(rememberScrollState())
                    ) {
                        Divider()
                        it.OnboardingDescriptionArea(screenName)
                        // Because remember has no keys, the range comes from the first
                        // initialPower seen and does not change if that value changes later. For
                        // example, INCREASE with initialPower 6 and a maximum of 10 gives 6..10.
                        val range = remember { sliderRange(initialPower) }
                        // Counts stops over the narrowed range, ends excluded. With range 6..10 and
                        // stepSize 1 this gives 3. A fractional result is truncated by toInt.
                        val steps = remember {
                            ((range.endInclusive - range.start) / args.chimeConfig.duration.stepSize - 1).toInt().coerceAtLeast(0)
                        }
                        // The label shows the integer value as text. Every change calls
                        // enableContinueButton, and nothing on this screen disables the button
                        // again.
                        MaterialSliderCell(sliderValue.toString(), sliderValue.toFloat(), { power ->
                            viewModel.setSliderValue(power)
                            viewModel.enableContinueButton()
                        }, range, steps)
                        // Tapping this row calls testChime with the resource dialog text, which
                        // becomes the spinner title.
                        IconValueCell(
                            testTag = "IconValueCell:$screenName",
                            icon = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
                            title = { Text(stringResource(R.string.test_chime)) },
                            onClick = { testChime(it.dialog?.text) },
                        )
                    }
                }
            )
        }
    }

    /**
     * If message is null, the spinner gets the empty-string resource as its title instead.
     */
    private fun testChime(message: Int?) {
        // The spinner is set before the coroutine starts, so it is visible during the whole view
        // model call.
        childFragmentManager.setProgress(
            Progress.Spinning(
                title = message ?: R.string.empty_string
            )
        )
        // The coroutine is tied to the fragment's lifecycle. The spinner is cleared only on
        // success; on failure, showErrorGeneric runs instead.
        lifecycleScope.launch {
            viewModel.testChime()
                .onSuccess { childFragmentManager.setProgress(Progress.None) }
                .onFailure { showErrorGeneric() }
        }
    }

    /**
     * Wired to the continue button. The spinner title names the power analysis even though saving
     * comes first.
     */
    private fun finalizeChimeConfig() {
        childFragmentManager.setProgress(
            Progress.Spinning(
                title = R.string.perform_power_analysis
            )
        )
        // The power analysis starts only after saveConfig succeeds. If saving fails, the generic
        // error is shown and no analysis runs.
        lifecycleScope.launch {
            viewModel.saveConfig()
                .onSuccess {
                    performPowerAnalysis()
                }
                .onFailure { showErrorGeneric() }
        }
    }

    /**
     * Suspends inside finalizeChimeConfig's coroutine. The Boolean result chooses between the
     * wired and battery titles.
     */
    private suspend fun performPowerAnalysis() {
        val isWired = viewModel.performPowerAnalysis()

        val analysis = if (isWired) {
            R.string.perform_power_analysis_wired
        } else {
            R.string.perform_power_analysis_batteries
        }
        // The Checked progress replaces the spinner. The trailing lambda holds the navigation, so
        // navigation waits until setProgress invokes it.
        childFragmentManager.setProgress(
            Progress.Checked(
                title = analysis,
            )
        ) {
            lifecycleScope.launch {
                // Only move on while this screen is still the current destination
                if (this@MechanicalAdjustPowerFragment.javaClass.name != findNavController().currentDestinationClassName()) return@launch

                val navController = findNavController()
                // Requires at least one ChimeModule in the list, because first() throws when none
                // is found.
                val modules = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                val module = modules.filterIsInstance<ChimeModule>().first()
                // A next destination derived from the module's entry point wins. If it carries
                // navDirections, that route is taken and the coroutine ends.
                val nextDestination = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)
                nextDestination?.navDirections?.let {
                    navController.navigate(it)
                    return@launch
                }
                // Otherwise the first ChimeData emitted by the stored flow is used. A missing flow
                // becomes flowOf(null), and a null result, or an empty flow, falls back to
                // module.defaultData().
                val chimeData = (deviceOnboardingViewModel.deviceOnboardingData[ChimeData::class]?.map { it as ChimeData }
                    ?: flowOf(null)).firstOrNull()
                    ?: module.defaultData()
                navController.navigate(module.destination(chimeData).navDirections)
            }
        }
    }

    /**
     * initialPower is the lower bound for INCREASE and the upper bound for DECREASE; the other end
     * comes from the chime config's duration. With a minimum of 2, a maximum of 10 and
     * initialPower 6, INCREASE gives 6..10 and DECREASE gives 2..6.
     */
    private fun sliderRange(initialPower: Int) = (
            if (args.powerDirection == PowerDirection.INCREASE) initialPower.toFloat()
            else args.chimeConfig.duration.minimum.toFloat()
            ).rangeTo(if (args.powerDirection == PowerDirection.DECREASE) initialPower.toFloat() else args.chimeConfig.duration.maximum.toFloat())

    /**
     * Only dialogId 0 is handled, and it exits the onboarding graph only while this fragment is
     * the current destination. Other ids are ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == 0 && javaClass.name == findNavController().currentDestinationClassName()) {
            val action = DeviceOnboardingNavGraphDirections.exit()
            findNavController().navigate(action)
        }
    }
}

/** Class name of the fragment or dialog at the current destination, if any. */
private fun NavController.currentDestinationClassName(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
