/*
 * Shows the onboarding screen for naming and creating a new system. Typed text goes to
 * CreateSystemViewModel.updateSystemName, the Create button calls createSystem, and the screen
 * redraws from the view model's uiState flow. Each change of systemCreationProgress is handed once
 * to handleSystemCreationProgress through a LaunchedEffect. Back navigation and the dialog with id
 * 0 move only while this fragment is still the current navigation destination. Back, continue and
 * that dialog's confirmation are each logged as both an ItemClickEvent and a ButtonPress.
 */
package com.talnonex.blink.device.onboard.system

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.TextField
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SelectSystemModule
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.header.SectionHeader
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch
import unnamed.SafeTheme
import androidx.compose.material.Text
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled

private const val SERIAL_ERROR_DIALOG_ID = 1

/**
 * Continue button event name, sent both as an ItemClickEvent and as a TrackingEvent.ButtonPress on
 * every tap.
 */
private const val CONTINUE_BUTTON_EVENT = "onboarding_create_a_system_continue"
private const val CANCEL_BUTTON_EVENT = "onboarding_cancel_create_a_system"
private const val BACK_BUTTON_EVENT = "onboarding_back_create_a_system"

@AndroidEntryPoint
class CreateSystemFragment : Hilt_CreateSystemFragment(),
    ModularOnboarding<SelectSystemData, SelectSystemModule>,
    OnPrimaryButtonClickListener {

    /**
     * Used as the top bar tag, as the suffix of every test tag on this screen and as the step name
     * passed to trackOnboardingStep.
     */
    override val screenName = "onboarding_create_a_system"
    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Fragment-scoped, so the typed name and the creation progress survive configuration changes.
     */
    internal val viewModel: CreateSystemViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and every new
        // CreateSystemUiState recomposes Screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(uiState)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Draws Screen with a fixed idle state holding a sample name and no error.
        BlinkTheme {
            Screen(
                uiState = CreateSystemUiState(
                    systemName = "my system",
                    showEmptyNameError = false,
                    systemCreationProgress = SystemCreationProgress.IDLE
                )
            )
        }
    }

    @Composable
    private fun Screen(uiState: CreateSystemUiState) {
        // The button module is passed separately from the scrolling column, so scrolling the form
        // does not move the Create button.
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    tag = screenName,
                    title = stringResource(R.string.new_system),
                    onNavigateUp = {
                        eventTracker.invoke(ItemClickEvent("onboarding_back_create_a_system"))
                        eventTracker.invoke(TrackingEvent.ButtonPress("onboarding_back_create_a_system"))
                        if (javaClass.name == currentDestinationClassName()) {
                            // The class-name check keeps a late or repeated back tap from popping
                            // whatever destination has replaced this one; when the check fails the
                            // tap is only logged.
                            findNavController().navigateUp()
                        }
                    },
                    onCancelClick = {
                        onCancelOnboardingDialog().show(childFragmentManager)
                    }
                )
            },
            buttonModule = {
                StickyButtonModule {
                    // Passing uiState lets the button disable itself while a creation request is
                    // WAITING.
                    stickyButtonContent(this@CreateSystemFragment, uiState)
                }
            },
            backgroundColor = SafeTheme.colors.backgroundSurface
        ) {
            // Vertical scrolling keeps the field and hint reachable when the content is taller
            // than the space available.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                DescriptionArea(
                    testTag = "DescriptionArea:$screenName",
                    title = { descriptionAreaTitle() },
                )
                SectionHeader(
                    testTag = "SectionHeader:$screenName",
                    text = stringResource(R.string.name_your_system),
                )
                // Each keystroke goes through updateSystemName, which also recomputes
                // showEmptyNameError, so the error marking clears as soon as a non-blank character
                // is typed.
                TextField(
                    testTag = "TextField:$screenName",
                    value = uiState.systemName,
                    onValueChange = { viewModel.updateSystemName(it) },
                    isError = uiState.showEmptyNameError,
                )
                // The hint cell is always present but draws text only while showEmptyNameError is
                // true, so it stays empty otherwise.
                HintCell(
                    testTag = "HintCell:$screenName",
                    text = { hintCellContent(uiState) },
                )
            }
        }

        // Keyed on the progress value, the effect starts again only when that value changes: IDLE,
        // then WAITING, then SUCCESS runs the handler three times, while recompositions from
        // typing do not rerun it. The uiState passed in is the one that was current when the
        // effect started.
        LaunchedEffect(uiState.systemCreationProgress) {
            handleSystemCreationProgress(this@CreateSystemFragment, uiState.systemCreationProgress, uiState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trackOnboardingStep runs in lifecycleScope, so it runs once per created view and is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }
    }

    /**
     * Builds a warning dialog with id 1 and a single severe OK button; the title is always set,
     * and the description line is added only when one is given.
     */
    internal fun showErrorDialog(title: String, description: String? = null) {
        DialogFragment.newBuilder().apply {
            dialogId(1)
            icon(
                iconRes = R.drawable.warning,
                tintColorRes = R.color.blink_negative_base,
            )
            title(title)
            description?.let { description(it) }
            addPrimaryButton(
                button = Button.Builder().apply {
                    setSevere(true)
                    setTextRes(R.string.ok)
                }.build(),
            )
        }.build().show(childFragmentManager)
    }

    /**
     * Only dialog id 0 is acted on: it logs the cancel event, then leaves the onboarding graph
     * through the exit direction if this fragment is still current. Any other id, such as 1 from
     * showErrorDialog, does nothing here.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            0 -> {
                eventTracker.invoke(ItemClickEvent("onboarding_cancel_create_a_system"))
                eventTracker.invoke(TrackingEvent.ButtonPress("onboarding_cancel_create_a_system"))
                if (javaClass.name == currentDestinationClassName()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }

    // Class name of the fragment or dialog shown at the current navigation destination.
    private fun currentDestinationClassName(): String? {
        val navController = findNavController()
        // A plain fragment destination is tried first, then a dialog destination. For any other
        // destination type, or none, the result is null, the caller's name check fails, and no
        // navigation happens.
        return (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    }

    @Composable
    private fun descriptionAreaTitle() {
        Text(stringResource(R.string.create_system))
    }

    /**
     * Shown under the name field; it only says something while the empty-name error is up.
     */
    @Composable
    private fun hintCellContent(uiState: CreateSystemUiState) {
        if (uiState.showEmptyNameError) {
            Text(stringResource(R.string.system_name_cannot_be_blank))
        }
    }

    @Composable
    private fun stickyButtonContent(fragment: CreateSystemFragment, uiState: CreateSystemUiState) {
        // The button turns Disabled only while progress is WAITING, so a second tap cannot start
        // another request during the first. In IDLE, SUCCESS or FAILURE it is tappable, and a
        // blank name then just raises the empty-name error.
        ButtonModule.ButtonBackgroundPrimary(
            testTag = "ButtonBackgroundPrimary:${fragment.screenName}",
            onClick = {
                fragment.eventTracker.invoke(ItemClickEvent(CONTINUE_BUTTON_EVENT))
                fragment.eventTracker.invoke(TrackingEvent.ButtonPress(CONTINUE_BUTTON_EVENT))
                fragment.viewModel.createSystem()
            },
            text = stringResource(R.string.create_system),
            state = if (uiState.systemCreationProgress == SystemCreationProgress.WAITING) Disabled else Enabled,
        )
    }
}
