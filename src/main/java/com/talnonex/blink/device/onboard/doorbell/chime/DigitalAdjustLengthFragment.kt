/*
 * Shows one onboarding step where the user sets a doorbell chime's length with a slider, can play
 * a test chime, and saves the setting before moving on. The slider value and the continue flag
 * come from DigitalAdjustLengthViewModel's uiState. The screen text comes from the shared
 * DeviceOnboardingViewModel under DoorbellChimeScreenKey.DIGITAL_ADJUST_LENGTH, and the slider
 * bounds come from the chimeConfig navigation argument. The test and save actions each show a
 * progress overlay on childFragmentManager and run the view model call in lifecycleScope. On
 * success they clear the overlay, and on failure they call showErrorGeneric. Every navigation
 * first checks that this fragment is still the controller's current destination.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import com.talnonex.blink.common.device.module.camera.viceroy.DigitalAdjustLengthViceroy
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
import unnamed.SafeTheme

@AndroidEntryPoint
class DigitalAdjustLengthFragment : Hilt_DigitalAdjustLengthFragment(), ModularOnboarding<ChimeData, ChimeModule>, OnPrimaryButtonClickListener {
    /**
     * Shared onboarding state, used here for screen resources, for the list of onboarding modules
     * and for picking the destination that follows a successful save.
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    /**
     * Used as the suffix of the test tags ("TopBar:digital_adjust_length" and the others) and
     * passed to OnboardingDescriptionArea.
     */
    override val screenName = "digital_adjust_length"
    private val viewModel by viewModels<DigitalAdjustLengthViewModel>()
    /**
     * args.chimeConfig.duration supplies the minimum, maximum and stepSize that bound the slider.
     */
    private val args: DigitalAdjustLengthFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // Collected in a lifecycle-aware way, so the screen recomposes whenever the slider value
        // or the continue flag changes.
        val modelState by viewModel.uiState.collectAsStateWithLifecycle()
        // The resources flow starts at null, so Screen draws nothing until the first set of
        // resources is emitted.
        Screen(
            deviceOnboardingViewModel.onboardingResources(DoorbellChimeScreenKey.DIGITAL_ADJUST_LENGTH).collectAsStateWithLifecycle(initialValue = null).value,
            modelState.sliderValue,
            modelState.continueEnabled,
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // The preview passes 14500 ms, which the slider label shows as "14.5s".
        BlinkTheme(false) {
            Screen(
                DigitalAdjustLengthViceroy,
                14500,
                true,
            )
        }
    }

    @Composable
    private fun Screen(onboardingScreenResources: OnboardingScreenResources?, currentValue: Int, continueEnabled: Boolean) {
        // While the resources are null the whole scaffold is skipped, including the top bar and
        // button.
        onboardingScreenResources ?: return
        // Navigating up, in the top bar below, runs only when the current destination's class name
        // is this fragment's. The name is read from a fragment destination, or else from a dialog
        // destination. This keeps a repeated tap from popping a screen that has already been left.
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    "TopBar:$screenName",
                    title = stringResource(onboardingScreenResources.toolbarTitle ?: R.string.doorbell_setup),
                    onNavigateUp = {
                        val navController = findNavController()
                        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (this@DigitalAdjustLengthFragment.javaClass.name == currentClassName) findNavController().navigateUp()
                    },
                    onCancelClick = { onCancelOnboardingDialog().show(this@DigitalAdjustLengthFragment.childFragmentManager) },
                )
            },
            buttonModule = {
                StickyButtonModule {
                    // The continue button exists only when the resources give a buttonText. Its
                    // enabled state follows continueEnabled from the view model.
                    onboardingScreenResources.buttonText?.let {
                        ButtonModule.ButtonBackgroundPrimary(
                            "ButtonBackgroundPrimary:$screenName",
                            onClick = ::finalizeChimeConfig,
                            text = stringResource(it),
                            state = if (continueEnabled) Enabled else Disabled,
                        )
                    }
                }
            }
        ) {
            // The column scrolls so the slider and test cell stay reachable on short screens.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Divider()
                onboardingScreenResources.OnboardingDescriptionArea(screenName)
                // The label divides the millisecond value by MILLIS_IN_SECOND, so 3500 becomes
                // "3.5s". Each move stores the value and then enables continue. The range and
                // steps are remembered once, because the arguments do not change. For example,
                // with minimum 1000, maximum 10000 and stepSize 500, steps is 9000/500 - 1 = 17,
                // which gives 19 selectable positions including both ends.
                MaterialSliderCell(
                    sliderText = currentValue.toFloat().let { "%.1fs".format(it / MILLIS_IN_SECOND) },
                    value = currentValue.toFloat(),
                    onValueChange = { value ->
                        viewModel.setSliderValue(value)
                        viewModel.enableContinueButton()
                    },
                    valueRange = remember { args.chimeConfig.duration.minimum.toFloat()..args.chimeConfig.duration.maximum.toFloat() },
                    // number of slider stops between minimum and maximum, ends excluded, in steps of stepSize
                    steps = remember { ((args.chimeConfig.duration.maximum - args.chimeConfig.duration.minimum) / args.chimeConfig.duration.stepSize - 1).toInt() },
                    labelRes = R.string.viceroy_adjust_chime_slider,
                )
                // Tapping plays a test chime, and the progress text comes from the resources'
                // dialog text when one is present.
                IconValueCell(
                    "IconValueCell:$screenName",
                    icon = {
                        Icon(
                            modifier = Modifier.padding(start = 16.dp),
                            painter = painterResource(id = R.drawable.ic_chime_doorbell),
                            contentDescription = null,
                            tint = SafeTheme.colors.primaryBase
                        )
                    },
                    title = {
                        Text(
                            style = SafeTheme.typography.bodySmallMedium,
                            text = stringResource(id = R.string.test_the_chime),
                            color = SafeTheme.colors.primaryBase,
                        )
                    },
                    onClick = { testChime(onboardingScreenResources.dialog?.text) },
                )
            }
        }
    }

    @VisibleForTesting
    internal fun testChime(testDialogText: Int?) {
        // Falls back to R.string.empty_string when the resources give no dialog text.
        childFragmentManager.setProgress(Progress.Spinning(testDialogText ?: R.string.empty_string))
        lifecycleScope.launch {
            val result = viewModel.testChime()
            // Success only clears the spinner, and failure hands off to showErrorGeneric.
            if (result.isSuccess) {
                childFragmentManager.setProgress(Progress.None)
            }
            if (result.isFailure) {
                this@DigitalAdjustLengthFragment.showErrorGeneric()
            }
        }
    }

    @VisibleForTesting
    internal fun finalizeChimeConfig() {
        // A loading overlay stays up while the view model saves the chosen length.
        childFragmentManager.setProgress(Progress.Loading)
        lifecycleScope.launch {
            val result = viewModel.saveConfig()
            if (result.isSuccess) {
                childFragmentManager.setProgress(Progress.None)
                // Navigation runs in a second coroutine after the overlay is cleared.
                lifecycleScope.launch {
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Navigates only if this fragment is still on top, so a save that finishes
                    // after the user has left causes no jump.
                    if (this@DigitalAdjustLengthFragment.javaClass.name == currentClassName) {
                        val controller = findNavController()
                        // first() requires at least one ChimeModule among the onboarding modules,
                        // and throws NoSuchElementException if there is none.
                        val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules.filterIsInstance<ChimeModule>().first()
                        // The view model's next destination for the module's entry point takes
                        // priority when it has navDirections.
                        val nextDestination = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)
                        val nextDirections = nextDestination?.navDirections
                        if (nextDirections != null) {
                            controller.navigate(nextDirections)
                        } else {
                            // Otherwise the module builds the destination from the first ChimeData
                            // emitted for ChimeData::class. When no flow is registered,
                            // flowOf(null) yields null, and module.defaultData() is used instead.
                            val destinationRequest = module.destination(
                                (deviceOnboardingViewModel.deviceOnboardingData[ChimeData::class]?.map { it as ChimeData } ?: flowOf(null))
                                    .firstOrNull() ?: module.defaultData()
                            )
                            controller.navigate(destinationRequest.navDirections)
                        }
                    }
                }
            }
            // A failed save goes to showErrorGeneric, and no navigation happens.
            if (result.isFailure) {
                this@DigitalAdjustLengthFragment.showErrorGeneric()
            }
        }
    }

    /**
     * Reacts only to dialogId 0, leaving the onboarding graph through exit() when this fragment is
     * still the current destination. Any other dialog id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == 0) {
            val navController = findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this.javaClass.name == currentClassName) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }

    private companion object {
        /**
         * The divisor that turns the slider's millisecond value into seconds for its label.
         */
        const val MILLIS_IN_SECOND = 1000.0f
    }
}
