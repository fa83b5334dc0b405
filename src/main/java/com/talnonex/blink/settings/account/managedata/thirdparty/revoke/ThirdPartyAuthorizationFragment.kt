/*
 * Shows one third-party authorization (its name, dates and scopes) and lets the user revoke it.
 * The fragment takes the authorization from its navigation arguments and the state from a
 * ManageDataViewModel shared with the manage data graph, and passes both to the stateless Screen.
 * Each button callback first logs a tracking event, then calls the view model. The view model's
 * flags decide which dialogs and which HUD appear. When revokeSuccess turns true, Screen calls
 * back into the fragment, which leaves the screen only if it is still the current destination.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty.revoke

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.settings.account.managedata.ManageDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.talnonex.blink.common.view.BlinkPreview
import com.talnonex.blink.settings.account.managedata.ManageDataUiState
import com.talnonex.blink.settings.account.managedata.ThirdPartyAuthorization
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog

@AndroidEntryPoint
class ThirdPartyAuthorizationFragment : Hilt_ThirdPartyAuthorizationFragment() {

    private val navArgs by navArgs<ThirdPartyAuthorizationFragmentArgs>()
    /**
     * Scoped to the manage_data_nav_graph back stack entry, so fragments in that graph that ask
     * for this graph id share one instance and its uiState, including dataRequests.
     */
    private val viewModel by hiltNavGraphViewModels<ManageDataViewModel>(R.id.manage_data_nav_graph)
    override val screenName: String = "manage_user_data_third_party_manage_access"

    @Composable
    override fun ComposeContent() {
        // The State object is kept rather than its value, so onRevokeSuccess reads the latest
        // dataRequests when it runs, not the value from the composition that built the lambda.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        Screen(
            uiState = uiState.value,
            authorization = navArgs.thirdPartyAuthorization,
            navigateUp = {
                navigateIfCurrentDestination { navigateUp() }
            },
            onDismiss = {
                eventTracker.trackButtonPress(BUTTON_PRESS_ERROR_OK)
                viewModel.hideError()
            },
            onRevokeConfirmClick = {
                eventTracker.trackButtonPress(BUTTON_PRESS_REVOKE_CONFIRM)
                viewModel.revokeAuthorization(it)
            },
            onRevokeClick = {
                eventTracker.trackButtonPress(BUTTON_PRESS_REVOKE)
                viewModel.showRevokeConfirmation()
            },
            onRevokeCancelClick = {
                eventTracker.trackButtonPress(BUTTON_PRESS_REVOKE_CANCEL)
                viewModel.hideRevokeConfirmation()
            },
            onRevokeSuccess = {
                val isEuCustomer = uiState.value.dataRequests?.isEuCustomer

                // EU customers go up one level, everyone else returns to the manage data screen
                if (isEuCustomer == true) {
                    // A null isEuCustomer, for example when dataRequests is not loaded, is not
                    // true, so it takes the else branch.
                    navigateIfCurrentDestination { navigateUp() }
                } else {
                    // With inclusive set to false, entries above manageDataFragment are popped and
                    // manageDataFragment itself stays on the stack.
                    navigateIfCurrentDestination { popBackStack(R.id.manageDataFragment, false) }
                }
            },
        )
    }

    // Runs the navigation action only while this fragment is still the current destination
    private inline fun navigateIfCurrentDestination(action: NavController.() -> Unit) {
        val controller = findNavController()
        // Handles both plain and dialog fragment destinations. Any other destination type gives
        // null, which never equals the class name, so the action is skipped.
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // A callback that fires again after navigation has already happened would otherwise act on
        // whichever screen is now on top.
        if (javaClass.name == currentClassName) {
            findNavController().action()
        }
    }

    /**
     * Event names passed to trackButtonPress, one for each button the screen handles.
     */
    companion object {
        const val BUTTON_PRESS_REVOKE = "third_party_revoke_authorization"
        const val BUTTON_PRESS_REVOKE_CONFIRM = "third_party_revoke_authorization_confirmation"
        const val BUTTON_PRESS_REVOKE_CANCEL = "third_party_revoke_authorization_cancel"
        const val BUTTON_PRESS_ERROR_OK = "third_party_revoke_authorization_failure_ok"
    }
}

/**
 * Declared on the companion so callers reach it as ThirdPartyAuthorizationFragment.Screen. It
 * holds no state of its own. Every callback defaults to a no-op, so the preview passes only state
 * and authorization.
 */
