/*
 * Shows a screen for submitting one type of data request, driven by a ManageDataViewModel shared
 * across the manage data nav graph. The fragment collects the view model's uiState and passes it
 * into Screen. With it go callbacks that first log a button event and then call the view model.
 * Screen works out from uiState and type whether a request of this type is pending. That result
 * disables the sticky submit button and chooses between a pending-request cell and a centred empty
 * message. Confirmation, error and loading overlays follow flags in uiState, and a success
 * snackbar runs while submitSuccess is true until onSubmitSuccess is called.
 */
package com.talnonex.blink.settings.account.managedata.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.core.view.BaseComposeFragment
import com.talnonex.blink.settings.account.managedata.ManageDataViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarDuration
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.talnonex.blink.common.view.BlinkPreview
import com.talnonex.blink.settings.account.managedata.ManageDataUiState
import com.talnonex.blink.settings.account.managedata.hasPendingDsarRequest
import com.talnonex.blink.settings.account.managedata.hasPendingEudaRequest
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.color.LocalColors
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.feedback.snackbar.Snackbar
import com.quarolor.android.safex.base.feedback.snackbar.rememberSnackbarState
import com.quarolor.android.safex.base.topappbar.TopAppBar
import com.quarolor.android.safex.base.typography.LocalTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import unnamed.SafeTheme

/**
 * Subclasses supply only type and screenName; all UI, event names and view model calls live here.
 */
abstract class SubmitDataRequestFragment : BaseComposeFragment() {

    /**
     * Selects the texts, image, event names and which pending request counts on this screen.
     */
    abstract val type: DataRequestType

    /**
     * Scoped to the nav graph's back stack entry, so every destination in that graph gets the same
     * view model instance while the graph stays on the back stack.
     */
    private val viewModel: ManageDataViewModel by hiltNavGraphViewModels(R.id.manage_data_nav_graph)

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // Screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        Screen(
            type = type,
            uiState = uiState,
            navigateUp = {
                // Navigate up only while this fragment is still the current
                // (fragment or dialog) destination.
                val currentDestination = findNavController().currentDestination

                val currentDestinationClassName = if (currentDestination is FragmentNavigator.Destination) {
                    currentDestination.className
                } else if (currentDestination is DialogFragmentNavigator.Destination) {
                    currentDestination.className
                } else {
                    // Other destination kinds give null, which never equals a class name, so
                    // nothing is popped.
                    null
                }

                if (this@SubmitDataRequestFragment::class.java.name == currentDestinationClassName) {
                    findNavController().navigateUp()
                }
            },
            onErrorOkClick = {
                eventTracker.trackButtonPress(SUBMIT_FAILURE_OK_BUTTON_PRESS.asEventName(type))
                viewModel.hideError()
            },
            onSubmitSuccess = viewModel::resetSubmitSuccessful,
            onSubmitCancelClick = {
                eventTracker.trackButtonPress(SUBMIT_CANCEL_BUTTON_PRESS.asEventName(type))
                viewModel.hideSubmitConfirmation()
            },
            onSubmitRequestClick = {
                eventTracker.trackButtonPress(SUBMIT_BUTTON_PRESS.asEventName(type))
                viewModel.showSubmitConfirmation()
            },
            onSubmitRequestConfirmClick = { requestType ->
                eventTracker.trackButtonPress(SUBMIT_CONFIRM_BUTTON_PRESS.asEventName(type))
                viewModel.submitRequest(requestType)
            }
        )
    }

    companion object {
        /**
         * {type} is replaced by the type's id, e.g. an id of "dsar" gives manage_data_dsar_submit.
         */
        const val SUBMIT_BUTTON_PRESS = "manage_data_{type}_submit"
        const val SUBMIT_CANCEL_BUTTON_PRESS = "manage_data_{type}_submit_cancel"
        const val SUBMIT_CONFIRM_BUTTON_PRESS = "manage_data_{type}_submit_confirmation"
        const val SUBMIT_FAILURE_OK_BUTTON_PRESS = "manage_data_{type}_submit_failure_ok"

        /**
         * replace swaps every occurrence; each template holds exactly one.
         */
        private fun String.asEventName(type: DataRequestType) = replace("{type}", type.id)
    }
}

