/*
 * Shows the smart detection settings screen and sends the user's choices to the view model. The
 * fragment collects the view model's UI state and passes it to a stateless Screen composable,
 * together with callbacks that forward events to the view model, log clicks, open the learn-more
 * link and navigate up. Screen shows a top bar whose Save button is enabled only while the state
 * is dirty, plus optional progress, a cloud error dialog and a selection error dialog, above three
 * toggle cells. Dialogs stay shown as long as their state fields hold them; their buttons only
 * send dismissal events.
 */
package com.talnonex.blink.device.setting.motion.smart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event.ErrorDialogDismissed
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event.OtherDetectionToggled
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event.PersonDetectionToggled
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event.Save
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event.SelectionErrorDismissed
import com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel.Event.VehicleDetectionToggled
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.cell.RightIconCellCheckable
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.topappbar.TopAppBar
import com.quarolor.android.safex.base.button.TextButton
import unnamed.SafeTheme

/**
 * Hilt injects this fragment's dependencies; the generated base class supplies ComposeContent,
 * screenName and eventTracker.
 */
@AndroidEntryPoint
class SmartDetectionFragment : Hilt_SmartDetectionFragment() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel: SmartDetectionViewModel by viewModels()
    override val screenName: String = "device_settings_smart_detection"

    /**
     * Screen is declared as an extension on this companion, so it is called as
     * SmartDetectionFragment.Screen without a fragment instance.
     */
    companion object {
        const val BUTTON_PRESS_LEARN_MORE = "device_settings_smart_detection_learn_more"
        const val BUTTON_PRESS_SAVE = "device_settings_smart_detection_saved"
        const val BUTTON_PRESS_DIALOG_DISMISS =
            "device_settings_smart_detection_constraint_dialog_dismissed"
    }

    /**
     * Wires the view model's state and the fragment's services into Screen; Screen itself holds no
     * state.
     */
    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while
        // the fragment is in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered against its key, so Screen gets the same lambda instances
        // across recompositions instead of new ones on every state change.
        Screen(
            uiState = uiState,
            onEvent = remember<(Event) -> Unit>(viewModel) { { viewModel.handleEvent(it) } },
            trackEvent = remember(eventTracker) { eventTracker::invoke },
            onLearnMore = remember(this) {
                {
                    // Opened when the description area's action text is tapped, after the click
                    // has been logged.
                    openUrl(UrlKey.MOTION_DETECTION_LEARN_MORE)
                }
            },
            onNavigateUp = remember(this) {
                {
                    // Only navigate up while this fragment is still the current destination
                    if (this.javaClass.name
                        == findNavController().currentDestination
                            .let { it as? FragmentNavigator.Destination }
                            ?.className
                            ?: findNavController().currentDestination
                                .let { it as? DialogFragmentNavigator.Destination }
                                ?.className
                    ) {
                        // The current destination may be a fragment or a dialog destination, so
                        // both class names are checked; a second tap after the first has already
                        // popped this screen finds another class name and does nothing.
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }


}

/**
 * Draws the screen from uiState alone and reports every interaction through the callbacks; all of
 * them default to no-ops, so the screen can be shown with only a state.
 */
@Composable
fun SmartDetectionFragment.Companion.Screen(
    uiState: SmartDetectionUiState,
    modifier: Modifier = Modifier,
    onLearnMore: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    trackEvent: (EventStreamBlinkEvent) -> Unit = {},
    onEvent: (Event) -> Unit = {},
) {
    // The Save action sends Save after logging the click, and is disabled while isDirty is false,
    // for example before detection modes have loaded.
    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.motion_settings),
                navigationButton = {
                    NavigateUpButton(
                        onClick = onNavigateUp,
                        contentDescription = stringResource(id = R.string.back),
                        testTag = "NavigateUpButton:back"
                    )
                },
                actions = {
                    TextButton(
                        text = stringResource(id = R.string.save),
                        enabledState = uiState.isDirty.asEnabled,
                        onClick = {
                            trackEvent(ItemClickEvent("device_settings_smart_detection_saved"))
                            onEvent(Save)
                        },
                        testTag = "TopAppBar.TextButton:save"
                    )
                },
            )
        },
        modifier = modifier,
        backgroundColor = SafeTheme.colors.backgroundSurface
    ) {
        // The progress overlay is drawn for any state except Progress.None.
        if (uiState.progress != Progress.None) {
            // Draws the progress state given by uiState; the check above skips it when there is
            // nothing to show.
            Progress(
                uiState.progress,
            )
        }
        // Shown for as long as uiState.error is non-null; dismissing only sends
        // ErrorDialogDismissed, so the dialog closes only once the view model clears the error.
        uiState.error?.let { error ->
            BlinkCloudErrorDialog(
                error = error,
                action = { onEvent(ErrorDialogDismissed) },
                modifier = Modifier.testTag("BlinkCloudErrorDialog:smart-detection"),
            )
        }
        // Driven by showSelectionError in the state, which the view model sets; this screen never
        // sets it itself.
        if (uiState.showSelectionError) {
            // The OK button logs the dismissal click before sending SelectionErrorDismissed, so
            // the click is logged even if the state update is delayed.
            Dialog(
                title = { BasicText(stringResource(id = R.string.select_type_to_record_title)) },
                subText = { BasicText(stringResource(id = R.string.select_type_to_record)) },
                media = { Image(painterResource(id = R.drawable.ic_alert), contentDescription = null) },
                testTag = "Dialog:selection-error",
                primaryButton = {
                    Dialog.PrimaryButton(
                        text = stringResource(id = R.string.ok),
                        onClick = {
                            trackEvent(ItemClickEvent("device_settings_smart_detection_constraint_dialog_dismissed"))
                            onEvent(SelectionErrorDismissed)
                        },
                        tag = "Dialog.PrimaryButton:selection-error-primary-button",
                    )
                },
            )
        }
        // Scrollable so the description and all three cells remain reachable on short screens; the
        // dialogs and progress are drawn outside this column.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tapping the action text logs a click before calling onLearnMore, which opens the
            // learn-more page.
            DescriptionArea(
                testTag = "DescriptionArea:smart-detection",
                title = { BasicText(stringResource(id = R.string.smart_detection)) },
                subText = { BasicText(stringResource(id = R.string.smart_detection_description)) },
                actionText = stringResource(id = R.string.learn_more),
                onActionTextClick = {
                    trackEvent(ItemClickEvent("device_settings_smart_detection_learn_more"))
                    onLearnMore()
                },
            )
            // Labels the group of three detection toggles below.
            SectionHeader(
                testTag = "SectionHeader:what-to-record",
                text = stringResource(id = R.string.what_to_record),
            )
            // Each cell shows the value from uiState and only reports the requested value; the
            // check does not change until a new state arrives.
            RightIconCellCheckable(
                testTag = "ToggleCell:person-detection",
                title = { BasicText(stringResource(id = R.string.person_detection)) },
                subtitle = stringResource(id = R.string.person_detection_description),
                checked = uiState.personDetectionEnabled,
                rightIcon = { Image(painterResource(id = R.drawable.ic_person_detection), contentDescription = null) },
                hasBottomDivider = true,
                onCheckedChange = { onEvent(PersonDetectionToggled(it)) },
            )
            // Same pattern as the person cell, with the value carried in VehicleDetectionToggled.
            RightIconCellCheckable(
                testTag = "ToggleCell:vehicle-detection",
                title = { BasicText(stringResource(id = R.string.vehicle_detection)) },
                subtitle = stringResource(id = R.string.vehicle_detection_description),
                checked = uiState.vehicleDetectionEnabled,
                rightIcon = { Image(painterResource(id = R.drawable.ic_vehicle_detection), contentDescription = null) },
                hasBottomDivider = true,
                onCheckedChange = { onEvent(VehicleDetectionToggled(it)) },
            )
            // The last cell in the group, so it draws no bottom divider.
            RightIconCellCheckable(
                testTag = "ToggleCell:other-detection",
                title = { BasicText(stringResource(id = R.string.other_motion)) },
                subtitle = stringResource(id = R.string.other_motion_description),
                checked = uiState.otherDetectionEnabled,
                rightIcon = { Image(painterResource(id = R.drawable.ic_other_motion), contentDescription = null) },
                hasBottomDivider = false,
                onCheckedChange = { onEvent(OtherDetectionToggled(it)) },
            )
        }
    }
}