@Composable
fun ThirdPartyAuthorizationFragment.Companion.Screen(
        uiState: ManageDataUiState,
        authorization: ThirdPartyAuthorization,
        modifier: Modifier = Modifier,
        navigateUp: () -> Unit = { },
        onDismiss: () -> Unit = { },
        onRevokeConfirmClick: (String) -> Unit = { },
        onRevokeClick: () -> Unit = { },
        onRevokeCancelClick: () -> Unit = { },
        onRevokeSuccess: () -> Unit = { },
) {
    // Keyed on both the flag and the callback, so a new onRevokeSuccess instance while
    // revokeSuccess is still true calls it again. The fragment's destination check stops that
    // second call from navigating.
    LaunchedEffect(uiState.revokeSuccess, onRevokeSuccess) {
        if (uiState.revokeSuccess) {
            onRevokeSuccess()
        }
    }
    // The revoke button sits in the sticky button module, outside the scrolling content.
    SafeScaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                        title = authorization.name,
                        navigationButton = {
                            NavigateUpButton(onClick = navigateUp)
                        }
                )
            },
            buttonModule = {
                StickyButtonModule {
                    RevokeButton(
                            onRevokeClick = onRevokeClick
                    )
                }
            },
            content = {
                ThirdPartyAuthorizationContent(
                        uiState = uiState,
                        onRevokeConfirmClick = onRevokeConfirmClick,
                        authorization = authorization,
                        onRevokeCancelClick = onRevokeCancelClick,
                        onDismiss = onDismiss
                )
            }
    )
}

@SafeXPreview
@Composable
private fun Preview() = BlinkPreview {
    ThirdPartyAuthorizationPreviewContent()
}

/**
 * RevokeButtonContent(onRevokeClick) returns a value that is called at once with invoke() to emit
 * the button.
 */
@Composable
private fun RevokeButton(onRevokeClick: () -> Unit) = RevokeButtonContent(onRevokeClick).invoke()

/**
 * The company's authorization: when it was given, when it ends and what it may read. It also holds
 * the revoke confirmation, the error dialog and the loading HUD, each shown while uiState asks.
 */
@Composable
private fun ThirdPartyAuthorizationContent(
        uiState: ManageDataUiState,
        onRevokeConfirmClick: (String) -> Unit,
        authorization: ThirdPartyAuthorization,
        onRevokeCancelClick: () -> Unit,
        onDismiss: () -> Unit,
) {
    // Scrolls, so a long scope list stays reachable above the sticky button.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Divider()
        DescriptionArea(
                testTag = "DescriptionArea:third-party-authorization",
                title = { Text(text = authorization.name) },
                subText = {
                    Column {
                        Text(text = authorization.authorizationDate)
                        Text(text = authorization.expirationDate)
                    }
                },
        )
        Divider()
        // Scopes appear one Text each, in list order. The test tag contains the scope string, so
        // duplicate scopes produce duplicate tags.
        authorization.scopes.forEach { scope ->
            Text(text = scope, modifier = Modifier.testTag("Text:scope-$scope"))
        }
    }

    // Outside taps and back leave the confirmation open; only its buttons close it.
    if (uiState.showRevokeConfirmation) {
        // Shown only while showRevokeConfirmation is true. The fragment's callbacks flip it
        // through showRevokeConfirmation and hideRevokeConfirmation on the view model.
        Dialog(
                title = { Text(text = stringResource(R.string.revoke_dialog_title)) },
                subText = { Text(text = stringResource(R.string.revoke_dialog_description)) },
                primaryButton = { RevokeConfirmDialog(onRevokeConfirmClick, authorization) },
                secondaryButton = { RevokeCancelButton(onRevokeCancelClick) },
                testTag = "Dialog:revoke-confirmation",
        )
    }

    // The OK button calls onDismiss, which the fragment wires to hideError. The dialog stays until
    // that flag is cleared.
    if (uiState.showError) {
        Dialog(
                title = { Text(text = stringResource(R.string.something_went_wrong)) },
                subText = { },
                primaryButton = {
                    Dialog.PrimaryButton(text = stringResource(R.string.ok), onClick = onDismiss)
                },
                testTag = "Dialog:revoke-error",
        )
    }

    // Checked on its own, apart from the dialog flags, so the HUD can appear together with either
    // dialog.
    if (uiState.isLoading) {
        ActivityHud(modifier = Modifier.testTag("ActivityHud:revoke"))
    }
}

/**
 * Uses a default-constructed ManageDataUiState and fixed sample values. The callbacks are left at
 * their no-op defaults.
 */
@Composable
private fun ThirdPartyAuthorizationPreviewContent() = ThirdPartyAuthorizationFragment.Screen(
        uiState = ManageDataUiState(),
        authorization = ThirdPartyAuthorization(
                id = "1",
                name = "Company",
                authorizationDate = "2024-01-01",
                expirationDate = "2025-01-01",
                scopes = listOf("Videos"),
        ),
)