/**
 * Stateless: everything shown comes from uiState and type, and every user action leaves through a
 * callback, so the preview can call it with the no-op defaults.
 */
@Composable
internal fun SubmitDataRequestFragment.Companion.Screen(
    uiState: ManageDataUiState, type: DataRequestType, modifier: Modifier = Modifier,
    navigateUp: () -> Unit = {},
    onErrorOkClick: () -> Unit = {},
    onSubmitSuccess: () -> Unit = {},
    onSubmitCancelClick: () -> Unit = {},
    onSubmitRequestClick: () -> Unit = {},
    onSubmitRequestConfirmClick: (DataRequestType) -> Unit = {},
) {

    val snackbarState = rememberSnackbarState()

    // Keyed on both submitSuccess and the callback, so a change to either cancels the running
    // effect, including its delay and child launch, and restarts it. When true, the indefinite
    // snackbar runs in a child coroutine so the 1500 ms delay runs beside it instead of after it.
    // When false, any showing snackbar is dismissed.
    LaunchedEffect(key1 = uiState.submitSuccess, key2 = onSubmitSuccess) {
        if (uiState.submitSuccess) {
            launch {
                snackbarState.showSnackbar(SnackbarDuration.Indefinite)
            }
            delay(1500L)
            onSubmitSuccess()
        } else {
            snackbarState.dismiss()
        }
    }

    // Only the flag matching this screen's type counts, e.g. on the EUDA screen a pending DSAR
    // request leaves hasPendingRequest false and the button enabled.
    val hasPendingDsarRequest =
        type == DataRequestType.DSAR && uiState.hasPendingDsarRequest
    val hasPendingEudaRequest =
        type == DataRequestType.EUDA && uiState.hasPendingEudaRequest
    val hasPendingRequest = hasPendingDsarRequest || hasPendingEudaRequest

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = stringResource(type.title),
                navigationButton = { NavigateUpButton(onClick = navigateUp) },
            )
        }, buttonModule = {
            StickyButtonModule(
                content = stickyButtonContent(type, uiState, hasPendingRequest, onSubmitRequestClick)
            )
        }, backgroundColor = SafeTheme.colors.backgroundDeep,
        snackbar = {
            Snackbar(
                state = snackbarState,
                text = stringResource(R.string.manage_data_submit_success),
                modifier = Modifier.testTag("Snackbar:submit-success"),
            )
        },
    ) {

        if (uiState.showSubmitConfirmation) {
            Dialog(
                title = { Text(stringResource(type.confirmTitle)) },
                subText = { Text(stringResource(type.confirmMessage)) },
                primaryButton = {
                    Dialog.PrimaryButton(
                        text = stringResource(R.string.submit),
                        onClick = { onSubmitRequestConfirmClick(type) },
                    )
                },
                secondaryButton = {
                    Dialog.SecondaryButton(text = stringResource(R.string.cancel), onClick = onSubmitCancelClick)
                },
                testTag = "Dialog:submit-confirmation",
            )
        }

        // Its only button routes through onErrorOkClick, which the fragment maps to hideError
        // after logging.
        if (uiState.showError) {
            Dialog(
                title = {},
                subText = {},
                primaryButton = {
                    Dialog.PrimaryButton(text = stringResource(R.string.ok), onClick = onErrorOkClick)
                },
                testTag = "Dialog:submit-error",
            )
        }

        // isLoading also disables the submit button in stickyButtonContent.
        if (uiState.isLoading) {
            ActivityHud(modifier = Modifier.testTag("ActivityHud:submit-request"))
        }

        // Pixel heights written by onSizeChanged after layout. Both start at 0, so the first pass
        // sizes the empty message from the 400 px floor and recomposes once real heights arrive.
        val (scrollHeight, setScrollHeight) = remember {
            mutableIntStateOf(0)
        }
        val (descriptionHeight, setDescriptionHeight) = remember {
            mutableIntStateOf(0)
        }
        // onSizeChanged sits before verticalScroll, so it reports the viewport height rather than
        // the full scrolled content height.
        Column(
            Modifier
                .onSizeChanged { setScrollHeight(it.height) }
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Divider()
            DescriptionArea(

                testTag = "DescriptionArea:submit-data-request",
                modifier = Modifier.onSizeChanged { setDescriptionHeight(it.height) },
                image = { Image(painterResource(type.image), contentDescription = null) },
                title = { Text(stringResource(type.title)) },
                subText = { Text(stringResource(type.description)) },
            )
            Divider()

            if (hasPendingRequest.not()) {
                // Example: a 1800 px viewport and a 600 px description give 1200 px. A 1600 px
                // description leaves 200 px, which is raised to 400 px. The result is converted to
                // dp with the current density.
                val noPendingRequestsHeight = with(LocalDensity.current) {
                    // Fill the space left below the description, but never less than 400px
                    val unfilledLeftsideHeight =
                        max(
                            400,
                            scrollHeight - descriptionHeight
                        ).toDp()
                    unfilledLeftsideHeight
                }
                NoPendingRequests(height = noPendingRequestsHeight)
            } else {
                // Replaces the empty message while a request of this type is pending.
                IconValueCell(
                    testTag = "IconValueCell:pending-request",
                    title = pendingRequestCellContent(hasPendingDsarRequest, uiState, hasPendingEudaRequest),
                    value = stringResource(R.string.pending),
                )
            }
        }
    }
}

@Composable
private fun NoPendingRequests(height: Dp) {
    // height fixes the space to fill, then wrapContentHeight lets the column shrink to its content
    // and centres it inside that space.
    Column(
        Modifier
            .testTag("Column:no-pending-requests")
            .height(height)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_1_5x)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(R.string.no_pending_requests),
            color = LocalColors.current.contentBase,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyNormalMedium
        )

        // Small fixed gap between the heading and the description.
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_0_25x)))

        Text(
            text = stringResource(R.string.manage_data_submit_data_request_empty_description),
            color = LocalColors.current.contentBase,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodySmallLight
        )
    }
}

@SafeXPreview
@Composable
private fun Preview() {
    // Renders the DSAR screen from a default ManageDataUiState, with every callback left as a
    // no-op.
    BlinkPreview {
        SubmitDataRequestFragment.Screen(
            uiState = ManageDataUiState(), type = DataRequestType.DSAR
        )
    }
}

/**
 * The submit button; it is disabled while a request of this type is pending or one is being sent.
 */
private fun stickyButtonContent(
    type: DataRequestType,
    uiState: ManageDataUiState,
    hasPendingRequest: Boolean,
    onSubmitRequestClick: () -> Unit,
): @Composable () -> Unit = {
    ButtonModule.ButtonBackgroundPrimary(
        testTag = "ButtonModule.ButtonBackgroundPrimary:submit-${type.id}",
        onClick = onSubmitRequestClick,
        text = stringResource(R.string.submit),
        state = if (hasPendingRequest || uiState.isLoading) Disabled else Enabled,
    )
}

/**
 * The pending request's submission date, of whichever type this screen shows.
 */
private fun pendingRequestCellContent(
    hasPendingDsarRequest: Boolean,
    uiState: ManageDataUiState,
    hasPendingEudaRequest: Boolean,
): @Composable () -> Unit = {
    val submitted = when {
        // Both flags depend on type, so at most one is true here. A null dataRequests, or neither
        // flag, yields an empty text.
        hasPendingDsarRequest -> uiState.dataRequests?.pendingDsarRequest
        hasPendingEudaRequest -> uiState.dataRequests?.pendingEudaRequest
        else -> null
    }
    Text(text = submitted.orEmpty())
}
